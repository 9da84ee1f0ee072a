// Stand-in for the client API, not the game client.
package net.unethicalite.api.coords;

import lombok.Value;
import net.runelite.api.coords.WorldPoint;

@Value
public class RegionPoint {
    int x;
    int y;
    int plane;
    int regionId;

    public WorldPoint toWorld() {
        return new WorldPoint((regionId >> 8) * 64 + x, (regionId & 255) * 64 + y, plane);
    }
}
