// Stand-in for the client API, not the game client.
package net.unethicalite.api.entities;

import java.util.Comparator;
import net.runelite.api.TileObject;
import net.unethicalite.client.Static;

public class TileObjects {
    public static TileObject getNearest(int id) {
        return Static.getClient().getTileObjects().stream()
                .filter(o -> o.getId() == id)
                .min(Comparator.comparingInt(o -> o.getWorldLocation().distanceTo(Players.getLocal())))
                .orElse(null);
    }
}
