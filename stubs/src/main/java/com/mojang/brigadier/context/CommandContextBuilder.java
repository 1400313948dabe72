// Stand-in for Brigadier (not rebuilt here): only the members this mod and its host call.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;

import java.util.HashMap;
import java.util.Map;

public class CommandContextBuilder<S> {
    private final S source;
    private final Map<String, Object> arguments = new HashMap<>();
    private Command<S> command;

    public CommandContextBuilder(S source) { this.source = source; }

    public S getSource() { return source; }

    public void withArgument(String name, Object value) { arguments.put(name, value); }

    public void withCommand(Command<S> command) { this.command = command; }

    public Command<S> getCommand() { return command; }

    public CommandContext<S> build() { return new CommandContext<>(source, arguments); }
}
