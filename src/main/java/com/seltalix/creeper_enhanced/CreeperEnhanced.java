/*
 * Registers three server-side event hooks when the mod initializes. One adjusts each loaded
 * class_1548 and sometimes spawns a class_1299.field_6112 entity at it. One drops extra experience
 * and items where a class_1548 dies. One spawns class_1541 entities near a class_1657 hurt by a
 * class_1548. The hooks share only constants and the lastTntTime map, which rate-limits spawns per
 * player.
 */
package com.seltalix.creeper_enhanced;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1324;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5134;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreeperEnhanced implements ModInitializer {
    public static final String MOD_ID = "creeper_enhanced";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * A spawn happens only when method_43057() on the creeper's random source returns a value
     * strictly below this.
     */
    private static final float LIGHTNING_CHANCE = 0.1f;
    /**
     * Maps each player's UUID to the millisecond time of their last TNT spawn and is shared by
     * every call of the damage hook.
     */
    private static final Map<UUID, Long> lastTntTime = new ConcurrentHashMap<>();
    private static final long TNT_COOLDOWN = 60;
    /**
     * Fuse values passed to method_6967: 24 for the single TNT under the player and 50 for each of
     * the four around a powered creeper.
     */
    private static final int NORMAL_TNT_FUSE = 24;
    private static final int POWERED_TNT_FUSE = 50;

    @Override
    public void onInitialize() {
        LOGGER.info("苦力怕强化模组已加载！");

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1548 creeper) {
                class_1324 healthAttr = creeper.method_5996(class_5134.field_23716);
                // The value is rewritten only when it differs from 40.0, so a creeper loaded again
                // keeps its current method_6033 value.
                if (healthAttr != null && healthAttr.method_6201() != 40.0) {
                    healthAttr.method_6192(40.0);
                    creeper.method_6033(40.0f);
                    LOGGER.info("苦力怕: 生命值 → 40");
                }
                // On a world that is not a class_3218, the && skips the roll entirely; every load,
                // including reloads of the same creeper, rolls again.
                if (world instanceof class_3218 serverWorld && creeper.method_59922().method_43057() < LIGHTNING_CHANCE) {
                    class_1299.field_6112.method_47821(serverWorld, creeper.method_24515(), class_3730.field_16461);
                    LOGGER.info("闪电击中苦力怕！");
                }
            }
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof class_1548 creeper) {
                if (entity.method_37908() instanceof class_3218 world) {
                    int extraExp = 15;
                    // Both the experience orb and the item stack spawn at the dead creeper's x, y,
                    // z.
                    class_1303 expOrb = new class_1303(world, 
                        creeper.method_23317(), creeper.method_23318(), creeper.method_23321(), extraExp);
                    world.method_8649(expOrb);
                    int extraGunpowder = 3;
                    class_1799 gunpowder = new class_1799(class_1802.field_8054, extraGunpowder);
                    class_1542 itemEntity = new class_1542(world, 
                        creeper.method_23317(), creeper.method_23318(), creeper.method_23321(), gunpowder);
                    world.method_8649(itemEntity);
                    LOGGER.info("苦力怕死亡！额外经验: {}，额外火药: {} 个", extraExp, extraGunpowder);
                }
            }
        });

        // Every path returns true, so this hook never cancels damage and acts only through its TNT
        // side effect.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1657 player) {
                if (source.method_5526() instanceof class_1548 creeper) {
                    long now = System.currentTimeMillis();
                    UUID playerId = player.method_5667();
                    Long lastTime = lastTntTime.get(playerId);
                    // At most one TNT spawn per player every 3 seconds
                    if (lastTime != null && now - lastTime < 3000) {
                        return true;
                    }
                    // The time is stored before the world check, so the window starts even if
                    // nothing spawns. For example, with the last spawn at 1000, a hit at 3500 is
                    // skipped because 2500 < 3000, while a hit at 4000 spawns.
                    lastTntTime.put(playerId, now);
                    if (player.method_37908() instanceof class_3218 world) {
                        class_2487 nbt = new class_2487();
                        // The powered flag is read back from the "powered" key of the fresh
                        // compound that method_5647 writes into.
                        creeper.method_5647(nbt);
                        boolean isPowered = nbt.method_10577("powered");
                        
                        if (isPowered) {
                            double px = player.method_23317();
                            double py = player.method_23318();
                            double pz = player.method_23321();
                            double distance = 6.0;
                            // Offsets x or z by 6 at the player's height: a player at (10, 64, 20)
                            // gets TNT at (16, 64, 20), (4, 64, 20), (10, 64, 26) and (10, 64,
                            // 14).
                            double[][] directions = {
                                {distance, 0}, {-distance, 0}, 
                                {0, distance}, {0, -distance}
                            };
                            for (double[] dir : directions) {
                                class_1541 tnt = new class_1541(world, px + dir[0], py, pz + dir[1], null);
                                tnt.method_6967(POWERED_TNT_FUSE);
                                world.method_8649(tnt);
                            }
                            LOGGER.info("闪电苦力怕在玩家 {} 周围生成 4 枚 TNT！", player.method_5477().getString());
                        } else {
                            class_1541 tnt = new class_1541(world, player.method_23317(), player.method_23318(), player.method_23321(), null);
                            tnt.method_6967(NORMAL_TNT_FUSE);
                            world.method_8649(tnt);
                            LOGGER.info("苦力怕在玩家 {} 脚下生成 TNT！", player.method_5477().getString());
                        }
                    }
                    return true;
                }
                return true;
            }
            return true;
        });

        LOGGER.info("苦力怕强化完成！");
    }
}
