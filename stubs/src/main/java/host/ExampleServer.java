// Example host (not Forge, not the game): loads the mod as Forge would and plays the game's part from typed lines.
package host;

import com.google.gson.JsonParser;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.util.Either;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleServer {
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    public final MinecraftServer server;
    private final List<ShapelessRecipe> recipes = new ArrayList<>();
    private final List<String> output = new ArrayList<>();

    public ExampleServer(Path gameFolder) throws Exception {
        loadMod();
        // Each registered config is loaded from gameFolder/config before the world exists, server
        // configs included. Forge instead reads a mod's server configs from the world's
        // serverconfig folder when the server starts.
        for (ModConfig config : ModLoadingContext.get().configs.values()) {
            config.spec().load(gameFolder.resolve("config/" + config.getFileName()));
            MOD_BUS.post(new ModConfigEvent.Loading());
        }
        for (Path file : classpathFiles()) {
            String[] path = classpathName(file).split("/");
            if (path.length != 4 || !path[0].equals("data") || !path[2].equals("recipes")) continue;
            String type = JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("type").getAsString();
            // Only recipe files whose serializer is a SimpleRecipeSerializer reach the list, and
            // the craft verb matches against this list alone. The game loads every recipe type.
            if (ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type)) instanceof SimpleRecipeSerializer<?> serializer) {
                recipes.add(serializer.fromJson(new ResourceLocation(path[1], path[3].replace(".json", ""))));
            }
        }
        server = new MinecraftServer(gameFolder.resolve("world"));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
    }

    // The folder that holds the mod's compiled classes and resources, as Forge reads a mod's jar.
    private static Path root() throws Exception {
        return Path.of(ExampleServer.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
    }

    private static List<Path> classpathFiles() throws Exception {
        try (Stream<Path> files = Files.walk(root())) {
            return files.filter(Files::isRegularFile).toList();
        }
    }

    private static String classpathName(Path file) throws Exception {
        return root().relativize(file).toString().replace('\\', '/');
    }

    // Constructs the @Mod class, registers each event subscriber on the bus it names and runs registration.
    private static void loadMod() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : classpathFiles()) {
            String name = classpathName(file);
            if (name.endsWith(".class")) classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, ExampleServer.class.getClassLoader()));
        }
        for (Class<?> modClass : classes) {
            if (!modClass.isAnnotationPresent(Mod.class)) continue;
            ModLoadingContext.get().activeModId = modClass.getAnnotation(Mod.class).value();
            modClass.getConstructor().newInstance();
        }
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (annotation != null) (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        DeferredRegister.registerAll();
    }

    // Forge's data run: the mod's providers write into the folder; gives the files written.
    public static List<Path> runData(Path folder) throws Exception {
        loadMod();
        DataGenerator generator = new DataGenerator(folder);
        MOD_BUS.post(new GatherDataEvent(generator));
        generator.run();
        return generator.written;
    }

    // Runs one typed line; gives the messages that players received, as "[Name] text", then the verb's own lines.
    public List<String> run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        List<String> args = List.of(words).subList(Math.min(2, words.length), words.length);
        ServerPlayer player = server.m_6846_().m_11314_().stream().filter(p -> p.m_7755_().getString().equals(words[0])).findFirst().orElse(null);
        if (words[0].equals("save") || words[0].equals("stop")) {
            server.m_129783_().m_8895_().save();
        } else if (words[0].equals("join")) {
            join(words[1], args.contains("op"), args.contains("creative"));
        } else if (words[0].equals("tabs")) {
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                output.add(item.m_41471_().m_40783_() + " (icon " + describe(item.m_41471_().m_6976_()) + "): " + ForgeRegistries.ITEMS.getKey(item));
            }
        } else if (player == null || words.length < 2) {
            output.add("unknown player or line: " + line);
        } else if (words[1].startsWith("/")) {
            ParseResults<CommandSourceStack> parse = server.dispatcher.parse(line.substring(line.indexOf('/') + 1), new CommandSourceStack(player, server, player.m_20310_(2) ? 2 : 0));
            MinecraftForge.EVENT_BUS.post(new CommandEvent(parse));
            try {
                server.dispatcher.execute(parse);
            } catch (CommandSyntaxException e) {
                player.m_213846_(Component.m_237113_(e.getMessage()));
            }
        } else {
            verb(player, words[1], args);
        }
        List<String> printed = new ArrayList<>(server.chat);
        printed.addAll(output);
        server.chat.clear();
        output.clear();
        return printed;
    }

    private void join(String name, boolean op, boolean creative) {
        ServerPlayer player = new ServerPlayer(server, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), op ? 2 : 0, creative);
        server.m_6846_().m_11314_().add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // The first player to join is set as SimpleChannel's local player and fires the one client
        // login event. The game runs a separate client for each player.
        if (server.m_6846_().m_11314_().size() == 1) {
            SimpleChannel.localPlayer = player;
            MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        }
    }

    private void verb(ServerPlayer player, String verb, List<String> args) {
        List<ItemStack> slots = player.m_150109_().f_35974_;
        ItemStack held = player.m_21205_();
        switch (verb) {
            case "give" -> {
                ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("thunfischseconomy", args.get(0))), args.size() > 1 ? Integer.parseInt(args.get(1)) : 1);
                if (args.size() > 2) stack.m_41784_().m_128350_("money", Float.parseFloat(args.get(2)));
                player.m_36356_(stack);
            }
            case "hold" -> player.m_150109_().selected = Integer.parseInt(args.get(0));
            case "inventory" -> {
                for (int slot = 0; slot < slots.size(); slot++) {
                    if (!slots.get(slot).m_41619_()) output.add(slot + " " + describe(slots.get(slot)));
                }
            }
            case "use" -> {
                player.sneaking = args.contains("sneaking");
                if (!held.m_41619_()) held.getItem().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
                player.sneaking = false;
            }
            case "craft" -> {
                List<ItemStack> grid = new ArrayList<>();
                args.forEach(slot -> grid.add(slots.get(Integer.parseInt(slot)).copy(1)));
                while (grid.size() < 9) grid.add(ItemStack.f_41583_);
                CraftingContainer container = new CraftingContainer(grid);
                ShapelessRecipe recipe = recipes.stream().filter(r -> r.m_5818_(container, player.f_19853_)).findFirst().orElse(null);
                if (recipe == null) {
                    output.add("no recipe");
                    return;
                }
                ItemStack result = recipe.m_5874_(container);
                args.forEach(slot -> slots.get(Integer.parseInt(slot)).m_41774_(1));
                player.m_36356_(result);
                output.add("crafted " + describe(result));
            }
            case "tooltip" -> {
                if (held.m_41619_()) return;
                ResourceLocation id = ForgeRegistries.ITEMS.getKey(held.getItem());
                List<Component> lines = new ArrayList<>(List.of(Component.m_237115_("item." + id.m_135827_() + "." + id.m_135815_())));
                held.getItem().m_7373_(held, player.f_19853_, lines, null);
                List<Either<FormattedText, TooltipComponent>> elements = new ArrayList<>();
                lines.forEach(l -> elements.add(Either.left(l)));
                MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.GatherComponents(held, elements));
                elements.forEach(e -> output.add(e.left().map(FormattedText::getString).orElse("")));
                if (held.getItem().m_5812_(held)) output.add("(glint)");
            }
            default -> output.add("unknown verb: " + verb);
        }
    }

    private static String describe(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.getItem()) + " x" + stack.m_41613_() + (stack.m_41782_() ? " " + stack.m_41783_() : "");
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("--data")) {
            runData(Path.of(args[1])).forEach(System.out::println);
            return;
        }
        ExampleServer host = new ExampleServer(Path.of(args.length > 0 ? args[0] : "."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                if (!line.isBlank()) host.run(line).forEach(System.out::println);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        host.run("stop");
    }
}
