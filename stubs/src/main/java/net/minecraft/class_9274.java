// Stand-in for Minecraft's AttributeModifierSlot.
package net.minecraft;

public enum class_9274 {
    field_49217("mainhand"), ANY("any");

    public final String id;

    class_9274(String id) { this.id = id; }
}
