// Stand-in for Minecraft's LivingEntity: health, attributes, hands and item use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
    protected class_1799 field_6277 = class_1799.EMPTY;
    private final Map<class_6880<EntityAttribute>, class_1324> attributes = new HashMap<>();
    private final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;
    private float health = 20;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    protected void method_5693(class_2945.class_9222 builder) {}

    protected void method_5652(class_11372 view) { view.method_71464("Health", health); }

    protected void method_5749(class_11368 view) { health = view.method_71423("Health", 20); }

    /**
     * Every living entity has an instance of each registered attribute.
     */
    @Nullable
    public class_1324 method_5996(class_6880<EntityAttribute> attribute) { return attributes.computeIfAbsent(attribute, key -> new class_1324(key.value().fallback())); }

    public abstract class_1306 method_6068();

    public boolean method_56992() { return false; }

    public float getHealth() { return health; }

    public boolean method_5805() { return super.method_5805() && health > 0; }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public void setStackInHand(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public boolean isUsingItem() { return !field_6277.method_7960(); }

    public class_1268 getActiveHand() { return activeHand; }

    public class_1799 method_6030() { return field_6277; }

    public int method_6014() { return itemUseTimeLeft; }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !isUsingItem()) {
            field_6277 = stack;
            itemUseTimeLeft = stack.method_7935(this);
            activeHand = hand;
        }
    }

    public void stopUsingItem() {
        if (isUsingItem()) { field_6277.onStoppedUsing(method_73183(), this, itemUseTimeLeft); }
        field_6277 = class_1799.EMPTY;
        itemUseTimeLeft = 0;
    }

    public void method_5773() {
        super.method_5773();
        if (!isUsingItem()) { return; }
        // The hand is compared by identity here and use never finishes at zero, while the game
        // compares the items and finishes using the item when its time runs out.
        if (method_5998(activeHand) == field_6277) { itemUseTimeLeft--; }
        else { field_6277 = class_1799.EMPTY; }
    }

    /**
     * Only a dead entity refuses damage here; the game also ignores hits during the invulnerable
     * ticks after a hit and applies knockback.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) { return false; }
        this.method_6074(world, source, amount);
        return true;
    }

    /**
     * The full amount comes off the health here, while the game first reduces it by armor,
     * resistance effects and absorption.
     */
    protected void method_6074(class_3218 world, class_1282 source, float amount) { health -= amount; }

    /**
     * A plain living entity, for the game's mobs.
     */
    public static class Mob extends class_1309 {
        public Mob(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

        public class_1306 method_6068() { return class_1306.field_6183; }
    }
}
