// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

public class ClientWorld extends class_1937 {
    public ClientWorld(class_5455 registries) { super(registries, true); }
}
