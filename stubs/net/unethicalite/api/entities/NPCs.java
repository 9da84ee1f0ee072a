// Stand-in for the client API, not the game client.
package net.unethicalite.api.entities;

import java.util.List;
import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class NPCs {
    public static List<NPC> getAll() {
        return Static.getClient().getNpcs();
    }
}
