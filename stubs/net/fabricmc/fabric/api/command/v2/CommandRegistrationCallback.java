// Stand-in.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.ArgumentBuilder;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.commands.CommandSourceStack;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>();

    /**
     * Receives the root node here, not Fabric's CommandDispatcher.
     */
    void register(ArgumentBuilder<CommandSourceStack> dispatcher, Object registryAccess, Object environment);
}
