/*
 * Checks the mod's event listeners by firing the Fabric events by hand and reading what lands in
 * the world's entity list, compared as printed text. The mods are loaded once from
 * fabric.mod.json, so every test shares the same registered listeners. Each test then builds its
 * own creepers and players. The tests check creeper health on load, chance lightning, death drops
 * and TNT primed when a creeper hits a player.
 */
package com.seltalix.creeper_enhanced;

import static net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AFTER_DEATH;
import static net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.ALLOW_DAMAGE;
import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents.ENTITY_LOAD;
import static org.junit.Assert.*;

import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.BeforeClass;
import org.junit.Test;

public class CreeperEnhancedTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test starts with an empty entity
     * list.
     */
    private final class_3218 world = new class_3218();

    /**
     * Runs once for the class: the events keep every listener added, so loading twice would fire
     * each effect twice.
     */
    @BeforeClass
    public static void startsThroughFabricModJson() throws Exception { Main.loadMods(); }

    /**
     * Fires the damage check for 5 damage dealt by attacker to player and returns whether every
     * listener allows it.
     */
    private boolean hit(class_1657 player, class_1297 attacker) { return ALLOW_DAMAGE.invoker().allowDamage(player, new class_1282(attacker), 5); }

    @Test
    public void loadSetsHealth40UnlessBaseIs40() {
        class_1548 creeper = new class_1548(world, 0, 64, 0, false);
        ENTITY_LOAD.invoker().onLoad(creeper, world);
        assertEquals(40, creeper.method_5996(class_5134.field_23716).method_6201(), 0);
        assertTrue(creeper.toString().endsWith("health 40.0"));
        // With the base already 40, a second load must leave the health set to 10 as it is.
        creeper.method_6033(10);
        ENTITY_LOAD.invoker().onLoad(creeper, world);
        assertTrue(creeper.toString().endsWith("health 10.0"));
    }

    @Test
    public void lightningOnlyOnRollBelowTenPercent() {
        for (long seed : new long[] {4096, 0}) { // first rolls 0.098 and 0.731
            // The half-block offsets show the bolt lands on the floored block: x 4096.5 gives 4096
            // and z -2.5 gives -3.
            class_1548 creeper = new class_1548(world, seed + 0.5, 64, -2.5, false);
            // Seeding after construction fixes the roll the load listener draws, so only seed 4096
            // (0.098, below 0.1) spawns a bolt.
            creeper.method_59922().setSeed(seed);
            ENTITY_LOAD.invoker().onLoad(creeper, world);
        }
        assertEquals("[lightning bolt at (4096.0, 64.0, -3.0)]", world.entities.toString());
    }

    @Test
    public void deathDropsXpAndGunpowder() {
        AFTER_DEATH.invoker().afterDeath(new class_1548(world, 1, 2, 3, false), null);
        assertEquals("[XP orb worth 15 at (1.0, 2.0, 3.0), item of 3 gunpowder at (1.0, 2.0, 3.0)]", world.entities.toString());
    }

    @Test
    public void creeperHitPrimesTntOncePerThreeSeconds() throws InterruptedException {
        class_1657 player = new class_1657(world, 10, 64, 10, "Alex");
        class_1548 creeper = new class_1548(world, 0, 64, 0, false);
        assertTrue(hit(player, creeper));
        assertTrue(hit(player, creeper));
        // A player hitting a player must add no TNT, so the two creeper hits on Alex give just one
        // TNT.
        hit(new class_1657(world, 0, 0, 0, "Bob"), player);
        assertEquals("[TNT at (10.0, 64.0, 10.0) fuse 24]", world.entities.toString());
        // Once three seconds have passed, the cooldown is over and the next hit adds a second TNT.
        Thread.sleep(3000);
        hit(player, creeper);
        assertEquals(2, world.entities.size());
    }

    @Test
    public void poweredCreeperPrimesFourTntAround() {
        // The four TNT sit 6 blocks from Steve along x and z (10+6=16, 10-6=4), each with fuse 50.
        hit(new class_1657(world, 10, 64, 10, "Steve"), new class_1548(world, 0, 0, 0, true));
        assertEquals("[TNT at (16.0, 64.0, 10.0) fuse 50, TNT at (4.0, 64.0, 10.0) fuse 50, TNT at (10.0, 64.0, 16.0) fuse 50, TNT at (10.0, 64.0, 4.0) fuse 50]",
            world.entities.toString());
    }
}
