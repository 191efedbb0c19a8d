// Stand-in for Minecraft's TridentItem: the release throws a TridentEntity kept in one local.
package net.minecraft;

public class class_1835 extends class_1792 {
    public class_1835(class_1792.class_1793 settings) { super(settings); }

    public int method_7881(class_1799 stack, class_1309 user) { return 72000; }

    public class_1839 getUseAction(class_1799 stack) { return class_1839.field_8951; }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Unlike Minecraft, use is never refused.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Unlike Minecraft, throwing skips riptide, durability loss, sound and stats.
        if (!(user instanceof class_1657 player) || method_7881(stack, user) - remainingUseTicks < 10 || !(world instanceof class_3218 serverWorld)) { return false; }
        class_1685 trident = class_1676.method_61549(class_1685::new, serverWorld, stack, player, 0, 2.5f, 1);
        if (player.method_56992()) { trident.field_7572 = class_1665.class_1666.field_7594; }
        stack.method_57008(1, player);
        return true;
    }
}
