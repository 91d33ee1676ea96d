// Stand-in for Minecraft's PlayerInventory: the hotbar (slots 0-8) and the selected slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] hotbar = new class_1799[9];
    private int selected;

    public class_1661() {
        Arrays.fill(hotbar, class_1799.EMPTY);
    }

    public int method_67532() {
        return selected;
    }

    public void method_61496(int slot) {
        selected = slot;
    }

    /**
     * Only nine hotbar slots exist here; any other index gives EMPTY.
     */
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < hotbar.length ? hotbar[slot] : class_1799.EMPTY;
    }

    public void setStack(int slot, class_1799 stack) {
        hotbar[slot] = stack;
    }
}
