// Stand-in for Minecraft's ServerChunkManager: a packet goes to the world's list and to each player within the entity's tracking range.
package net.minecraft;

public class class_3215 {
    private final class_3218 world;

    public class_3215(class_3218 world) { this.world = world; }

    public void method_18751(class_1297 entity, class_2596 packet) {
        world.packets.add(packet);
        for (class_3222 player : world.method_18456()) {
            if (player.method_5739(entity) <= entity.method_5864().maxTrackingRange * 16) { player.send(packet); }
        }
    }
}
