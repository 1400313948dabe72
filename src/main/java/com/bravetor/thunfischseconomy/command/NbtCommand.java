/*
 * Registers /nbt, which prints as chat text the tag of the stack returned by m_21205_ on the
 * executing player, behind the same two requires calls as /moneypermission.
 */
package com.bravetor.thunfischseconomy.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** ## NBT COMMAND
 * Shows the NBT of an item.
 */
public class NbtCommand {
    
    // Register Commands
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
            Commands.m_82127_("nbt")
                .requires(CommandSourceStack::m_230897_)
                .requires(source -> source.m_6761_(2))
                .executes(NbtCommand::nbt)
        );
    }



    // @return the NBT.
    private static int nbt(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        // Non-player sources get nothing and 1 is returned.
        if (context.getSource().m_81373_() instanceof ServerPlayer executor) {
            ItemStack item = executor.m_21205_();

            // A stack for which m_41782_ is false prints a fresh, empty CompoundTag rather than
            // reading m_41783_.
            CompoundTag nbt = item.m_41782_() ? item.m_41783_() : new CompoundTag();
            executor.m_213846_(Component.m_237113_(nbt.toString()));
            return 0;
        }
        return 1;
    }

}
