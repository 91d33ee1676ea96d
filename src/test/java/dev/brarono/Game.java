package dev.brarono;

import dev.brarono.module.Module;
import dev.brarono.module.ModuleManager;
import dev.brarono.module.Setting;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import standin.Launcher;

// Starts the mod in a run directory of its own, and drives it as a player would.
abstract class Game {
  static final int RIGHT_SHIFT = 344;
  @TempDir
  static Path run;
  static class_310 client;

  // As the launcher starts it, then one tick so that the main menu is shown
  @BeforeAll
  static void start() throws Exception {
    client = Launcher.start(run.toFile());
    client.tick();
  }

  static List<class_332.Drawn> frame() {
    return client.render().strings;
  }

  static Optional<class_332.Drawn> drawn(String text) {
    return frame().stream().filter(drawn -> drawn.text().equals(text)).findFirst();
  }

  static boolean shows(String text) {
    return drawn(text).isPresent();
  }

  static void click(String text, int button) {
    class_332.Drawn drawn = drawn(text).orElseThrow(() -> new AssertionError("Not drawn: " + text));
    client.click(drawn.x() + 2, drawn.y() + 4, button);
  }

  static void press(int key) {
    client.key(key, true);
    client.tick();
    client.key(key, false);
  }

  static Module module(String name) {
    return ModuleManager.all().stream().filter(module -> module.name().equals(name)).findFirst().orElseThrow();
  }

  static Setting<?> setting(String module, String name) {
    return module(module).settings().stream().filter(setting -> setting.name().equals(name)).findFirst().orElseThrow();
  }

  // Toggles a module in the module screen, from a world with no screen open
  static void toggle(String name) {
    press(RIGHT_SHIFT);
    click(module(name).category().title(), 0);
    click(name, 0);
    press(RIGHT_SHIFT);
  }

  static void disableAll() {
    ModuleManager.all().forEach(module -> module.setEnabled(false));
  }
}
