/*
 * Registers /money and its subcommands; each handler resolves the executing player, reads its
 * arguments and delegates balance changes to PlayerDataHandler. Viewing is open to anyone, set and
 * add sit behind a level 2 requirement, and combine, withdraw and pay behind the m_230897_ check
 * on the source. A non-player source always gets 1. withdraw also returns 1 for its own refusals
 * and otherwise, like pay, passes through PlayerDataHandler's result; the other handlers return 0.
 */
package com.bravetor.thunfischseconomy.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.bravetor.thunfischseconomy.config.Config;
import com.bravetor.thunfischseconomy.item.ModItems;
import com.bravetor.thunfischseconomy.util.PlayerDataHandler;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** ## MONEY COMMAND
 * Get or pay Money.
 */
public class MoneyCommand {
    // Register Commands
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Each boolean passed to a handler tells it whether the optional player argument was
        // given, so one method serves both forms; set and add take any float, pay's amount has a
        // minimum of 0, and withdraw without an amount uses Config.defaultItemMoney.
        dispatcher.register(
            Commands.m_82127_("money") // see money
                .executes(context -> info(context, false))
                .then(
                    Commands.m_82129_("player", EntityArgument.m_91466_()) //see other players money
                        .executes(context -> info(context, true))
                )
                .then(
                    Commands.m_82127_("set")
                        .requires(source -> source.m_6761_(2)) //set amount of money
                        .then(
                            Commands.m_82129_("amount", FloatArgumentType.floatArg())
                                .executes(context -> set(context, false))
                                .then(
                                    Commands.m_82129_("player", EntityArgument.m_91466_()) //set amount of money of player
                                        .executes(context -> set(context, true))
                                )
                        )
                )
                .then(
                    Commands.m_82127_("add")
                        .requires(source -> source.m_6761_(2)) //add amount of money
                        .then(
                            Commands.m_82129_("amount", FloatArgumentType.floatArg())
                                .executes(context -> add(context, false))
                                .then(
                                    Commands.m_82129_("player", EntityArgument.m_91466_()) //add amount of money for player
                                        .executes(context -> add(context, true))
                                )
                        )
                )
                .then(
                    Commands.m_82127_("combine")
                        .requires(CommandSourceStack::m_230897_) //combines all Money Items
                        .executes(MoneyCommand::combine)
                )
                .then(
                    Commands.m_82127_("withdraw")
                        .requires(CommandSourceStack::m_230897_) //withdraw money to an item
                        .executes(context -> withdraw(context, Config.defaultItemMoney))
                        .then(
                            Commands.m_82129_("amount", FloatArgumentType.floatArg())
                                .executes(context -> withdraw(context, FloatArgumentType.getFloat(context, "amount")))
                        )
                )
                .then(
                    Commands.m_82127_("pay")
                        .requires(CommandSourceStack::m_230897_) //pay a player money
                        .then(
                            Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(
                                    Commands.m_82129_("amount", FloatArgumentType.floatArg(0))
                                        .executes(MoneyCommand::pay)
                                )
                        )
                )
        );
    }



    // @return Combines all Money Items.
    private static int combine(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        if (context.getSource().m_81373_() instanceof ServerPlayer executor) {
            float money = 0;
            boolean isPermissionItem = false;

            // Walks the f_35974_ list of the inventory, checking each stack against the two money
            // item types.
            for(ItemStack item : executor.m_150109_().f_35974_) {
                if (item.m_150930_(ModItems.MONEY_ITEM.get())) {
                    // A stack contributes its stored money times its count, e.g. 3 items holding
                    // 5.0 each add 15.0.
                    money += item.m_41784_().m_128457_("money") * item.m_41613_();
                    executor.m_150109_().m_36057_(item);
                } else if (item.m_150930_(ModItems.MONEY_PERMISSION_ITEM.get())) {
                    money += item.m_41784_().m_128457_("money") * item.m_41613_();
                    executor.m_150109_().m_36057_(item);
                    // Finding even one permission item makes the combined result a permission
                    // item.
                    isPermissionItem = true;
                }
            }

            ItemStack itemstack = new ItemStack(isPermissionItem ? ModItems.MONEY_PERMISSION_ITEM.get() : ModItems.MONEY_ITEM.get());
            // Only a positive total produces a new item.
            if (money > 0) {
                // The whole total goes onto a single item of count 1, so the money-times-count sum
                // above is kept as one value.
                itemstack.m_41784_().m_128350_("money", money);
                executor.m_150109_().m_36054_(itemstack);
            }

            return 0;
        }
        return 1;
    }

    // @return Shows the own Money or an others Money if a player is selected.
    private static int info(CommandContext<CommandSourceStack> context, boolean argument) throws CommandSyntaxException {
        if (context.getSource().m_81373_() instanceof ServerPlayer executor) {
            // With the argument flag set the named player is looked up, otherwise the executor
            // reports on themselves; the message prefix differs accordingly.
            ServerPlayer player = argument ? EntityArgument.m_91474_(context, "player") : executor;

            float money = PlayerDataHandler.getMoney(player);
            // E.g. "Your Money: 25.0" for yourself or "name's Money: 25.0" for another player.
            executor.m_213846_(
                    Component.m_237113_((argument ? player.m_7755_().getString() + "'s Money: " : "Your Money: ") + money)
            );

            return 0;
        }
        return 1;
    }

    // @return Adds an amount of money.
    private static int add(CommandContext<CommandSourceStack> context, boolean argument) throws CommandSyntaxException {
        if (context.getSource().m_81373_() instanceof ServerPlayer executor) {
            // Without the player argument the executor is the target, so both messages below reach
            // the same player.
            ServerPlayer target = argument ? EntityArgument.m_91474_(context, "player") : executor;
            // The add branch uses an unbounded float argument, so a negative amount is accepted
            // here and lowers the balance.
            float amount = FloatArgumentType.getFloat(context, "amount");

            PlayerDataHandler.addMoney(target, amount);

            target.m_213846_(Component.m_237113_("Your received " + amount).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)));
            executor.m_213846_(Component.m_237113_("You added " + amount + " to " + target.m_7755_().getString()).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)));

            return 0;
        }
        return 1;
    }

    // @return Sets an amount of money.
    private static int set(CommandContext<CommandSourceStack> context, boolean argument) throws CommandSyntaxException {
        if (context.getSource().m_81373_() instanceof ServerPlayer executor) {
            ServerPlayer target = argument ? EntityArgument.m_91474_(context, "player") : executor;
            float amount = FloatArgumentType.getFloat(context, "amount");

            // The balance is replaced, not adjusted; the amount is then shown through the
            // moneySetTo and moneySetFor translation keys.
            PlayerDataHandler.setMoney(target, amount);

            target.m_240418_(Component.m_237110_("message.thunfischseconomy.moneySetTo", amount).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)), false);
            executor.m_240418_(Component.m_237110_("message.thunfischseconomy.moneySetFor", target.m_7755_().getString(), amount).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)), false);

            return 0;
        }
        return 1;
    }

    // @return Withdraws money into an item.
    private static int withdraw(CommandContext<CommandSourceStack> context, float amount) throws CommandSyntaxException {
        if (context.getSource().m_81373_() instanceof ServerPlayer executor) {
            // Zero or negative amounts are refused before any balance check, so only positive
            // values reach the subtraction.
            if (amount <= 0) {
                // The refused amount is passed into the withdrawZero message as an argument.
                executor.m_213846_(Component.m_237110_("message.thunfischseconomy.withdrawZero", amount).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_RED)));
                return 1;

            } else if (!PlayerDataHandler.hasEnoughMoney(executor, amount)) {
                executor.m_240418_(Component.m_237115_("message.thunfischseconomy.notEnoughMoney").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_RED)), false);
                return 1;
            }

            // The debit happens only after both checks pass; giveItemMoney then creates the item
            // and its result becomes the command result.
            PlayerDataHandler.subtractMoney(executor, amount);
            return PlayerDataHandler.giveItemMoney(executor, amount);
        }
        return 1;
    }

    // @return pays a Player money.
    private static int pay(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        if (context.getSource().m_81373_() instanceof ServerPlayer executor) {
            // Player and amount are parsed here; any balance check and feedback happen in
            // PlayerDataHandler.pay, whose result is returned.
            ServerPlayer target = EntityArgument.m_91474_(context, "player");
            float amount = FloatArgumentType.getFloat(context, "amount");

            return PlayerDataHandler.pay(executor, target, amount);
        }
        return 1;
    }

}
