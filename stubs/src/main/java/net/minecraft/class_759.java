// Stand-in for Minecraft's HeldItemRenderer: poses the first-person item in hand and renders it through the queue.
package net.minecraft;

public class class_759 {
    private final class_10442 itemModelManager;

    public class_759(class_10442 itemModelManager) { this.itemModelManager = itemModelManager; }

    public void renderItem(float tickProgress, class_4587 matrices, class_11659 queue, class_746 player, int light) {
        // Main hand only, with swing and equip progress fixed at zero, unlike Minecraft.
        method_3228(player, tickProgress, player.getPitch(), class_1268.field_5808, 0, player.method_5998(class_1268.field_5808), 0, matrices, queue, light);
    }

    private void method_3228(class_742 player, float tickProgress, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_11659 queue, int light) {
        class_1306 arm = hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
        matrices.method_22903();
        if (item.method_7909() == class_1802.CROSSBOW) { this.method_3224(matrices, arm, equipProgress); }
        else if (player.isUsingItem() && player.method_6014() > 0 && player.getActiveHand() == hand) {
            // Poses just one use action; Minecraft poses each kind differently.
            switch (item.method_7976()) {
                case field_8952 -> this.method_3224(matrices, arm, equipProgress);
                default -> {}
            }
        } else { this.method_3224(matrices, arm, equipProgress); }
        class_10444 state = new class_10444();
        itemModelManager.method_65595(state, item, class_811.FIRST_PERSON, player);
        state.method_65604(matrices, queue, light, class_4608.field_21444, 0);
        matrices.method_22909();
    }

    private void method_3224(class_4587 matrices, class_1306 arm, float equipProgress) { matrices.method_22904((arm == class_1306.field_6183 ? 1 : -1) * 0.56f, -0.52f - 0.6f * equipProgress, -0.72f); }
}
