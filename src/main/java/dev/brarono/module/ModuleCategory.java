package dev.brarono.module;

public enum ModuleCategory {
  VISUALS("Визуальные"),
  HUD("HUD"),
  COMBAT("Бой"),
  MOVEMENT("Движение"),
  PLAYER("Игрок"),
  OPTIMIZATION("Оптимизация");

  private final String title;

  ModuleCategory(String title) {
    this.title = title;
  }

  public String title() {
    return title;
  }
}
