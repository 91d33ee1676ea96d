package dev.brarono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.brarono.gui.StarScreen;
import dev.brarono.module.Module;

import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.class_429;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModuleScreenTest {
  @TempDir
  static Path run;
  static class_310 client;

  @BeforeAll
  static void start() throws Exception {
    client = Game.start(run);
    client.join();
  }

  @Test
  void rightShiftOpensTheScreenWhereModulesAndSettingsChange() {
    Game.press(Game.RIGHT_SHIFT);
    assertNull(assertInstanceOf(StarScreen.class, client.field_1755).returnScreen());
    Game.click("Бой", 0);
    Module aura = Game.module("Attack Aura");
    Game.click("Attack Aura", 0);
    assertTrue(aura.isEnabled());

    Game.click("Attack Aura", 1);
    Game.click("3.2", 0);
    assertTrue(Game.shows("3.3"));
    Game.click("Дальность", 0);
    Game.click("Дальность", 0);
    assertTrue(Game.shows("3.1"));
    Game.click("Игроки", 0);
    assertEquals(false, Game.setting("Attack Aura", "Игроки").get());
    assertTrue(Game.shows("ВЫКЛ"));
    Game.click("Attack Aura", 0);
    assertFalse(aura.isEnabled());

    Game.press(Game.RIGHT_SHIFT);
    assertNull(client.field_1755);
    client.method_1507(new class_429(null, client.field_1690));
    Game.press(Game.RIGHT_SHIFT);
    assertInstanceOf(class_429.class, client.field_1755);
    client.method_1507(null);
  }

  @Test
  void theWheelScrollsAListTallerThanTheView() {
    Game.press(Game.RIGHT_SHIFT);
    Game.click("HUD", 0);
    Game.click("Star HUD", 1);
    assertFalse(Game.shows("Target HUD"));
    client.scroll(500, 300, -10);
    assertTrue(Game.shows("Target HUD"));
    assertFalse(Game.shows("Star HUD"));
    Game.press(Game.RIGHT_SHIFT);
  }
}
