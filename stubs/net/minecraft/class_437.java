// Stand-in for Minecraft's Screen: keeps its children, draws them and hands clicks and keys on.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 title;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<Widget> children = new ArrayList<>();
    private Widget focused;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_37067() {
        children.clear();
        focused = null;
    }

    protected <T extends Widget> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (Widget child : children) child.render(context, field_22793, child == focused);
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        focused = null;
        for (Widget child : children) {
            if (child.contains(click.comp_4798(), click.comp_4799())) {
                focused = child;
                child.onClick();
                return true;
            }
        }
        return false;
    }

    /**
     * Always false here; the game passes the scroll on to the child under the mouse.
     */
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    /**
     * Escape does not close the screen here and Tab does not move focus, as both do in the game.
     */
    public boolean method_25404(class_11908 input) {
        if (focused != null) focused.keyPressed(input.comp_4795());
        return focused != null;
    }

    public void charTyped(char character) {
        if (focused != null) focused.charTyped(character);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }
}
