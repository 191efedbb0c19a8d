// Stand-in for Minecraft's PlayerInventory: 36 main slots, one selected.
package net.minecraft;

public class class_1661 {
    public int selectedSlot;
    private final class_2371<class_1799> main = class_2371.ofSize(36, class_1799.EMPTY);

    public class_2371<class_1799> method_67533() { return main; }

    /**
     * Only empty slots are filled here, while the game first tops up stacks of the same item.
     */
    public boolean insertStack(class_1799 stack) {
        for (int slot = 0; slot < main.size(); slot++) {
            if (main.get(slot).method_7960()) {
                main.set(slot, stack.copy());
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }
}
