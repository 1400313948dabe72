// Stand-in for Brigadier (not rebuilt here): only the members this mod and its host call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Keeps only a minimum in this stub; Brigadier's FloatArgumentType also checks a maximum.
 */
public record FloatArgumentType(float minimum) implements ArgumentType<Float> {
    public static FloatArgumentType floatArg() { return floatArg(-Float.MAX_VALUE); }

    public static FloatArgumentType floatArg(float min) { return new FloatArgumentType(min); }

    public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }

    public Float parse(StringReader reader) throws CommandSyntaxException {
        if (!reader.getString().matches("-?[0-9]*\\.?[0-9]+")) throw new CommandSyntaxException("Invalid float '" + reader.getString() + "'");
        float value = Float.parseFloat(reader.getString());
        if (value < minimum) throw new CommandSyntaxException("Float must not be less than " + minimum + ", found " + value);
        return value;
    }
}
