// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public class AttributeInstance {
    private final Map<Identifier, AttributeModifier> modifiers = new HashMap<>();

    public AttributeModifier getModifier(Identifier id) { return modifiers.get(id); }
    public void removeModifier(Identifier id) { modifiers.remove(id); }
    public void addPermanentModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    /**
     * The base is fixed at 20 and there is no attribute range clamp, unlike the game.
     */
    public double getValue() { return 20 + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
