// Stand-in for Minecraft's RenderTickCounter: handed to the HUD callback, nothing of it is read.
package net.minecraft;

public final class class_9779 {
}
