// Stand-in for the client API, not the game client.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

public class NPC extends Actor {
    private final List<String> actions;

    public NPC(String name, WorldPoint worldLocation, String... actions) {
        super(name, worldLocation);
        this.actions = Arrays.asList(actions);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    public void interact(String action) {
        Static.getEventBus().post(new MenuActionProcessed(action, this));
        // Targets at once; the real client waits for the game to update it.
        Static.getClient().getLocalPlayer().setInteracting(this);
    }
}
