// Stand-in for the client API, not the game client.
package net.unethicalite.api.movement.pathfinder;

public class GlobalCollisionMap implements CollisionMap {
}
