// Stand-in for Minecraft's ClientWorld: its entities, block states by position and the time of day.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_638 {
    private final List<class_1297> entities = new ArrayList<>();
    /**
     * Only positions given to setBlockState hold a block, so every other position reads as AIR,
     * unlike the game, whose worlds hold terrain in chunks.
     */
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public long timeOfDay;

    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public void tick() {
        timeOfDay++;
        for (class_1297 entity : entities) entity.tick();
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public long method_8532() {
        return timeOfDay;
    }
}
