// Stand-in for Minecraft's PlayerEntity: inventory, creative mode and the attack cooldown.
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1309 {
    // An empty hand attacks 4 times a second: the cooldown fills in 5 ticks
    private static final float COOLDOWN_TICKS = 5.0f;
    private final class_1661 inventory = new class_1661();
    private int ticksSinceAttack;
    public boolean creative;

    public class_1657(String name, UUID uuid) {
        super(name, uuid);
    }

    @Override
    public void tick() {
        super.tick();
        ticksSinceAttack++;
    }

    public void resetAttackCooldown() {
        ticksSinceAttack = 0;
    }

    public float method_7261(float baseTime) {
        return class_3532.method_15363((ticksSinceAttack + baseTime) / COOLDOWN_TICKS, 0.0f, 1.0f);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_68878() {
        return creative;
    }
}
