// Stand-in for Minecraft's StatusEffectInstance: counts its duration down each tick; -1 is infinite.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private final int amplifier;
    private int duration;

    /**
     * This stub drops the ambient, particle and icon flags, which Minecraft's class stores and
     * copies.
     */
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1293 other) {
        this(other.type, other.duration, other.amplifier, false, false, false);
    }

    // Whether the effect lasts past this tick
    boolean tick() {
        if (method_48559()) return true;
        return --duration > 0;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5578() {
        return amplifier;
    }

    public int method_5584() {
        return duration;
    }

    public boolean method_48559() {
        return duration == -1;
    }
}
