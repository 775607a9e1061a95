/*
 * Raises a player's maximum health when their experience level goes up, and refills a player's
 * health after they kill a mob. At startup it loads the config and registers the commands. It then
 * adds a server-tick listener that compares each online player's level with the last level stored
 * in a static map keyed by UUID, and a death listener for kills. The health bonus is kept as one
 * permanent attribute modifier under a fixed id, replaced by a larger one on each level up.
 */
package net.cylalor.indestructiblemod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Indestructible implements ModInitializer {

    /** เก็บ level ล่าสุดของแต่ละ player เพื่อตรวจว่าเลเวลขึ้นหรือยัง */
    private static final Map<UUID, Integer> lastLevelMap = new HashMap<>();

    /**
     * A fixed id lets addHealthBonus find and replace the same modifier instead of piling up new
     * ones.
     */
    private static final Identifier HEALTH_BONUS_ID =
            Identifier.fromNamespaceAndPath("indestructible", "health_bonus");

    @Override
    public void onInitialize() {
        // โหลด config
        IndestructibleConfig.load();

        // ลงทะเบียนคำสั่ง /indestructible get และ /indestructible set <n>
        IndestructibleCommands.register();

        // ─── เพิ่ม maxHealth เมื่อ level ขึ้น ───
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                int currentLevel = player.experienceLevel;
                // A player not yet in the map defaults to their current level, so levels held
                // before tracking began grant nothing, e.g. first seen at level 30 gives no bonus.
                int lastLevel = lastLevelMap.getOrDefault(player.getUUID(), currentLevel);

                if (currentLevel > lastLevel) {
                    int levelsGained = currentLevel - lastLevel;
                    // แปลง heartsPerLevel -> health units (1 heart = 2 hp)
                    double addedHealth = levelsGained * IndestructibleConfig.INSTANCE.heartsPerLevel * 2.0;
                    addHealthBonus(player, addedHealth);
                }

                // Stored every tick even when the level drops, so after losing levels, climbing
                // back up grants the bonus again.
                lastLevelMap.put(player.getUUID(), currentLevel);
            }
        });

        // ─── ฟื้นฟู Health เมื่อฆ่า Mob ───
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Only mob deaths count, and only when the credited damage source entity is a player.
            if (entity instanceof Mob) {
                Entity attacker = damageSource.getEntity();
                if (attacker instanceof ServerPlayer) {
                    ServerPlayer killer = (ServerPlayer) attacker;
                    // ฟื้น HP ให้เต็มเสมอ
                    killer.setHealth(killer.getMaxHealth());
                }
            }
        });
    }

    /** เพิ่ม maxHealth โดยเพิ่ม AttributeModifier แบบสะสม */
    private static void addHealthBonus(ServerPlayer player, double healthToAdd) {
        AttributeInstance attr = player.getAttribute(Attributes.MAX_HEALTH);
        if (attr == null) return;

        double accumulatedBonus = 0.0;
        // Reads the old amount and removes the modifier so that the new total replaces it rather
        // than being added beside it.
        AttributeModifier existing = attr.getModifier(HEALTH_BONUS_ID);
        if (existing != null) {
            accumulatedBonus = existing.amount();
            attr.removeModifier(HEALTH_BONUS_ID);
        }

        // Example: existing bonus 4 plus 2 to add gives a single modifier of 6.
        double newBonus = accumulatedBonus + healthToAdd;
        AttributeModifier newModifier = new AttributeModifier(
                HEALTH_BONUS_ID,
                newBonus,
                AttributeModifier.Operation.ADD_VALUE
        );

        attr.addPermanentModifier(newModifier);

        // ฟื้น HP เต็ม
        player.setHealth(player.getMaxHealth());
    }
}
