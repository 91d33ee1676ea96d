/*
 * Each tick, once a player and a world exist, turns sprinting on while key binding field_1894 is
 * held and the player is not sneaking; it never turns sprinting off itself.
 */
package dev.brarono.module.impl;

import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;

import net.minecraft.class_310;

public final class AutoSprint extends Module {
  public AutoSprint() { super("Auto Sprint", "Включает бег при движении вперёд", ModuleCategory.MOVEMENT); }

  @Override
  protected void onTick(class_310 client) {
    if (client.field_1724 == null || client.field_1687 == null) return;
    if (client.field_1690.field_1894.method_1434() && !client.field_1724.method_5715()) client.field_1724.method_5728(true);
  }
}
