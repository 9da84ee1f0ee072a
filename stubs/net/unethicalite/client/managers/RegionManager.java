// Stand-in for the client API, not the game client.
package net.unethicalite.client.managers;

/**
 * The stand-in world has no wilderness.
 */
public class RegionManager {
    public static boolean avoidWilderness() {
        return false;
    }
}
