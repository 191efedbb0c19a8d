// Stand-in for Minecraft's ForgingScreenHandler: two input slots and an output; a change of input updates the result.
package net.minecraft;

public abstract class class_4861 {
    protected final class_1263 field_22480 = new class_1263(2);
    protected final class_1263 output = new class_1263(1);

    public abstract void method_24928();

    public void setInput(int slot, class_1799 stack) {
        field_22480.setStack(slot, stack);
        method_24928();
    }

    public class_1799 getOutput() { return output.method_5438(0); }
}
