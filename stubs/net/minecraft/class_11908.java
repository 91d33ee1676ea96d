// Stand-in for Minecraft's KeyInput: a key press with its GLFW code.
package net.minecraft;

public record class_11908(int comp_4795) {
}
