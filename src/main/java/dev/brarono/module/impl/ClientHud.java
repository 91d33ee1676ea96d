package dev.brarono.module.impl;

import dev.brarono.gui.StarScreen;
import dev.brarono.module.BooleanSetting;
import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;
import dev.brarono.module.ModuleManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_9779;

public final class ClientHud extends Module {
  private static final int TEXT = 0xFFF4EFFA;
  private static final int MUTED = 0xFFB7AEC5;
  private static final int PANEL = 0xB51A1722;
  private static final int ACCENT = 0xFFBD98F5;
  private final BooleanSetting showFps = addSetting(new BooleanSetting("Показывать FPS", "Выводить частоту кадров", true));
  private final BooleanSetting showCoordinates = addSetting(new BooleanSetting("Координаты", "Показывать координаты игрока", true));
  private final BooleanSetting showPing = addSetting(new BooleanSetting("Пинг", "Показывать задержку соединения", true));
  private final BooleanSetting showDirection = addSetting(new BooleanSetting("Направление", "Показывать сторону света", true));
  private final BooleanSetting showWorldTime = addSetting(new BooleanSetting("Время мира", "Показывать игровое время", false));
  private final BooleanSetting showEnabledModules = addSetting(new BooleanSetting("Список модулей", "Показывать включённые функции справа", true));

  public ClientHud() {
    super("Star HUD", "Настраиваемый HUD: FPS, координаты, пинг и модули", ModuleCategory.HUD);
    HudRenderCallback.EVENT.register(this::renderHud);
  }

  private void renderHud(class_332 context, class_9779 tickCounter) {
    class_310 client = class_310.method_1551();
    if (!isEnabled() || client.field_1724 == null || client.field_1755 != null && !(client.field_1755 instanceof StarScreen)) return;
    List<String> rows = new ArrayList<>();
    if (showFps.get()) rows.add("FPS    " + client.method_47599());
    if (showCoordinates.get()) rows.add(String.format(Locale.ROOT, "XYZ    %.1f  %.1f  %.1f", client.field_1724.method_23317(), client.field_1724.method_23318(), client.field_1724.method_23321()));
    if (showPing.get()) {
      class_634 network = client.method_1562();
      class_640 entry = network == null ? null : network.method_2871(client.field_1724.method_5667());
      rows.add(entry == null ? "ПИНГ   —" : "ПИНГ   " + entry.method_2959() + " мс");
    }
    if (showDirection.get()) {
      // Yaw 0 faces south; each quadrant spans 90 degrees.
      int direction = Math.floorMod((int) Math.floor((client.field_1724.method_36454() + 45.0f) / 90.0f), 4);
      rows.add("СТОРОНА " + new String[]{"ЮГ", "ЗАПАД", "СЕВЕР", "ВОСТОК"}[direction]);
    }
    if (showWorldTime.get() && client.field_1687 != null) {
      // Day tick 0 corresponds to 06:00.
      long time = Math.floorMod(client.field_1687.method_8532(), 24000L);
      int hours = (int) ((time / 1000L + 6L) % 24L);
      int minutes = (int) (time % 1000L * 60L / 1000L);
      rows.add(String.format(Locale.ROOT, "ВРЕМЯ   %02d:%02d", hours, minutes));
    }
    int panelWidth = 128;
    for (String row : rows) panelWidth = Math.max(panelWidth, client.field_1772.method_1727(row) + 18);
    int panelHeight = 23 + rows.size() * 13;
    context.method_25294(8, 8, 8 + panelWidth, 8 + panelHeight, PANEL);
    context.method_25294(8, 8, 10, 8 + panelHeight, ACCENT);
    context.method_25303(client.field_1772, "STAR DLC", 16, 13, ACCENT);
    context.method_25303(client.field_1772, "1.21.11", 16 + client.field_1772.method_1727("STAR DLC") + 8, 13, MUTED);
    int y = 29;
    for (String row : rows) {
      context.method_25303(client.field_1772, row, 16, y, TEXT);
      y += 13;
    }
    if (showEnabledModules.get()) {
      List<String> enabledModules = ModuleManager.all().stream()
        .filter(module -> module.isEnabled() && module != this && !(module instanceof ArmorHud)
          && !(module instanceof PotionHud) && !(module instanceof TargetHud))
        .map(Module::name)
        .sorted(Comparator.comparingInt((String name) -> client.field_1772.method_1727(name)).reversed())
        .toList();
      int right = context.method_51421() - 8;
      int listWidth = enabledModules.stream().mapToInt(client.field_1772::method_1727).max().orElse(0) + 22;
      int lineY = 8;
      for (String name : enabledModules) {
        context.method_25294(right - listWidth, lineY, right, lineY + 14, PANEL);
        context.method_25294(right - 2, lineY, right, lineY + 14, ACCENT);
        context.method_25303(client.field_1772, name, right - client.field_1772.method_1727(name) - 8, lineY + 3, TEXT);
        lineY += 16;
      }
    }
  }
}
