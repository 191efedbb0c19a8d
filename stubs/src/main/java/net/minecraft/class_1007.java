// Stand-in for Minecraft's PlayerEntityRenderer: the arm pose of the main hand from the item in use.
package net.minecraft;

public class class_1007 extends class_897<class_11890, class_1007.State> {
    public class_1007(class_5617.class_5618 context) { super(context); }

    public State method_55269() { return new State(); }

    public void method_62354(class_11890 player, State state, float tickProgress) {
        super.method_62354(player, state, tickProgress);
        state.rightArmPose = method_4210(player, player.method_5998(class_1268.field_5808), class_1268.field_5808);
    }

    private static class_572.class_573 method_4210(class_11890 player, class_1799 stack, class_1268 hand) {
        if (stack.method_7960()) { return class_572.class_573.EMPTY; }
        // Minecraft also gives poses for bows, crossbows, shields and more; here every other item
        // is ITEM.
        if (player.getActiveHand() == hand && player.method_6014() > 0 && stack.method_7976() == class_1839.field_8951) { return class_572.class_573.THROW_SPEAR; }
        return class_572.class_573.ITEM;
    }

    public static class State extends class_10017 {
        public class_572.class_573 rightArmPose;
    }
}
