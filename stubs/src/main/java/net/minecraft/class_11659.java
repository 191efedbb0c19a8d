// Stand-in for Minecraft's OrderedRenderCommandQueue: a plain list of the items submitted, with their matrices. It draws no pixels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
    public final List<Item> items = new ArrayList<>();

    public void submitItem(class_1799 stack, Matrix4f matrix, int outlineColor) { items.add(new Item(stack, new Matrix4f(matrix), outlineColor)); }

    public record Item(class_1799 stack, Matrix4f matrix, int outlineColor) {}
}
