// Stand-in for Minecraft's MultiplayerScreen (the server list).
package net.minecraft;

public class class_500 extends TitledScreen {
    public final class_437 parent;

    public class_500(class_437 parent) {
        super("Play Multiplayer");
        this.parent = parent;
    }
}
