// Stand-in for the game's dedicated server, with one player who is its operator: the start (README.md).
package net.minecraft.server;

import com.mojang.brigadier.ArgumentBuilder;
import java.util.List;
import java.util.Scanner;
import net.cylalor.indestructiblemod.Indestructible;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;

public record MinecraftServer(PlayerList getPlayerList) {
    public static void main(String[] args) {
        ServerPlayer player = new ServerPlayer();
        MinecraftServer server = new MinecraftServer(new PlayerList(List.of(player)));
        new Indestructible().onInitialize();
        ArgumentBuilder<CommandSourceStack> root = Commands.literal("");
        // Listeners receive the root node and two nulls, not a dispatcher, registry access and
        // command selection.
        CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(root, null, null));
        Scanner scanner = new Scanner(System.in);
        server.tick(player);
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            String[] words = line.split(" ");
            try {
                switch (words[0]) {
                    case "xp" -> player.experienceLevel += Integer.parseInt(words[1]);
                    case "hurt" -> player.health -= Float.parseFloat(words[1]);
                    case "kill" -> ServerLivingEntityEvents.AFTER_DEATH.forEach(
                            listener -> listener.accept(new Mob(), new DamageSource(player)));
                    default -> root.execute(line.replaceFirst("^/", ""), new CommandSourceStack(Permissions.COMMANDS_MODERATOR));
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
            // Ticks once per input line and once before the first, where the game ticks on a fixed
            // clock of twenty per second.
            server.tick(player);
        }
    }

    private void tick(ServerPlayer player) {
        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this));
        System.out.println("level " + player.experienceLevel + ", health " + player.health + "/" + player.getMaxHealth());
    }
}
