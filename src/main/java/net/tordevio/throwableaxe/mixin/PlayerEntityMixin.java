/*
 * Tracks the axes a class_1657 has thrown, and speeds the player up while moving toward a bonded
 * axe. Throw and PickUp maintain two collections: bondedAxes holds axes that IsBonded accepts, and
 * axesOfIds groups axes by GetId. The tick hook reads bondedAxes, queues dead or foreign axes in
 * toBeRemoved and drains that queue afterwards, with spedUp recording whether TOWARDS_AXE_SPEED is
 * applied. Save and Read persist both collections as UUID sets.
 */
package net.tordevio.throwableaxe.mixin;

import com.mojang.authlib.GameProfile;
import com.mojang.serialization.Codec;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.tordevio.throwableaxe.ThrowableAxe;
import net.tordevio.throwableaxe.access.IAxeThrower;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;
import net.tordevio.timed_modifier_api.api.TimedModifierAPI;
import net.tordevio.timed_modifier_api.interfaces.ITimedModifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements IAxeThrower {
    @Unique
    private static final class_1322 TOWARDS_AXE_SPEED = new class_1322(ThrowableAxe.Id("towards_axe_speed"), 0.18f, class_1322.class_1323.field_6331);
    @Unique
    private Queue<AbstractThrownAxeEntity> toBeRemoved;
    @Unique
    private HashSet<AbstractThrownAxeEntity> bondedAxes;
    @Unique
    private HashMap<Long, HashSet<AbstractThrownAxeEntity>> axesOfIds;
    @Unique
    private boolean spedUp;
    @Unique
    private class_243 lastPos;
    @Unique
    private class_1657 self;
    @Unique
    private class_1324 speedInstance;
    @Unique
    private ITimedModifier api;

    @Unique
    private static final Codec<HashMap<Long, HashSet<UUID>>> MAP_CODEC = Codec.unboundedMap(Codec.STRING.xmap(Long::parseLong, String::valueOf),ThrowAxeHelper.UUID_SET_CODEC).xmap(HashMap::new, map -> map);

    @Inject(method = "<init>(Lnet/minecraft/class_1937;Lcom/mojang/authlib/GameProfile;)V", at = @At("TAIL"))
    private void Construct(final class_1937 world, final GameProfile profile, final CallbackInfo ci) {
        self = (class_1657) (Object)this;
        speedInstance = self.method_5996(class_5134.field_23719);
        bondedAxes = new HashSet<>();
        axesOfIds = HashMap.newHashMap(0);
        toBeRemoved = new ArrayDeque<>();
        api = TimedModifierAPI.asApi(self);
    }

    @Inject(method = "method_5652(Lnet/minecraft/class_11372;)V",
    at = @At("TAIL"))
    private void Save(class_11372 view, CallbackInfo info){
        view.method_71472("SpedUp", spedUp);
        view.method_71468("ThrownAxes", ThrowAxeHelper.UUID_SET_CODEC, ThrowAxeHelper.AxesToUuid(bondedAxes));
        HashMap<Long, HashSet<UUID>> uuids = HashMap.newHashMap(axesOfIds.size());
        for (Map.Entry<Long, HashSet<AbstractThrownAxeEntity>> entry : axesOfIds.entrySet()){
            uuids.put(entry.getKey(), ThrowAxeHelper.AxesToUuid(entry.getValue()));
        }
        view.method_71468("ThrownAxesOfIds", MAP_CODEC, uuids);
    }
    @Inject(method = "method_5749(Lnet/minecraft/class_11368;)V",
    at = @At("TAIL"))
    private void Read(class_11368 view, CallbackInfo info){
        spedUp = view.method_71433("SpedUp", false);
        HashSet<UUID> uuids = view.method_71426("ThrownAxes", ThrowAxeHelper.UUID_SET_CODEC).orElse(HashSet.newHashSet(0));
        bondedAxes = ThrowAxeHelper.UuidToAxes(self, uuids);
        HashMap<Long, HashSet<UUID>> map = view.method_71426("ThrownAxesOfIds", MAP_CODEC).orElse(HashMap.newHashMap(0));
        // Entries go into the existing axesOfIds, replacing the set for any id already present
        // rather than clearing the map first.
        for (Map.Entry<Long, HashSet<UUID>> entry : map.entrySet()){
            axesOfIds.put(entry.getKey(), ThrowAxeHelper.UuidToAxes(self, entry.getValue()));
        }
    }

    @Inject(method = "method_5773()V",
    at = @At("HEAD"))
    private void SpeedUpTowardsAxe(CallbackInfo info){
        if (self.method_73183().method_8608()) return;
        // With no bonded axes the boost is dropped and the method returns before lastPos is
        // updated.
        if (bondedAxes.isEmpty()){
            if (spedUp) RemoveSpeed();
            return;
        }
        if (IsMovingTowardsAxes()){
            if (!spedUp){
                // Any timed copy left by an earlier RemoveSpeed is removed through the api before
                // the modifier is added straight to speedInstance.
                api.removeModifier(class_5134.field_23719, TOWARDS_AXE_SPEED);
                speedInstance.method_61163(TOWARDS_AXE_SPEED);
                spedUp = true;
            }
        }else if (spedUp) RemoveSpeed();
        // This runs after IsMovingTowardsAxes, so axes queued inside its loop are removed outside
        // the iteration; because that loop can return early, some invalid axes wait for a later
        // tick.
        RemoveInvalidAxes();
        lastPos = self.method_73189();
    }

    @Unique
    private boolean IsMovingTowardsAxes(){
        if (lastPos == null || lastPos.method_1022(self.method_73189()) == 0){return false;}
        for (AbstractThrownAxeEntity axe : bondedAxes){
            // An axe is queued for removal when it is null, when method_31481() is true, when
            // method_5805() is false, or when its method_24921() is not this player.
            if (axe == null || axe.method_31481() || !axe.method_5805() || !self.equals(axe.method_24921())){
                toBeRemoved.add(axe);
                continue;
            }
            if (axe.method_5739(self) > 40) continue;
            class_243 toAxeDir = axe.method_73189().method_1020(self.method_73189()).method_1029();
            class_243 moveDir = self.method_73189().method_1020(lastPos).method_1029();
            // Both vectors have unit length, so the dot product is the cosine of the angle between
            // them. Above 0.6 means within about 53 degrees: moving straight at the axe gives 1.0,
            // and moving sideways gives 0.
            if (toAxeDir.method_1026(moveDir) > 0.6f){return true;}
        }
        return false;
    }
    @Unique
    private void RemoveInvalidAxes(){
        while (!toBeRemoved.isEmpty()){
            bondedAxes.remove(toBeRemoved.remove());
        }
    }
    @Unique
    private void RemoveSpeed(){
        spedUp = false;
        // Rather than being removed at once, the modifier is handed to TimedModifierAPI with a
        // duration of 20, and decay() is called on the result.
        TimedModifierAPI.overrideModifier(self, speedInstance, TOWARDS_AXE_SPEED, 20).decay();
    }

    @Override
    public void Throw(AbstractThrownAxeEntity axe) {
        if (axe == null) return;
        if (ThrowAxeHelper.IsBonded(self.method_73183(), axe.method_54759())){
            bondedAxes.add(axe);
        }
        long id = ThrowAxeHelper.GetId(axe.method_54759());
        if (id != -1){
            if (axesOfIds.containsKey(id)){
                // Every axe already out under this id has its stack's method_7974 set to the new
                // axe's method_7919. For example, with A and B out under id 7, throwing C copies
                // C's value to both before C joins the set.
                for (AbstractThrownAxeEntity axeOfId : axesOfIds.get(id)){
                    axeOfId.method_54759().method_7974(axe.method_54759().method_7919());
                }
                axesOfIds.get(id).add(axe);
            }else {
                axesOfIds.computeIfAbsent(id, key -> new HashSet<>()).add(axe);
            }
        }
    }

    @Override
    public void PickUp(AbstractThrownAxeEntity axe) {
        if (ThrowAxeHelper.IsBonded(self.method_73183(), axe.method_54759())){
            bondedAxes.remove(axe);
        }
        long id = ThrowAxeHelper.GetId(axe.method_54759());
        if (id != -1 && axesOfIds.containsKey(id)){
            axesOfIds.get(id).remove(axe);
            // An emptied set is dropped, so a later Throw with this id starts a fresh group with
            // nothing to sync.
            if (axesOfIds.get(id).isEmpty()) axesOfIds.remove(id);
        }
    }

    /**
     * Every axe tracked by oldPlayer is re-registered here through Throw, so the bonded check and
     * id syncing rerun on this player. An axe in both collections is thrown twice.
     */
    @Override
    public void CopyFrom(class_3222 oldPlayer) {
        // The cast through Object lets this check compile, and it gives direct access to the old
        // player's private collections.
        if ((Object) oldPlayer instanceof PlayerEntityMixin old){
            for (AbstractThrownAxeEntity axe : old.bondedAxes){
                Throw(axe);
            }
            for (HashSet<AbstractThrownAxeEntity> set : old.axesOfIds.values()){
                for (AbstractThrownAxeEntity axe : set){
                    Throw(axe);
                }
            }
        }
    }
}
