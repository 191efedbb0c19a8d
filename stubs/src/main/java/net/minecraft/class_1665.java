// Stand-in for Minecraft's PersistentProjectileEntity: flies with drag and gravity, hits the first living entity on its path, lies on the flat floor (y = 0) and is picked up.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    private class_1799 stack;
    private boolean inGround;
    private int life;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
        stack = method_57314();
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack, @Nullable class_1799 weapon) {
        this(type, world);
        this.stack = stack.copy();
        setPosition(new class_243(x, y, z));
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, @Nullable class_1799 weapon) {
        this(type, owner.method_73189().x(), owner.getEyeY() - 0.1, owner.method_73189().z(), world, stack, weapon);
        setOwner(owner);
        if (owner instanceof class_1657) { field_7572 = class_1666.field_7593; }
    }

    protected abstract class_1799 method_57314();

    protected void method_5693(class_2945.class_9222 builder) {}

    protected void method_5652(class_11372 view) {}

    protected void method_5749(class_11368 view) {}

    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

    public class_1799 method_54759() { return stack; }

    protected boolean method_65059() { return inGround; }

    protected void method_65058(boolean inGround) { this.inGround = inGround; }

    protected class_3414 method_7440() { return class_3417.ENTITY_ARROW_HIT; }

    public void method_5773() {
        super.method_5773();
        if (inGround) {
            method_7446();
            return;
        }
        class_243 from = method_73189(), to = from.add(method_18798());
        class_3966 hit = method_7434(from, to);
        if (hit != null) {
            method_7454(hit);
            return;
        }
        if (to.y() <= 0) {
            setPosition(new class_243(to.x(), 0, to.z()));
            method_18799(class_243.ZERO);
            // The pitch is fixed at 1 here, while the game randomizes the pitch of this sound.
            method_5783(method_7440(), 1, 1);
            method_65058(true);
            return;
        }
        setPosition(to);
        method_18799(method_18798().scale(0.99).add(new class_243(0, -0.05, 0)));
        faceVelocity();
    }

    @Nullable
    protected class_3966 method_7434(class_243 currentPosition, class_243 nextPosition) {
        class_3966 hit = null;
        double nearest = 2;
        for (class_1309 entity : method_73183().method_8390(class_1309.class, new class_238(currentPosition, nextPosition).method_1014(1), entity -> entity.method_5805() && !method_34714(entity))) {
            double along = entity.method_5829().raycast(currentPosition, nextPosition);
            if (along >= 0 && along < nearest) {
                nearest = along;
                hit = new class_3966(entity);
            }
        }
        return hit;
    }

    /**
     * As an arrow: damage by speed, from this projectile and its owner.
     */
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 target = entityHitResult.method_17782(), owner = method_24921();
        class_1282 source = method_73183().method_48963().arrow(this, owner == null ? this : owner);
        if (method_73183() instanceof class_3218 world && target.method_64397(world, source, (float) Math.ceil(method_18798().length() * 2))) {
            if (target instanceof class_1309 living) {
                method_59957(living, source);
                method_7450(living);
            }
            method_5650(class_5529.DISCARDED);
        } else { method_59859(class_9109.field_48348, target, field_60558, false); }
    }

    /**
     * The stand-in has no knockback enchantments, so a projectile adds no knockback.
     */
    protected void method_59957(class_1309 target, class_1282 source) {}

    protected void method_7450(class_1309 target) {}

    protected void method_7446() {
        if (++life >= 1200) { method_5650(class_5529.DISCARDED); }
    }

    protected boolean method_34713(class_1657 player) {
        return switch (field_7572) {
            case field_7593 -> player.method_31548().insertStack(stack.copy());
            case field_7594 -> player.method_56992();
            default -> false;
        };
    }

    public void method_5694(class_1657 player) {
        // The pickup happens as soon as the projectile lies on the ground here; the game also
        // waits for its shake to end and sends the pickup animation.
        if (!method_73183().method_8608() && inGround && method_34713(player)) { method_5650(class_5529.DISCARDED); }
    }

    public enum class_1666 { field_7592, field_7593, field_7594 }
}
