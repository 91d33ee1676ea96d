// Stand-in host part: a game screen that the stand-in only shows, by drawing its title.
package net.minecraft;

public abstract class TitledScreen extends class_437 {
    protected TitledScreen(String title) {
        super(class_2561.method_43470(title));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xFF101010);
        context.method_25303(field_22793, title.getString(), (field_22789 - field_22793.method_1727(title.getString())) / 2, 20, 0xFFFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
