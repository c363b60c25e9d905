/*
 * Turns Android library archives into inputs a plain JVM build can use. main fills the shared args
 * map, and every step reads its paths from that map. unpack merges the class jars of all aars into
 * one folder. res extracts each aar's manifest, R.txt and resource files, then rewrites them in a
 * fixed order that relies on shared static state: frameworkAttrs from the aapt dump, then macros
 * from every library xml, then compatAttrs as the rewrites run. It then runs aapt package once and
 * splits the text symbol table that aapt writes into one R class per library package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The aar work of the build, which Maven can't do itself (run by exec-maven-plugin as a JDK single-file program):
 *   unpack aars=DIR out=DIR   unpacks classes.jar and libs/*.jar of every aar into a class folder;
 *   res aars=DIR work=DIR manifest=F res=DIR framework=APK r=DIR apk=F config=F package=P
 *       rewrites the aars' resources for Debian's AAPT1, runs aapt once over the app's and the libraries' res,
 *       writes R.java for the app and each library package, and the properties Robolectric reads.
 */
public class AarTool {
    /**
     * Holds the key=value arguments that follow the command word; a repeated key keeps its last
     * value, and a key that was not given reads as null, so Path.of fails on it.
     */
    static Map<String, String> args = new HashMap<>();

    public static void main(String[] argv) throws Exception {
        // Starts at 1 to skip the command word; the split limit of 2 keeps any later '=' in the
        // value, so "a=b=c" stores key a with value "b=c", while a word without '=' throws on
        // kv[1].
        for (int i = 1; i < argv.length; i++) {
            String[] kv = argv[i].split("=", 2);
            args.put(kv[0], kv[1]);
        }
        // Any first word other than unpack runs res.
        if (argv[0].equals("unpack")) unpack(); else res();
    }

    /**
     * A missing folder yields no aars; sorting by path fixes the order, which decides which jar's
     * copy of a file survives in unpack and which aar claims a package in res.
     */
    static List<Path> aars() throws IOException {
        Path dir = Path.of(args.get("aars"));
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void unpack() throws IOException {
        Path out = Path.of(args.get("out"));
        for (Path aar : aars()) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Takes classes.jar at the archive root and every jar anywhere under libs/;
                    // other entries are ignored.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), out);
                    }
                }
            }
        }
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        // Reads the nested jar straight from the outer archive's entry stream, so no temporary
        // file is written.
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directories, which createDirectories makes as needed, and the per-jar
            // manifest, module descriptor and signature files, which share one name across jars
            // and would overwrite each other in the merged folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path target = out.resolve(n);
            Files.createDirectories(target.getParent());
            // Copies only the current entry, because the zip stream ends at the entry's end; on a
            // clash, the later jar in sorted aar order and archive order wins.
            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Filled from the framework dump before any rewrite runs; the rewrites keep only android:
     * attributes whose names are in this set.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * A sorted set, so each renamed attribute is declared once and the generated file has a fixed
     * order.
     */
    static Set<String> compatAttrs = new TreeSet<>();
    /**
     * Maps each macro name to its trimmed body; a name defined in several files keeps the last one
     * read.
     */
    static Map<String, String> macros = new HashMap<>();

    static void res() throws Exception {
        Path work = Path.of(args.get("work"));
        // Clearing the work folder first means files from an aar that has since been removed are
        // not left behind.
        deleteTree(work);
        Path libs = work.resolve("libs");
        Files.createDirectories(libs);

        Process dump = new ProcessBuilder("aapt", "dump", "resources", args.get("framework")).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+)");
        // Reads all of the dump's output before waitFor, so the child process cannot block on a
        // full pipe.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        dump.waitFor();

        // Each library: its package, its own symbols and its rewritten res folder.
        Map<String, String> packages = new LinkedHashMap<>();
        Map<String, List<String>> ownSymbols = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars()) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path lib = libs.resolve(name);
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/")) {
                        String[] parts = n.split("/");
                        if (parts.length != 3 || tooNew(parts[1])) continue;
                        hasRes = true;
                    } else if (!n.equals("AndroidManifest.xml") && !n.equals("R.txt")) {
                        // Apart from res files, only the root AndroidManifest.xml and R.txt are
                        // extracted.
                        continue;
                    }
                    Path target = lib.resolve(n);
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            if (!Files.exists(lib.resolve("AndroidManifest.xml"))) continue;
            String manifest = Files.readString(lib.resolve("AndroidManifest.xml"));
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // A library joins the aapt run only if it kept res files and its manifest has a
            // package attribute; otherwise it is dropped, though its extracted files stay in work.
            if (!hasRes || !pm.find()) continue;
            packages.put(name, pm.group(1));
            Path rtxt = lib.resolve("R.txt");
            // A null entry means the library had no R.txt; its R then receives every merged
            // symbol.
            ownSymbols.put(name, Files.exists(rtxt) ? Files.readAllLines(rtxt) : null);
            resDirs.add(lib.resolve("res"));
        }

        // Only library res folders are gathered; the app's own res is passed to aapt unchanged.
        List<Path> xmls = new ArrayList<>();
        for (Path dir : resDirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        // Every file's macros are read before any file is rewritten, because an @macro reference
        // may name a macro defined in another file, and replaceMacros also deletes the
        // definitions.
        for (Path x : xmls) {
            Matcher m = macro.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path x : xmls) {
            String text = Files.readString(x);
            // Any folder whose name starts with values, such as values-night, gets the values
            // rewrite; layouts, drawables and the rest get rewriteOther.
            String rewritten = x.getParent().getFileName().toString().startsWith("values")
                    ? rewriteValues(text) : rewriteOther(text);
            if (!rewritten.equals(text)) Files.writeString(x, rewritten);
        }

        // Declares each android_ attribute that rewriteValues invented, with a broad format so
        // every value type resolves; this must follow the rewrite loop, which fills compatAttrs,
        // and an empty set gives an empty resources element.
        Path compat = work.resolve("compat-res/values");
        Files.createDirectories(compat);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : compatAttrs) {
            sb.append("    <attr name=\"android_").append(a)
                    .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        }
        Files.writeString(compat.resolve("compat_attrs.xml"), sb.append("</resources>\n").toString());

        Path rDir = Path.of(args.get("r"));
        // Cleared so that an R.java for a package no longer present does not survive.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        Path apk = Path.of(args.get("apk"));
        Files.createDirectories(apk.getParent());
        // aapt gives precedence to the first matching -S folder, so the app's res overrides the
        // libraries, which follow in aar order; --auto-add-overlay adds resources found only in
        // later folders instead of rejecting them.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", args.get("manifest"), "-I", args.get("framework"),
                "-J", rDir.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString(),
                "-S", args.get("res")));
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        cmd.add("-S");
        cmd.add(work.resolve("compat-res").toString());
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build output; a nonzero exit stops res before any
        // R or config file is written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Each library package gets an R with its own symbols, numbered as in the merged table.
        Map<String, String> merged = new LinkedHashMap<>();
        // The key is type and name: "int drawable icon 0x7f020000" becomes "drawable icon", and
        // the limit of 4 keeps "int[] styleable Foo { 0x7f010000, 0x7f010001 }" whole in its last
        // field.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            merged.put(p[1] + " " + p[2], line);
        }
        String app = args.get("package");
        // Seeded with the app's package, which aapt's -J already covers, so a library with the
        // same package gets no second R.
        Set<String> written = new HashSet<>(Set.of(app));
        for (Map.Entry<String, String> lib : packages.entrySet()) {
            String pkg = lib.getValue();
            // Of several aars that share a package, only the first in sorted order writes its R.
            if (!written.add(pkg)) continue;
            List<String> own = ownSymbols.get(lib.getKey());
            Collection<String> keys = new LinkedHashSet<>();
            if (own == null) {
                keys.addAll(merged.keySet());
            } else {
                for (String line : own) {
                    String[] p = line.split(" ", 4);
                    // Only type and name are kept from the library's own R.txt; the values are
                    // taken from the merged table, and lines with fewer than four fields are
                    // ignored.
                    if (p.length == 4) keys.add(p[1] + " " + p[2]);
                }
            }
            writeR(rDir, pkg, keys, merged);
        }

        Path config = Path.of(args.get("config"));
        Files.createDirectories(config.getParent());
        // Writes absolute paths, so the properties resolve from any working directory.
        Files.writeString(config, "android_merged_manifest=" + Path.of(args.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + app + "\n");
    }

    /** Resource folders qualified for a platform newer than the framework that aapt knows. */
    static boolean tooNew(String folder) {
        // Each dash-separated qualifier is tested whole: "values-night-v30" yields v30, so 30 > 29
        // is true, while "drawable-v21" gives false.
        for (String q : folder.split("-")) {
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29) return true;
        }
        return false;
    }

    static String replaceMacros(String text) {
        // Deletes the macro definitions with their leading whitespace, then swaps each @macro/name
        // for its body: with <macro name="a">@color/b</macro>, "@macro/a" becomes "@color/b"; an
        // unknown name is left as written, and quoteReplacement keeps '$' or '\' in a body
        // literal.
        text = text.replaceAll("(?s)\\s*<macro name=\"[^\"]+\">.*?</macro>", "");
        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static String rewriteValues(String text) {
        text = replaceMacros(text);
        // Both the self-closing and the empty-body form of an id become the same item tag.
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Drops format from attr tags that name an android: attribute and collapses the space
        // after <attr, so <attr format="color" name="android:x"/> becomes <attr
        // name="android:x"/>, which is the exact shape the pattern further down needs.
        Matcher f = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(text);
        StringBuilder sf = new StringBuilder();
        while (f.find()) {
            String tag = f.group().replaceAll("\\s+format=\"[^\"]*\"", "").replaceAll("<attr\\s+", "<attr ");
            f.appendReplacement(sf, Matcher.quoteReplacement(tag));
        }
        text = f.appendTail(sf).toString();
        // A percentage dimen becomes a typed item: <dimen name="w">50%</dimen> turns into <item
        // name="w" type="dimen">50%</item>.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        Matcher m = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attr = m.group(1);
            // Attribute references that the framework defines stay as they are; any other, such as
            // android:lStar if it is missing from the dump, becomes android_lStar and is recorded
            // for the compat file.
            if (frameworkAttrs.contains(attr)) {
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            } else {
                compatAttrs.add(attr);
                m.appendReplacement(sb, "<attr name=\"android_" + attr + "\"/>");
            }
        }
        m.appendTail(sb);
        text = sb.toString();
        // Style items that set an android: attribute the framework lacks are removed whole,
        // whether self-closing or with a body; (?s) lets a body span lines, and the lazy match
        // stops at the first </item>.
        m = Pattern.compile("(?s)<item name=\"android:(\\w+)\"(\\s*/>|[^>]*>.*?</item>)").matcher(text);
        sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String rewriteOther(String text) {
        // Turning @id/ into @+id/ makes aapt create an id that is only referenced, not declared.
        text = replaceMacros(text).replace("\"@id/", "\"@+id/");
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Removes each android:name="..." attribute, with its leading whitespace, whose name
            // is not in the framework set; namespaces other than android are untouched.
            m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void writeR(Path rDir, String pkg, Collection<String> keys, Map<String, String> merged) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String key : keys) {
            String line = merged.get(key);
            // A library symbol missing from the merged table, for example one from a skipped v31
            // folder, is left out.
            if (line == null) continue;
            String[] p = line.split(" ", 4);
            // Groups fields by resource type, and the TreeMap sorts the inner classes; an int[]
            // value "{ 0x7f010000 }" is written as "new int[]{ 0x7f010000 }" so that it compiles
            // as Java.
            classes.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("        public static final ").append(p[0]).append(' ').append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? "new int[]" + p[3] : p[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
            sb.append("    public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("    }\n");
        }
        // The package sets the path, so "com.example.lib" is written to com/example/lib/R.java
        // under rDir.
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("}\n").toString());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts every child before its parent, so each folder is already
            // empty when it is deleted; a missing folder is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
