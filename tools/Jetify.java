// Rewrites an old support-library jar to androidx (what Android's jetifier does at build time):
// java -cp asm.jar:asm-commons.jar tools/Jetify.java tools/jetify.map in.jar out.jar
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    public static void main(String[] args) throws IOException {
        // Each line holds a dotted source and target class name; lines with another token count,
        // or starting with "#", are skipped, and names are stored in slash form.
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] p = line.trim().split("\\s+");
            if (p.length == 2 && !p[0].startsWith("#")) map.put(p[0].replace('.', '/'), p[1].replace('.', '/'));
        }
        // Only the part before the first "$" is looked up and the nested suffix is kept, so if the
        // map sends "a/B" to "c/D", then "a/B$In" becomes "c/D$In". Unlisted support annotation
        // classes are moved by prefix, where 27 is the length of "android/support/annotation/".
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                int cut = name.indexOf('$');
                String outer = cut < 0 ? name : name.substring(0, cut);
                String to = map.get(outer);
                if (to == null && outer.startsWith("android/support/annotation/")) to = "androidx/annotation/" + outer.substring(27);
                return to == null ? name : to + (cut < 0 ? "" : name.substring(cut));
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[1]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[2]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // With flags 0 nothing is recomputed, so frames and max values from the input
                    // are written as they are.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // Every entry is copied, with non-class entries left byte for byte; only the entry
                // name is carried over.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
