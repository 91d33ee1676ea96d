// Stand-in for Minecraft's MinecraftClient: the game's state, its tick, its frame and its input.
// It implements the mod's session accessor itself, since the Mixin runtime that would apply it does not run here.
package net.minecraft;

import dev.brarono.mixin.MinecraftClientSessionAccessor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 implements MinecraftClientSessionAccessor {
    private static class_310 instance;
    public class_437 field_1755;
    public class_1657 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public final class_315 field_1690 = new class_315();
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public final File field_1697;
    private class_320 field_1726 = new class_320("Player", UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "", Optional.empty(), Optional.empty());
    private class_634 networkHandler;
    private boolean running = true;
    private final Deque<Long> frameTimes = new ArrayDeque<>();
    private int mouseX, mouseY;

    public class_310(File runDirectory) {
        field_1697 = runDirectory;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, 960, 540);
    }

    public class_320 method_1548() {
        return field_1726;
    }

    @Override
    public void brarono$setSession(class_320 session) {
        field_1726 = session;
    }

    public void method_1592() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    // Frames rendered in the last second
    public int method_47599() {
        while (!frameTimes.isEmpty() && System.nanoTime() - frameTimes.peekFirst() > 1_000_000_000L) frameTimes.pollFirst();
        return frameTimes.size();
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    // Enters a world on this machine that holds only the player
    public void join() {
        field_1687 = new class_638();
        field_1724 = new class_1657(field_1726.method_1676(), field_1726.uuid());
        field_1687.addEntity(field_1724);
        field_1761 = new class_636();
        networkHandler = new class_634();
        networkHandler.playerList.put(field_1724.method_5667(), new class_640(0));
        method_1507(null);
    }

    public void tick() {
        if (field_1687 != null) field_1687.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    // The HUD in a world, then the screen on top of it
    public class_332 render() {
        class_332 context = new class_332();
        context.method_25294(0, 0, 960, 540, 0xFF000000);
        if (field_1687 != null) HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        context.endLayer();
        if (field_1755 != null) field_1755.method_25394(context, mouseX, mouseY, 0.0f);
        context.endLayer();
        frameTimes.addLast(System.nanoTime());
        return context;
    }

    // As in the game, a press goes to the open screen and reaches the key bindings only when no screen is open
    public void key(int code, boolean down) {
        if (down && field_1755 != null) field_1755.method_25404(new class_11908(code));
        else class_304.onKey(class_3675.class_307.field_1668, code, down);
    }

    public void type(String text) {
        if (field_1755 != null) for (char character : text.toCharArray()) field_1755.charTyped(character);
    }

    public void click(int x, int y, int button) {
        mouseX = x;
        mouseY = y;
        if (field_1755 != null) field_1755.method_25402(new class_11909(x, y, button), false);
    }

    public void scroll(int x, int y, double amount) {
        mouseX = x;
        mouseY = y;
        if (field_1755 != null) field_1755.method_25401(x, y, 0.0, amount);
    }
}
