/*
 * Tests the module screen opened by right shift in a world: tabs, toggling by left click, settings
 * shown by right click and changed by clicks, closing, and scrolling.
 */
package dev.brarono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.brarono.gui.StarScreen;
import dev.brarono.module.Module;

import net.minecraft.class_429;

import org.junit.jupiter.api.Test;

class ModuleScreenTest extends InWorld {
  @Test
  void rightShiftOpensTheScreenWhereModulesAndSettingsChange() {
    press(RIGHT_SHIFT);
    // Opened from a world, the screen has no screen to return to.
    assertNull(assertInstanceOf(StarScreen.class, client.field_1755).returnScreen());
    click("Бой", 0);
    Module aura = module("Attack Aura");
    click("Attack Aura", 0);
    assertTrue(aura.isEnabled());

    click("Attack Aura", 1);
    // Clicking the value 3.2 raises it by 0.1 to 3.3; two clicks on the setting's name then bring
    // it down to 3.1.
    click("3.2", 0);
    assertTrue(shows("3.3"));
    click("Дальность", 0);
    click("Дальность", 0);
    assertTrue(shows("3.1"));
    click("Игроки", 0);
    assertEquals(false, setting("Attack Aura", "Игроки").get());
    assertTrue(shows("ВЫКЛ"));
    click("Attack Aura", 0);
    assertFalse(aura.isEnabled());

    press(RIGHT_SHIFT);
    assertNull(client.field_1755);
    // With another screen open, right shift leaves that screen in place.
    client.method_1507(new class_429(null, client.field_1690));
    press(RIGHT_SHIFT);
    assertInstanceOf(class_429.class, client.field_1755);
  }

  @Test
  void theWheelScrollsAListTallerThanTheView() {
    press(RIGHT_SHIFT);
    click("HUD", 0);
    click("Star HUD", 1);
    assertFalse(shows("Target HUD"));
    // Scrolling down brings Target HUD into view and moves Star HUD out of it.
    client.scroll(500, 300, -10);
    assertTrue(shows("Target HUD"));
    assertFalse(shows("Star HUD"));
    press(RIGHT_SHIFT);
  }
}
