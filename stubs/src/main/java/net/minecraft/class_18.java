// Stand-in for Minecraft's PersistentState.
package net.minecraft;

public abstract class class_18 {
    /**
     * Unlike Minecraft, there is no setter, so nothing clears this flag once it is set.
     */
    private boolean dirty;

    public void method_80() { dirty = true; }

    public boolean isDirty() { return dirty; }
}
