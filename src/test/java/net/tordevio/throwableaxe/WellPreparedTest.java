/*
 * Checks the well prepared enchantment's tokens and stack ids. Enchanting sets tokens and a fresh
 * id, a throw spends a token and keeps the stack in hand, and catching the axe gives the token
 * back. Also covered: anvil and grindstone changes, ids that keep counting after a restart, and an
 * empty stack throwing like a plain axe.
 */
package net.tordevio.throwableaxe;

import static net.tordevio.throwableaxe.enchantments.ModEnchantmentEffects.WELL_PREPARED;
import static net.tordevio.throwableaxe.helpers.ThrowAxeHelper.GetId;
import static net.tordevio.throwableaxe.helpers.ThrowAxeHelper.GetToken;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_3803;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.tordevio.throwableaxe.components.ModComponentTypes;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.junit.jupiter.api.Test;

class WellPreparedTest {
    static final MinecraftServer server = Game.boot();

    /**
     * Each call enchants a new stack, which takes the next id from the counter.
     */
    static class_1799 enchanted(class_3222 player, int level) {
        class_1799 axe = new class_1799(class_1802.field_8475);
        Game.enchant(axe, player, WELL_PREPARED, level);
        return axe;
    }

    @Test
    void tokensIdsThrowAndCatch() {
        class_3222 player = Game.player(server, "Wendy", 0, class_1802.field_8475);
        class_1799 axe = Game.held(player);
        Game.enchant(axe, player, WELL_PREPARED, 2);
        // Level 2 gives 3 tokens with a max of 3, and the next enchanted stack gets the next id.
        assertEquals(List.of(3, 3), List.of(GetToken(axe), axe.method_58694(ModComponentTypes.WELL_PREPARED_MAX_TOKEN)));
        assertEquals(GetId(axe) + 1, GetId(enchanted(player, 1)));

        AbstractThrownAxeEntity thrown = Game.draw(server, player, 28);
        assertSame(axe, Game.held(player));
        // The same stack object stays in hand with 2 tokens while the thrown axe's stack carries
        // 0; the catch brings the held stack back to 3.
        assertEquals(List.of(2, 0), List.of(GetToken(axe), GetToken(thrown.method_54759())));
        Game.tick(server, 40);
        player.setPosition(thrown.method_73189());
        Game.tick(server, 1);
        assertTrue(thrown.method_31481());
        assertEquals(3, GetToken(axe));
    }

    @Test
    void anvilAndGrindstone() {
        class_3222 player = Game.player(server, "Smith", 50, class_1802.field_8475);
        class_1799 axe = enchanted(player, 1);
        class_1706 anvil = new class_1706();
        anvil.setInput(0, axe);
        anvil.setInput(1, axe.copy());
        // Two level 1 stacks with one id give no output at cost 0. A level 1 stack on a plain axe
        // costs 6 and gives 2 tokens and an id that is neither the old one nor -1.
        assertTrue(anvil.getOutput().method_7960());
        assertEquals(0, anvil.getLevelCost());

        anvil.setInput(0, new class_1799(class_1802.field_8475));
        class_1799 merged = anvil.getOutput();
        assertEquals(6, anvil.getLevelCost());
        assertEquals(2, GetToken(merged));
        assertNotEquals(GetId(axe), GetId(merged));
        assertNotEquals(-1, GetId(merged));

        class_3803 grindstone = new class_3803();
        grindstone.setInput(0, merged);
        class_1799 ground = grindstone.getOutput();
        // The grindstone strips every enchantment and sets both token and max to 0.
        assertEquals(List.of(0, 0), List.of(GetToken(ground), ground.method_58694(ModComponentTypes.WELL_PREPARED_MAX_TOKEN)));
        assertTrue(ground.method_58657().method_57534().isEmpty());
    }

    @Test
    void idsSurviveARestart() {
        MinecraftServer first = Game.boot();
        class_3222 player = Game.player(first, "Restart", 0, class_1802.field_8475);
        // A second server's counter starts at 1 and, restarted from the same folder, goes on with
        // 2. Init is then called with this class's server, which the other tests use.
        assertEquals(1, GetId(enchanted(player, 1)));
        first.stop();
        MinecraftServer second = Main.start(first.folder);
        assertEquals(2, GetId(enchanted(Game.player(second, "Restart", 0, class_1802.field_8475), 1)));
        ThrowAxeHelper.Init(server);
    }

    @Test
    void tokenRules() {
        class_3222 player = Game.player(server, "Empty", 100, class_1802.field_8475);
        class_1799 axe = Game.held(player);
        Game.enchant(axe, player, WELL_PREPARED, 1);
        ThrowAxeHelper.SetToken(axe, 0);
        AbstractThrownAxeEntity thrown = Game.draw(server, player, 28);
        // With the token at 0, the throw empties the hand as a plain throw would.
        assertTrue(Game.held(player).method_7960());

        player.setStackInHand(class_1268.field_5808, axe = enchanted(player, 1));
        Game.tick(server, 40);
        thrown = Game.draw(server, player, 28);
        ThrowAxeHelper.SetToken(axe, 2);
        Game.tick(server, 40);
        player.setPosition(thrown.method_73189());
        Game.tick(server, 1);
        assertTrue(thrown.method_31481());
        // The stack is level 1, so its max is 2. Set to 2 while its axe flies, it stays at 2 after
        // the catch.
        assertEquals(2, GetToken(axe));
    }
}
