// Stand-in for Minecraft's DrawContext: paints onto a 960x540 image and keeps the strings it drew.
// As in the game, the text of a layer shows above that layer's fills.
package net.minecraft;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(String text, int x, int y, int color) {
    }

    public final BufferedImage image = new BufferedImage(960, 540, BufferedImage.TYPE_INT_ARGB);
    public final List<Drawn> strings = new ArrayList<>();
    private final Graphics2D graphics = image.createGraphics();
    private final List<Runnable> layerText = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_25296(int x1, int y1, int x2, int y2, int top, int bottom) {
        graphics.setPaint(new GradientPaint(x1, y1, new Color(top, true), x1, y2, new Color(bottom, true)));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_25303(class_327 renderer, String text, int x, int y, int color) {
        // Outside the scissor nothing shows, so nothing is kept
        if (!graphics.hitClip(x, y, Math.max(1, renderer.method_1727(text)), 9)) return;
        strings.add(new Drawn(text, x, y, color));
        Shape clip = graphics.getClip();
        layerText.add(() -> {
            graphics.setClip(clip);
            graphics.setFont(class_327.FONT);
            graphics.setColor(new Color(color & 0xFF000000 | (color & 0xFCFCFC) >> 2, true));
            graphics.drawString(text, x + 1, y + 9);
            graphics.setColor(new Color(color, true));
            graphics.drawString(text, x, y + 8);
        });
    }

    // Ends a layer: its text goes on top of it
    public void endLayer() {
        Shape clip = graphics.getClip();
        layerText.forEach(Runnable::run);
        layerText.clear();
        graphics.setClip(clip);
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        graphics.setClip(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_44380() {
        graphics.setClip(null);
    }

    public int method_51421() {
        return image.getWidth();
    }

    public int method_51443() {
        return image.getHeight();
    }

    // A blank square stands for the item's icon
    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }
}
