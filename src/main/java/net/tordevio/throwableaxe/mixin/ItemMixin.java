/*
 * Turns the mapped axe items into items that are drawn and then thrown. DrawAxe starts use on
 * right-click, AxeMaxUseTime gives axes a long use time, and StopDrawingAxe turns the release into
 * a thrown entity made by the item's factory in thrownAxes. The throw speed grows with draw time,
 * and the held stack either spends a Well Prepared token or loses one item. The static map is
 * shared by every Item instance and is filled when items are constructed.
 */
package net.tordevio.throwableaxe.mixin;

import java.util.HashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3489;
import net.tordevio.throwableaxe.access.IAxeThrower;
import net.tordevio.throwableaxe.access.IProjectile;
import net.tordevio.throwableaxe.enchantments.properties.Mastery;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.CopperThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.DiamondThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.GoldenThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.IronThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.NetheriteThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.StoneThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.WoodenThrownAxeEntity;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("all")
@Mixin(class_1792.class)
public abstract class ItemMixin
{
    /**
     * Maps each axe item to the entity factory used when it is thrown. An axe item that is not a
     * key is not drawn.
     */
    @Unique private static final HashMap<class_1792, class_1676.class_9876<? extends AbstractThrownAxeEntity>> thrownAxes = HashMap.newHashMap(7);

    /**
     * Runs after each item's constructor and rewrites the same entries each time; put replaces
     * values that have equal keys.
     */
    @Inject(method = "<init>(Lnet/minecraft/class_1792$class_1793;)V", at = @At("TAIL"))
    private void Construct(class_1792.class_1793 settings, CallbackInfo info)
    {
        thrownAxes.put(class_1802.field_8406, WoodenThrownAxeEntity::new);
        thrownAxes.put(class_1802.field_8062, StoneThrownAxeEntity::new);
        thrownAxes.put(class_1802.field_61341, CopperThrownAxeEntity::new);
        thrownAxes.put(class_1802.field_8475, IronThrownAxeEntity::new);
        thrownAxes.put(class_1802.field_8825, GoldenThrownAxeEntity::new);
        thrownAxes.put(class_1802.field_8556, DiamondThrownAxeEntity::new);
        thrownAxes.put(class_1802.field_22025, NetheriteThrownAxeEntity::new);
    }

    /**
     * Non-axes fall through to normal use. If method_63692 holds for the stack or CanDraw fails,
     * the result is class_1269.field_5814 and use does not start; otherwise the hand starts using
     * the item.
     */
    @Inject(method = "method_7836(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void DrawAxe(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> info)
    {
        class_1799 stack = user.method_5998(hand);
        if (!IsAxe(stack)) { return; }

        if (stack.method_63692() || !CanDraw(user, stack)) { info.setReturnValue(class_1269.field_5814); }
        else
        {
            user.method_6019(hand);
            info.setReturnValue(class_1269.field_21466);
        }
    }

    /**
     * Compares method_7261(0.5F) with a threshold of 1.0, which Mastery lowers to
     * Mastery.THRESHOLD for its level.
     */
    @Unique
    private boolean CanDraw(class_1657 user, class_1799 stack)
    {
        float threshold = 1.0F;
        int mastery = ThrowAxeHelper.GetMastery(user.method_73183(), stack);
        if (mastery > 0) { threshold = Mastery.THRESHOLD.getF(mastery); }

        return user.method_7261(0.5F) >= threshold;
    }

    /**
     * Non-axes keep their normal behaviour, and non-player users get false. Releasing before the
     * minimum draw throws nothing; at Mastery 0, 10 ticks is below 12.
     */
    @Inject(method = "method_7840(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;I)Z", at = @At("HEAD"), cancellable = true)
    private void StopDrawingAxe(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks, CallbackInfoReturnable<Boolean> info)
    {
        if (!IsAxe(stack)) { return; }

        if (user instanceof class_1657 player)
        {
            int drewDuration = ThrowAxeHelper.GetDrewDuration(player, stack);
            if (drewDuration < ThrowAxeHelper.GetMinDrawDuration(world, stack))
            {
                info.setReturnValue(false);
                return;
            }

            // The level is read from the held stack before TryDecrement, which needs it to decide
            // between spending a token and spending an item.
            int prepared = ThrowAxeHelper.GetWellPrepared(world, stack);
            if (stack.method_63692()) { info.setReturnValue(false); }
            else
            {
                player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
                if (world instanceof class_3218 serverWorld)
                {
                    // This runs on the held stack before TryDecrement copies it, so the thrown
                    // copy carries its result.
                    stack.method_61653(1, player);
                    class_1799 thrownStack = TryDecrement(stack, prepared, player);

                    float progress = ThrowAxeHelper.GetDrawProgress(serverWorld, thrownStack, drewDuration);
                    // IsAxe has already confirmed the item is a map key, so the factory lookup
                    // finds an entry.
                    var axe = class_1676.method_61549(thrownAxes.get(thrownStack.method_7909()), serverWorld, thrownStack, player, 0.0F, ThrowAxeHelper.GetThrowSpeed(progress), 1.0F);

                    int sniping = ThrowAxeHelper.GetSniping(world, axe.method_54759());
                    if (sniping > 0 && axe instanceof IProjectile projectile)
                    {
                        projectile.SetSnipingData(user.method_73189(), sniping);
                    }

                    // Clears tokens on the entity's own stack, so a later TryPickUp refund adds
                    // only one token.
                    if (ThrowAxeHelper.GetWellPrepared(world, axe.method_54759()) > 0) { ThrowAxeHelper.SetToken(axe.method_54759(), 0); }

                    if (player instanceof IAxeThrower thrower) { thrower.Throw(axe); }
                    // When method_56992 holds, the axe's pickup rule becomes field_7594.
                    if (player.method_56992()) { axe.field_7572 = class_1665.class_1666.field_7594; }

                    player.method_7350();
                    world.method_43129(null, axe, class_3417.field_14873, class_3419.field_15248, 1.0F, 0.6F);
                    info.setReturnValue(true);
                }
                else { info.setReturnValue(false); }
            }
        }
        else { info.setReturnValue(false); }
    }

    /**
     * Axes get a fixed maximum use time of 72000, which GetDrewDuration subtracts the remaining
     * ticks from.
     */
    @Inject(method = "method_7881(Lnet/minecraft/class_1799;Lnet/minecraft/class_1309;)I", at = @At("HEAD"), cancellable = true)
    private void AxeMaxUseTime(class_1799 stack, class_1309 user, CallbackInfoReturnable<Integer> info)
    {
        if (IsAxe(stack))
        {
            info.setReturnValue(72000);
        }
    }

    /**
     * Copies one item with its tokens cleared for the throw. Without Well Prepared, or with no
     * tokens left, the held stack loses one item; otherwise a token is spent and the count stays
     * the same. For example, 2 tokens become 1 and the count is unchanged, while 0 tokens means
     * the count drops by 1.
     */
    @Unique
    private class_1799 TryDecrement(class_1799 stack, int wellPrepared, @Nullable class_1309 entity)
    {
        class_1799 returnStack = stack.method_46651(1);
        ThrowAxeHelper.SetToken(returnStack, 0);

        if (wellPrepared <= 0) { stack.method_57008(1, entity); }
        else
        {
            int token = ThrowAxeHelper.GetToken(stack);
            if (token > 0) { ThrowAxeHelper.DecrementToken(stack); }
            else { stack.method_57008(1, entity); }
        }

        return returnStack;
    }

    /**
     * Handles null, and needs both the tag and a map key, so a tagged item that has no factory is
     * never drawn.
     */
    @Unique
    private boolean IsAxe(class_1799 stack)
    {
        return stack != null && stack.method_31573(class_3489.field_42612) && thrownAxes.containsKey(stack.method_7909());
    }
}
