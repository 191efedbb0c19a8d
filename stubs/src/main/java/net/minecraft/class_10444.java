// Stand-in for Minecraft's ItemRenderState: rendering submits the item with the current matrix to the queue.
package net.minecraft;

public class class_10444 {
    public class_1799 stack = class_1799.EMPTY;
    public class_811 displayContext;

    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) { queue.submitItem(stack, matrices.peek(), outlineColor); }
}
