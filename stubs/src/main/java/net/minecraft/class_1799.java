// Stand-in for Minecraft's ItemStack: an item, a count, damage and components (the item's defaults, then the stack's own).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0, new HashMap<>());
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;
    private int count;
    private int damage;

    public class_1799(class_1935 item) { this(item.asItem(), 1, new HashMap<>(item.asItem().components)); }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public boolean method_31573(class_6862<class_1792> tag) { return tag.contains(class_7923.ITEM.getId(method_7909())); }

    public class_1799 copy() {
        if (method_7960()) { return EMPTY; }
        class_1799 copy = new class_1799(item, count, new HashMap<>(components));
        copy.damage = damage;
        return copy;
    }

    public class_1799 method_46651(int count) {
        class_1799 copy = copy();
        if (copy != EMPTY) { copy.count = count; }
        return copy;
    }

    public void method_57008(int amount, @Nullable class_1309 entity) {
        if (entity == null || !entity.method_56992()) { count -= amount; }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57379(class_9331<T> type, @Nullable T value) { return (T) components.put(type, value); }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }

    public <T> T method_58695(class_9331<T> type, T fallback) {
        T value = method_58694(type);
        return value == null ? fallback : value;
    }

    public class_9304 method_58657() { return method_58695(class_9334.ENCHANTMENTS, class_9304.EMPTY); }

    /**
     * The weapon component's damage per attack goes to the weapon after a melee hit.
     */
    public void method_59979(class_1309 target, class_1309 user) {
        Integer damagePerAttack = method_58694(class_9334.WEAPON);
        if (damagePerAttack != null) { this.method_7970(damagePerAttack, user, class_1304.MAINHAND); }
    }

    /**
     * Unlike Minecraft, which damages only for a server player, any player counts here.
     */
    public void method_61653(int amount, class_1657 player) { damage(amount, player); }

    /**
     * Unlike Minecraft, which damages only in a server world, this damages on either side and
     * ignores the slot.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { damage(amount, entity); }

    private void damage(int amount, class_1309 entity) {
        // Unlike Minecraft, unbreaking and the unbreakable component are not applied, and a break
        // plays no sound and runs no callback.
        if (item.maxDamage <= 0 || entity.method_56992()) { return; }
        damage += amount;
        if (damage >= item.maxDamage) {
            count--;
            damage = 0;
        }
    }

    public boolean method_63692() { return item.maxDamage > 0 && damage >= item.maxDamage - 1; }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }

    public int method_7919() { return damage; }

    public void method_7974(int damage) { this.damage = damage; }

    public int getCount() { return count; }

    public void method_7939(int count) { this.count = count; }

    public boolean method_7960() { return item == class_1802.AIR || count <= 0; }

    public int method_7935(class_1309 user) { return item.method_7881(this, user); }

    public class_1839 method_7976() { return item.getUseAction(this); }

    public class_1269 use(class_1937 world, class_1657 user, class_1268 hand) { return item.method_7836(world, user, hand); }

    public void onStoppedUsing(class_1937 world, class_1309 user, int remainingUseTicks) { item.method_7840(this, world, user, remainingUseTicks); }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        class_1890.method_57531(this, builder -> builder.add(enchantment, level));
    }

    @Override
    public String toString() { return count + " " + item; }
}
