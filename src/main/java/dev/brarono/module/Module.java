/*
 * Base of every feature module, holding its name, description, category, settings and on/off
 * state. setEnabled runs onEnable or onDisable with the client from class_310.method_1551() and
 * then saves the config. tick forwards to onTick only while the module is enabled. Subclasses
 * register settings through addSetting, which returns its argument so the caller can keep a typed
 * reference.
 */
package dev.brarono.module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_310;

public abstract class Module {
  private final String name;
  private final String description;
  private final ModuleCategory category;
  private final List<Setting<?>> settings = new ArrayList<>();
  private boolean enabled;

  protected Module(String name, String description, ModuleCategory category) {
    this.name = name;
    this.description = description;
    this.category = category;
  }

  public String name() {
    return name;
  }

  public String description() {
    return description;
  }

  public ModuleCategory category() {
    return category;
  }

  public List<Setting<?>> settings() {
    // A read-only view, so settings can be added only through addSetting.
    return Collections.unmodifiableList(settings);
  }

  public boolean isEnabled() {
    return enabled;
  }

  // Acts only on a change of state, and saves it.
  public void setEnabled(boolean enabled) {
    if (this.enabled == enabled) return;
    this.enabled = enabled;
    if (enabled) onEnable(class_310.method_1551());
    else onDisable(class_310.method_1551());
    ModuleManager.saveConfig();
  }

  public void toggle() {
    setEnabled(!enabled);
  }

  public void tick(class_310 client) {
    if (enabled) onTick(client);
  }

  protected <S extends Setting<?>> S addSetting(S setting) {
    settings.add(setting);
    return setting;
  }

  protected void onEnable(class_310 client) {
  }

  protected void onTick(class_310 client) {
  }

  protected void onDisable(class_310 client) {
  }
}
