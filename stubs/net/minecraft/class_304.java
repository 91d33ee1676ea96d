// Stand-in for Minecraft's KeyBinding: counts the presses of its key and knows whether it is held.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> BINDINGS = new ArrayList<>();
    private final class_3675.class_307 type;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.type = type;
        this.code = code;
        BINDINGS.add(this);
    }

    public static void onKey(class_3675.class_307 type, int code, boolean down) {
        for (class_304 binding : BINDINGS) if (binding.type == type && binding.code == code) binding.setPressed(down);
    }

    /**
     * Here a press also counts toward method_1436; the game's setPressed only sets the held state.
     */
    public void setPressed(boolean down) {
        if (down) timesPressed++;
        pressed = down;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public enum class_11900 { field_62558 }
}
