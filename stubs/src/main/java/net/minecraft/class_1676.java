// Stand-in for Minecraft's ProjectileEntity: an owner by UUID, aiming along a shooter's look, deflection.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1676 extends class_1297 {
    @Nullable protected class_10583<class_1297> field_60558;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    @Nullable
    public class_1297 method_24921() { return field_60558 == null ? null : field_60558.resolve(method_73183()); }

    public void setOwner(@Nullable class_1297 owner) { field_60558 = owner == null ? null : new class_10583<>(owner.method_5667()); }

    protected boolean method_34714(class_1297 entity) { return field_60558 != null && field_60558.uuid().equals(entity.method_5667()); }

    public static <T extends class_1676> T method_61549(class_9876<T> creator, class_3218 world, class_1799 stack, class_1309 shooter, float roll, float speed, float divergence) {
        T projectile = creator.create(world, shooter, stack);
        projectile.setVelocity(shooter, shooter.getPitch(), shooter.getYaw(), roll, speed, divergence);
        world.spawnEntity(projectile);
        return projectile;
    }

    /**
     * Along the look of those angles at that speed, spread at random by the divergence.
     */
    public void setVelocity(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double radians = Math.PI / 180;
        class_243 direction = new class_243(-Math.sin(yaw * radians) * Math.cos(pitch * radians), -Math.sin((pitch + roll) * radians), Math.cos(yaw * radians) * Math.cos(pitch * radians));
        var random = method_73183().random;
        class_243 spread = new class_243(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).scale(0.0172275 * divergence);
        // The shooter's own motion is not added here, while the game adds it to the projectile's
        // velocity.
        method_18799(direction.method_1029().add(spread).scale(speed));
        faceVelocity();
    }

    protected void faceVelocity() {
        class_243 velocity = method_18798();
        setYaw((float) Math.toDegrees(Math.atan2(velocity.x(), velocity.z())));
        setPitch((float) Math.toDegrees(Math.atan2(velocity.y(), Math.hypot(velocity.x(), velocity.z()))));
    }

    public boolean method_59859(class_9109 deflection, @Nullable class_1297 deflector, @Nullable class_10583<class_1297> owner, boolean fromAttack) {
        deflection.deflect(this, deflector);
        field_60558 = owner;
        return true;
    }

    protected void method_7454(class_3966 entityHitResult) {}

    public interface class_9876<T extends class_1676> {
        T create(class_3218 world, class_1309 shooter, class_1799 stack);
    }
}
