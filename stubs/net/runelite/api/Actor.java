// Stand-in for the client API, not the game client.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import net.runelite.api.coords.WorldPoint;

/**
 * Setters here; RuneLite's Actor only reports these values.
 */
@Getter
@Setter
@ToString(of = {"name", "worldLocation"})
public abstract class Actor {
    private final String name;
    private WorldPoint worldLocation;
    private Actor interacting;
    private boolean dead;

    protected Actor(String name, WorldPoint worldLocation) {
        this.name = name;
        this.worldLocation = worldLocation;
    }
}
