// Stand-in for Brigadier (not rebuilt here): only the members this mod and its host call.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

public record ParseResults<S>(CommandContextBuilder<S> getContext, StringReader getReader, Map<String, CommandSyntaxException> getExceptions) {
}
