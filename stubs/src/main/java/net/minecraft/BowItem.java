// Stand-in for Minecraft's BowItem: the release shoots the arrow that createArrowEntity makes.
package net.minecraft;

public class BowItem extends class_1811 {
    public BowItem(class_1792.class_1793 settings) { super(settings); }

    public int method_7881(class_1799 stack, class_1309 user) { return 72000; }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        float seconds = (method_7881(stack, user) - remainingUseTicks) / 20f;
        float pull = Math.min((seconds * seconds + seconds * 2) / 3, 1);
        if (pull < 0.1f || world.method_8608()) { return false; }
        // Unlike Minecraft, needs no ammo, uses none, damages no bow and plays no sound.
        class_1676 arrow = method_57344(world, user, stack, new class_1799(class_1802.ARROW), pull == 1);
        arrow.setVelocity(user, user.getPitch(), user.getYaw(), 0, pull * 3, 1);
        world.spawnEntity(arrow);
        return true;
    }
}
