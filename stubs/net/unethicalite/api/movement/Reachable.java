// Stand-in for the client API, not the game client.
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import net.unethicalite.api.entities.Players;

public class Reachable {
    /**
     * The stand-in's rule: within one tile of the local player.
     */
    public static boolean isInteractable(NPC npc) {
        return npc.getWorldLocation().distanceTo(Players.getLocal()) <= 1;
    }
}
