/*
 * A true/false setting; set and toggle both go through Setting.change, so each new value is saved
 * at once.
 */
package dev.brarono.module;

public final class BooleanSetting extends Setting<Boolean> {
  public BooleanSetting(String name, String description, boolean value) {
    super(name, description, value);
  }

  public void set(boolean value) {
    change(value);
  }

  public void toggle() {
    set(!get());
  }
}
