/*
 * Base projectile for the thrown axes, extending class_1665. The owner constructor fixes draw
 * progress and bonded status in tracked data and takes the attack value from the stack. On the
 * first entity hit, method_7454 turns these into damage and hit effects, then sets dealtDamage,
 * which stops further entity hits and the ground slowdown in method_65058. Only the owner may pick
 * the axe up, and removal notifies an IAxeThrower owner. Draw progress, bonded status and
 * dealtDamage are saved and loaded; the attack value is not.
 */
package net.tordevio.throwableaxe.entities.axes;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2616;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_9109;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.tordevio.throwableaxe.access.IAxeThrower;
import net.tordevio.throwableaxe.damage_types.ModDamageTypes;
import net.tordevio.throwableaxe.enchantments.properties.Impact;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;
import net.tordevio.timed_modifier_api.api.TimedModifierAPI;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("UnstableApiUsage")
public abstract class AbstractThrownAxeEntity extends class_1665 {
    /**
     * Defaults to 0f; method_7454 counts a value of 1 or more as a full draw and also uses it for
     * the damage factor.
     */
    private static final class_2940<Float> DRAW_PROGRESS = class_2945.method_12791(AbstractThrownAxeEntity.class, class_2943.field_13320);
    /**
     * Defaults to false and is set once at throw time from ThrowAxeHelper.IsBonded.
     */
    private static final class_2940<Boolean> BONDED = class_2945.method_12791(AbstractThrownAxeEntity.class, class_2943.field_13323);
    /**
     * Starts at 1 and is changed only by UpdateAttackDamage in the owner constructor; method_5652
     * does not write it, so method_5749 never restores it.
     */
    private double attackDamage = 1;
    /**
     * Becomes true on the first entity hit and goes back to false only through method_5749 reading
     * a false value.
     */
    private boolean dealtDamage = false;

    protected AbstractThrownAxeEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The same stack goes into both stack arguments of the class_1665 constructor; tracked values
     * and the attack value keep their defaults.
     */
    protected AbstractThrownAxeEntity(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack) {
        super(type, x, y, z, world, stack, stack);
    }

    /**
     * Passes null as the last super argument, then fixes the tracked values from the stack and
     * owner; later changes to the stack do not update them.
     */
    protected AbstractThrownAxeEntity(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack) {
        super(type, owner, world, stack, null);

        this.field_6011.method_12778(
                DRAW_PROGRESS,
                ThrowAxeHelper.GetDrawProgress(
                        world,
                        stack,
                        stack.method_7935(owner)
                                - owner.method_6014()));

        this.field_6011.method_12778(
                BONDED,
                ThrowAxeHelper.IsBonded(
                        world,
                        stack
                ));

        UpdateAttackDamage(stack);
    }

    /**
     * Walks the field_49636 entries in order and keeps the value of the first one whose attribute
     * matches class_5134.field_23721; later matches are ignored because of the break, and with no
     * match attackDamage is left as it was.
     */
    private void UpdateAttackDamage(class_1799 stack) {
        for (class_9285.class_9287 mod : stack.method_58694(class_9334.field_49636).comp_2393()) {
            if (mod.comp_2395().method_40225(class_5134.field_23721.method_40230().get())) {
                attackDamage = mod.comp_2396().comp_2449();
                break;
            }
        }
    }

    public boolean IsBonded() {
        return this.field_6011.method_12789(BONDED);
    }

    public boolean IsInGround() {
        return method_65059();
    }

    public float GetDrawProgress() {
        return this.field_6011.method_12789(DRAW_PROGRESS);
    }

    protected abstract class_1799 method_57314();

    /**
     * After super, a call with inGround true, an impact level above 0 and no entity hit yet gives
     * each live class_1309 in the bounding box grown by 8 on every side, except the owner and any
     * entity for which method_5722 of the owner is true, a timed field_23719 modifier.
     */
    @Override
    protected void method_65058(boolean inGround) {
        super.method_65058(inGround);

        var world = method_73183();
        int impact = ThrowAxeHelper.GetImpact(world, method_54759());
        if (inGround && impact > 0 && !dealtDamage) {
            for (var entity : world.method_8390(
                            class_1309.class,
                            method_5829().method_1014(8),
                            e -> e.method_5805() && !e.equals(method_24921()) && !e.method_5722(method_24921())
                    )) {

                // The amount is minus half of SLOWNESS and the length is DURATION halved with
                // integer division: if SLOWNESS.get returned 0.09 and DURATION were 161, the
                // modifier would be -0.045 for 80.
                TimedModifierAPI.overrideModifier(
                        entity,
                        class_5134.field_23719,
                        new class_1322(
                                Impact.SLOWNESS_WEAK_ID,
                                -Impact.SLOWNESS.get(impact) / 2,
                                class_1322.class_1323.field_6330
                        ),
                        Impact.DURATION / 2
                );
            }
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(
                DRAW_PROGRESS,
                0f
        );

        builder.method_56912(
                BONDED,
                false
        );
    }

    /**
     * Once an entity has been hit, no further entity collisions are found, so the axe passes
     * through other entities.
     */
    @Override
    protected @Nullable class_3966 method_7434(class_243 currentPosition, class_243 nextPosition) {
        return dealtDamage ? null : super.method_7434(currentPosition, nextPosition);
    }

    /**
     * For every removal reason, an IAxeThrower owner receives this axe through PickUp before the
     * super removal.
     */
    @Override
    public void method_5650(class_1297.class_5529 reason) {
        if (method_24921() instanceof IAxeThrower thrower) {
            thrower.PickUp(this);
        }
        super.method_5650(reason);
    }

    /**
     * full is read before any damage work. The attacker in the source is the owner, or the axe
     * itself when there is no owner, and method_60120 adjusts the damage only on a class_3218
     * world, before the draw-progress factor from method_16439 with 0 and 1.5.
     */
    protected void method_7454(class_3966 entityHitResult) {
        var target = entityHitResult.method_17782();
        boolean full = GetDrawProgress() >= 1;
        float damage = (float) attackDamage;

        var owner = method_24921();
        class_1282 source = ModDamageTypes.ThrownAxe(method_73183(), this, owner == null ? this : owner);
        if (method_73183() instanceof class_3218 serverWorld) {
            damage = class_1890.method_60120(
                    serverWorld,
                    method_59958(),
                    target,
                    source,
                    damage
            );
        }

        damage *= class_3532.method_16439(
                GetDrawProgress(),
                0,
                1.5f
        );

        // Set before the damage call, so a hit that method_64397 rejects, or a hit on a world that
        // is not a class_3218, still ends entity hits for this axe.
        dealtDamage = true;
        if (method_73183() instanceof class_3218 world && target.method_64397(world, source, damage)) {
            // Returning here also skips method_59859 and the velocity update below.
            if (target.method_5864() == class_1299.field_6091) {
                return;
            }

            class_1890.method_63016(
                    world,
                    target,
                    source,
                    method_59958(),
                    item -> method_5768(world)
            );

            if (target instanceof class_1309 living) {
                this.method_59957(living, source);

                this.method_7450(living);
                // Only a stored progress of 1 or more takes this branch; 0.99, for example, takes
                // the else branch.
                if (full) {
                    method_5783(class_3417.field_15016, 1, 1);
                    world.method_14178().method_18751(
                            this,
                            new class_2616(
                                    target,
                                    4
                            )
                    );
                } else {
                    method_5783(class_3417.field_14840, 1, 1);
                }
            }
        }

        // Runs for every hit not cut short above, including rejected damage and non-class_3218
        // worlds.
        method_59859(class_9109.field_48348, target, field_60558, false);
        method_18799(method_18798().method_18805(0.02, 0.2, 0.02));
    }

    /**
     * A non-owner gets false at once. For the owner, ThrowAxeHelper.TryPickUp runs first, and the
     * super check runs only if it returns false.
     */
    @Override
    protected boolean method_34713(class_1657 player) {
        if (!player.equals(method_24921())) {
            return false;
        }

        return ThrowAxeHelper.TryPickUp(method_54759(), player) || super.method_34713(player);
    }

    /**
     * Returns the same stack as method_54759; method_7454 passes it to method_60120 and
     * method_63016.
     */
    public class_1799 method_59958() {
        return this.method_54759();
    }

    /**
     * The super handling runs only if method_34714 accepts the player or the axe has no owner;
     * otherwise the call does nothing.
     */
    @Override
    public void method_5694(class_1657 player) {
        if (method_34714(player) || method_24921() == null) {
            super.method_5694(player);
        }
    }

    /**
     * Keys must match those written in method_5652; a missing key gives 0f, false and false.
     */
    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        this.field_6011.method_12778(DRAW_PROGRESS, view.method_71423("DrawProgress", 0f));
        this.field_6011.method_12778(BONDED, view.method_71433("IsBonded", false));
        this.dealtDamage = view.method_71433("DealtDamage", false);
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71464("DrawProgress", this.field_6011.method_12789(DRAW_PROGRESS));
        view.method_71472("IsBonded", IsBonded());
        view.method_71472("DealtDamage", this.dealtDamage);
    }

    protected class_3414 method_7440() {
        return class_3417.field_55605;
    }

    /**
     * When field_7572 equals class_1665.class_1666.field_7593, the call does nothing.
     */
    @Override
    public void method_7446() {
        if (this.field_7572 != class_1665.class_1666.field_7593) {
            super.method_7446();
        }
    }

    /**
     * Returns true for every camera position.
     */
    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        return true;
    }
}
