/*
 * Tests the world modules in a fresh world each: Attack Aura's aiming, timing and choice of
 * targets, Auto Sprint, Auto Tool's slot switching, Full Bright's night vision and FPS Boost's
 * video options. Each test sets up entities, blocks, keys or effects, runs ticks, and checks the
 * player, the inventory, the recorded attacks or the options.
 */
package dev.brarono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.brarono.module.BooleanSetting;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4063;
import net.minecraft.class_4066;
import net.minecraft.class_429;

import org.junit.jupiter.api.Test;

class WorldModulesTest extends InWorld {
  private static final int FORWARD = 87;
  private <T extends class_1309> T spawn(T entity, double x) {
    entity.setPosition(x, 0, 0);
    client.field_1687.addEntity(entity);
    return entity;
  }

  private static void tick(int ticks) {
    for (int tick = 0; tick < ticks; tick++) client.tick();
  }

  @Test
  void attackAuraTurnsTowardAPlayerAndAttacksOnCooldown() {
    class_1657 other = spawn(new class_1657("Alex", UUID.randomUUID()), 3.0);
    player.resetAttackCooldown();
    toggle("Attack Aura");
    // Aiming at a target on +x means yaw -90. The one tick that toggle runs with the module on
    // turns halfway, to -45, and the next tick reaches -90.
    assertEquals(-45.0f, player.method_36454(), 1e-3);
    client.tick();
    assertEquals(-90.0f, player.method_36454(), 1e-3);
    // Right after the cooldown reset there is no attack yet; three ticks later Alex has been hit
    // once, with one swing.
    assertTrue(client.field_1761.attacked.isEmpty());
    tick(3);
    assertEquals(List.of(other), client.field_1761.attacked);
    assertEquals(1, player.swings);
  }

  @Test
  void attackAuraChoosesOnlyValidTargets() {
    module("Attack Aura").setEnabled(true);
    class_1588 zombie = spawn(new class_1588("Zombie"), 2.0);
    class_1429 cow = spawn(new class_1429("Cow"), -2.0);
    // Far stands beyond reach, Hidden is invisible, Dead has 0 health and Gone is removed, so no
    // player is hit. The zombie and the cow are skipped while their categories are off.
    spawn(new class_1657("Far", UUID.randomUUID()), 3.4);
    spawn(new class_1657("Hidden", UUID.randomUUID()), 1.0).invisible = true;
    spawn(new class_1657("Dead", UUID.randomUUID()), 1.5).health = 0;
    spawn(new class_1657("Gone", UUID.randomUUID()), 2.5).removed = true;
    tick(10);
    assertTrue(client.field_1761.attacked.isEmpty());

    ((BooleanSetting) setting("Attack Aura", "Враждебные мобы")).set(true);
    tick(4);
    assertEquals(List.of(zombie), client.field_1761.attacked);
    zombie.removed = true;
    ((BooleanSetting) setting("Attack Aura", "Животные")).set(true);
    // Using an item, and then an open screen, each hold attacks back; the cow, now allowed, is hit
    // only once the screen is closed.
    player.usingItem = true;
    tick(4);
    client.method_1507(new class_429(null, client.field_1690));
    player.usingItem = false;
    tick(4);
    assertEquals(List.of(zombie), client.field_1761.attacked);
    client.method_1507(null);
    tick(4);
    assertEquals(List.of(zombie, cow), client.field_1761.attacked);
  }

  @Test
  void autoSprintSprintsForwardUnlessSneaking() {
    client.key(FORWARD, true);
    client.tick();
    assertFalse(player.method_5624());
    player.sneaking = true;
    toggle("Auto Sprint");
    client.tick();
    // Sneaking blocks sprinting; once sneaking stops, the next tick sprints.
    assertFalse(player.method_5624());
    player.sneaking = false;
    client.tick();
    assertTrue(player.method_5624());
    client.key(FORWARD, false);
  }

  @Test
  void autoToolPicksTheFastToolAndGoesBack() {
    class_2680 stone = new class_2680();
    class_2338 pos = new class_2338(1, 0, 0);
    client.field_1687.setBlockState(pos, stone);
    client.field_1765 = new class_3965(pos);
    class_1661 inventory = player.method_31548();
    // Slot 3 holds a tool for stone at speed 8 and slot 5 an item at speed 1. Holding attack on
    // the stone selects slot 3, and releasing it goes back to slot 0.
    inventory.setStack(3, new class_1799(250, stone, 8.0f));
    inventory.setStack(5, new class_1799(0, null, 1.0f));
    toggle("Auto Tool");
    client.field_1690.field_1886.setPressed(true);
    client.tick();
    assertEquals(3, inventory.method_67532());
    client.field_1690.field_1886.setPressed(false);
    client.tick();
    assertEquals(0, inventory.method_67532());

    client.field_1690.field_1886.setPressed(true);
    client.tick();
    // Breaking stops when the block turns to air, and the slot goes back.
    client.field_1687.setBlockState(pos, class_2680.AIR);
    client.tick();
    assertEquals(0, inventory.method_67532());

    client.field_1687.setBlockState(pos, stone);
    client.tick();
    client.method_1507(new class_429(null, client.field_1690));
    client.tick();
    assertEquals(0, inventory.method_67532());
    client.method_1507(null);

    client.tick();
    // If the player picks slot 5 during a break, releasing attack keeps that slot instead of going
    // back.
    inventory.method_61496(5);
    client.field_1690.field_1886.setPressed(false);
    client.tick();
    assertEquals(5, inventory.method_67532());

    inventory.method_61496(0);
    player.creative = true;
    client.field_1690.field_1886.setPressed(true);
    client.tick();
    assertEquals(0, inventory.method_67532());
    client.field_1690.field_1886.setPressed(false);
  }

  @Test
  void fullBrightGivesNightVisionAndPutsBackTheOldOne() {
    class_1293 own = new class_1293(class_1294.field_5925, 1000, 1, false, true, true);
    player.method_6092(own);
    toggle("Full Bright");
    tick(5);
    // The player's own effect of 1000 ticks at amplifier 1 gives way to the module's effect of 300
    // at amplifier 0, which is still 300 after five ticks.
    assertEquals(300, player.method_6112(class_1294.field_5925).method_5584());
    assertEquals(0, player.method_6112(class_1294.field_5925).method_5578());

    // A new player object with the same UUID, as after a respawn: the old one gets its saved
    // effect back, and the new one gets the module's effect.
    class_1657 respawned = new class_1657("Player", player.method_5667());
    client.field_1724 = respawned;
    client.tick();
    // As it was when Full Bright was turned on, a tick after the screen opened
    assertEquals(999, player.method_6112(class_1294.field_5925).method_5584());
    assertEquals(1, player.method_6112(class_1294.field_5925).method_5578());
    assertEquals(300, respawned.method_6112(class_1294.field_5925).method_5584());

    module("Full Bright").setEnabled(false);
    // Disabling removes the effect from the current player, which had none of its own.
    assertNull(respawned.method_6112(class_1294.field_5925));
  }

  @Test
  void fpsBoostAppliesLightOptionsAndRestoresThem() {
    toggle("FPS Boost");
    assertEquals(class_4066.field_18199, client.field_1690.method_42475().method_41753());
    assertEquals(0.5, client.field_1690.method_42517().method_41753());
    assertEquals(class_4063.field_18164, client.field_1690.method_42528().method_41753());

    ((BooleanSetting) setting("FPS Boost", "Отключить облака")).set(true);
    ((BooleanSetting) setting("FPS Boost", "Меньше частиц")).set(false);
    // Setting changes reach the options on the next tick.
    client.tick();
    assertEquals(class_4063.field_18162, client.field_1690.method_42528().method_41753());
    assertEquals(class_4066.field_18197, client.field_1690.method_42475().method_41753());

    // Enabling it again changes nothing, so the first saved values stay
    module("FPS Boost").setEnabled(true);
    module("FPS Boost").setEnabled(false);
    assertEquals(class_4066.field_18197, client.field_1690.method_42475().method_41753());
    // Disabling puts back the values from before the first enable: 1.0 where 0.5 was set.
    assertEquals(1.0, client.field_1690.method_42517().method_41753());
    assertEquals(class_4063.field_18164, client.field_1690.method_42528().method_41753());
  }
}
