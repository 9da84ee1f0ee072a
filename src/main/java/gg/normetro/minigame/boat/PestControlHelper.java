package gg.normetro.minigame.boat;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.pathfinder.CollisionMap;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

public class PestControlHelper {
    public static Direction currentDirection;
    private static final Random random = new Random();

    public static WorldPoint toNearestWorldPoint(RegionPoint regionPoint) {
        if (regionPoint == null) {
            return null;
        }

        WorldPoint worldPoint = regionPoint.toWorld();
        Client client = Static.getClient();
        Collection<WorldPoint> instanceWorldPoints = WorldPoint.toLocalInstance(client, worldPoint);

        return instanceWorldPoints.stream()
                .min(Comparator.comparingInt(i -> i.distanceTo(
                        new WorldPoint(client.getBaseX(), client.getBaseY(), client.getPlane()))))
                .orElse(worldPoint);
    }

    public Direction randomDirection() {
        return Direction.values()[random.nextInt(Direction.values().length)];
    }

    public boolean isKnightInfoVisible() {
        return Widgets.get(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER) != null;
    }

    public boolean isBoatInfoVisible() {
        return Widgets.get(WidgetInfo.PEST_CONTROL_BOAT_INFO) != null;
    }

    public BoatTarget getBestTier() {
        int combatLevel = Players.getLocal().getCombatLevel();
        return Arrays.stream(BoatTarget.values())
                .filter(c -> c.getCombatLevel() <= combatLevel)
                .max(Comparator.comparing(BoatTarget::getCombatLevel))
                .orElse(null);
    }

    public void walkToCurrentGate() {
        if (currentDirection == null) {
            currentDirection = randomDirection();
        }
        switch (currentDirection) {
            case WEST: {
                walkTo(12, 33, 0);
                break;
            }
            case EAST: {
                walkTo(46, 33, 0);
                break;
            }
            case SOUTH: {
                walkTo(32, 18, 0);
            }
        }
    }

    private void walkTo(int x, int y, int distance) {
        Map transports = Walker.buildTransportLinks();
        CollisionMap map = Static.getGlobalCollisionMap() instanceof GlobalCollisionMap ? Static.getGlobalCollisionMap() : null;
        LocalCollisionMap localCollisionMap = new LocalCollisionMap((GlobalCollisionMap) map, false);

        // coordinates are relative to region 10536
        Pathfinder pf = new Pathfinder(
                localCollisionMap,
                transports,
                List.of(Players.getLocal().getWorldLocation()),
                toNearestWorldPoint(new RegionPoint(x, y, distance, 10536)),
                RegionManager.avoidWilderness()
        );

        List path = pf.find();
        Walker.walkAlong(path, transports);
    }
}
