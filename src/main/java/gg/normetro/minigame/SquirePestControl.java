package gg.normetro.minigame;

import gg.normetro.minigame.boat.PestControlHelper;
import gg.normetro.minigame.boat.AttackTask;
import gg.normetro.minigame.boat.EnteringBoatTask;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.minigame.overlay.InfoBox;

import java.time.Instant;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.api.widgets.Widgets;

@PluginDescriptor(
        name = "Squire Pest Control",
        enabledByDefault = false
)
public class SquirePestControl extends SquirePlugin {
    @Inject private PestControlHelper helper;
    @Inject private ConfigManager configManager;
    @Inject private OverlayManager overlayManager;
    @Inject private EventBus eventBus;
    @Inject private InfoBox infoBox;

    @Getter private static long timestamp;

    @Getter private Instant started;
    @Getter @Setter private int points;
    @Getter @Setter private int baseline;
    @Getter @Setter private int delta;

    /**
     * Tasks run by this plugin.
     */
    @Override
    protected Class<?>[] tasks() {
        return new Class[]{
                EnteringBoatTask.class,
                AttackTask.class
        };
    }

    @Override
    protected void onStart() {
        System.out.println(_STR(2));
        overlayManager.add(infoBox);

        started = Instant.now();
        points = 0;
        baseline = 0;
        delta = 0;
    }

    /**
     * Removes the info box overlay when stopped.
     */
    @Override
    protected void onStop() {
        overlayManager.remove(infoBox);
    }

    @Subscribe
    public void onMenuActionProcessed(MenuActionProcessed event) {
        System.out.println(event);
    }

    @Subscribe
    public void onGameTick(GameTick e) {
        if (points >= 4000) {
            System.out.println(_STR(0));
            forceStop();
        }

        Widget w = Widgets.get(407, 5);
        if (w == null) {
            return;
        }

        if (w.getText().isEmpty()) {
            return;
        }

        points = Integer.parseInt(Widgets.get(407, 5).getText().split(_STR(1))[1]);

        if (baseline == 0) {
            baseline = points;
            return;
        }

        delta = points - baseline;
    }

    /**
     * Provides the plugin's config.
     */
    @Provides
    SquirePestControlConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(SquirePestControlConfig.class);
    }

    /* start utility crap */
    private static int[] _INT;
    private static String[] _STR;
    static {
        initConstants();
        initStrings();
    }

    private static int _INT(int i) {
        return _INT[i];
    }

    private static String _STR(int i) {
        return _STR[i];
    }

    private static boolean _LT(int i, int i1) {
        return i < i1;
    }

    // Base64-decodes the input, then XORs it with the repeating key.
    private static String xorDecode(String input, String key) {
        input = new String(java.util.Base64.getDecoder().decode(input.getBytes(java.nio.charset.StandardCharsets.UTF_8)), java.nio.charset.StandardCharsets.UTF_8);

        final StringBuilder stringBuilder = new StringBuilder();
        final char[] keys = key.toCharArray();

        for (int i = 0, j = 0; _LT(i, input.toCharArray().length); i++, j++) {
            stringBuilder.append((char) (input.toCharArray()[i] ^ keys[j % keys.length]));
        }

        return String.valueOf(stringBuilder);
    }

    private static String desDecrypt(String input, String key) {
        try {
            java.security.MessageDigest messageDigest = java.security.MessageDigest.getInstance("");
            final java.security.Key secretKey = new javax.crypto.spec.SecretKeySpec(java.util.Arrays.copyOf(messageDigest.digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), _INT(7)), "DES");
            final javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
            cipher.init(_INT(5), secretKey);
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(input.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String aesDecrypt(String encodedInput, String key) {
        try {
            java.security.MessageDigest sha = java.security.MessageDigest.getInstance("");
            final java.security.Key secretKey = new javax.crypto.spec.SecretKeySpec(sha.digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "");
            final javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(_INT(5), secretKey);
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(encodedInput.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initConstants() {
        _INT = new int[8];
        _INT[0] = 4000;
        _INT[1] = 0;
        _INT[2] = 407;
        _INT[3] = 5;
        _INT[4] = 1;
        _INT[5] = 2;
        _INT[6] = 3;
        _INT[7] = 8;
    }

    private static void initStrings() {
        _STR = new String[_INT(6)];
        _STR[0] = desDecrypt("", "");
        _STR[1] = xorDecode("", "");
        _STR[2] = aesDecrypt("", "");
    }

    /* :end utility crap */
}
