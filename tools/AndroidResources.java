/*
 * Drives one build step from top to bottom, with no state kept between runs beyond the output
 * directories. main unpacks each AAR into the work dir and merges its jars into the classes dir,
 * passing class files through jetify when the file name matches a jetify prefix. All macro
 * definitions from every AAR are gathered into one map before any XML is rewritten, because a
 * reference in one library may name a macro defined in another. The rewritten res dirs and the
 * generated compat dir then go to a single aapt run, whose R.java is copied under each extra
 * package name. Any failure throws and stops the build.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) with the JDK's single-file
 * source launcher: {@code java tools/AndroidResources.java key=value ...}.
 *
 * <ol>
 *   <li>Unpacks every AAR listed in {@code aars} (a path list written by dependency:build-classpath).
 *   <li>Copies each AAR's classes.jar and libs/*.jar contents into {@code classes} (target/classes),
 *       so javac and Surefire see them.
 *   <li>Rewrites the AARs' res/ XML into a form that the old aapt (Android 10, API 29 framework)
 *       accepts (see {@link #sanitize}).
 *   <li>Runs {@code aapt package} once: R.java for the app package and the compiled resource APK
 *       for Robolectric; then writes the same R class for {@code extraPackages} and for every AAR
 *       with a non-empty R.txt (library code reads its own R at run time).
 *   <li>Writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
 * </ol>
 */
public class AndroidResources {

    /**
     * Each argument splits at its first '=', so a value may itself contain '='; a key given twice
     * keeps its last value.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String arg : args) {
            int i = arg.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value, got " + arg);
            a.put(arg.substring(0, i), arg.substring(i + 1));
        }
        // req throws for a missing or blank value; keys read with getOrDefault are optional.
        Path aarList = Paths.get(req(a, "aars"));
        Path work = Paths.get(req(a, "work"));
        Path classes = Paths.get(req(a, "classes"));
        Path manifest = Paths.get(req(a, "manifest"));
        Path appRes = Paths.get(req(a, "res"));
        String[] assets = a.getOrDefault("assets", "src/main/assets").split(",");
        Path gen = Paths.get(req(a, "gen"));
        Path apk = Paths.get(req(a, "apk"));
        Path testConfig = Paths.get(req(a, "testConfig"));
        String aapt = a.getOrDefault("aapt", "aapt");
        String framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String extraPackages = a.getOrDefault("extraPackages", "");
        // An empty jetify option yields a list holding one empty string, which the isBlank check
        // at the match ignores.
        List<String> jetify = List.of(a.getOrDefault("jetify", "").split(","));

        // Checked before anything is deleted, so a missing framework fails without wiping earlier
        // output.
        if (!Files.isRegularFile(Paths.get(framework))) {
            throw new IllegalStateException(framework + " not found; install it with: "
                    + "apt-get install -y aapt android-framework-res");
        }
        long t0 = System.nanoTime();
        // work and gen are emptied so R classes for packages no longer listed do not linger;
        // classes is only created, and files already there are overwritten entry by entry.
        deleteRecursively(work);
        deleteRecursively(gen);
        Files.createDirectories(work);
        Files.createDirectories(gen);
        Files.createDirectories(classes);

        // 1. unpack AARs (order = Maven's dependency order; the first -S dir wins on conflicts)
        String listText = Files.exists(aarList) ? Files.readString(aarList).trim() : "";
        // A missing aars file is treated as an empty list, so the build goes on with app resources
        // only.
        List<Path> aars = new ArrayList<>();
        for (String p : listText.split(java.io.File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Paths.get(p.trim()));
        }
        Set<String> packages = new LinkedHashSet<>();
        // Colons or commas separate the names; the LinkedHashSet drops duplicates and keeps their
        // order.
        for (String p : extraPackages.split("[:,]")) {
            if (!p.isBlank()) packages.add(p.trim());
        }
        List<Path> resDirs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        int n = 0;
        for (Path aar : aars) {
            // The counter prefix keeps two AARs with the same file name apart and keeps list order
            // in the dir names, e.g. the first AAR core-1.0.aar unpacks to aar/00-core-1.0.
            String name = String.format("%02d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path dir = work.resolve("aar").resolve(name);
            unzip(aar, dir, null);
            Path jar = dir.resolve("classes.jar");
            boolean jet = jetify.stream().anyMatch(j -> !j.isBlank() && aar.getFileName().toString().startsWith(j));
            // Each jar's manifest is skipped so none overwrites another; for other entries with
            // the same name, the AAR that comes later in the list wins.
            if (Files.exists(jar)) unzip(jar, classes, "META-INF/MANIFEST.MF", jet);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path lib : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".jar")).sorted()::iterator) {
                        unzip(lib, classes, "META-INF/MANIFEST.MF", false);
                    }
                }
            }
            Path rTxt = dir.resolve("R.txt");
            // Only an AAR with a non-empty R.txt gets its own R; its package comes from the first
            // package="..." in its manifest, and if none matches the AAR is left out without
            // error.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"")
                        .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                resDirs.add(res);
                // A macro name defined twice keeps the definition read last.
                collectMacros(res, macros);
            }
        }

        // 2. make library resources digestible for aapt 1 / API 29 framework
        int changed = 0;
        // Rewrites the unpacked copies in place; the AAR files themselves are untouched.
        for (Path res : resDirs) changed += sanitizeTree(res, macros);
        Path compat = work.resolve("compat-res");
        Files.createDirectories(compat.resolve("values"));
        // Added as the last -S dir so that android_lStar, the name sanitize gives to android:lStar
        // in styleables, is declared somewhere.
        Files.writeString(compat.resolve("values/compat.xml"),
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                        + "    <!-- stands in for android:lStar (API 31), unknown to the API 29 framework-res -->\n"
                        + "    <attr name=\"android_lStar\" format=\"float\"/>\n</resources>\n");

        // 3. aapt
        String appPackage = manifestPackage(manifest);
        // The app's R is written by aapt itself, so the app package must not be copied over it.
        packages.remove(appPackage);
        Files.createDirectories(apk.getParent());
        // -m puts R.java in package directories under gen, which the copy below relies on;
        // --auto-add-overlay lets later -S dirs add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
        // The app's res comes before any library dir, so on a conflict the app's value wins.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path res : resDirs) cmd.addAll(List.of("-S", res.toString()));
        cmd.addAll(List.of("-S", compat.toString()));
        // Asset dirs that do not exist are skipped instead of failing aapt.
        for (String dir : assets) if (Files.isDirectory(Paths.get(dir))) cmd.addAll(List.of("-A", dir));
        Process proc;
        try {
            // inheritIO sends aapt's output to the build log; an IOException here means the
            // executable could not be started.
            proc = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run '" + aapt + "'; install it with: "
                    + "apt-get install -y aapt android-framework-res", e);
        }
        int rc = proc.waitFor();
        if (rc != 0) {
            System.err.println("aapt command: " + String.join(" ", cmd));
            throw new IllegalStateException("aapt failed with exit code " + rc);
        }

        // R for the other packages: the same class under another package name (what aapt's
        // --extra-packages would write, minus its javadoc and ~0.2 s per package)
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR)
                .replaceAll("(?s)/\\*.*?\\*/", "")
                .replaceAll("\\n\\s*\\n", "\n");
        Files.writeString(appR, r);
        String header = "package " + appPackage + ";";
        // Without this check the replace below would quietly leave the app's package line in every
        // copy.
        if (!r.contains(header)) throw new IllegalStateException("unexpected R.java: no '" + header + "'");
        for (String p : packages) {
            Path out = gen.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            // Every copy holds the same field values, so ids read through any package's R agree
            // with the resource APK.
            Files.writeString(out, r.replace(header, "package " + p + ";"));
        }

        // 4. Robolectric binary-resources config
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPackage);
        Files.createDirectories(testConfig.getParent());
        try (Writer w = Files.newBufferedWriter(testConfig, StandardCharsets.ISO_8859_1)) {
            props.store(w, "written by tools/AndroidResources.java");
        }
        System.out.printf("[android-res] %d AARs, %d res dirs (%d XML files rewritten), R for %s + %d packages, %d ms%n",
                aars.size(), resDirs.size(), changed, appPackage, packages.size(),
                (System.nanoTime() - t0) / 1_000_000);
    }

    // ---- resource rewriting -------------------------------------------------------------------

    private static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Macro names may contain dots as well as letters, digits and underscores.
     */
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * DOTALL with a non-greedy body matches each styleable block separately, even across lines.
     */
    private static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Only self-closing attrs carrying just a name are matched, so attrs with a format or child
     * elements are never removed as duplicates.
     */
    private static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"([^\"]+)\"\\s*/>");

    /**
     * Only .xml files whose parent directory name starts with values are scanned; the macro body
     * is stored trimmed.
     */
    private static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Returns the number of files changed; a file is written only when its text differs, so
     * untouched files keep their timestamps.
     */
    private static int sanitizeTree(Path res, Map<String, String> macros) throws IOException {
        int changed = 0;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String in = Files.readString(f);
                String out = sanitize(in, macros);
                if (!out.equals(in)) {
                    Files.writeString(f, out);
                    changed++;
                }
            }
        }
        return changed;
    }

    /**
     * Rewrites constructs that only aapt2 / newer framework-res understand:
     * <ul>
     *   <li>{@code <macro>} definitions (aapt2 only): dropped, {@code @macro/x} references inlined;
     *   <li>{@code <id name="x"/>} (aapt2 shorthand) becomes {@code <item type="id" name="x"/>};
     *   <li>{@code @id/x} forward references become {@code @+id/x};
     *   <li>{@code <dimen>} holding a fraction ({@code 30%}) becomes an {@code <item type="dimen" format="fraction">};
     *   <li>{@code format=} on a redeclared {@code android:} attr inside a styleable is dropped, duplicate
     *       attrs inside one styleable are removed;
     *   <li>{@code android:lStar} (API 31) becomes the local attr {@code android_lStar} in styleables, so R
     *       still has {@code <Styleable>_android_lStar}; its use as an XML attribute is dropped;
     *   <li>{@code @android:color/system_*} (API 31+ dynamic colours) becomes a fixed grey.
     * </ul>
     */
    static String sanitize(String s, Map<String, String> macros) {
        // Definitions are removed before references are inlined, so a macro body is not copied
        // into its own definition.
        s = MACRO.matcher(s).replaceAll("");
        // Repeated passes resolve macros whose value refers to another macro, e.g. @macro/a whose
        // body is @macro/b is fully inlined on the second pass; references still left after ten
        // passes stay as they are.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // A reference to a macro found in no AAR stops the build.
                if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        // Matches both the self-closing form and an empty open/close pair.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
        // Only values written exactly as ="@id/ change; @+id/ makes aapt create the id if no file
        // declares it.
        s = s.replace("=\"@id/", "=\"@+id/");
        // For example <dimen name="w">30%</dimen> becomes an item of format fraction; a trailing
        // p, as in 30%p, is kept.
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // This line and the next cover both orders of the format and name attributes.
        s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        // Runs after the format attributes are dropped, so <attr name="android:lStar"
        // format="float"/> first becomes bare and is then renamed here.
        s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
        // Removes the attribute together with the whitespace before it, so no gap is left in the
        // tag.
        s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        s = s.replaceAll("@android:color/system_[a-z0-9_]+", "#ff808080");
        // Runs last so that names changed by the rewrites above are compared; within each block
        // the first attr of a name stays and later ones are removed.
        if (s.contains("<declare-styleable")) {
            Matcher m = STYLEABLE.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String block = m.group();
                Set<String> seen = new LinkedHashSet<>();
                Matcher am = STYLEABLE_ATTR.matcher(block);
                StringBuilder bb = new StringBuilder();
                while (am.find()) am.appendReplacement(bb, seen.add(am.group(1)) ? Matcher.quoteReplacement(am.group()) : "");
                am.appendTail(bb);
                m.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    // ---- jetifier for AARs built against the old support library --------------------------------

    private static final String[][] JETIFY_MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
        {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
        {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
        {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    };
    /**
     * One alternation of all old names in table order; a class entry must be followed by ;, $, <,
     * . or the end, so ViewPager does not match inside a longer name such as ViewPagerX, while
     * package entries (ending in /) match as prefixes.
     */
    private static final Pattern JETIFY_PATTERN;
    static {
        StringBuilder sb = new StringBuilder();
        for (String[] m : JETIFY_MAP) {
            if (sb.length() > 0) sb.append('|');
            sb.append(Pattern.quote(m[0]));
            if (!m[0].endsWith("/")) sb.append("(?=[;$<.]|$)");
        }
        JETIFY_PATTERN = Pattern.compile(sb.toString());
    }

    /**
     * Looks up each match in the table by exact text; for a package entry only the matched prefix
     * is replaced and the rest of the name stays.
     */
    private static String jetifyName(String s) {
        Matcher m = JETIFY_PATTERN.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String rep = m.group();
            for (String[] e : JETIFY_MAP) if (rep.equals(e[0])) { rep = e[1]; break; }
            m.appendReplacement(out, Matcher.quoteReplacement(rep));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** Rewrites the UTF-8 entries of a class file's constant pool through {@link #jetifyName}. */
    private static byte[] jetify(byte[] b) throws IOException {
        // Copies the file through a DataOutputStream, so only UTF-8 constants change and the class
        // file format's length prefixes come out right; readUTF and writeUTF use the same modified
        // UTF-8 that class files do.
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(b));
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bo);
        // Magic number, then the minor and major version.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The pool count is one more than the number of slots, which are numbered from 1.
        int n = in.readUnsignedShort();
        out.writeShort(n);
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: out.writeUTF(jetifyName(in.readUTF())); break;
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Eight-byte constants take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeShort(in.readUnsignedShort());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // An unknown tag would leave the reader misaligned, so the file is rejected
                // instead.
                default: throw new IOException("bad constant pool tag " + tag);
            }
        }
        // Fields, methods and attributes refer to the pool by index, so the rest of the file is
        // copied unchanged and still points to the renamed strings.
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the file, wherever it appears.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package attribute in " + manifest);
        return m.group(1);
    }

    private static String req(Map<String, String> a, String key) {
        String v = a.get(key);
        if (v == null || v.isBlank()) throw new IllegalArgumentException("missing argument " + key + "=...");
        return v;
    }

    private static void unzip(Path zip, Path dest, String skip) throws IOException {
        unzip(zip, dest, skip, false);
    }

    /** jet: rewrite the old support-library class names in .class files to AndroidX (what Gradle's Jetifier does). */
    private static void unzip(Path zip, Path dest, String skip, boolean jet) throws IOException {
        // Normalizing the root and each entry path makes the startsWith check below compare
        // resolved paths; an entry such as ../x resolves outside root and fails the unpack.
        Path root = dest.toAbsolutePath().normalize();
        try (InputStream fin = Files.newInputStream(zip); ZipInputStream zin = new ZipInputStream(fin)) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                // Only an entry whose name is exactly skip is left out; a null skip leaves out
                // nothing.
                if (e.getName().equals(skip)) continue;
                Path out = root.resolve(e.getName()).normalize();
                if (!out.startsWith(root)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    try (OutputStream os = Files.newOutputStream(out)) {
                        // Only .class entries are rewritten; resources inside the jar are copied
                        // byte for byte.
                        if (jet && e.getName().endsWith(".class")) os.write(jetify(zin.readAllBytes()));
                        else zin.transferTo(os);
                    }
                }
            }
        }
    }

    /**
     * Reverse order of the walk deletes children before their directories; a path that does not
     * exist is a no-op.
     */
    private static void deleteRecursively(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
