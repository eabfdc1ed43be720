// Stand-in for Fabric Loader, written for this project; not Fabric's code.
package net.fabricmc.loader.stub;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * The part of Fabric Loader that applies mixins: a java agent that adds the mixin configs of every
 * fabric.mod.json on the class path and passes each class through Mixin's transformer as it loads.
 */
public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {
        "java/", "jdk/", "sun/", "org/spongepowered/", "org/objectweb/", "com/google/", "net/fabricmc/loader/stub/"
    };
    private static final String SYNTHETIC_PACKAGE = "org/spongepowered/asm/synthetic/";
    private static final int CONSTANT_CLASS = 7;

    private final Set<String> definedSyntheticClasses = new HashSet<>();
    private final Method defineClass;

    private MixinAgent() throws NoSuchMethodException {
        defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        defineClass.setAccessible(true);
    }

    public static void premain(String arguments, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        for (String config : Mods.mixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // Synthetic classes are defined through ClassLoader.defineClass, which java.lang must open.
        instrumentation.redefineModule(Object.class.getModule(), Set.of(), Map.of(),
                Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        instrumentation.addTransformer(new MixinAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || className == null) {
            return null;
        }
        for (String prefix : SKIPPED) {
            if (className.startsWith(prefix)) {
                return null;
            }
        }
        try {
            String name = className.replace('/', '.');
            byte[] transformed = AgentMixinService.transformer.transformClassBytes(name, name, bytes);
            defineSyntheticClasses(loader, transformed);
            return transformed;
        } catch (Throwable t) {
            // Fabric Loader stops the load when Mixin fails on a class. Here the failure is only
            // printed, and returning null lets the class load without its mixins.
            System.err.println("Mixin failed on " + className);
            t.printStackTrace();
            return null;
        }
    }

    /** Defines in the loader each class that Mixin generated for @ModifyArgs and the class refers to. */
    private synchronized void defineSyntheticClasses(ClassLoader loader, byte[] bytes) throws ReflectiveOperationException {
        ClassReader reader = new ClassReader(bytes);
        char[] buffer = new char[reader.getMaxStringLength()];
        for (int i = 1; i < reader.getItemCount(); i++) {
            int offset = reader.getItem(i);
            if (offset == 0 || bytes[offset - 1] != CONSTANT_CLASS) {
                continue;
            }
            String referenced = reader.readUTF8(offset, buffer);
            if (referenced.startsWith(SYNTHETIC_PACKAGE) && definedSyntheticClasses.add(referenced)) {
                String name = referenced.replace('/', '.');
                byte[] synthetic = AgentMixinService.transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
                defineClass.invoke(loader, name, synthetic, 0, synthetic.length);
            }
        }
    }
}
