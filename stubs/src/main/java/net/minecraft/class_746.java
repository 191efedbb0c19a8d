// Stand-in for Minecraft's ClientPlayerEntity: each tick turns the movement input into movement.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public class_241 input = class_241.ZERO;
    public class_241 movement = class_241.ZERO;

    public class_746(ClientWorld world, GameProfile profile) { super(world, profile); }

    public void method_5773() {
        super.method_5773();
        movement = method_67270(input);
    }

    /**
     * Leaves out Minecraft's sneaking slowdown and its direction-based scaling.
     */
    private class_241 method_67270(class_241 input) {
        if (input.x() == 0 && input.y() == 0) { return input; }
        class_241 movement = input.method_35582(0.98f);
        if (isUsingItem()) { movement = movement.method_35582(0.2f); }
        return movement;
    }
}
