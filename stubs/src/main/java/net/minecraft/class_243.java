// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public static final class_243 ZERO = new class_243(0, 0, 0);

    public class_243 method_1020(class_243 other) { return new class_243(x - other.x, y - other.y, z - other.z); }

    public class_243 add(class_243 other) { return new class_243(x + other.x, y + other.y, z + other.z); }

    public double method_1022(class_243 other) { return method_1020(other).length(); }

    public double method_1026(class_243 other) { return x * other.x + y * other.y + z * other.z; }

    public class_243 method_1029() {
        double length = length();
        return length < 1.0E-5 ? ZERO : method_18805(1 / length, 1 / length, 1 / length);
    }

    public class_243 method_18805(double factorX, double factorY, double factorZ) { return new class_243(x * factorX, y * factorY, z * factorZ); }

    public class_243 scale(double factor) { return method_18805(factor, factor, factor); }

    public double length() { return Math.sqrt(method_1026(this)); }
}
