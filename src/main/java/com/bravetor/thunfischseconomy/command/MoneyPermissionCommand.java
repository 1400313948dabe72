/*
 * Registers /moneypermission with add, remove and has subcommands, each taking one player
 * argument. add and remove write the flag through PlayerDataHandler.setPermission, and has reads
 * it with getPermission and reports it to the executor. The root node carries two requires calls,
 * m_230897_ and a level 2 check.
 */
package com.bravetor.thunfischseconomy.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.bravetor.thunfischseconomy.util.PlayerDataHandler;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** ## MONEY PERMISSION COMMANDS
 * Changes the money permission of a Player.
 */
public class MoneyPermissionCommand {

    // Register Commands
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // All three subcommands hang off the root node's requirement, so none adds its own.
        dispatcher.register(
            Commands.m_82127_("moneypermission")
                .requires(CommandSourceStack::m_230897_) //money permission op cmd
                .requires(source -> source.m_6761_(2))
                .then(
                    Commands.m_82127_("add")
                        .then(
                            Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(MoneyPermissionCommand::addMoneyPermission) //Adds money permission to an player
                        )
                )
                .then(
                    Commands.m_82127_("remove")
                        .then(
                            Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(MoneyPermissionCommand::removeMoneyPermission) //Removes money permission to an player
                        )
                )
                .then(
                    Commands.m_82127_("has")
                        .then(
                            Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(MoneyPermissionCommand::hasMoneyPermission) //Checks if a player has money permissions
                        )
                )
        );
    }



    // @return Checks if the Player has a money permission.
    private static int hasMoneyPermission(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        // The target is resolved only for a player source; any other source gets no output and 1
        // is returned.
        if (context.getSource().m_81373_() instanceof ServerPlayer executor) {
            ServerPlayer target = EntityArgument.m_91474_(context, "player");

            // Prints the raw boolean, e.g. "name has money permission: true".
            executor.m_213846_(Component.m_237113_(target.m_7755_().getString() + " has money permission: " + PlayerDataHandler.getPermission(target)));
            return 0;
        }
        return 1;
    }

    // @return Removes the money permission.
    private static int removeMoneyPermission(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        // Unlike has, no player-source check is made here, so any source passing the requirement
        // can run it; no confirmation message is sent and 0 is returned.
        ServerPlayer target = EntityArgument.m_91474_(context, "player");

        PlayerDataHandler.setPermission(target, false);
        return 0;
    }

    // @return Adds the money permission.
    private static int addMoneyPermission(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        // Mirrors removeMoneyPermission with true; setting a flag that is already true still
        // returns 0.
        ServerPlayer target = EntityArgument.m_91474_(context, "player");

        PlayerDataHandler.setPermission(target, true);
        return 0;
    }

}
