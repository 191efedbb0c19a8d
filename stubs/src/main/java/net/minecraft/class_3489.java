// Stand-in for Minecraft's ItemTags; the tag's values ship as data in the stand-in jar.
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_42612 = new class_6862<>(class_7924.field_41197, class_2960.method_60656("axes"));
}
