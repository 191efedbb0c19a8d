// Stand-in for Minecraft's DamageType, read from data/*/damage_type.
package net.minecraft;

import java.util.Map;

public record class_8110(String messageId, float exhaustion) {
    static class_8110 fromJson(Map<?, ?> json) { return new class_8110((String) json.get("message_id"), ((Number) json.get("exhaustion")).floatValue()); }
}
