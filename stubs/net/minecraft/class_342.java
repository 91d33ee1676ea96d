// Stand-in for Minecraft's TextFieldWidget: keeps its text within its max length, takes typing while focused.
package net.minecraft;

public class class_342 extends Widget {
    private static final int BACKSPACE = 259;
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        method_1852(text);
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    @Override
    void keyPressed(int key) {
        // There is no cursor here: backspace always drops the last character, where the game
        // deletes before its cursor.
        if (key == BACKSPACE && !text.isEmpty()) text = text.substring(0, text.length() - 1);
    }

    @Override
    void charTyped(char character) {
        if (text.length() < maxLength) text += character;
    }

    @Override
    void render(class_332 context, class_327 renderer, boolean focused) {
        context.method_25294(x, y, x + width, y + height, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
        context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF000000);
        context.method_25303(renderer, focused ? text + "_" : text, x + 4, y + (height - 8) / 2, 0xFFE0E0E0);
    }
}
