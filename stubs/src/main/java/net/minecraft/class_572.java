// Stand-in for Minecraft's BipedEntityModel, with its ArmPose.
package net.minecraft;

public class class_572 {
    public enum class_573 { EMPTY, ITEM, THROW_SPEAR }
}
