// Stand-in for the client API, not the game client.
package net.unethicalite.api.movement.pathfinder;

/**
 * The stand-in world has no walls.
 */
public interface CollisionMap {
}
