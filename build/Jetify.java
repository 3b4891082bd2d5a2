// Build step (run by build/aar.sh): what Jetifier does in an Android build for a library written
// against the old support library. Rewrites the classes of a jar that name android.support.v4.app's
// fragment classes to name androidx.fragment.app's, and writes just those classes into a class folder
// that stands before the jar on the class path. Usage: java -cp <asm>:<asm-commons> Jetify.java <jar> <dir>
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

public class Jetify {
  public static void main(String[] args) throws Exception {
    SimpleRemapper remapper = new SimpleRemapper(Map.of(
        "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
        "android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity",
        "android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager",
        "android/support/v4/app/FragmentTransaction", "androidx/fragment/app/FragmentTransaction"));
    int count = 0;
    try (JarFile jar = new JarFile(args[0])) {
      for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
        JarEntry entry = e.nextElement();
        if (!entry.getName().endsWith(".class")) continue;
        byte[] bytes;
        try (InputStream in = jar.getInputStream(entry)) {
          bytes = in.readAllBytes();
        }
        if (!new String(bytes, "ISO-8859-1").contains("android/support/v4/app/")) continue;
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
        Path out = Path.of(args[1], entry.getName());
        Files.createDirectories(out.getParent());
        Files.write(out, writer.toByteArray());
        count++;
      }
    }
    System.out.println("Jetify: " + count + " classes of " + Path.of(args[0]).getFileName() + " rewritten");
  }
}
