// Stand-in for Minecraft's RangedWeaponItem.
package net.minecraft;

public abstract class class_1811 extends class_1792 {
    public class_1811(class_1792.class_1793 settings) { super(settings); }

    protected class_1676 method_57344(class_1937 world, class_1309 shooter, class_1799 weaponStack, class_1799 projectileStack, boolean critical) {
        // Unlike Minecraft, the critical flag is ignored and a plain arrow is made whatever the
        // projectile item is.
        return new ArrowEntity(world, shooter, projectileStack.method_46651(1), weaponStack);
    }
}
