package dev.brarono.module.impl;

import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_310;

public final class FullBright extends Module {
    private class_1657 effectPlayer;
    private class_1293 previousNightVision;
    private boolean applied;

    public FullBright() {
        super("Full Bright", "Улучшает видимость в темноте", ModuleCategory.VISUALS);
    }

    @Override
    protected void onEnable(class_310 client) {
        updatePlayer(client);
    }

    @Override
    protected void onTick(class_310 client) {
        updatePlayer(client);
    }

    @Override
    protected void onDisable(class_310 client) {
        restore();
    }

    /**
     * The 300-tick effect is renewed every tick, so it never runs out while enabled. Once ticking
     * stops, it lapses by itself after about 15 seconds.
     */
    private void updatePlayer(class_310 client) {
        if (client.field_1724 == null) {
            return;
        }

        // Player instance changed (respawn, world switch): undo the old one and remember the new one's effect
        if (effectPlayer != client.field_1724) {
            restore();
            effectPlayer = client.field_1724;
            // Null when the player had no night vision of their own; restore then only removes the
            // applied one. A copy, as applying night vision again changes the player's own instance.
            class_1293 own = effectPlayer.method_6112(class_1294.field_5925);
            previousNightVision = own == null ? null : new class_1293(own);
            applied = false;
        }

        effectPlayer.method_6092(new class_1293(
                class_1294.field_5925, 300, 0, true, false, false));
        applied = true;
    }

    /**
     * Puts back the effect captured before the first apply. It forgets the player in every branch,
     * so the next update captures again.
     */
    private void restore() {
        if (applied && effectPlayer != null) {
            effectPlayer.method_6016(class_1294.field_5925);
            if (previousNightVision != null) {
                effectPlayer.method_6092(previousNightVision);
            }
            applied = false;
            effectPlayer = null;
            previousNightVision = null;
            return;
        }

        applied = false;
        effectPlayer = null;
        previousNightVision = null;
    }
}
