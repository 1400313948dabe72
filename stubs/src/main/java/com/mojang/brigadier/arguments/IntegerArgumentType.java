// Stand-in for Brigadier (not rebuilt here): only the members this mod and its host call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum, int maximum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int value;
        try {
            // Integer.parseInt accepts a leading "+", which Brigadier's reader does not treat as
            // part of a number.
            value = Integer.parseInt(reader.getString());
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid integer '" + reader.getString() + "'");
        }
        if (value < minimum || value > maximum) throw new CommandSyntaxException("Integer must be between " + minimum + " and " + maximum + ", found " + value);
        return value;
    }
}
