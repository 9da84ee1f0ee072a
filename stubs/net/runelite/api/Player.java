// Stand-in for the client API, not the game client.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public class Player extends Actor {
    private final int combatLevel;
    private boolean moving;

    public Player(String name, WorldPoint worldLocation, int combatLevel) {
        super(name, worldLocation);
        this.combatLevel = combatLevel;
    }
}
