/*
 * Writes entities into a map through class_11372 and reads them back through class_11368 to check
 * what saving keeps. It covers a thrown axe's draw progress, bonding and UUID, a player's list of
 * thrown axe ids, and bonding speed after respawn. bonded gives each player an axe with bonding
 * and well prepared, both at level 1.
 */
package net.tordevio.throwableaxe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;
import net.tordevio.throwableaxe.entities.ModEntities;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;

import org.junit.jupiter.api.Test;

import static net.tordevio.throwableaxe.enchantments.ModEnchantmentEffects.*;

class SaveTest {
    static final MinecraftServer server = Game.boot();

    static class_3222 bonded(String name, double x) {
        class_3222 player = Game.holding(server, name, x, class_1802.field_8475, BONDING, 1);
        Game.enchant(Game.held(player), player, WELL_PREPARED, 1);
        return player;
    }

    static Map<String, Object> saved(net.minecraft.class_1297 entity) {
        class_11372 view = new class_11372();
        entity.writeData(view);
        return view.map;
    }

    @Test
    void aThrownAxeKeepsItsStateThroughSaving() {
        class_3222 player = bonded("Saver", 300);
        class_1309 target = Game.mob(server, 304);
        AbstractThrownAxeEntity axe = Game.draw(server, player, 14);
        Game.tick(server, 5);
        assertTrue(target.getHealth() < 20);

        AbstractThrownAxeEntity loaded = ModEntities.IRON_THROWN_AXE.create(server.method_30002());
        loaded.readData(new class_11368(saved(axe)));
        // A 14 tick draw gives progress 0.5, and the loaded copy keeps it along with the bonded
        // flag and the UUID.
        assertEquals(List.of(0.5f, true, axe.method_5667()), List.of(loaded.GetDrawProgress(), loaded.IsBonded(), loaded.method_5667()));
        class_1309 next = Game.mob(server, 310);
        loaded.setPosition(new class_243(309, 1, 0));
        loaded.method_18799(new class_243(2, 0, 0));
        server.method_30002().spawnEntity(loaded);
        Game.tick(server, 1);
        // Spawned moving at 2 a tick one block short of a fresh mob, the loaded axe leaves it at
        // full 20 health.
        assertEquals(20, next.getHealth());
    }

    @Test
    void aLoadedPlayerResolvesItsAxesAndDropsTheRest() {
        class_3222 player = bonded("Loader", 100), other = bonded("Other", 150);
        Game.draw(server, player, 28);
        AbstractThrownAxeEntity othersAxe = Game.draw(server, other, 28);
        Map<String, Object> data = saved(player);
        // The save lists one id under ThrownAxes, for the player's own axe.
        assertEquals(1, ((List<?>) data.get("ThrownAxes")).size());

        player.method_5650(net.minecraft.class_1297.class_5529.DISCARDED);
        class_3222 loaded = server.connect(player.getGameProfile());
        loaded.readData(new class_11368(data));
        // Loading the saved map into a new connection with the same profile must write the
        // identical map back.
        assertEquals(data, saved(loaded));

        // Ids of an unknown entity and of another player's axe are both dropped on load, leaving
        // an empty list.
        data.put("ThrownAxes", List.of(UUID.randomUUID().toString(), othersAxe.method_5667().toString()));
        class_3222 reloaded = server.connect(player.getGameProfile());
        reloaded.readData(new class_11368(data));
        assertEquals(List.of(), saved(reloaded).get("ThrownAxes"));
    }

    @Test
    void aRespawnedPlayerSpeedsUpTowardsItsBondedAxe() {
        class_3222 player = bonded("Phoenix", 200);
        Game.draw(server, player, 28);
        Game.tick(server, 30);
        // Placed where the old player stood and walking toward the axe, the respawned player
        // reaches 0.118 speed, as in EffectsTest.
        class_3222 respawned = server.respawn(player, false);
        respawned.setPosition(player.method_73189());
        EffectsTest.walk(server, respawned, 0.2, 5);
        assertEquals(0.118, respawned.method_5996(class_5134.field_23719).getValue(), 1e-6);
    }
}
