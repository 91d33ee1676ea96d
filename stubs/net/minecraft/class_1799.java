// Stand-in for Minecraft's ItemStack: durability, and a mining speed on one kind of block.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(0, null, 1.0f);
    private final int maxDamage;
    private final class_2680 fastOn;
    private final float speed;
    public int damage;

    public class_1799(int maxDamage, class_2680 fastOn, float speed) {
        this.maxDamage = maxDamage;
        this.fastOn = fastOn;
        this.speed = speed;
    }

    /**
     * Only EMPTY is empty here; the game also counts air or zero-count stacks.
     */
    public boolean method_7960() {
        return this == EMPTY;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public float method_7924(class_2680 state) {
        return state == fastOn ? speed : 1.0f;
    }
}
