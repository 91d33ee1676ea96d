/*
 * Switches three client options (particles, entity distance, cloud mode) to lighter values while
 * the module is on, then puts back the values they had before. onEnable saves each option's
 * current value into a field and calls apply. apply writes either the reduced value or the saved
 * one, depending on each BooleanSetting. onTick calls apply again, so a setting switched off
 * writes its saved value back. onDisable restores the saved values and clears them. apply only
 * touches an option whose saved value is non-null.
 */
package dev.brarono.module.impl;

import dev.brarono.module.BooleanSetting;
import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;

import net.minecraft.class_310;
import net.minecraft.class_4063;
import net.minecraft.class_4066;

public final class FpsBoost extends Module {
    private final BooleanSetting reduceParticles = addSetting(
            new BooleanSetting("Меньше частиц", "Снижает количество отображаемых частиц", true));
    private final BooleanSetting reduceEntityDistance = addSetting(
            new BooleanSetting("Дистанция сущностей", "Уменьшает дальность отрисовки сущностей", true));
    private final BooleanSetting disableClouds = addSetting(
            new BooleanSetting("Отключить облака", "Снижает нагрузку на рендер облаков", false));

    // Option values captured on enable so they can be restored on disable
    private class_4066 originalParticles;
    /**
     * Boxed so that null can mean "not saved"; apply and onDisable skip this option while it is
     * null.
     */
    private Double originalEntityDistance;
    private class_4063 originalCloudMode;

    public FpsBoost() {
        super("FPS Boost", "Применяет лёгкие настройки производительности", ModuleCategory.OPTIMIZATION);
    }

    @Override
    protected void onEnable(class_310 client) {
        // Without options there is nothing to save, so the fields stay null and apply leaves every
        // option untouched.
        if (client.field_1690 == null) {
            return;
        }

        originalParticles = client.field_1690.method_42475().method_41753();
        originalEntityDistance = client.field_1690.method_42517().method_41753();
        originalCloudMode = client.field_1690.method_42528().method_41753();
        apply(client);
    }

    @Override
    protected void onTick(class_310 client) {
        if (client.field_1690 != null) {
            apply(client);
        }
    }

    @Override
    protected void onDisable(class_310 client) {
        if (client.field_1690 == null) {
            return;
        }

        if (originalParticles != null) {
            client.field_1690.method_42475().method_41748(originalParticles);
        }
        if (originalEntityDistance != null) {
            client.field_1690.method_42517().method_41748(originalEntityDistance);
        }
        if (originalCloudMode != null) {
            client.field_1690.method_42528().method_41748(originalCloudMode);
        }

        // Cleared so a later apply cannot rewrite options before the next onEnable saves fresh
        // values.
        originalParticles = null;
        originalEntityDistance = null;
        originalCloudMode = null;
    }

    private void apply(class_310 client) {
        if (originalParticles != null) {
            client.field_1690.method_42475()
                    .method_41748(reduceParticles.get() ? class_4066.field_18199 : originalParticles);
        }
        if (originalEntityDistance != null) {
            client.field_1690.method_42517()
                    .method_41748(reduceEntityDistance.get() ? 0.5D : originalEntityDistance);
        }
        if (originalCloudMode != null) {
            client.field_1690.method_42528()
                    .method_41748(disableClouds.get() ? class_4063.field_18162 : originalCloudMode);
        }
    }
}
