// Stand-in for Minecraft's server start: loads the mods as Fabric Loader does, then plays one scene.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.*;

public class Main {
    public static void loadMods() throws Exception {
        var json = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Treats each main entrypoint as a class name only; Fabric Loader also accepts field or
        // method references.
        for (var entrypoint : json.getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        class_3218 world = new class_3218();
        for (boolean powered : new boolean[] {false, true}) {
            class_1548 creeper = new class_1548(world, powered ? 30.5 : 0.5, 64, 0.5, powered);
            ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(creeper, world);
            ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(new class_1657(world, creeper.method_23317() + 2, 64, 0.5, powered ? "Steve" : "Alex"), new class_1282(creeper), 4);
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(creeper, new class_1282(null));
            System.out.println(creeper);
        }
        world.entities.forEach(System.out::println);
    }
}
