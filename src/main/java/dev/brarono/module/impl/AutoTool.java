package dev.brarono.module.impl;

import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;

import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;

public final class AutoTool extends Module {
  private int previousSlot = -1;
  private int selectedToolSlot = -1;

  public AutoTool() { super("Auto Tool", "Выбирает лучший инструмент при добыче блока", ModuleCategory.PLAYER); }

  @Override
  protected void onTick(class_310 client) {
    if (client.field_1724 == null || client.field_1687 == null || client.field_1755 != null
      || client.field_1724.method_68878() || !client.field_1690.field_1886.method_1434()
      || !(client.field_1765 instanceof class_3965 hit)) {
      restore(client);
      return;
    }
    class_2680 state = client.field_1687.method_8320(hit.method_17777());
    if (state.method_26215()) {
      restore(client);
      return;
    }
    int currentSlot = client.field_1724.method_31548().method_67532();
    if (previousSlot == -1) previousSlot = currentSlot;
    float currentSpeed = client.field_1724.method_31548().method_5438(currentSlot).method_7924(state);
    float bestSpeed = currentSpeed;
    int bestSlot = currentSlot;
    // Only hotbar slots are considered.
    for (int slot = 0; slot < 9; slot++) {
      float speed = client.field_1724.method_31548().method_5438(slot).method_7924(state);
      if (speed > bestSpeed + 0.01f) {
        bestSpeed = speed;
        bestSlot = slot;
      }
    }
    if (bestSlot != currentSlot) {
      selectedToolSlot = bestSlot;
      client.field_1724.method_31548().method_61496(bestSlot);
    }
  }

  @Override
  protected void onDisable(class_310 client) { restore(client); }

  // Switches back only if the player is still holding the tool this module picked.
  private void restore(class_310 client) {
    if (previousSlot >= 0 && client.field_1724 != null && client.field_1724.method_31548().method_67532() == selectedToolSlot) client.field_1724.method_31548().method_61496(previousSlot);
    previousSlot = -1; selectedToolSlot = -1;
  }
}
