// Stand-in for the client API, not the game client.
package net.unethicalite.api.movement.pathfinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;

public class Pathfinder {
    private final List<WorldPoint> starts;
    private final WorldPoint target;

    /**
     * The map, transports and wilderness flag are ignored; the real pathfinder searches around
     * walls.
     */
    public Pathfinder(CollisionMap map, Map<?, ?> transports, List<WorldPoint> starts, WorldPoint target,
                      boolean avoidWilderness) {
        this.starts = starts;
        this.target = target;
    }

    /**
     * The tiles one step at a time from the first start to the target.
     */
    public List<WorldPoint> find() {
        List<WorldPoint> path = new ArrayList<>();
        WorldPoint tile = starts.get(0);
        while (!tile.equals(target)) {
            tile = new WorldPoint(tile.getX() + Integer.signum(target.getX() - tile.getX()),
                    tile.getY() + Integer.signum(target.getY() - tile.getY()), target.getPlane());
            path.add(tile);
        }
        return path;
    }
}
