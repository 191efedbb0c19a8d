/*
 * Follows a thrown axe from draw to hit, landing and pickup in one booted world. It also checks
 * when a draw throws at all and what changes in creative. Finally it checks that
 * NetworkHelper.SendToAll reaches only players of the given world.
 */
package net.tordevio.throwableaxe;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2616;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9886;
import net.minecraft.server.MinecraftServer;
import net.tordevio.throwableaxe.entities.ModEntities;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.IronThrownAxeEntity;
import net.tordevio.throwableaxe.helpers.NetworkHelper;

import org.junit.jupiter.api.Test;

class ThrowTest {
    static final MinecraftServer server = Game.boot();

    @Test
    void aFullDrawThrowsHitsLandsAndComesBack() {
        class_3222 player = Game.player(server, "Alex", 0, class_1802.field_8475);
        class_3222 other = Game.player(server, "Bob", 20, class_1802.field_8475);
        class_1309 target = Game.mob(server, 5);
        // A 28 tick draw turns the held class_1802.field_8475 into an IronThrownAxeEntity owned by
        // the player and empties the hand.
        AbstractThrownAxeEntity axe = Game.draw(server, player, 28);
        assertInstanceOf(IronThrownAxeEntity.class, axe);
        assertEquals(player, axe.method_24921());
        assertTrue(Game.held(player).method_7960());

        Game.tick(server, 3);
        // Three ticks later the mob 5 blocks away is at 8 health, class_3417.field_15016 has
        // played, and the player received a class_2616 built from the target and 4.
        assertEquals(8, target.getHealth(), 0.001);
        assertTrue(server.method_30002().sounds.contains(class_3417.field_15016));
        assertTrue(player.connection.stream().anyMatch(packet -> packet.equals(new class_2616(target, 4))));

        Game.tick(server, 40);
        assertTrue(axe.IsInGround());
        // Another player standing on the landed axe does not pick it up; the owner does and gets
        // the item back in hand.
        other.setPosition(axe.method_73189());
        Game.tick(server, 1);
        assertFalse(axe.method_31481());
        player.setPosition(axe.method_73189());
        Game.tick(server, 1);
        assertTrue(axe.method_31481());
        assertEquals(class_1802.field_8475, Game.held(player).method_7909());
    }

    @Test
    void sendToAllReachesOnlyThatWorld() {
        class_3222 here = Game.player(server, "Here", 0, class_1802.field_8475);
        // The second world gets its own player with the same profile, so the payload must reach
        // only the player of the world passed to SendToAll.
        class_3218 elsewhere = new class_3218(server, Path.of("target"));
        class_3222 there = new class_3222(server, elsewhere, here.getGameProfile());
        elsewhere.spawnEntity(there);
        class_8710 payload = new class_8710() {};
        NetworkHelper.SendToAll(server.method_30002(), payload);
        assertTrue(here.connection.contains(payload));
        assertFalse(there.connection.contains(payload));
    }

    @Test
    void drawRules() {
        class_3222 player = Game.player(server, "Rules", 100, class_1802.field_8475);
        // An 11 tick draw throws nothing, and neither does a full draw right after an attack; both
        // leave the axe in hand.
        assertNull(Game.draw(server, player, 11));
        assertFalse(Game.held(player).method_7960());

        player.attack(Game.mob(server, 99));
        assertNull(Game.draw(server, player, 28));
        assertFalse(Game.held(player).method_7960());

        Game.tick(server, 30);
        class_1309 target = Game.mob(server, 105);
        AbstractThrownAxeEntity axe = Game.draw(server, player, 14);
        // After 30 ticks of rest, a 14 tick draw throws at half progress and leaves the mob at 20
        // - 8 * 0.75 = 14.
        assertEquals(0.5, axe.GetDrawProgress(), 0.001);
        Game.tick(server, 5);
        assertEquals(20 - 8 * 0.75, target.getHealth(), 0.001);

        // An axe of the tag that no thrown axe entity stands for keeps its plain use.
        class_1792 other = class_2378.method_10230(class_7923.ITEM, ThrowableAxe.Id("test_axe"), new class_1743(class_9886.IRON, 6, -3.1f, new class_1792.class_1793()));
        class_3222 holder = Game.player(server, "Other", 150, other);
        // shoot is used because no axe entity is expected; null means the release added nothing to
        // the world.
        assertNull(Game.shoot(server, holder, 28));
        assertFalse(Game.held(holder).method_7960());
    }

    @Test
    void aCreativeThrowKeepsTheStackAndOnlyCreativePicksItUp() {
        class_3222 player = Game.player(server, "Creative", 200, class_1802.field_8475);
        player.creative = true;
        AbstractThrownAxeEntity axe = Game.draw(server, player, 28);
        assertFalse(Game.held(player).method_7960());
        // In creative the stack stays in hand and field_7572 is class_1665.class_1666.field_7594.
        // After creative is switched off, the owner standing on the axe does not collect it.
        assertEquals(class_1665.class_1666.field_7594, axe.field_7572);
        Game.tick(server, 60);
        player.creative = false;
        player.setPosition(axe.method_73189());
        Game.tick(server, 1);
        assertFalse(axe.method_31481());
    }

    @Test
    void theIronAxeEntityDefaultsToTheIronAxe() {
        // A freshly created IRON_THROWN_AXE with no thrower still reports field_8475 as its stack.
        assertEquals(class_1802.field_8475, ModEntities.IRON_THROWN_AXE.create(server.method_30002()).method_54759().method_7909());
    }
}
