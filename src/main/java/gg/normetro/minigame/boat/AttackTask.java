package gg.normetro.minigame.boat;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.CollisionMap;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

@TaskDesc(name = "Attacking")
public class AttackTask extends Task {
    private final PestControlHelper helper;

    // [0]: action checked on the target, [1]: action used to interact
    private static final String[] strings = {
            decryptDes("0hxYHs8S09k=", "vWDGr"),
            decryptBlowfish("pxXEa/2W48c=", "ETYEv")
    };
    
    @Inject
    public AttackTask(PestControlHelper helper) {
        this.helper = helper;
    }

    private boolean isInCombat() {
        return !(helper.isKnightInfoVisible()
                && Players.getLocal().getInteracting() == null
                && Movement.shouldWalk());
    }

    private int countPathSteps(int x, int y, int distance) {
        CollisionMap map = Static.getGlobalCollisionMap() instanceof GlobalCollisionMap ? Static.getGlobalCollisionMap() : null;
        LocalCollisionMap localCollisionMap = new LocalCollisionMap((GlobalCollisionMap) map, false);

        Pathfinder pf = new Pathfinder(
                localCollisionMap,
                Walker.buildTransportLinks(),
                List.of(Players.getLocal().getWorldLocation()),
                PestControlHelper.toNearestWorldPoint(new RegionPoint(x, y, distance, 10536)),
                RegionManager.avoidWilderness()
        );

        List path = pf.find();
        return path != null ? path.size() : -1;
    }

    private int compareNpcs(NPC n1, NPC n2) {
        PestControlMonster m1 = PestControlMonster.valueOf(n1.getName().toUpperCase());
        PestControlMonster m2 = PestControlMonster.valueOf(n2.getName().toUpperCase());


        return Integer.compare(m1.getPriority(), m2.getPriority());
    }

    private boolean isTargetNpc(NPC npc) {
        return Arrays.stream(PestControlMonster.values()).anyMatch(m -> m.getNpcName().equals(npc.getName()))
                && npc.getWorldLocation().distanceTo(Players.getLocal()) <= 15
                && npc.hasAction(strings[0]);
    }

    private Optional<NPC> findTargetNpc() {
        return NPCs.getAll()
                .stream()
                .filter(this::isTargetNpc)
                .min(this::compareNpcs);
    }

    private void attackNpc(NPC npc) {
        if (!Reachable.isInteractable(npc)) {
            Movement.walkTo(npc.getWorldLocation());
        } else if (!npc.isDead()) {
            npc.interact(strings[1]);
        }
    }

    @Override
    public boolean run() {
        if (isInCombat()) {
            return false;
        }

        Optional<NPC> target = findTargetNpc();

        if (target.isPresent()) {
            attackNpc(target.get());
        } else {
            helper.walkToCurrentGate();
        }

        return true;
    }

    // DES with the first 8 bytes of the key's MD5 digest
    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Blowfish with the key's MD5 digest
    private static String decryptBlowfish(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
