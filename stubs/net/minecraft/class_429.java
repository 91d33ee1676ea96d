// Stand-in for Minecraft's OptionsScreen.
package net.minecraft;

public class class_429 extends TitledScreen {
    public final class_437 parent;
    public final class_315 options;

    public class_429(class_437 parent, class_315 options) {
        super("Options");
        this.parent = parent;
        this.options = options;
    }
}
