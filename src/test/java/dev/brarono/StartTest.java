/*
 * Starts a client in a fresh directory and checks that nine modules are registered, that the
 * game's class_442 screen is open right after start, and that the first tick replaces it with
 * StarMainMenu.
 */
package dev.brarono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import dev.brarono.gui.StarMainMenu;
import dev.brarono.module.ModuleManager;

import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.class_442;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Launcher;

class StartTest {
  @Test
  void startsWithNineModulesAndTheMenu(@TempDir Path run) throws Exception {
    class_310 client = Launcher.start(run.toFile());
    assertEquals(9, ModuleManager.all().size());
    assertInstanceOf(class_442.class, client.field_1755);

    client.tick();
    assertInstanceOf(StarMainMenu.class, client.field_1755);
  }
}
