import java.nio.file.*;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Does for the AAR classes under DIR what the Android build's jetifier does: points their references
 * to support-library classes at the AndroidX ones (only the names arouter-api 1.5.2 uses), so that
 * ARouter hands its extras to an androidx Fragment it creates for a route.
 * usage: java -cp ASM_JARS tools/Jetify.java DIR
 */
public class Jetify {
    static final Map<String, String> MAP = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/annotation/NonNull", "androidx/annotation/NonNull",
            "android/support/annotation/Nullable", "androidx/annotation/Nullable",
            "android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");

    public static void main(String[] args) throws Exception {
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
                ClassWriter out = new ClassWriter(0);
                new ClassReader(in).accept(new ClassRemapper(out, new SimpleRemapper(Opcodes.ASM9, MAP)), 0);
                Files.write(p, out.toByteArray());
            }
        }
    }
}
