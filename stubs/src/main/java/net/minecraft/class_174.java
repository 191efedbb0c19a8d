// Stand-in for Minecraft's Criteria.
package net.minecraft;

public class class_174 {
    private static <T extends class_179<?>> T method_767(String id, T criterion) { return class_2378.method_10230(class_7923.CRITERION, class_2960.parse(id), criterion); }
}
