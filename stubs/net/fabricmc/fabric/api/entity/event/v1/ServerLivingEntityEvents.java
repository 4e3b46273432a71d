// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1297;

public final class ServerLivingEntityEvents {
    public static final Event<AllowDamage> ALLOW_DAMAGE = new Event<>(listeners -> (entity, source, amount) -> listeners.stream().allMatch(l -> l.allowDamage(entity, source, amount)));
    public static final Event<AfterDeath> AFTER_DEATH = new Event<>(listeners -> (entity, source) -> listeners.forEach(l -> l.afterDeath(entity, source)));

    /**
     * Fabric API passes a LivingEntity here, not any entity.
     */
    public interface AllowDamage { boolean allowDamage(class_1297 entity, class_1282 source, float amount); }

    public interface AfterDeath { void afterDeath(class_1297 entity, class_1282 source); }
}
