// Stand-in for Minecraft's GrindstoneScreenHandler: one enchanted input comes out with its enchantments, curses aside, taken off.
package net.minecraft;

public class class_3803 {
    private static final class_6862<class_1887> CURSE = new class_6862<>(class_7924.field_41265, class_2960.method_60656("curse"));
    private final class_1263 input = new class_1263(2);
    private final class_1263 result = new class_1263(1);

    public void setInput(int slot, class_1799 stack) {
        input.setStack(slot, stack);
        class_1799 first = input.method_5438(0), second = input.method_5438(1);
        // Two filled slots always give an empty result here, where Minecraft merges two of the
        // same item.
        result.setStack(0, first.method_7960() == second.method_7960() ? class_1799.EMPTY : method_16693((first.method_7960() ? second : first).copy()));
    }

    public class_1799 getOutput() { return result.method_5438(0); }

    private class_1799 method_16693(class_1799 item) {
        class_1890.method_57531(item, builder -> builder.remove(enchantment -> !enchantment.isIn(CURSE)));
        return item;
    }
}
