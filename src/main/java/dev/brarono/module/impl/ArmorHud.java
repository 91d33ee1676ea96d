package dev.brarono.module.impl;

import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class ArmorHud extends Module {
  public ArmorHud() {
    super("Armor HUD", "Показывает прочность надетой брони", ModuleCategory.HUD);
    HudRenderCallback.EVENT.register(this::renderHud);
  }
  private void renderHud(class_332 context, class_9779 tickCounter) {
    class_310 client = class_310.method_1551();
    if (!isEnabled() || client.field_1724 == null || client.field_1755 != null) return;
    int x = context.method_51421() / 2 - 44;
    int y = context.method_51443() - 58;
    // Head, chest, legs, feet
    class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    for (int index = 0; index < slots.length; index++) {
      class_1799 stack = client.field_1724.method_6118(slots[index]);
      int itemX = x + index * 22;
      context.method_51427(stack, itemX, y);
      if (!stack.method_7960() && stack.method_7963()) {
        int remaining = stack.method_7936() - stack.method_7919();
        int percent = Math.max(0, Math.min(100, remaining * 100 / stack.method_7936()));
        int color = percent > 50 ? 0xFF9AD9A2 : percent > 20 ? 0xFFFFD27A : 0xFFFF8181;
        String label = percent + "%";
        context.method_25303(client.field_1772, label, itemX + 9 - client.field_1772.method_1727(label) / 2, y + 17, color);
      }
    }
  }
}
