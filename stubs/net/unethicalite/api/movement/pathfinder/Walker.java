// Stand-in for the client API, not the game client.
package net.unethicalite.api.movement.pathfinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class Walker {
    /**
     * The stand-in world has no transports.
     */
    public static Map<WorldPoint, List<Object>> buildTransportLinks() {
        return new HashMap<>();
    }

    /**
     * Jumps to the path's end; the real walker clicks along it over ticks.
     */
    public static void walkAlong(List<WorldPoint> path, Map<?, ?> transports) {
        if (!path.isEmpty()) {
            Movement.walkTo(path.get(path.size() - 1));
        }
    }
}
