// Stand-in.
package net.minecraft.server.permissions;

public enum Permissions {
    NONE, COMMANDS_MODERATOR;

    public boolean hasPermission(Permissions permission) { return compareTo(permission) >= 0; }
}
