package dev.brarono.mixin;

import net.minecraft.class_310;
import net.minecraft.class_320;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

// Allows replacing the client's final session field.
@Mixin(class_310.class)
public interface MinecraftClientSessionAccessor {
  @Mutable
  @Accessor("field_1726")
  void brarono$setSession(class_320 session);
}
