/*
 * Tests the HUD modules in a fresh world each: modules are turned on through the module screen,
 * one frame is rendered, and its drawn strings are checked by text, vertical order and colour.
 */
package dev.brarono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.brarono.module.BooleanSetting;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_429;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

class HudTest extends InWorld {
  private static int y(String text) {
    return drawn(text).orElseThrow().y();
  }

  private static void set(String module, String setting, boolean value) {
    ((BooleanSetting) setting(module, setting)).set(value);
  }

  @Test
  void starHudShowsItsRowsAndTheEnabledModules() {
    player.setPosition(1.5, 64.0, -2.5);
    player.method_36456(90.0f);
    toggle("Star HUD");
    toggle("FPS Boost");
    toggle("Attack Aura");
    toggle("Armor HUD");
    List<class_332.Drawn> frame = frame();
    assertTrue(frame.stream().anyMatch(drawn -> drawn.text().matches("FPS    [1-9][0-9]*")));
    assertTrue(shows("XYZ    1.5  64.0  -2.5"));
    assertTrue(shows("ПИНГ   0 мс"));
    assertTrue(shows("СТОРОНА ЗАПАД"));
    // Armor HUD is enabled, yet it must not be among the listed module names.
    assertFalse(shows("Armor HUD"));
    // Attack Aura, enabled after FPS Boost, must still be drawn higher, so the list is not in
    // enabling order.
    assertTrue(y("Attack Aura") < y("FPS Boost"));

    client.method_1562().playerList.clear();
    set("Star HUD", "Время мира", true);
    // 13500 ticks shows as 19:30: at 1000 ticks an hour counted from 6:00, 13.5 hours later is
    // 19:30.
    client.field_1687.timeOfDay = 13500;
    assertTrue(shows("ПИНГ   —"));
    assertTrue(shows("ВРЕМЯ   19:30"));

    press(RIGHT_SHIFT);
    assertTrue(shows("STAR DLC"));
    client.method_1507(new class_429(null, client.field_1690));
    assertFalse(shows("STAR DLC"));
  }

  @Test
  void armorHudShowsTheDurabilityOfDamageablePieces() {
    // With a maximum of 100, 25 damage is shown as 75% and 90 damage as 10%; the piece whose
    // maximum is 0 gets no label.
    class_1799 helmet = new class_1799(100, null, 1.0f);
    helmet.damage = 25;
    class_1799 chestplate = new class_1799(100, null, 1.0f);
    chestplate.damage = 90;
    player.equip(class_1304.field_6169, helmet);
    player.equip(class_1304.field_6174, chestplate);
    player.equip(class_1304.field_6172, new class_1799(0, null, 1.0f));
    toggle("Armor HUD");
    List<class_332.Drawn> labels = frame().stream().filter(drawn -> drawn.text().endsWith("%")).toList();
    assertEquals(List.of("75%", "10%"), labels.stream().map(class_332.Drawn::text).toList());
    assertEquals(0xFF9AD9A2, labels.get(0).color());
    assertEquals(0xFFFF8181, labels.get(1).color());
  }

  @Test
  void potionHudListsEffectsByNameWithLevelAndTime() {
    // 1250 ticks at 20 per second is 62.5 s, shown as 1:02; amplifier 1 is shown as level 2, hence
    // "Speed 2".
    player.method_6092(new class_1293(new class_6880<>(new class_1291("Speed")), 1250, 1, false, true, true));
    // Duration -1 is the infinite case and is shown as ∞.
    player.method_6092(new class_1293(new class_6880<>(new class_1291("Absorption")), -1, 0, false, true, true));
    toggle("Potion HUD");
    assertTrue(shows("1:02"));
    assertTrue(shows("∞"));
    assertTrue(y("Absorption") < y("Speed 2"));
    set("Potion HUD", "Уровень эффекта", false);
    assertTrue(shows("Speed"));
  }

  @Test
  void targetHudShowsTheEntityUnderTheCrosshair() {
    class_1588 zombie = new class_1588("Zombie");
    zombie.setPosition(2.5, 0, 0);
    zombie.health = 10.0f;
    zombie.absorption = 4.0f;
    client.field_1765 = new class_3966(zombie);
    toggle("Target HUD");
    assertTrue(shows("Zombie"));
    // 10 health plus 4 absorption is shown as 14.0, out of a maximum of 20.0.
    assertTrue(shows("14.0 / 20.0 HP  ·  2.5 м"));
    set("Target HUD", "Здоровье", false);
    assertTrue(shows("2.5 м"));
    set("Target HUD", "Дистанция", false);
    assertEquals(1, frame().size());
    // A target at 0 health is hidden even while it stays under the crosshair.
    zombie.health = 0.0f;
    assertFalse(shows("Zombie"));
  }
}
