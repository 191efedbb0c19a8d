/*
 * Runs client-side checks against one booted server and the single client instance. They cover the
 * rendered pose of flying and landed axes, the drawing pose in first and third person, the token
 * count over an axe stack, outlines of far bonded axes, and the slowdown while drawing. render
 * returns only the first queued item, so each check relies on the axe's stack being queued first.
 */
package net.tordevio.throwableaxe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_11659;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import net.tordevio.throwableaxe.enchantments.ModEnchantmentEffects;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ClientTest {
    static final MinecraftServer server = Game.boot();
    static final class_310 client = class_310.getInstance();

    /**
     * Renders into a fresh queue with a new matrix stack, so the first item's matrix carries only
     * what the entity renderer applied.
     */
    static class_11659.Item render(AbstractThrownAxeEntity axe) {
        class_11659 queue = new class_11659();
        client.entityRenderDispatcher.render(axe, 0, new class_4587(), queue);
        return queue.items.getFirst();
    }

    /**
     * The client player of a server player, drawing the item for that many ticks.
     */
    static class_746 drawing(String name, class_1792 item, int mastery, int ticks) {
        // The client player gets its own new stack before enchanting, and mastery is applied only
        // above 0, so 0 means an unenchanted item.
        class_746 player = client.join(Game.player(server, name, 0, item));
        player.setStackInHand(class_1268.field_5808, new class_1799(item));
        if (mastery > 0) { Game.enchant(Game.held(player), player, ModEnchantmentEffects.MASTERY, mastery); }
        // Ticks the world from method_73183, the same world passed to use, 30 times before the
        // draw starts and then for the given ticks while the item stays in use.
        tick(player, 30);
        Game.held(player).use(player.method_73183(), player, class_1268.field_5808);
        tick(player, ticks);
        return player;
    }

    static void tick(class_746 player, int ticks) {
        for (int i = 0; i < ticks; i++) { player.method_73183().tick(); }
    }

    @Test
    void aFlyingAxeTurnsWithItsYawAndSpins() {
        class_3222 player = Game.player(server, "Thrower", 0, class_1802.field_8475);
        client.join(player);
        AbstractThrownAxeEntity axe = Game.draw(server, player, 28);
        Game.tick(server, 2);
        class_11659.Item item = render(axe);
        assertEquals(class_1802.field_8475, item.stack().method_7909());
        // Expected pose: a turn about Y by the axe's yaw plus 90 degrees, then a turn about Z of 2
        // * 90 degrees after the two server ticks, then a flip of Y.
        Matrix4f expected = new Matrix4f().rotateY((float) Math.toRadians(axe.method_61415(0) + 90)).rotateZ((float) Math.toRadians(2 * 90)).scale(1, -1, 1);
        assertTrue(expected.equals(item.matrix(), 1e-4f));

        Game.tick(server, 40);
        assertTrue(axe.IsInGround());
        // Once the axe is in the ground, five more ticks must leave its matrix equal within 1e-6,
        // so a landed axe no longer turns or spins.
        Matrix4f landed = render(axe).matrix();
        Game.tick(server, 5);
        assertTrue(landed.equals(render(axe).matrix(), 1e-6f));
    }

    @Test
    void drawingPosesTheAxeInBothViews() {
        class_746 player = drawing("Poser", class_1802.field_8475, 0, 28);
        class_11659 queue = new class_11659();
        client.heldItemRenderer.renderItem(0, new class_4587(), queue, player, 0);
        // After 28 ticks of drawing, the first-person transform is two translations, a Z squash to
        // 0.77 and a 30 degree tilt about X, compared within 1e-4.
        Matrix4f expected = new Matrix4f().translate(0.56f, -0.52f, -0.72f).translate(0.04f, 0.68f, 0.06f).scale(1, 1, 0.77f).rotateX((float) Math.toRadians(30));
        assertTrue(expected.equals(queue.items.getFirst().matrix(), 1e-4f));

        class_1007 renderer = (class_1007) client.entityRenderDispatcher.renderers.get(class_1299.PLAYER);
        assertEquals(class_572.class_573.THROW_SPEAR, renderer.getAndUpdateRenderState(player, 0).rightArmPose);
    }

    @Test
    void theTokenCountIsRightAligned() {
        class_1799 axe = new class_1799(class_1802.field_8475);
        class_332 context = new class_332();
        context.method_51432(new class_327(), axe, 0, 0, null);
        // With no token set nothing is drawn. After SetToken(axe, 2), exactly one text is
        // recorded, and it starts with the count 2.
        assertEquals(List.of(), context.texts);
        ThrowAxeHelper.SetToken(axe, 2);
        context.method_51432(new class_327(), axe, 0, 0, null);
        assertEquals(List.of("2 11 -1"), context.texts);
    }

    @Test
    void onlyOwnBondedAxesFarAwayAreOutlined() {
        class_3222 owner = Game.player(server, "Owner", 0, class_1802.field_8475), stranger = Game.player(server, "Stranger", 0, class_1802.field_8475);
        Game.enchant(Game.held(owner), owner, ModEnchantmentEffects.BONDING, 1);
        Game.enchant(Game.held(stranger), stranger, ModEnchantmentEffects.BONDING, 1);
        AbstractThrownAxeEntity own = Game.draw(server, owner, 28), strange = Game.draw(server, stranger, 28);
        client.join(owner);
        // With the client joined as the owner and both axes moved to x 30, only the owner's bonded
        // axe gets a nonzero outline colour.
        own.setPosition(new class_243(30, 0, 0));
        strange.setPosition(new class_243(30, 0, 0));
        assertNotEquals(0, render(own).outlineColor());
        assertEquals(0, render(strange).outlineColor());
    }

    @Test
    void masteryKeepsMoreSpeedWhileDrawing() {
        class_746 novice = drawing("Novice", class_1802.field_8475, 0, 5), master = drawing("Master", class_1802.field_8475, 2, 5);
        // Both players drew for 5 ticks and get the same forward input. One tick later, y movement
        // is 0.98 * 0.2 without mastery and 0.98 * 0.44 at mastery 2.
        novice.input = master.input = new class_241(0, 1);
        tick(novice, 1);
        tick(master, 1);
        assertEquals(0.98f * 0.2f, novice.movement.y(), 1e-6);
        assertEquals(0.98f * 0.44f, master.movement.y(), 1e-6);
    }
}
