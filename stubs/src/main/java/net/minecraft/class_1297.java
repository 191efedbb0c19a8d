// Stand-in for Minecraft's Entity: id, UUID, position, motion, rotation and synced data in a world; equal by entity id, as the game's.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.Nullable;

public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean glowing;
    private final class_1299<?> type;
    private final class_1937 world;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.ZERO;
    private class_243 velocity = class_243.ZERO;
    private float yaw, pitch, lastYaw, lastPitch;
    @Nullable private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.build();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5652(class_11372 view);

    protected abstract void method_5749(class_11368 view);

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    /**
     * Only the last angles and the age advance here; the game's tick also runs the base tick with
     * its fire, fluid and portal checks.
     */
    public void method_5773() {
        lastYaw = yaw;
        lastPitch = pitch;
        field_6012++;
    }

    public void writeData(class_11372 view) {
        // Only the UUID is written here; the game also writes position, motion, rotation and other
        // entity data.
        view.method_71468("UUID", class_4844.field_40825, uuid);
        method_5652(view);
    }

    public void readData(class_11368 view) {
        // Only the UUID is read back here, while the game also restores position, motion, rotation
        // and the rest it wrote.
        view.method_71426("UUID", class_4844.field_40825).ifPresent(uuid -> this.uuid = uuid);
        method_5749(view);
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public UUID method_5667() { return uuid; }

    public void setUuid(UUID uuid) { this.uuid = uuid; }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_73183() { return world; }

    public class_243 method_73189() { return pos; }

    public void setPosition(class_243 pos) { this.pos = pos; }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public float getYaw() { return yaw; }

    public void setYaw(float yaw) { this.yaw = yaw; }

    public float getPitch() { return pitch; }

    public void setPitch(float pitch) { this.pitch = pitch; }

    public float method_61415(float tickProgress) { return class_3532.method_16439(tickProgress, lastYaw, yaw); }

    public float method_61414(float tickProgress) { return class_3532.method_16439(tickProgress, lastPitch, pitch); }

    public double getEyeY() { return pos.y() + type.eyeHeight; }

    public final class_238 method_5829() { return new class_238(pos.x() - type.width / 2, pos.y(), pos.z() - type.width / 2, pos.x() + type.width / 2, pos.y() + type.height, pos.z() + type.width / 2); }

    public float method_5739(class_1297 other) { return (float) pos.method_1022(other.pos); }

    /**
     * The stand-in has no scoreboard, so no entity has a team.
     */
    public final boolean method_5722(class_1297 other) { return false; }

    public boolean method_5727(double cameraX, double cameraY, double cameraZ) { return true; }

    public boolean isGlowing() { return glowing; }

    public void method_5694(class_1657 player) {}

    @Nullable
    public class_1799 method_59958() { return null; }

    /**
     * Volume and pitch are dropped here, while the game passes both, with the entity's sound
     * category, and plays nothing for a silent entity.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { world.playSound(sound, pos); }

    public boolean method_5805() { return !method_31481(); }

    public final boolean method_31481() { return removalReason != null; }

    public void method_5650(class_5529 reason) {
        removalReason = reason;
        world.entities.remove(this);
    }

    public void method_5768(class_3218 world) { method_5650(class_5529.KILLED); }

    @Override
    public boolean equals(Object other) { return other instanceof class_1297 entity && entity.id == id; }

    @Override
    public int hashCode() { return id; }

    public enum class_5529 { KILLED, DISCARDED }
}
