/*
 * Starts its own client over a modules.json written beforehand. It checks loading at start, saving
 * on each change, that unreadable JSON changes nothing, and that a module whose tick throws is
 * switched off. The client also goes into Game.client so the shared helpers act on it.
 */
package dev.brarono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.brarono.module.BooleanSetting;
import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;
import dev.brarono.module.ModuleManager;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.class_4066;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Launcher;

class ModuleConfigTest {
  @TempDir
  static Path run;
  static Path config;
  static class_310 client;

  @BeforeAll
  static void start() throws Exception {
    config = run.resolve("config/brarono/modules.json");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "{\"Attack Aura\": {\"enabled\": true, \"settings\": {\"Дальность\": 3.3, \"Скорость наведения\": 500, \"Игроки\": false}},"
      + " \"FPS Boost\": {\"enabled\": true, \"settings\": {}}}");
    client = Game.client = Launcher.start(run.toFile());
  }

  private static JsonObject saved(String module) throws Exception {
    return JsonParser.parseString(Files.readString(config)).getAsJsonObject().getAsJsonObject(module);
  }

  @Test
  void savedStatesAndValuesAreAppliedAtStart() {
    assertTrue(Game.module("Attack Aura").isEnabled());
    assertEquals(3.3, (Double) Game.setting("Attack Aura", "Дальность").get(), 1e-9);
    // The saved 500 must come back clamped to 180.0.
    assertEquals(180.0, (Double) Game.setting("Attack Aura", "Скорость наведения").get(), 1e-9);
    assertEquals(false, Game.setting("Attack Aura", "Игроки").get());
    assertTrue(Game.module("FPS Boost").isEnabled());
    // FPS Boost, saved as enabled, must already have applied its option value at start.
    assertEquals(class_4066.field_18199, client.field_1690.method_42475().method_41753());
  }

  @Test
  void eachToggleAndSettingChangeIsWritten() throws Exception {
    // toggle works from a world, so one is joined first.
    client.join();
    Game.toggle("Auto Sprint");
    // The file is read right after the click, so the state must be written at once.
    assertTrue(saved("Auto Sprint").get("enabled").getAsBoolean());
    ((BooleanSetting) Game.setting("Attack Aura", "Враждебные мобы")).toggle();
    assertTrue(saved("Attack Aura").getAsJsonObject("settings").get("Враждебные мобы").getAsBoolean());
    Game.module("Auto Sprint").setEnabled(false);
  }

  @Test
  void aFileThatIsNotJsonChangesNothing() throws Exception {
    // The JSON is cut off mid-value; loading it must leave Auto Tool off and Attack Aura on as
    // before.
    Files.writeString(config, "{\"Auto Tool\": {\"enabled\": tr");
    ModuleManager.loadConfig(client);
    assertFalse(Game.module("Auto Tool").isEnabled());
    assertTrue(Game.module("Attack Aura").isEnabled());
  }

  @Test
  void aModuleWhoseTickThrowsIsDisabledAndTheOthersTick() {
    // A one-element array, so the anonymous class can count through a captured effectively final
    // variable.
    int[] ticks = {0};
    Module broken = new Module("Broken", "", ModuleCategory.PLAYER) {
      @Override
      protected void onTick(class_310 client) {
        throw new IllegalStateException("broken");
      }
    };
    Module counter = new Module("Counter", "", ModuleCategory.PLAYER) {
      @Override
      protected void onTick(class_310 client) {
        ticks[0]++;
      }
    };
    ModuleManager.register(broken);
    ModuleManager.register(counter);
    broken.setEnabled(true);
    counter.setEnabled(true);
    client.tick();
    client.tick();
    // After two ticks the throwing module is off and the counter ran on both ticks, so one failure
    // does not stop the others.
    assertFalse(broken.isEnabled());
    assertEquals(2, ticks[0]);
  }
}
