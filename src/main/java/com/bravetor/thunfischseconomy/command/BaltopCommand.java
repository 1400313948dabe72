/*
 * Registers /baltop, which asks PlayerDataHandler for up to a given number of balances and prints
 * them to the calling player one per line, in the map's iteration order.
 */
package com.bravetor.thunfischseconomy.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.bravetor.thunfischseconomy.util.PlayerDataHandler;

import java.util.LinkedHashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** ## BALTOP COMMANDS
 * Lists the player balances in order.
 */
public class BaltopCommand {

    // Register Commands
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // With no argument 10 entries are requested; the optional amount is limited to 1 through
        // 100 by the argument type.
        dispatcher.register(
            Commands.m_82127_("baltop") // amount
                .executes(context -> baltop(context, 10))
                .then(
                    Commands.m_82129_("amount", IntegerArgumentType.integer(1, 100))
                        .executes(context -> baltop(context, IntegerArgumentType.getInteger(context, "amount")))
                )
        );
    }



    // @return Lists the balances in order of the leaders.
    private static int baltop(CommandContext<CommandSourceStack> context, int amount) {
        // Only player sources get output; any other source returns 1 and nothing is printed.
        if (context.getSource().m_81373_() instanceof ServerPlayer executor) {
            LinkedHashMap<String, Float> list = PlayerDataHandler.getBaltop(amount);

            executor.m_213846_(Component.m_237113_("Baltop:"));
            // Each line is the name, a colon and the float balance, e.g. "name: 12.5".
            list.forEach((name, money) -> executor.m_213846_(Component.m_237113_(name + ": " + money)));
            return 0;
        }
        return 1;
    }
}
