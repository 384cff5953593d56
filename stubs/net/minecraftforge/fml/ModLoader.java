// Stand-in for FML: loads the mod whose META-INF/mods.toml is on the class path.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static boolean loaded;

    public static synchronized void loadMods() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        // The contents of mods.toml are never read; its location only marks the root for the class
        // scan.
        Path root = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                    .<Class<?>>map(name -> forName(name.substring(0, name.length() - 6).replace('/', '.'))).toList();
        }
        for (Class<?> modClass : classes) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod != null) {
                IEventBus modEventBus = new IEventBus();
                new FMLJavaModLoadingContext(modEventBus);
                modClass.getConstructor().newInstance();
                for (Class<?> subscriber : classes) {
                    Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                    if (annotation != null && annotation.modid().equals(mod.value())) {
                        (annotation.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : modEventBus).register(subscriber);
                    }
                }
                // Forge posts RegisterEvent once per registry, among other lifecycle events; here
                // a single one is posted per mod.
                modEventBus.post(new RegisterEvent());
            }
        }
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name, false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
