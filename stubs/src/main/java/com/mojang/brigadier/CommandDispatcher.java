// Stand-in for Brigadier (not rebuilt here): only the members this mod and its host call.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /**
     * Returns nothing in this stub; Brigadier's register returns the built literal node.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public ParseResults<S> parse(String command, S source) {
        CommandContextBuilder<S> context = new CommandContextBuilder<>(source);
        Map<String, CommandSyntaxException> exceptions = new LinkedHashMap<>();
        ArgumentBuilder<S, ?> node = root;
        // Splits on single spaces and takes the first argument child that parses; Brigadier
        // instead reads with a cursor, handles quoted strings and ranks all candidate parses.
        for (String word : command.split(" ")) {
            ArgumentBuilder<S, ?> next = null;
            CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command: " + command);
            for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word) && child.getRequirement().test(source)) {
                    next = child;
                }
            }
            for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                if (next == null && child instanceof RequiredArgumentBuilder<?, ?> argument && child.getRequirement().test(source)) {
                    try {
                        context.withArgument(argument.getName(), argument.getType().parse(new StringReader(word)));
                        next = child;
                    } catch (CommandSyntaxException e) {
                        error = e;
                    }
                }
            }
            if (next == null) {
                exceptions.put(word, error);
                break;
            }
            node = next;
        }
        context.withCommand(node.getCommand());
        return new ParseResults<>(context, new StringReader(command), exceptions);
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (!parse.getExceptions().isEmpty()) throw parse.getExceptions().values().iterator().next();
        if (parse.getContext().getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return parse.getContext().getCommand().run(parse.getContext().build());
    }
}
