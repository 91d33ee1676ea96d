// Stand-in for Minecraft's SelectWorldScreen (the world list).
package net.minecraft;

public class class_526 extends TitledScreen {
    public final class_437 parent;

    public class_526(class_437 parent) {
        super("Select World");
        this.parent = parent;
    }
}
