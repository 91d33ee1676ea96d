// Stand-in host part: what Minecraft's clickable widgets share (a box on the screen that takes clicks and keys).
package net.minecraft;

public abstract class Widget {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    protected final class_2561 message;

    protected Widget(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    boolean contains(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    abstract void render(class_332 context, class_327 renderer, boolean focused);

    void onClick() {
    }

    void keyPressed(int key) {
    }

    void charTyped(char character) {
    }
}
