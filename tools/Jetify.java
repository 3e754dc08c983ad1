import java.nio.file.*;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Does for the AAR classes under DIR what the Android build's jetifier does: points their references
 * to support-library classes at the AndroidX ones (only the names arouter-api 1.5.2 and SmartRefreshLayout
 * 2.1.0 use), so that ARouter hands its extras to an androidx Fragment it creates for a route and the
 * refresh layout finds its androidx content views.
 * usage: java -cp ASM_JARS tools/Jetify.java DIR
 */
public class Jetify {
    static final Map<String, String> MAP = Map.ofEntries(
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
            Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/AppBarLayout$OnOffsetChangedListener",
                    "com/google/android/material/appbar/AppBarLayout$OnOffsetChangedListener"),
            Map.entry("android/support/annotation/NonNull", "androidx/annotation/NonNull"),
            Map.entry("android/support/annotation/Nullable", "androidx/annotation/Nullable"),
            Map.entry("android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi"));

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
