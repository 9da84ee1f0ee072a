package gg.normetro.minigame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;

import gg.normetro.minigame.boat.Direction;
import gg.normetro.minigame.boat.PestControlHelper;
import gg.normetro.minigame.overlay.InfoBox;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.RuneLite;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class SquirePestControlTest {
    /**
     * The player's spot inside a game; pests are placed at offsets from it.
     */
    private static final WorldPoint GAME = new WorldPoint(2656, 2609, 0);

    private final List<MenuActionProcessed> actions = new ArrayList<>();
    private final SquirePestControl plugin = new SquirePestControl();
    private final Client client = new Client();
    /**
     * Level 75 falls between the intermediate (70) and veteran (100) limits, so the intermediate
     * lander is expected.
     */
    private final Player player = new Player("Tester", new WorldPoint(2657, 2645, 0), 75);
    private Injector injector;

    @BeforeEach
    void load() throws Exception {
        // Static is shared by all tests, so each test puts its own client there before the plug-in
        // starts.
        Static.setClient(client);
        client.setLocalPlayer(player);
        injector = RuneLite.load(plugin);
        // Registered after the plug-in, so on each posted event the plug-in's handler runs first.
        Static.getEventBus().register(this);
    }

    @Subscribe
    public void onMenuActionProcessed(MenuActionProcessed action) {
        actions.add(action);
    }

    private void tick() {
        Static.getEventBus().post(new GameTick());
    }

    private List<TileObject> gangplanks() {
        List<TileObject> planks = List.of(new TileObject(14315, new WorldPoint(2660, 2641, 0)),
                new TileObject(25631, new WorldPoint(2654, 2642, 0)),
                new TileObject(25632, new WorldPoint(2651, 2648, 0)));
        client.getTileObjects().addAll(planks);
        return planks;
    }

    private NPC pest(String name, int dx, int dy) {
        NPC npc = new NPC(name, new WorldPoint(GAME.getX() + dx, GAME.getY() + dy, 0), "Attack", "Examine");
        client.getNpcs().add(npc);
        return npc;
    }

    private void enterGame() {
        // The knight info widget (408, 2) and the GAME tile are the two signs of being in a game
        // that these tests give.
        client.setWidget(408, 2, "");
        player.setWorldLocation(GAME);
    }

    private List<?> overlays() {
        return injector.getInstance(OverlayManager.class).getOverlays();
    }

    @Test
    void enablingAddsTheInfoBoxAndDisablingRemovesIt() throws Exception {
        assertTrue(overlays().stream().anyMatch(InfoBox.class::isInstance));
        assertNotNull(plugin.getStarted());
        plugin.shutDown();
        assertTrue(overlays().isEmpty());
    }

    @Test
    void boardsTheLanderOfItsCombatLevel() {
        // currentDirection is static and outlives a test, so it is cleared first.
        PestControlHelper.currentDirection = null;
        TileObject intermediate = gangplanks().get(1);
        tick();
        assertEquals(1, actions.size());
        assertSame(intermediate, actions.get(0).getTarget());
        assertNotNull(PestControlHelper.currentDirection);
    }

    @Test
    void boardingWaitsForMovingLanderCooldownAndCombatLevel() {
        gangplanks();
        // Of four ticks, the first while moving and the second with the lander widget (407, 3)
        // shown, only one boarding action may come.
        player.setMoving(true);
        tick();
        player.setMoving(false);
        client.setWidget(407, 3, "");
        tick();
        client.getWidgets().clear();
        tick();
        tick();
        assertEquals(1, actions.size());
        // A level-39 player is below every lander's limit (novice needs 40), so no further action
        // may follow.
        client.setLocalPlayer(new Player("Novice", player.getWorldLocation(), 39));
        tick();
        assertEquals(1, actions.size());
    }

    @Test
    void attacksThePestOfHighestPriority() {
        enterGame();
        // Both pests are one tile away, so only priority decides: Spinner's 1 beats Brawler's 7.
        pest("Brawler", 1, 0);
        NPC spinner = pest("Spinner", 0, 1);
        tick();
        assertEquals(1, actions.size());
        assertSame(spinner, actions.get(0).getTarget());
        assertSame(spinner, player.getInteracting());
    }

    @Test
    void walksToPestsInRangeWaitsWhileInteractingThenWalksToTheGate() {
        enterGame();
        PestControlHelper.currentDirection = Direction.WEST;
        // The Spinner is 16 tiles south and the Brawler 5 north, both beyond reach, and the player
        // must end on the Brawler's tile.
        pest("Spinner", 0, -16);
        NPC brawler = pest("Brawler", 0, 5);
        tick();
        assertEquals(brawler.getWorldLocation(), player.getWorldLocation());

        // With a target set and no pests left, the tick must keep the player in place.
        player.setInteracting(brawler);
        client.getNpcs().clear();
        tick();
        assertEquals(brawler.getWorldLocation(), player.getWorldLocation());

        player.setInteracting(null);
        tick();
        // Free and with no pests, the player walks to the west gate's tile, and none of this
        // walking posts a click.
        assertEquals(new WorldPoint(2636, 2593, 0), player.getWorldLocation());
        assertTrue(actions.isEmpty());
    }

    @Test
    void startedInsideAGameWalksToAGate() {
        enterGame();
        PestControlHelper.currentDirection = null;
        tick();
        assertNotNull(PestControlHelper.currentDirection);
        assertFalse(GAME.equals(player.getWorldLocation()));
    }

    @Test
    void stopsAtFourThousandPoints() {
        // 4000 points must stop the plug-in within one tick: overlays are removed and a later tick
        // clicks nothing, even beside gangplanks.
        plugin.setPoints(4000);
        tick();
        assertTrue(overlays().isEmpty());
        gangplanks();
        tick();
        assertTrue(actions.isEmpty());
    }

    @Test
    void printsProcessedMenuActions() {
        MenuActionProcessed action = new MenuActionProcessed("Examine", "Spinner");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The buffer replaces System.out, and finally restores it so a failing post cannot leave
        // output captured.
        System.setOut(new PrintStream(printed, true));
        try {
            Static.getEventBus().post(action);
        } finally {
            System.setOut(out);
        }
        // Passes only if some subscriber printed the event's Lombok toString.
        assertTrue(printed.toString().contains(action.toString()));
    }

    @Test
    void infoBoxRendersAFilledBox() {
        BufferedImage image = new BufferedImage(200, 80, BufferedImage.TYPE_INT_ARGB);
        Dimension size = injector.getInstance(InfoBox.class).render(image.createGraphics());
        assertFalse(size.width <= 0 || size.height <= 0);
    }
}
