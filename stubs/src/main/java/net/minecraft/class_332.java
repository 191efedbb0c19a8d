// Stand-in for Minecraft's DrawContext: text drawn goes to a plain list, as "text x y".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_332 {
    public final List<String> texts = new ArrayList<>();

    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, @Nullable String stackCountText) {
        if (!stack.method_7960()) { this.method_64859(textRenderer, stack, x, y, stackCountText); }
    }

    /**
     * Only places the count text; Minecraft's overlay also draws the durability bar and the
     * cooldown shade.
     */
    private void method_64859(class_327 textRenderer, class_1799 stack, int x, int y, @Nullable String stackCountText) {
        if (stack.getCount() != 1 || stackCountText != null) {
            String text = stackCountText == null ? String.valueOf(stack.getCount()) : stackCountText;
            method_51433(textRenderer, text, x + 19 - 2 - textRenderer.method_1727(text), y + 6 + 3, -1, true);
        }
    }

    public void method_51433(class_327 textRenderer, @Nullable String text, int x, int y, int color, boolean shadow) {
        if (text != null) { texts.add(text + " " + x + " " + y); }
    }
}
