package dev.brarono.module;

public abstract class Setting<T> {
  private final String name;
  private final String description;
  private T value;

  protected Setting(String name, String description, T value) {
    this.name = name;
    this.description = description;
    this.value = value;
  }

  public String name() {
    return name;
  }

  public T get() {
    return value;
  }

  // Every change is saved; ModuleManager skips the save while it loads the config.
  protected void change(T value) {
    this.value = value;
    ModuleManager.saveConfig();
  }
}
