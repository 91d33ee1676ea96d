/*
 * Tests the main menu that replaces the title screen after the first tick. It covers the nickname
 * field and its apply button, and the buttons for singleplayer, multiplayer, options, the module
 * screen and exit. Both tests share the client started by Game, so the applied nickname and the
 * open screen carry over from one test to the other.
 */
package dev.brarono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.brarono.gui.StarMainMenu;
import dev.brarono.gui.StarScreen;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.class_429;
import net.minecraft.class_500;
import net.minecraft.class_526;

import org.junit.jupiter.api.Test;

class MainMenuTest extends Game {
  private static final int BACKSPACE = 259;
  /**
   * Clicks the field through its drawn current name, erases up to 16 characters, types the new
   * name and applies it.
   */
  private static void enterNickname(String name) {
    click(client.method_1548().method_1676(), 0);
    for (int erase = 0; erase < 16; erase++) press(BACKSPACE);
    client.type(name);
    click("Применить ник", 0);
  }

  @Test
  void appliesAValidNicknameAndRefusesAnInvalidOne() throws Exception {
    Path saved = run.resolve("config/brarono/account.txt");
    enterNickname("Steve_2");
    assertEquals("Steve_2", client.method_1548().method_1676());
    // The offline profile's UUID is the name-based UUID of "OfflinePlayer:" plus the name.
    assertEquals(UUID.nameUUIDFromBytes("OfflinePlayer:Steve_2".getBytes(StandardCharsets.UTF_8)), client.method_1548().uuid());
    assertEquals("Steve_2", Files.readString(saved));
    assertTrue(shows("Текущий ник: Steve_2"));
    assertTrue(shows("Ник применён для офлайн-профиля"));

    // A two-letter name is refused: the name and the file keep Steve_2, and an error is drawn.
    enterNickname("ab");
    assertEquals("Steve_2", client.method_1548().method_1676());
    assertEquals("Steve_2", Files.readString(saved));
    assertTrue(frame().stream().anyMatch(drawn -> drawn.text().startsWith("Ник должен содержать")));

    // A new menu, as at the next start, holds the saved name
    client.method_1507(new StarMainMenu());
    assertTrue(shows("Steve_2"));
  }

  @Test
  void buttonsOpenTheirScreensAndExitStopsTheGame() {
    StarMainMenu menu = assertInstanceOf(StarMainMenu.class, client.field_1755);
    click("Одиночная игра", 0);
    // Each opened screen must have the menu as its parent.
    assertSame(menu, assertInstanceOf(class_526.class, client.field_1755).parent);
    assertTrue(shows("Select World"));

    client.method_1507(menu);
    click("Сетевая игра", 0);
    assertSame(menu, assertInstanceOf(class_500.class, client.field_1755).parent);

    client.method_1507(menu);
    click("Настройки", 0);
    assertSame(client.field_1690, assertInstanceOf(class_429.class, client.field_1755).options);

    client.method_1507(menu);
    click("Модули и HUD", 0);
    assertInstanceOf(StarScreen.class, client.field_1755);
    // Right shift in a module screen opened from the menu goes back to the menu.
    press(RIGHT_SHIFT);
    assertSame(menu, client.field_1755);

    click("Выход", 0);
    assertFalse(client.isRunning());
  }
}
