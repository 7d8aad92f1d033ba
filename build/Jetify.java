/*
 * Walks the directory tree named by the first argument and rewrites each .class file under it in
 * place. Each file's bytes go through ASM's ClassReader and a ClassRemapper into a new
 * ClassWriter, which swaps the three support-library internal names in the map for their AndroidX
 * ones, and the result is written back over the same file; names not in the map pass through
 * unchanged.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * Rewrites, in place, the support-library names that ratingdialog's classes use to their AndroidX
 * names, so that the library runs beside AndroidX (jetify).
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        SimpleRemapper remapper = new SimpleRemapper(Opcodes.ASM9, Map.of(
                "android/support/v7/app/AppCompatDialog", "androidx/appcompat/app/AppCompatDialog",
                "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
                "android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"));
        // Files.walk recurses into subdirectories, and the whole list is collected before any file
        // is rewritten.
        List<Path> classes = Files.walk(Paths.get(args[0])).filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        for (Path path : classes) {
            ClassWriter writer = new ClassWriter(0);
            // Flags 0 on both sides copy frames and stack sizes as read instead of recomputing
            // them, which holds because only type names change.
            new ClassReader(Files.readAllBytes(path)).accept(new ClassRemapper(writer, remapper), 0);
            Files.write(path, writer.toByteArray());
        }
    }
}
