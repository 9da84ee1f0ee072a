/*
 * Overlay that reads the start time, points and gain from SquirePestControl on every render and
 * draws them as three white lines on a translucent black box sized to the text.
 */
package gg.normetro.minigame.overlay;

import com.google.inject.Inject;

import gg.normetro.minigame.SquirePestControl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.time.Duration;
import java.time.Instant;

import net.runelite.client.ui.overlay.Overlay;

/**
 * Shows the runtime, the current pest points and the points gained.
 */
public class InfoBox extends Overlay {
    private final SquirePestControl plugin;

    @Inject
    public InfoBox(SquirePestControl plugin) {
        this.plugin = plugin;
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        // Whole seconds since start: 3725 s shows as 01:02:05, and past 99 hours the first field
        // just grows wider.
        long seconds = Duration.between(plugin.getStarted(), Instant.now()).getSeconds();
        String[] lines = {
                String.format("Runtime: %02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
                "Points: " + plugin.getPoints(),
                "Gained: " + plugin.getDelta()
        };

        FontMetrics metrics = graphics.getFontMetrics();
        int width = 0;
        for (String line : lines) {
            width = Math.max(width, metrics.stringWidth(line));
        }
        // Widest line plus 5 px on each side, and one font height per line plus 5 px above and
        // below.
        Dimension size = new Dimension(width + 10, lines.length * metrics.getHeight() + 10);

        graphics.setColor(new Color(0, 0, 0, 160));
        graphics.fillRect(0, 0, size.width, size.height);
        graphics.setColor(Color.WHITE);
        for (int i = 0; i < lines.length; i++) {
            // Baseline of line i: top padding, then the ascent, then i line heights.
            graphics.drawString(lines[i], 5, 5 + metrics.getAscent() + i * metrics.getHeight());
        }
        return size;
    }
}
