// Stand-in for Minecraft's Entity: a 0.6 x 1.8 box at a position, with a look direction and flags.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_2561 name;
    private final UUID uuid;
    private double x, y, z;
    private float yaw, pitch;
    private boolean sprinting;
    public boolean removed, invisible, sneaking;

    public class_1297(String name, UUID uuid) {
        this.name = class_2561.method_43470(name);
        this.uuid = uuid;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void tick() {
    }

    /**
     * A fixed 0.6 by 1.8 box here; Minecraft sizes it by entity type.
     */
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5767() {
        return invisible;
    }

    /**
     * A fixed 1.62 eye height here; Minecraft takes it from type and pose.
     */
    public class_243 method_33571() {
        return new class_243(x, y + 1.62, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_2561 method_5476() {
        return name;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5624() {
        return sprinting;
    }
}
