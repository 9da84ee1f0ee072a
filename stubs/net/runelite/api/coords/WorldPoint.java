// Stand-in for the client API, not the game client.
package net.runelite.api.coords;

import java.util.Collection;
import java.util.List;
import lombok.Value;
import net.runelite.api.Actor;
import net.runelite.api.Client;

@Value
public class WorldPoint {
    int x;
    int y;
    int plane;

    public int distanceTo(WorldPoint other) {
        if (other.plane != plane) {
            return Integer.MAX_VALUE;
        }
        return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
    }

    public int distanceTo(Actor actor) {
        return distanceTo(actor.getWorldLocation());
    }

    /**
     * The stand-in world has no instances: the point itself.
     */
    public static Collection<WorldPoint> toLocalInstance(Client client, WorldPoint worldPoint) {
        return List.of(worldPoint);
    }
}
