/*
 * Handles server-side game events: registers the four custom commands, updates player data on
 * login, and loads persistent data when the server starts. It also records commands: a command run
 * by an entity with permission level 2 that parsed cleanly and is not on the ignore list goes to a
 * daily log file. When Config.shouldLogCommands is true, it is also sent in gray to every online
 * player and to the server log.
 */
package com.bravetor.thunfischseconomy.event;

import com.mojang.brigadier.CommandDispatcher;
import com.bravetor.thunfischseconomy.ThunfischsEconomy;
import com.bravetor.thunfischseconomy.command.BaltopCommand;
import com.bravetor.thunfischseconomy.command.MoneyCommand;
import com.bravetor.thunfischseconomy.command.MoneyPermissionCommand;
import com.bravetor.thunfischseconomy.command.NbtCommand;
import com.bravetor.thunfischseconomy.config.Config;
import com.bravetor.thunfischseconomy.persistance.DataSaverAndLoader;
import com.bravetor.thunfischseconomy.util.PlayerDataHandler;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thunfischseconomy", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {
    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event){
        //registers the custom commands
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        MoneyCommand.register(dispatcher);
        NbtCommand.register(dispatcher);
        BaltopCommand.register(dispatcher);
        MoneyPermissionCommand.register(dispatcher);
    }

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event){
        if (event.getEntity() instanceof ServerPlayer serverPlayer){
            if (serverPlayer.f_19853_.f_46443_) return;
            PlayerDataHandler.updatePlayerNameToCurrentName(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event){

        // ServerStartingEvent fires before any player can join, so persistent data is in place
        // before the login handler or player commands run.
        ThunfischsEconomy.LOGGER.info("Creating / Loading persistent data");
        //creates new persistent data if needed and loads persistent data
        DataSaverAndLoader.setData(event.getServer().m_129783_());
    }

    @SubscribeEvent
    public static void onCommand(CommandEvent event){
        //these commands are ignored and will not be logged and broadcasted
        List<String> exceptions = List.of("baltop", "me", "msg", "w", "tell", "r", "whisper",
                "help", "list", "plugins", "tpa", "tpahere", "home", "sethome", "back", "warp", "warps", "delwarp");

        final Entity executor = event.getParseResults().getContext().getSource().m_81373_();
        final MinecraftServer server = event.getParseResults().getContext().getSource().m_81377_();

        // A command with no executing entity, with an executor below permission level 2, or with
        // any parse error is neither written to the file nor broadcast.
        if (isExecutorInvalid(executor) || !event.getParseResults().getExceptions().isEmpty()) return;

        //checks if this command should be ignored
        String commandName = event.getParseResults().getReader().getString().split(" ", 2)[0];
        // Only the first space-separated token is compared, and the match is exact: for "msg
        // someone hi" the token is "msg" and the command is skipped, but "minecraft:msg" is not in
        // the list, so it is logged.
        if (exceptions.contains(commandName)) return;


        //builds log entry
        final Component message = Component.m_237113_("[" + executor.m_5446_().getString() + " executed command: /"
                        + event.getParseResults().getReader().getString() + "]")
                .m_130940_(ChatFormatting.GRAY);
        // The file entry is written before the config check, so it is written even when
        // shouldLogCommands is false; the flag controls only the broadcast and the server-log
        // line.
        SaveCommandToLog(message);

        if (!Config.shouldLogCommands) return; //checks if should broadcast used command

        //broadcasts used command to all online players
        server.m_6846_().m_11314_().forEach(g -> g.m_213846_(message));

        // The appended exception count is always 0 here, because a non-empty list returned
        // earlier.
        ThunfischsEconomy.LOGGER.info(message.getString() + event.getParseResults().getExceptions().size());
    }

    private static void SaveCommandToLog(Component message){
        // This is a relative path, resolved against the server's working directory.
        String FOLDER_NAME = "logs/thunfischseconomy/";
        try {
            //creates the log folder if it does not exist
            Files.createDirectories(Paths.get(FOLDER_NAME));
            //appends the used command to the corresponding log file for this day in 'logs/thunfischseconomy'
            FileWriter filewriter = new FileWriter(FOLDER_NAME  + LocalDate.now() + ".log", true);
            // Each line reads like [14:05:09][Name executed command: /...], with the 24-hour time
            // followed directly by the message's own bracket.
            filewriter.append("[").append(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))).append("]")
                    .append(message.getString()).append(System.lineSeparator());

            filewriter.close();
        } catch (IOException e){
            // IO failures are only logged here, so the command itself still runs.
            ThunfischsEconomy.LOGGER.error("IO Error", e);
        }
    }
    //true if there is no executing entity or it lacks permission level 2, i.e. the command is not logged
    private static boolean isExecutorInvalid(Entity executor){
        return executor == null || !executor.m_20310_(2);
    }
}
