// Stand-in for the client API, not the game client.
package net.unethicalite.client;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.Client;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.movement.pathfinder.CollisionMap;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;

public class Static {
    @Getter @Setter private static Client client = new Client();
    @Getter @Setter private static EventBus eventBus;
    @Getter private static final CollisionMap globalCollisionMap = new GlobalCollisionMap();
}
