// Stand-in.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public interface ServerLivingEntityEvents {
    /**
     * Fabric's listener takes a LivingEntity instead.
     */
    Event<BiConsumer<Entity, DamageSource>> AFTER_DEATH = new Event<>();
}
