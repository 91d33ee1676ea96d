// Stand-in for Minecraft's GameOptions: the attack and forward keys, particles, entity distance and clouds.
package net.minecraft;

/**
 * Every run starts from these defaults in this stub, while the game's options also load the values
 * saved in options.txt.
 */
public class class_315 {
    public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.MOUSE, 0, class_304.class_11900.field_62558);
    public final class_304 field_1894 = new class_304("key.forward", class_3675.class_307.field_1668, 87, class_304.class_11900.field_62558);
    private final class_7172<class_4066> particles = new class_7172<>(class_4066.field_18197);
    private final class_7172<Double> entityDistance = new class_7172<>(1.0);
    private final class_7172<class_4063> clouds = new class_7172<>(class_4063.field_18164);

    public class_7172<class_4066> method_42475() {
        return particles;
    }

    public class_7172<Double> method_42517() {
        return entityDistance;
    }

    public class_7172<class_4063> method_42528() {
        return clouds;
    }
}
