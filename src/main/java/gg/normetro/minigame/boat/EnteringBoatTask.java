package gg.normetro.minigame.boat;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Entering Boat")
public class EnteringBoatTask extends Task {
    private int cooldown;

    private final PestControlHelper helper;

    private static String[] strings;

    static {
        strings = new String[1];
        strings[0] = xorDecode("", "");
    }

    @Inject
    public EnteringBoatTask(PestControlHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean run() {
        if (!isReady()) {
            return false;
        }
        return interactWithNearest(helper.getBestTier());
    }

    private boolean isReady() {
        if (helper.isBoatInfoVisible()) {
            return false;
        }

        if (!Movement.shouldWalk()) {
            return false;
        }

        if (tickCooldown()) {
            return false;
        }

        return !helper.isKnightInfoVisible();
    }

    // Counts the cooldown down; true while it was still running.
    private boolean tickCooldown() {
        if (cooldown >= 1) {
            cooldown -= 1;
            return true;
        }
        return false;
    }

    private boolean interactWithNearest(BoatTarget bt) {
        if (bt == null) {
            return false;
        }

        TileObject to = TileObjects.getNearest(bt.getObjectId());
        if (to == null) {
            return false;
        }

        to.interact(strings[0]);
        cooldown = 1;
        PestControlHelper.currentDirection = helper.randomDirection();
        return true;
    }

    // Base64-decodes the input, then XORs it with the repeating key.
    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        final StringBuilder stringBuilder = new StringBuilder();
        final char[] keys = key.toCharArray();

        for (int i = 0, j = 0; i < input.toCharArray().length; i++, j++) {
            stringBuilder.append((char) (input.toCharArray()[i] ^ keys[j % keys.length]));
        }

        return String.valueOf(stringBuilder);
    }
}
