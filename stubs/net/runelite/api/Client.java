// Stand-in for the client API, not the game client.
package net.runelite.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lombok.Getter;
import lombok.Setter;
import net.runelite.api.widgets.Widget;

/**
 * The stand-in world: the local player, the NPCs, the tile objects and the widgets shown.
 */
@Getter
@Setter
public class Client {
    private int baseX;
    private int baseY;
    private int plane;
    private Player localPlayer;
    private final List<NPC> npcs = new ArrayList<>();
    private final List<TileObject> tileObjects = new ArrayList<>();
    private final Map<Integer, Widget> widgets = new HashMap<>();

    public Widget getWidget(int group, int child) {
        return widgets.get(group << 16 | child);
    }

    /**
     * No such setter in RuneLite, whose widgets come from the game.
     */
    public void setWidget(int group, int child, String text) {
        widgets.put(group << 16 | child, new Widget(text));
    }
}
