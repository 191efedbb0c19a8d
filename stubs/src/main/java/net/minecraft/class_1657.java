// Stand-in for Minecraft's PlayerEntity: inventory, stats, attack cooldown, melee attack and touching entities each tick.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_11890 {
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public boolean creative;
    private final class_1661 inventory = new class_1661();
    private final GameProfile profile;
    private int lastAttackedTicks;

    public class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.PLAYER, world);
        this.profile = profile;
        setUuid(profile.id());
        method_5996(class_5134.field_23719).setBaseValue(0.1);
        method_5996(class_5134.field_23721).setBaseValue(1);
    }

    public GameProfile getGameProfile() { return profile; }

    public class_1661 method_31548() { return inventory; }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_67533().get(inventory.selectedSlot) : super.method_5998(hand); }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) { inventory.method_67533().set(inventory.selectedSlot, stack); }
        else { super.setStackInHand(hand, stack); }
    }

    public class_1306 method_6068() { return class_1306.field_6183; }

    public boolean method_56992() { return creative; }

    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public float method_7261(float baseTime) { return Math.clamp((lastAttackedTicks + baseTime) / (float) (20 / heldValue(class_5134.ATTACK_SPEED)), 0, 1); }

    public void method_7350() { lastAttackedTicks = 0; }

    /**
     * Hits the target with the attack damage of the weapon in hand, which then takes its durability cost.
     */
    public void attack(class_1297 target) {
        class_1799 weapon = method_5998(class_1268.field_5808);
        // Damage is not scaled by the attack cooldown here, and there are no critical, sweeping or
        // knockback hits as in the game.
        if (method_73183() instanceof class_3218 world && target.method_64397(world, world.method_48963().playerAttack(this), (float) heldValue(class_5134.field_23721))
                && target instanceof class_1309 living) { weapon.method_59979(living, this); }
        method_7350();
    }

    /**
     * The attribute's value with the modifiers of the item in the main hand on it.
     */
    private double heldValue(class_6880<EntityAttribute> attribute) {
        class_1324 instance = new class_1324(method_5996(attribute).getValue());
        class_9285 modifiers = method_5998(class_1268.field_5808).method_58694(class_9334.field_49636);
        if (modifiers != null) { modifiers.comp_2393().stream().filter(entry -> entry.comp_2395().equals(attribute)).forEach(entry -> instance.method_61163(entry.comp_2396())); }
        return instance.getValue();
    }

    public void method_5773() {
        super.method_5773();
        lastAttackedTicks++;
        if (method_73183().method_8608()) { return; }
        // Entities are touched here even by a dead player, while the game skips this for a dead or
        // spectating player.
        for (class_1297 entity : method_73183().method_8390(class_1297.class, method_5829().expand(1, 0.5, 1), entity -> entity != this)) { entity.method_5694(this); }
    }

    protected void method_5652(class_11372 view) { super.method_5652(view); }

    protected void method_5749(class_11368 view) { super.method_5749(view); }
}
