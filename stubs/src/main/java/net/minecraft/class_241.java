// Stand-in for Minecraft's Vec2f.
package net.minecraft;

public record class_241(float x, float y) {
    public static final class_241 ZERO = new class_241(0, 0);

    public class_241 method_35582(float value) { return new class_241(x * value, y * value); }
}
