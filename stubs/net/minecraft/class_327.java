// Stand-in for Minecraft's TextRenderer: measures with the font that class_332 draws with.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    public static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);

    public int method_1727(String text) {
        return (int) Math.ceil(FONT.getStringBounds(text, CONTEXT).getWidth());
    }
}
