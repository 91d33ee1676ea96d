package dev.brarono.module.impl;

import dev.brarono.module.BooleanSetting;
import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;
import dev.brarono.module.NumberSetting;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

public final class AttackAura extends Module {
  private final NumberSetting range = addSetting(new NumberSetting("Дальность", "Максимальная дистанция атаки", 3.2, 2.0, 6.0, 0.1));
  private final NumberSetting turnSpeed = addSetting(new NumberSetting("Скорость наведения", "Максимальный угол поворота за тик", 45.0, 5.0, 180.0, 5.0));
  private final BooleanSetting targetPlayers = addSetting(new BooleanSetting("Игроки", "Атаковать других игроков", true));
  private final BooleanSetting targetHostileMobs = addSetting(new BooleanSetting("Враждебные мобы", "Атаковать враждебных мобов", false));
  private final BooleanSetting targetAnimals = addSetting(new BooleanSetting("Животные", "Атаковать животных", false));

  public AttackAura() { super("Attack Aura", "Наводится на ближайшую цель и атакует по кулдауну", ModuleCategory.COMBAT); }

  @Override
  protected void onTick(class_310 client) {
    if (client.field_1724 == null || client.field_1687 == null || client.field_1761 == null
      || client.field_1755 != null || client.field_1724.method_6115()) return;
    double maxDistance = range.get().doubleValue();
    class_1309 target = client.field_1687.method_8390(class_1309.class, client.field_1724.method_5829().method_1014(maxDistance), this::isValidTarget).stream()
      .min((first, second) -> Double.compare(client.field_1724.method_5858(first), client.field_1724.method_5858(second)))
      .orElse(null);
    if (target == null) return;
    aimAt(client.field_1724, target);
    if (client.field_1724.method_5858(target) > maxDistance * maxDistance || !client.field_1724.method_6057(target)) return;
    if (client.field_1724.method_7261(0.5f) < 0.9f) return;
    client.field_1761.method_2918(client.field_1724, target);
    client.field_1724.method_6104(class_1268.field_5808);
  }

  private boolean isValidTarget(class_1309 entity) {
    if (entity == null || entity == class_310.method_1551().field_1724 || !entity.method_5805() || entity.method_31481() || entity.method_5767()) return false;
    if (entity instanceof class_1657) return targetPlayers.get();
    if (entity instanceof class_1588) return targetHostileMobs.get();
    if (entity instanceof class_1429) return targetAnimals.get();
    return false;
  }

  // Turns the player toward the target's eyes, limited to the configured angle per tick.
  private void aimAt(class_1657 player, class_1309 target) {
    class_243 delta = target.method_33571().method_1020(player.method_33571());
    double horizontal = Math.sqrt(delta.field_1352 * delta.field_1352 + delta.field_1350 * delta.field_1350);
    float targetYaw = (float) (Math.toDegrees(Math.atan2(delta.field_1350, delta.field_1352)) - 90.0);
    float targetPitch = (float) -Math.toDegrees(Math.atan2(delta.field_1351, horizontal));
    float maxTurn = turnSpeed.get().floatValue();
    float yawDelta = class_3532.method_15393(targetYaw - player.method_36454());
    float pitchDelta = targetPitch - player.method_36455();
    player.method_36456(player.method_36454() + class_3532.method_15363(yawDelta, -maxTurn, maxTurn));
    player.method_36457(player.method_36455() + class_3532.method_15363(pitchDelta, -maxTurn, maxTurn));
  }
}
