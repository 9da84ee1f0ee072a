// Stand-in for the client API, not the game client.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public class Movement {
    public static boolean shouldWalk() {
        return !Players.getLocal().isMoving();
    }

    /**
     * The stand-in walks at once.
     */
    public static void walkTo(WorldPoint worldPoint) {
        Players.getLocal().setWorldLocation(worldPoint);
    }
}
