// Stand-in for Minecraft's LivingEntity: health, armour, status effects that run out, and swings.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    public float health = 20.0f, maxHealth = 20.0f, absorption;
    public boolean usingItem;
    public int swings;

    public class_1309(String name) {
        this(name, UUID.randomUUID());
    }

    public class_1309(String name, UUID uuid) {
        super(name, uuid);
    }

    @Override
    public void tick() {
        effects.values().removeIf(effect -> !effect.tick());
    }

    public void equip(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public boolean method_5805() {
        return !removed && health > 0.0f;
    }

    public float method_6032() {
        return health;
    }

    public float method_6067() {
        return absorption;
    }

    public float method_6063() {
        return maxHealth;
    }

    /**
     * Always true in this stub; the game's check casts a ray between the two entities' eyes and
     * gives false when a block is in the way.
     */
    public boolean method_6057(class_1297 entity) {
        return true;
    }

    public boolean method_6115() {
        return usingItem;
    }

    public void method_6104(class_1268 hand) {
        swings++;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public class_1293 method_6112(class_6880<class_1291> type) {
        return effects.get(type);
    }

    public void method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
    }

    public void method_6016(class_6880<class_1291> type) {
        effects.remove(type);
    }
}
