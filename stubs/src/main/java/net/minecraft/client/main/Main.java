// Stand-in for the game's start (Minecraft with Forge). It finds each mod by its META-INF/mods.toml and
// the class annotated @Mod with its id, constructs it with its mod bus and container, fills the
// registries, posts the setup events, loads a world, and then reads the player's actions from standard
// input, one a line, printing after each which screen is open. The game folder is the first argument
// (default "run").
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.ModListScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import top.theillusivec4.curios.api.CuriosApi;

public class Main {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, StandardCharsets.UTF_8));
        // The game logs at info, whatever level the program that launched it set for itself.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        // The game folder is the first bare argument, defaulting to run; Minecraft's Main reads it
        // from a --gameDir option instead.
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
        Minecraft minecraft = new Minecraft();
        // A fresh game bus and an emptied KeyMapping.ALL on each start drop whatever an earlier
        // run in the same process left behind. Forge's MinecraftForge.EVENT_BUS is one final bus
        // for the whole process.
        MinecraftForge.EVENT_BUS = BusBuilder.builder().build();
        KeyMapping.ALL.clear();

        Map<String, Path> mods = findMods();
        new ModList(mods.keySet());
        List<String> namespaces = new ArrayList<>(mods.keySet());
        namespaces.add(0, "minecraft");
        Component.loadLanguage(namespaces);

        Map<String, ModContainer> containers = new LinkedHashMap<>();
        List<IEventBus> modBuses = new ArrayList<>();
        for (Map.Entry<String, Path> mod : mods.entrySet()) {
            Class<?> modClass = findModClass(mod.getValue(), mod.getKey());
            if (modClass == null) continue;
            IEventBus modBus = BusBuilder.builder().build();
            ModContainer container = new ModContainer(mod.getKey(), gameDir);
            ModLoadingContext.get().activeContainer = container;
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            containers.put(mod.getKey(), container);
            modBuses.add(modBus);
        }
        for (Registry<?> registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, Registries.f_279569_)) {
            // Each registry is emptied before RegisterEvent so that ids from an earlier start are
            // not kept; the game's registries are filled once and then frozen.
            registry.clear();
            modBuses.forEach(bus -> bus.post(new RegisterEvent(registry)));
        }
        // The backpack mod's stand-in has no mod class, so its one item is registered here.
        ForgeRegistries.ITEMS.register(ResourceLocation.fromNamespaceAndPath("sophisticatedbackpacks", "backpack"), new BackpackItem());
        modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
        modBuses.forEach(bus -> bus.post(new RegisterKeyMappingsEvent()));

        minecraft.f_91074_ = new LocalPlayer();
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());

        // Actions are read until standard input ends, which ends the game; Minecraft's Main opens
        // a window and runs its loop until the player quits.
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            try {
                act(minecraft, containers, line.trim().split("\\s+"));
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                System.out.println("incomplete action: " + line.trim());
            }
            Screen screen = minecraft.screen;
            System.out.println("screen: " + (screen == null ? "none" : screen.f_96539_.getString() + (screen.m_7043_() ? " (game paused)" : "")));
        }
    }

    private static void act(Minecraft minecraft, Map<String, ModContainer> containers, String[] words) {
        LocalPlayer player = minecraft.f_91074_;
        Inventory inventory = player.m_150109_();
        switch (words[0]) {
            case "give" -> {
                for (ItemStack stack : stacks(words, 1)) {
                    int slot = inventory.f_35974_.indexOf(ItemStack.EMPTY);
                    if (slot < 0) {
                        System.out.println("inventory full");
                        return;
                    }
                    inventory.f_35974_.set(slot, stack);
                    System.out.println("gave " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " in slot " + slot);
                }
            }
            case "equip" -> {
                List<ItemStack> stacks = stacks(words, 2);
                if (stacks.isEmpty()) return;
                ItemStack stack = stacks.get(0);
                switch (words[1]) {
                    case "mainhand" -> inventory.f_35974_.set(inventory.selected, stack);
                    case "offhand" -> inventory.offhand.set(0, stack);
                    case "chest" -> inventory.armor.set(2, stack);
                    case "curios" -> CuriosApi.getCuriosInventory(player).orElse(null).getEquippedCurios().insert(stack);
                    default -> {
                        System.out.println("no such slot: " + words[1]);
                        return;
                    }
                }
                System.out.println("equipped " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " in " + words[1]);
            }
            case "clear" -> {
                Collections.fill(inventory.f_35974_, ItemStack.EMPTY);
                Collections.fill(inventory.armor, ItemStack.EMPTY);
                Collections.fill(inventory.offhand, ItemStack.EMPTY);
                ItemStackHandler curios = CuriosApi.getCuriosInventory(player).orElse(null).getEquippedCurios();
                for (int slot = 0; slot < curios.getSlots(); slot++) curios.setStackInSlot(slot, ItemStack.EMPTY);
                System.out.println("inventory cleared");
            }
            case "use" -> {
                ItemStack stack = player.m_21205_();
                if (stack.m_41619_()) {
                    System.out.println("nothing in the main hand");
                    return;
                }
                // The client uses the item first, then the server.
                String result = stack.m_41720_().m_7203_(new Level(true), player, InteractionHand.MAIN_HAND).result();
                stack.m_41720_().m_7203_(new Level(false), player, InteractionHand.MAIN_HAND);
                System.out.println("used " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + ": " + result);
            }
            case "key" -> {
                // GLFW numbers letter and digit keys by their ASCII codes.
                int key = words[1].equals("ESCAPE") ? GLFW.GLFW_KEY_ESCAPE : words[1].length() == 1 ? Character.toUpperCase(words[1].charAt(0)) : -1;
                if (key < 0) {
                    System.out.println("no such key: " + words[1]);
                    return;
                }
                if (minecraft.screen != null) minecraft.screen.keyPressed(key);
                else KeyMapping.click(key);
                MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key));
            }
            case "render" -> {
                if (minecraft.screen == null) {
                    System.out.println("no screen to render");
                    return;
                }
                GuiGraphics guiGraphics = new GuiGraphics();
                // The screen renders only when a render action asks, at the given mouse position
                // and with partial tick 0; Minecraft renders the open screen every frame at the
                // cursor.
                minecraft.screen.m_88315_(guiGraphics, Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0f);
                guiGraphics.record.forEach(System.out::println);
            }
            case "click" -> {
                if (minecraft.screen == null) System.out.println("no screen to click");
                else minecraft.screen.mouseClicked(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            }
            case "mods" -> {
                if (!ModList.get().isLoaded(words[1])) {
                    System.out.println("no such mod: " + words[1]);
                    return;
                }
                ModContainer container = containers.get(words[1]);
                Supplier<?> factory = container == null ? null : container.extensionPoints.get(ConfigScreenHandler.ConfigScreenFactory.class);
                ModListScreen modList = new ModListScreen();
                if (factory == null) {
                    System.out.println("no config screen for " + words[1]);
                    minecraft.m_91152_(modList);
                } else {
                    minecraft.m_91152_(((ConfigScreenHandler.ConfigScreenFactory) factory.get()).screenFunction().apply(minecraft, modList));
                }
            }
            case "tab" -> {
                CreativeModeTab tab = Registries.f_279569_.get(ResourceLocation.parse(words[1]));
                if (tab == null) {
                    System.out.println("no such tab: " + words[1]);
                    return;
                }
                System.out.println("tab \"" + tab.title.getString() + "\" icon " + ForgeRegistries.ITEMS.getKey(tab.icon.get().m_41720_()));
                for (ItemStack stack : tab.displayItems()) {
                    ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                    System.out.println("  " + id + " \"" + Component.m_237115_("item." + id.namespace() + "." + id.path()).getString() + "\"");
                }
            }
            default -> System.out.println("no such action: " + words[0]);
        }
    }

    /** The stacks named from index FROM on; the items after a backpack go inside it. */
    private static List<ItemStack> stacks(String[] words, int from) {
        List<ItemStack> stacks = new ArrayList<>();
        ItemStackHandler backpack = null;
        for (int i = from; i < words.length; i++) {
            Item item = ForgeRegistries.ITEMS.get(ResourceLocation.parse(words[i]));
            if (item == null) {
                System.out.println("no such item: " + words[i]);
                return List.of();
            }
            ItemStack stack = new ItemStack(item);
            if (backpack != null) {
                backpack.insert(stack);
                continue;
            }
            stacks.add(stack);
            if (item instanceof BackpackItem) backpack = (ItemStackHandler) stack.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
        }
        return stacks;
    }

    /** Mod id to the class path root that holds its META-INF/mods.toml. */
    private static Map<String, Path> findMods() throws Exception {
        Map<String, Path> mods = new LinkedHashMap<>();
        Enumeration<URL> tomls = Main.class.getClassLoader().getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URI uri = tomls.nextElement().toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException ignored) {
                }
            }
            Path toml = Path.of(uri);
            List<Config> entries = TomlFormat.instance().createParser().parse(Files.readString(toml)).get("mods");
            for (Config entry : entries) mods.put(entry.get("modId"), toml.getParent().getParent());
        }
        return mods;
    }

    private static Class<?> findModClass(Path root, String modId) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.').replace('\\', '.');
                Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) return type;
            }
        }
        return null;
    }
}
