/*
 * main runs its steps in a fixed order: it unpacks each app AAR, adding its res directory to the
 * aapt command and its manifest package to a list, then unpacks the test AARs, then runs aapt
 * once, and finally writes the Robolectric config. aapt needs every library's resources and
 * package in that single run, since it writes the app's R class and one R class per listed library
 * package together. unpack and copyClasses share target/aar as the place where AARs are unpacked,
 * and they merge jar classes straight into the compile output directories.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven before compiling: puts the classes of the AARs that Maven resolved
 * (target/app-aars.txt, target/test-aars.txt) into target/classes and target/test-classes, runs
 * aapt over the app's and the AARs' resources to make R and target/resources.ap_, and writes the
 * config through which Robolectric finds the app. Argument: the framework-res.apk to link against.
 */
public class AndroidResources {
    static final Path TARGET = Paths.get("target");

    public static void main(String[] args) throws Exception {
        // -m together with -J makes aapt write R.java into package folders, --auto-add-overlay
        // lets later -S directories add resources that the app's own res does not define, and -I
        // links against the framework resources given as the argument.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", "src/main/AndroidManifest.xml", "-I", args[0], "-S", "src/main/res"));
        List<String> packages = new ArrayList<>();
        for (String aar : aars("app-aars.txt")) {
            Path unpacked = unpack(aar, TARGET.resolve("classes"));
            // An AAR without a res directory adds no -S entry.
            if (Files.isDirectory(unpacked.resolve("res"))) {
                command.add("-S");
                command.add(unpacked.resolve("res").toString());
            }
            // The library's package is read from the package attribute in its manifest; a manifest
            // without one adds nothing.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(Files.readString(unpacked.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
        for (String aar : aars("test-aars.txt")) unpack(aar, TARGET.resolve("test-classes"));
        Path gen = TARGET.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // --extra-packages, joined with colons, makes aapt also write an R class under each
        // library package so that library code finds its own resource ids; -F writes the compiled
        // resource package.
        command.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", TARGET.resolve("resources.ap_").toString()));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // A non-zero exit from aapt stops the build here.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric reads this file from the test classpath to find the manifest, the resource
        // package and the package that R belongs to.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + TARGET.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=com.dorbevex.calculatorpro\n");
    }

    static List<String> aars(String listFile) throws IOException {
        List<String> aars = new ArrayList<>();
        // The list file holds paths joined by the platform path separator; trim drops a trailing
        // newline and empty pieces are skipped, so an empty file gives an empty list.
        for (String aar : Files.readString(TARGET.resolve(listFile)).trim().split(File.pathSeparator)) {
            if (!aar.isEmpty()) aars.add(aar);
        }
        return aars;
    }

    /** Unzips an AAR under target/aar and copies the classes of its jars into classesDir. */
    static Path unpack(String aar, Path classesDir) throws IOException {
        // Each AAR is unpacked into a folder named after its file name.
        Path dir = TARGET.resolve("aar").resolve(Paths.get(aar).getFileName().toString());
        try (ZipFile zip = new ZipFile(aar)) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                if (entry.isDirectory()) continue;
                Path out = dir.resolve(entry.getName());
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    // REPLACE_EXISTING lets the step run again over earlier output.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
                // Jars inside the AAR have their classes merged into the given output directory.
                if (entry.getName().endsWith(".jar")) copyClasses(out, classesDir);
            }
        }
        return dir;
    }

    static void copyClasses(Path jar, Path classesDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Only .class entries are copied; other files inside the jars are left out.
                if (entry.isDirectory() || !entry.getName().endsWith(".class")) continue;
                Path out = classesDir.resolve(entry.getName());
                Files.createDirectories(out.getParent());
                // Files.copy reads the ZipInputStream only to the end of the current entry, so the
                // loop moves on entry by entry without reopening the jar.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
