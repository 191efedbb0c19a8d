/*
 * Static helpers shared by the throwing mixins: draw and throw tuning, enchantment level lookups,
 * and the bookkeeping that stores Well Prepared tokens and stack IDs as item components. The
 * static server must be set through Init before AssignId runs, because IDs come from that server's
 * StateSaver. OnEnchanted, reached from the anvil mixin, gives an axe its token capacity, a full
 * token count and a new ID. ItemMixin's throw path uses the draw and speed helpers, and TryPickUp
 * matches a picked-up axe to an inventory stack by ID to refund a token.
 */
package net.tordevio.throwableaxe.helpers;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3532;
import net.minecraft.class_4844;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;
import net.tordevio.duskywisplibrary.helpers.DuskyWispEnchantmentHelper;
import net.tordevio.throwableaxe.StateSaver;
import net.tordevio.throwableaxe.components.ModComponentTypes;
import net.tordevio.throwableaxe.enchantments.ModEnchantmentEffects;
import net.tordevio.throwableaxe.enchantments.properties.WellPrepared;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;

public class ThrowAxeHelper
{
    /**
     * Stores the set as a list whose elements use class_4844.field_40825. Decoding builds a
     * HashSet, so duplicate UUIDs in stored data collapse into one, and the encoded order follows
     * set iteration.
     */
    public static final Codec<HashSet<UUID>> UUID_SET_CODEC = class_4844.field_40825.listOf().xmap(HashSet::new, set -> set.stream().toList());

    /**
     * Both draw bounds are lowered by the Mastery level, one tick per level; for example, Mastery
     * 3 gives a minimum of 9 and a maximum of 25.
     */
    public static final int MIN_DRAW_DURATION = 12;
    public static final int MAX_DRAW_DURATION = 28;
    /**
     * Throw speed and spin speed are interpolated between these bounds by a draw progress from 0
     * to 1.
     */
    public static final float MIN_THROW_SPEED = 0.0F;
    public static final float MAX_THROW_SPEED = 2.6F;
    public static final float MIN_SPIN_SPEED = 10.0F;
    public static final float MAX_SPIN_SPEED = 90.0F;

    /**
     * Stays null until Init runs; the assert in AssignId checks this only when assertions are
     * enabled.
     */
    private static MinecraftServer server;
    public static void Init(MinecraftServer server) { ThrowAxeHelper.server = server; }

    public static HashSet<UUID> AxesToUuid(HashSet<AbstractThrownAxeEntity> axes)
    {
        HashSet<UUID> uuids = new HashSet<>();
        for (var axe : axes) { uuids.add(axe.method_5667()); }
        return uuids;
    }

    /**
     * Resolves each UUID in the owner's world and keeps only thrown axes whose method_24921 equals
     * the owner, so IDs that are not found or belong to others are dropped and the result can be
     * smaller than the input.
     */
    public static HashSet<AbstractThrownAxeEntity> UuidToAxes(class_1657 owner, HashSet<UUID> uuids)
    {
        class_1937 world = owner.method_73183();

        HashSet<AbstractThrownAxeEntity> axes = HashSet.newHashSet(uuids.size());
        for (UUID uuid : uuids)
        {
            var entity = world.method_66347(uuid);
            if (entity instanceof AbstractThrownAxeEntity axe && owner.equals(axe.method_24921())) { axes.add(axe); }
        }

        return axes;
    }

    /**
     * Acts only when the item is a class_1743, the enchantment holder matches the WELL_PREPARED
     * key, and the level is positive. It then sets capacity from WellPrepared.TOKEN for that
     * level, fills the token count to that capacity and assigns a new ID, which replaces any
     * earlier ID on a repeat.
     */
    public static void OnEnchanted(class_1799 stack, class_6880<class_1887> enchantment, int level)
    {
        if (stack.method_7909() instanceof class_1743 && enchantment.method_40226(ModEnchantmentEffects.WELL_PREPARED.method_29177()) && level > 0)
        {
            int token = WellPrepared.TOKEN.getI(level);
            stack.method_57379(ModComponentTypes.WELL_PREPARED_MAX_TOKEN, token);

            SetToken(stack, token);
            AssignId(stack);
        }
    }

    public static void AssignId(class_1799 stack)
    {
        assert server != null;

        StateSaver state = StateSaver.GetServerState(server);
        stack.method_57379(ModComponentTypes.WELL_PREPARED_STACK_ID, state.GetId());
    }

    /**
     * A missing ID reads as -1, so two untagged stacks never count as equal; IDs 5 and 5 match,
     * while -1 and -1 do not.
     */
    public static boolean IdEqual(class_1799 stack1, class_1799 stack2)
    {
        long id1 = GetId(stack1);
        long id2 = GetId(stack2);

        return id1 != -1 && id1 == id2;
    }

    public static long GetId(class_1799 stack) { return stack.method_58695(ModComponentTypes.WELL_PREPARED_STACK_ID, -1L); }

    /**
     * Subtracts the remaining use ticks from the item's maximum use time; for axes that maximum is
     * 72000 (see ItemMixin), so 71980 remaining ticks means 20 ticks drawn.
     */
    public static int GetDrewDuration(class_1657 user, class_1799 stack) { return stack.method_7909().method_7881(stack, user) - user.method_6014(); }

    /**
     * Needs a Well Prepared level on the picked-up stack and an inventory stack with the same ID.
     * It then adds the picked stack's tokens plus one to the inventory stack, clamped to its
     * capacity; with tokens 1 of 3 and a thrown stack holding 0 tokens, the result is 2.
     * Enchantments missing from the inventory stack are copied over at the picked stack's level
     * before true is returned.
     */
    public static boolean TryPickUp(class_1799 axeStack, class_1657 player)
    {
        int prepared = GetWellPrepared(player.method_73183(), axeStack);
        if (prepared > 0 && GetAxeStack(axeStack, player) instanceof class_1799 stack)
        {
            IncrementTokenInternal(stack, GetToken(axeStack) + 1);
            for (class_6880<class_1887> enchantment : axeStack.method_58657().method_57534())
            {
                if (!stack.method_58657().method_57534().contains(enchantment))
                {
                    int level = class_1890.method_8225(enchantment, axeStack);
                    stack.method_7978(enchantment, level);
                }
            }

            axeStack.method_7939(1);
            return true;
        }

        return false;
    }

    /**
     * Returns the first stack in the inventory list from method_67533 whose ID matches, or null;
     * TryPickUp's instanceof pattern treats null as no match.
     */
    private static class_1799 GetAxeStack(class_1799 axeStack, class_1657 player)
    {
        class_2371<class_1799> list = player.method_31548().method_67533();
        if (list != null && !list.isEmpty())
        {
            for (class_1799 stack : list)
            {
                if (GetId(axeStack) == GetId(stack)) { return stack; }
            }
        }

        return null;
    }

    public static float GetThrowSpeed(float progress) { return class_3532.method_16439(progress, MIN_THROW_SPEED, MAX_THROW_SPEED); }
    /**
     * Progress is draw time over the maximum draw, clamped to 0..1. With Mastery 0, 14 ticks gives
     * 0.5, which yields a throw speed of 1.3 and a spin speed of 50.
     */
    public static float GetDrawProgress(class_1937 world, class_1799 stack, float drewDuration) { return Math.clamp(drewDuration / (float) GetMaxDrawDuration(world, stack), 0, 1); }
    public static float GetSpinSpeed(float progress) { return class_3532.method_16439(progress, MIN_SPIN_SPEED, MAX_SPIN_SPEED); }

    public static int GetMinDrawDuration(class_1937 world, class_1799 stack)
    {
        int duration = MIN_DRAW_DURATION;
        duration -= GetMastery(world, stack);
        return duration;
    }

    public static int GetMaxDrawDuration(class_1937 world, class_1799 stack)
    {
        int duration = MAX_DRAW_DURATION;
        duration -= GetMastery(world, stack);
        return duration;
    }

    /**
     * Each lookup reads the enchantment level through DuskyWispEnchantmentHelper with the world;
     * IsBonded is only a level above 0.
     */
    public static boolean IsBonded(class_1937 world, class_1799 stack) { return DuskyWispEnchantmentHelper.getLevel(world, stack, ModEnchantmentEffects.BONDING) > 0; }
    public static int GetImpact(class_1937 world, class_1799 stack) { return DuskyWispEnchantmentHelper.getLevel(world, stack, ModEnchantmentEffects.IMPACT); }
    public static int GetMastery(class_1937 world, class_1799 stack) { return DuskyWispEnchantmentHelper.getLevel(world, stack, ModEnchantmentEffects.MASTERY); }
    public static int GetWellPrepared(class_1937 world, class_1799 stack) { return DuskyWispEnchantmentHelper.getLevel(world, stack, ModEnchantmentEffects.WELL_PREPARED); }
    public static int GetSniping(class_1937 world, class_1799 stack) { return DuskyWispEnchantmentHelper.getLevel(world, stack, ModEnchantmentEffects.SNIPING); }

    /**
     * SetToken writes its value without a clamp, and GetToken reads 0 when the component is
     * absent.
     */
    public static void SetToken(class_1799 stack, int token) { stack.method_57379(ModComponentTypes.WELL_PREPARED_TOKEN, token); }
    public static int GetToken(class_1799 stack) { return stack.method_58695(ModComponentTypes.WELL_PREPARED_TOKEN, 0); }
    public static void DecrementToken(class_1799 stack) { IncrementTokenInternal(stack, -1); }
    /**
     * Clamps to the range from 0 to the stored capacity. Capacity reads as 0 when absent, so a
     * stack with no capacity always ends at 0, and decrementing never drops below 0.
     */
    private static void IncrementTokenInternal(class_1799 stack, int amount) { SetToken(stack, Math.clamp(GetToken(stack) + amount, 0, stack.method_58695(ModComponentTypes.WELL_PREPARED_MAX_TOKEN, 0))); }
}
