/*
 * Plays the five enchantments in one booted world and reads their effects from attributes and
 * health. Impact slows and weakens, mastery shortens the draw and lowers wear, bonding speeds the
 * player toward its axe, and sniping adds damage with distance. Each test works at its own x
 * offset, from 0 to 500, in the shared world.
 */
package net.tordevio.throwableaxe;

import static net.tordevio.throwableaxe.enchantments.ModEnchantmentEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.ArrowEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;
import net.tordevio.duskywisplibrary.attributes.DuskyWispAttributes;
import net.tordevio.throwableaxe.access.IProjectile;

import org.junit.jupiter.api.Test;

class EffectsTest {
    static final MinecraftServer server = Game.boot();

    static double speed(class_1309 entity) { return entity.method_5996(class_5134.field_23719).getValue(); }

    @Test
    void impactSlowsAndWeakensTheTargetForEightSeconds() {
        class_3222 player = Game.holding(server, "Impact", 0, class_1802.field_8475, IMPACT, 2);
        class_1309 target = Game.mob(server, 5);
        Game.draw(server, player, 28);
        Game.tick(server, 2);
        // At impact 2 the hit target loses 9 percent of its 0.7 speed and gets 0.16 vulnerability.
        // Both still hold 40 ticks later and are gone 162 ticks after the hit tick, just over
        // eight seconds at 20 ticks a second.
        assertEquals(0.7 * (1 - 0.09), speed(target), 1e-6);
        assertEquals(0.16, target.method_5996(DuskyWispAttributes.VULNERABILITY).getValue(), 1e-6);
        Game.tick(server, 40);
        assertEquals(0.7 * (1 - 0.09), speed(target), 1e-6);
        Game.tick(server, 120);
        assertEquals(0.7, speed(target), 1e-6);
        assertEquals(0, target.method_5996(DuskyWispAttributes.VULNERABILITY).getValue());
    }

    @Test
    void aLandingImpactAxeSlowsBystandersButNotItsThrower() {
        class_3222 player = Game.holding(server, "Splash", 100, class_1802.field_8475, IMPACT, 2);
        class_1309 bystander = Game.mob(server, 105);
        bystander.setPosition(new class_243(105, 0, 3));
        Game.draw(server, player, 12);
        Game.tick(server, 20);
        // A mob 3 blocks off the axe's line gets half the hit slow, 4.5 percent, while the thrower
        // keeps its 0.1 base speed.
        assertEquals(0.7 * (1 - 0.045), speed(bystander), 1e-6);
        assertEquals(0.1, speed(player), 1e-6);
        Game.tick(server, 80);
        assertEquals(0.7, speed(bystander), 1e-6);
    }

    @Test
    void masteryDrawsSoonerAndWearsLess() {
        class_3222 player = Game.holding(server, "Master", 200, class_1802.field_8475, MASTERY, 3);
        class_3222 novice = Game.player(server, "Novice", 200, class_1802.field_8475);
        class_1309 target = Game.mob(server, 198);
        target.setPosition(new class_243(198, 0, 5));
        player.attack(target);
        novice.attack(target);
        // One attack wears the mastery 3 axe by 1 and the plain axe by 2. After 11 ticks, a 9 tick
        // draw throws only with mastery.
        assertEquals(1, Game.held(player).method_7919());
        assertEquals(2, Game.held(novice).method_7919());
        Game.tick(server, 11);
        assertNull(Game.draw(server, novice, 9));
        assertNotNull(Game.draw(server, player, 9));
    }

    @Test
    void bondingSpeedsUpTowardsTheAxeThenDecays() {
        class_3222 player = Game.holding(server, "Bond", 300, class_1802.field_8475, BONDING, 1);
        Game.draw(server, player, 28);
        Game.tick(server, 30);
        class_1324 speed = player.method_5996(class_5134.field_23719);
        // Walking +x at 0.2 a tick for 5 ticks raises speed from 0.1 to 0.118. Walking back lets
        // it fall below that within 10 ticks and reach 0.1 after 20.
        walk(server, player, 0.2, 5);
        assertEquals(0.118, speed.getValue(), 1e-6);
        walk(server, player, -0.2, 10);
        assertTrue(speed.getValue() > 0.1 && speed.getValue() < 0.118);
        walk(server, player, -0.2, 10);
        assertEquals(0.1, speed.getValue(), 1e-6);
    }

    /**
     * Moves the player by step along x and ticks the server once per step; SaveTest reuses it.
     */
    static void walk(MinecraftServer server, class_3222 player, double step, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.setPosition(player.method_73189().add(new class_243(step, 0, 0)));
            Game.tick(server, 1);
        }
    }

    @Test
    void snipingAddsDamageWithDistance() {
        class_3222 archer = Game.holding(server, "Archer", 400, class_1802.field_8102, SNIPING, 3);
        class_1309 far = Game.mob(server, 470), near = Game.mob(server, 410);
        class_1297 arrow = Game.shoot(server, archer, 20);
        // An arrow drawn for 20 ticks at sniping 3 adds about 110.07 damage to the mob 70 blocks
        // away. That hit grants sniping_expert, while the mob 10 blocks away is left at 16 health.
        assertEquals(110.07, ((IProjectile) arrow).GetExtraDamage(far), 0.01);
        hit(arrow, far);
        assertTrue(archer.hasAdvancement(ThrowableAxe.Id("sniping_expert")));
        hit(Game.shoot(server, archer, 20), near);
        assertEquals(16, near.getHealth(), 1e-6);

        class_3222 thrower = Game.holding(server, "Thrower", 400, class_1802.field_8475, SNIPING, 3);
        // A thrown axe and a TRIDENT shot give the same 110.07, so the bonus does not depend on
        // the projectile kind.
        assertEquals(110.07, ((IProjectile) Game.draw(server, thrower, 28)).GetExtraDamage(far), 0.01);
        class_3222 fisher = Game.holding(server, "Fisher", 400, class_1802.TRIDENT, SNIPING, 3);
        assertEquals(110.07, ((IProjectile) Game.shoot(server, fisher, 10)).GetExtraDamage(far), 0.01);
    }

    @Test
    void aProjectileWithNoPlayerBehindItTriggersNothing() {
        class_3222 player = Game.player(server, "Bystander", 500, class_1802.field_8475);
        // The arrow is built by hand with no owner, only sniping data from the player's position.
        // It still kills the mob 70 blocks off, yet the player gets no advancement.
        ArrowEntity arrow = new ArrowEntity(class_1299.ARROW, server.method_30002());
        ((IProjectile) arrow).SetSnipingData(player.method_73189(), 3);
        server.method_30002().spawnEntity(arrow);
        class_1309 target = Game.mob(server, 570);
        hit(arrow, target);
        assertTrue(target.getHealth() < 0);
        assertFalse(player.hasAdvancement(ThrowableAxe.Id("sniping_expert")));
    }


    /**
     * Puts the projectile one block back and one up from the target, moving +x at 2 a tick, so one
     * tick carries it into the target.
     */
    static void hit(class_1297 projectile, class_1309 target) {
        projectile.setPosition(target.method_73189().add(new class_243(-1, 1, 0)));
        projectile.method_18799(new class_243(2, 0, 0));
        Game.tick(server, 1);
    }
}
