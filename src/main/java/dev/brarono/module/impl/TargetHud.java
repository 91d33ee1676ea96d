/*
 * Shows a panel just below the screen centre for the living entity under the crosshair, with its
 * name, an optional detail line and a health bar. The constructor registers renderHud with
 * Fabric's HudRenderCallback. Each call returns early unless the module is enabled, a player
 * exists, no screen is open, and the hit result is an entity that is a living, alive target.
 * showHealth controls both the health text and the bar. showDistance adds the distance to the
 * detail line.
 */
package dev.brarono.module.impl;

import dev.brarono.module.BooleanSetting;
import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;

import java.util.Locale;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_9779;

public final class TargetHud extends Module {
    private static final int PANEL = 0xD51A1722;
    private static final int TEXT = 0xFFF4EFFA;
    private static final int MUTED = 0xFFB7AEC5;
    private static final int ACCENT = 0xFFBD98F5;
    private static final int HEALTH = 0xFFEF718A;

    private final BooleanSetting showDistance = addSetting(
            new BooleanSetting("Дистанция", "Показывать расстояние до цели", true));
    private final BooleanSetting showHealth = addSetting(
            new BooleanSetting("Здоровье", "Показывать здоровье и полоску", true));

    public TargetHud() {
        super("Target HUD", "Информация о существе под прицелом", ModuleCategory.HUD);
        HudRenderCallback.EVENT.register(this::renderHud);
    }

    private void renderHud(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // The checks short-circuit in order, so hit and target are bound before they are used and
        // the liveness test runs only on a confirmed target.
        if (!isEnabled() || client.field_1724 == null || client.field_1755 != null
                || !(client.field_1765 instanceof class_3966 hit)
                || !(hit.method_17782() instanceof class_1309 target) || !target.method_5805()) {
            return;
        }

        String name = target.method_5476().getString();
        String detail = "";
        if (showHealth.get()) {
            // The text adds absorption to current health, but the bar below uses health
            // alone, so the two can differ.
            detail = String.format(Locale.ROOT, "%.1f / %.1f HP",
                    target.method_6032() + target.method_6067(), target.method_6063());
        }
        if (showDistance.get()) {
            // The call returns a squared distance, hence the square root; a squared distance of 16
            // shows as 4.0 м.
            String distance = String.format(Locale.ROOT, "%.1f м", Math.sqrt(client.field_1724.method_5858(target)));
            // With health off, the distance stands alone; otherwise it follows the health text
            // after a separator.
            detail = detail.isEmpty() ? distance : detail + "  ·  " + distance;
        }

        // Sized to the longer of the two lines plus 24 pixels, which covers the 10-pixel text
        // inset on both sides.
        int width = Math.max(client.field_1772.method_1727(name), client.field_1772.method_1727(detail)) + 24;
        // Centred horizontally; the panel's top sits 24 pixels below the vertical middle.
        int x = (context.method_51421() - width) / 2;
        int y = context.method_51443() / 2 + 24;

        context.method_25294(x, y, x + width, y + 43, PANEL);
        context.method_25294(x, y, x + width, y + 2, ACCENT);
        context.method_25303(client.field_1772, name, x + 10, y + 8, TEXT);
        if (!detail.isEmpty()) {
            context.method_25303(client.field_1772, detail, x + 10, y + 22, MUTED);
        }

        if (showHealth.get()) {
            // Clamped to 0..1 so the fill stays inside the bar; 15 out of a maximum of 20 health
            // fills 0.75 of it.
            float ratio = Math.max(0.0F, Math.min(1.0F, target.method_6032() / target.method_6063()));
            // The bar spans the panel minus the 10-pixel inset on each side.
            int barWidth = width - 20;
            context.method_25294(x + 10, y + 35, x + 10 + barWidth, y + 39, 0xFF39323F);
            context.method_25294(x + 10, y + 35, x + 10 + Math.round(barWidth * ratio), y + 39, HEALTH);
        }
    }
}
