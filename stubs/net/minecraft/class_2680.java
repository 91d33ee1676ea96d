// Stand-in for Minecraft's BlockState: a kind of block; AIR is the empty one.
package net.minecraft;

public class class_2680 {
    public static final class_2680 AIR = new class_2680();

    public boolean method_26215() {
        return this == AIR;
    }
}
