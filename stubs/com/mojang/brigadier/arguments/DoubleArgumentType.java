// Stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record DoubleArgumentType(double minimum) {
    public static DoubleArgumentType doubleArg(double minimum) { return new DoubleArgumentType(minimum); }
    public static double getDouble(CommandContext<?> context, String name) { return (Double) context.arguments().get(name); }

    public Double parse(String word) {
        double value = Double.parseDouble(word);
        // Brigadier throws CommandSyntaxException here instead.
        if (value < minimum) throw new IllegalArgumentException("Must not be less than " + minimum);
        return value;
    }
}
