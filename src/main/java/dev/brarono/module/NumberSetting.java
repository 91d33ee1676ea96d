/*
 * A numeric setting kept in [min, max] by set; increment and decrement add or subtract step and
 * then clamp, so with max 6 and step 0.5 an increment from 6.0 stays 6.0.
 */
package dev.brarono.module;

public final class NumberSetting extends Setting<Double> {
  private final double min;
  private final double max;
  private final double step;

  public NumberSetting(String name, String description, double value, double min, double max, double step) {
    super(name, description, value);
    this.min = min;
    this.max = max;
    this.step = step;
  }

  public void set(double value) {
    change(Math.max(min, Math.min(max, value)));
  }

  public void increment() {
    set(get() + step);
  }

  public void decrement() {
    set(get() - step);
  }
}
