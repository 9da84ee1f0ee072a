// The stand-in client's start: loads SquirePestControl as the client would and plays a short round in the stand-in world.
package net.runelite.client;

import com.google.inject.Guice;
import com.google.inject.Injector;
import gg.normetro.minigame.SquirePestControl;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import javax.imageio.ImageIO;
import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.client.Static;

/**
 * Unlike RuneLite's own class, which starts the whole client and its plug-in manager, this one
 * only loads SquirePestControl into a new Guice injector.
 */
public class RuneLite {
    /**
     * Loads the plug-in as the plug-in manager does: bound and installed in an injector, registered on its
     * event bus, which {@link Static} holds, and started.
     */
    public static Injector load(SquirePestControl plugin) throws Exception {
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(SquirePestControl.class).toInstance(plugin);
            binder.install(plugin);
        });
        EventBus eventBus = injector.getInstance(EventBus.class);
        Static.setEventBus(eventBus);
        eventBus.register(plugin);
        plugin.startUp();
        return injector;
    }

    public static void main(String[] args) throws Exception {
        SquirePestControl plugin = new SquirePestControl();
        Injector injector = load(plugin);
        Client client = Static.getClient();

        Player player = new Player("Squire", new WorldPoint(2657, 2645, 0), 75);
        client.setLocalPlayer(player);
        client.getTileObjects().addAll(List.of(new TileObject(14315, new WorldPoint(2660, 2641, 0)),
                new TileObject(25631, new WorldPoint(2654, 2642, 0)),
                new TileObject(25632, new WorldPoint(2651, 2648, 0))));
        tick(player);

        client.setWidget(407, 3, "");
        client.setWidget(407, 5, "Pest Points: 120");
        tick(player);

        client.getWidgets().clear();
        client.setWidget(408, 2, "");
        player.setWorldLocation(new WorldPoint(2656, 2609, 0));
        String[] actions = {"Attack", "Examine"};
        client.getNpcs().addAll(List.of(new NPC("Brawler", new WorldPoint(2658, 2607, 0), actions),
                new NPC("Spinner", new WorldPoint(2653, 2606, 0), actions),
                new NPC("Ravager", new WorldPoint(2656, 2628, 0), actions)));
        tick(player);
        tick(player);

        client.getNpcs().clear();
        player.setInteracting(null);
        tick(player);

        BufferedImage image = new BufferedImage(200, 80, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        for (Overlay overlay : injector.getInstance(OverlayManager.class).getOverlays()) {
            overlay.render(graphics);
        }
        graphics.dispose();
        // Writes the drawn overlays to info-box.png in the working directory, which the real
        // client never does.
        ImageIO.write(image, "png", new File("info-box.png"));
        plugin.shutDown();
    }

    private static void tick(Player player) {
        Static.getEventBus().post(new GameTick());
        System.out.println("Player at " + player.getWorldLocation() + ", interacting with " + player.getInteracting());
    }
}
