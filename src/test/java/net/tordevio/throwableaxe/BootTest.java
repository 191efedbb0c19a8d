/*
 * Boots one game for the class and checks that startup registered what the mod adds. It covers one
 * thrown axe entity type per tier, each drawn by ThrownAxeRenderer on the client, three item
 * component types, five enchantment effect types and the sniping_expert criterion. It also checks
 * that a connected player implements IAxeThrower.
 */
package net.tordevio.throwableaxe;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;
import net.tordevio.throwableaxe.access.IAxeThrower;
import net.tordevio.throwableaxe.advancements.SnipingExpertCriterion;
import net.tordevio.throwableaxe.renderer.ThrownAxeRenderer;

import org.junit.jupiter.api.Test;

class BootTest {
    static final MinecraftServer server = Game.boot();
    /**
     * Each tier name is joined with _thrown_axe to build an entity id, so a new tier fails the
     * first check until its name is added here.
     */
    static final String[] TIERS = {"wooden", "stone", "copper", "iron", "golden", "diamond", "netherite"};

    @Test
    void initialisationRegistersEverything() {
        for (String tier : TIERS) {
            class_1299<?> type = class_7923.field_41177.get(ThrowableAxe.Id(tier + "_thrown_axe"));
            assertNotNull(type, tier);
            assertInstanceOf(ThrownAxeRenderer.class, class_310.getInstance().entityRenderDispatcher.renderers.get(type));
        }
        for (String component : new String[] {"well_prepared_token", "well_prepared_max_token", "well_prepared_stack_id"}) { assertNotNull(class_7923.field_49658.get(ThrowableAxe.Id(component))); }
        for (String effect : new String[] {"effect.master", "effect.well_prepared", "effect.impact", "effect.bonding", "effect.sniping"}) { assertNotNull(class_7923.field_51834.get(ThrowableAxe.Id(effect))); }
        assertInstanceOf(SnipingExpertCriterion.class, class_7923.CRITERION.get(class_2960.parse("throwable_axe:sniping_expert")));
        // Only the type of the connected player is checked; its random id and name play no part.
        assertInstanceOf(IAxeThrower.class, server.connect(new GameProfile(UUID.randomUUID(), "Steve")));
    }
}
