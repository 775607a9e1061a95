// Stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ServerPlayer extends Entity {
    public int experienceLevel;
    public float health = 20;
    private final AttributeInstance maxHealth = new AttributeInstance();

    public AttributeInstance getAttribute(Attributes attribute) { return maxHealth; }
    public float getMaxHealth() { return (float) maxHealth.getValue(); }
    /**
     * Does not clamp between zero and max health, unlike the game.
     */
    public void setHealth(float health) { this.health = health; }
}
