// Stand-in.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;

public record CommandSourceStack(Permissions permissions) {
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) {
        // Prints to standard output instead of messaging the source and operators.
        System.out.println((broadcastToOps ? "[to operators] " : "") + message.get().getString());
    }
}
