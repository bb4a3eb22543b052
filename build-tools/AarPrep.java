import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Turns the AARs that maven-dependency-plugin copied (copy-dependencies, includeTypes=aar) into what
 * a plain Maven build needs:
 *  1. every AAR is unzipped; its classes.jar (and libs/*.jar) is extracted into target/classes
 *     (test-scope AARs into target/test-classes), so kotlinc, javac and Surefire all see the classes;
 *  2. every AAR's res/ (and the app's res/) is copied and rewritten so that Debian's aapt (aapt 1)
 *     accepts it: aapt2-only syntax (<id>, <macro>, fraction dimens, android: attrs with a format,
 *     duplicate styleable attrs, forward @id references) and, against an older framework,
 *     -vNN dirs above maxApi and android: attributes that framework lacks (android:lStar);
 *  3. aapt links app + library resources into resources.ap_ (what Robolectric loads) and writes the
 *     app's R.java; each library's R.java is written from its R.txt with the final ids (rMode=rtxt),
 *     or aapt writes full copies for every library package (rMode=extra-packages);
 *  4. com/android/tools/test_config.properties is written for Robolectric's binary resource mode;
 *  5. the compile set: srcDir minus the files that srcExclude lists (one path per line, relative to
 *     srcDir, '#' starts a comment) is mirrored to srcOut, which kotlinc and javac compile.
 *
 * Run with the JDK's single-file launcher (no compile step):
 *   java build-tools/AarPrep.java key=value ...
 */
public class AarPrep {
    static Map<String, String> opt = new HashMap<>();
    static Set<String> fwAttrs = new HashSet<>();
    static Set<String> placeholders = new TreeSet<>();

    static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) names.add(m.group(1)); }
        }
        if (p.waitFor() != 0 || names.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
        return names;
    }

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path aarDir = Paths.get(req("aarDir"));
        Path out = Paths.get(req("outDir"));
        Path classesDir = Paths.get(req("classesDir"));
        Path appRes = Paths.get(req("appRes"));
        Path manifest = Paths.get(req("manifest"));
        String framework = req("framework");
        String aapt = opt.getOrDefault("aapt", "aapt");
        int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "0")); // 0 = keep every -vNN dir

        if (opt.containsKey("srcOut")) mirrorSources(Paths.get(req("srcDir")), Paths.get(req("srcExclude")), Paths.get(opt.get("srcOut")));

        // maven-dependency-plugin copies the .aar files (its unpack goals have no 'aar' unarchiver)
        if (opt.containsKey("aarFiles")) explodeAars(Paths.get(opt.get("aarFiles")), aarDir);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(Files::isDirectory).sorted(AarPrep::order).collect(Collectors.toList()); }
        Files.createDirectories(classesDir);
        Path resOut = out.resolve("res");
        deleteTree(resOut);

        // 1. classes
        for (Path aar : aars) {
            Path cj = aar.resolve("classes.jar");
            if (Files.exists(cj)) unzip(cj, classesDir);
            Path libs = aar.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classesDir);
            }
        }

        // android: attributes the framework given to aapt lacks (android:lStar of API 31 against API 29)
        fwAttrs = frameworkAttrs(aapt, framework);

        // test-only AARs (Robolectric brings androidx.test:monitor and espresso-idling-resource as AARs)
        if (opt.containsKey("testAarFiles")) explodeAars(Paths.get(opt.get("testAarFiles")), Paths.get(req("testAarDir")));
        if (opt.containsKey("testAarDir") && Files.isDirectory(Paths.get(opt.get("testAarDir")))) {
            Path testClasses = Paths.get(req("testClassesDir"));
            Files.createDirectories(testClasses);
            try (Stream<Path> s = Files.list(Paths.get(opt.get("testAarDir")))) {
                for (Path aar : s.filter(Files::isDirectory).collect(Collectors.toList())) {
                    Path cj = aar.resolve("classes.jar");
                    if (Files.exists(cj)) unzip(cj, testClasses);
                }
            }
        }

        // 2. resources: collect <macro>s of every library first (aapt 1 knows no macros)
        Map<String, String> macros = new HashMap<>();
        Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path aar : aars) {
            for (Path f : xmlFiles(aar.resolve("res"))) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = macroDef.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        List<String> sArgs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // the app's own res goes through the same rewrites (first -S: its resources win over the libraries')
        if ("false".equals(opt.get("preprocessAppRes"))) {
            sArgs.add("-S"); sArgs.add(appRes.toString());
        } else if (Files.isDirectory(appRes)) {
            Path appCopy = resOut.resolve("_app");
            copyRes(appRes, appCopy, macros, maxApi);
            sArgs.add("-S"); sArgs.add(appCopy.toString());
        }
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res) || isEmpty(res)) continue;
            Path dst = resOut.resolve(aar.getFileName().toString());
            copyRes(res, dst, macros, maxApi);
            sArgs.add("-S"); sArgs.add(dst.toString());
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
        }

        // ids referenced before their @+id (a forward reference in the same layout) fail in aapt 1:
        // declare every id that any resource file names in one extra values file
        Set<String> ids = new TreeSet<>();
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        List<Path> allRes = new ArrayList<>(List.of(appRes, resOut));
        for (Path d : allRes) for (Path f : xmlFiles(d)) { Matcher m = idRef.matcher(read(f)); while (m.find()) ids.add(m.group(1)); }
        Path idsDir = out.resolve("res-ids");
        deleteTree(idsDir);
        Files.createDirectories(idsDir.resolve("values"));
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        for (String a : placeholders) idsXml.append("  <attr name=\"").append(a).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        Files.writeString(idsDir.resolve("values/ids.xml"), idsXml.append("</resources>\n"));
        sArgs.add("-S"); sArgs.add(idsDir.toString());

        // the manifest: android: attributes the framework lacks (e.g. enableOnBackInvokedCallback,
        // API 33, against API 29) are dropped from a copy, as aapt 1 rejects them
        String mf = read(manifest);
        Matcher am = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"").matcher(mf);
        StringBuilder mb = new StringBuilder();
        while (am.find()) {
            boolean known = fwAttrs.contains(am.group(1));
            if (!known) System.out.println("AarPrep: dropped manifest attribute android:" + am.group(1) + " (not in the framework)");
            am.appendReplacement(mb, known ? Matcher.quoteReplacement(am.group()) : "");
        }
        am.appendTail(mb);
        Path linkedManifest = out.resolve("AndroidManifest.xml");
        Files.writeString(linkedManifest, mb.toString());
        manifest = linkedManifest;

        // 3. aapt
        Path gen = Paths.get(req("genDir"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = out.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
        if (opt.containsKey("minSdk")) { cmd.add("--min-sdk-version"); cmd.add(opt.get("minSdk")); }
        if (opt.containsKey("targetSdk")) { cmd.add("--target-sdk-version"); cmd.add(opt.get("targetSdk")); }
        if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        // library R classes: "rtxt" (default) writes each library's R.java from the symbols its AAR's
        // R.txt names, with the final ids from the app's R.txt (as the Android Gradle plugin does);
        // "extra-packages" lets aapt write a full copy of the app's R.java for every library package
        boolean extraPackages = "extra-packages".equals(opt.getOrDefault("rMode", "rtxt"));
        if (extraPackages && !packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.add("--output-text-symbols"); cmd.add(out.toString());
        cmd.addAll(sArgs);
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + "; command in " + out.resolve("aapt-command.txt"));

        if (!extraPackages) writeLibraryRs(aars, out.resolve("R.txt"), gen);

        // 4. test_config.properties for Robolectric (read from the test class path)
        if (opt.containsKey("testConfigDir")) {
            Path tc = Paths.get(opt.get("testConfigDir"), "com", "android", "tools", "test_config.properties");
            Files.createDirectories(tc.getParent());
            Properties props = new Properties();
            props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
            props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
            if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets"))))
                props.setProperty("android_merged_assets", Paths.get(opt.get("assets")).toAbsolutePath().toString());
            props.setProperty("android_custom_package", manifestPackage(manifest));
            try (Writer w = Files.newBufferedWriter(tc)) { props.store(w, "written by AarPrep for Robolectric"); }
        }
        System.out.println("AarPrep: " + aars.size() + " AARs, " + packages.size() + " library R packages, resources in " + apk);
    }

    static void mirrorSources(Path src, Path excludeList, Path dst) throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String l : Files.readAllLines(excludeList)) {
            l = l.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) excluded.add(l);
        }
        deleteTree(dst);
        int n = 0;
        for (Path f : walk(src)) {
            String rel = src.relativize(f).toString().replace('\\', '/');
            if (excluded.remove(rel)) continue;
            Path t = dst.resolve(rel);
            Files.createDirectories(t.getParent());
            Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
            n++;
        }
        if (!excluded.isEmpty()) throw new IllegalStateException(excludeList + " names files that do not exist: " + excluded);
        System.out.println("AarPrep: " + n + " source files in the build, " + (walk(src).size() - n) + " left out by " + excludeList.getFileName());
    }

    static void writeLibraryRs(List<Path> aars, Path appRtxt, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();   // "type name" -> "int 0x7f..." or "int[] { ... }"
        for (String l : Files.readAllLines(appRtxt)) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        // AARs that share a manifest package share one R class: union of their R.txt symbols
        Map<String, Set<String>> symbolsByPkg = new LinkedHashMap<>();
        Map<String, String> origin = new HashMap<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            if (pkg == null || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            symbolsByPkg.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).addAll(Files.readAllLines(rtxt));
            origin.merge(pkg, aar.getFileName().toString(), (a, b) -> a + ", " + b);
        }
        int missing = 0;
        StringBuilder missingLog = new StringBuilder();
        for (Map.Entry<String, Set<String>> pe : symbolsByPkg.entrySet()) {
            String pkg = pe.getKey();
            Map<String, Map<String, String>> byType = new TreeMap<>();   // type -> name -> "int 0x.."
            for (String l : pe.getValue()) {
                String[] f = l.split(" ", 4);
                if (f.length < 3) continue;
                String v = values.get(f[1] + " " + f[2]);
                if (v == null) {
                    // named by the library's R.txt but not linked: only in a -vNN dir above maxApi, or
                    // a resource of an older dependency version. Keep the field (no NoSuchFieldError).
                    missing++;
                    missingLog.append(pkg).append(".R.").append(f[1]).append('.').append(f[2]).append('\n');
                    v = f[0].equals("int[]") ? "int[] { }" : "int 0";
                }
                byType.computeIfAbsent(f[1], k -> new TreeMap<>()).putIfAbsent(f[2], v);
            }
            StringBuilder j = new StringBuilder("/* written by AarPrep from R.txt of " + origin.get(pkg) + " */\npackage " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> e : byType.entrySet()) {
                j.append("    public static final class ").append(e.getKey()).append(" {\n        private ").append(e.getKey()).append("() {}\n");
                for (Map.Entry<String, String> f : e.getValue().entrySet()) {
                    String[] tv = f.getValue().split(" ", 2);
                    j.append("        public static final ").append(tv[0]).append(' ').append(f.getKey()).append(" = ").append(tv[1]).append(";\n");
                }
                j.append("    }\n");
            }
            Path rj = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(rj.getParent());
            Files.writeString(rj, j.append("}\n"));
        }
        Files.writeString(appRtxt.resolveSibling("R-missing.txt"), missingLog);
        if (missing > 0) System.out.println("AarPrep: " + missing + " library R symbols had no resource; set to 0, listed in " + appRtxt.resolveSibling("R-missing.txt"));
    }

    /** Libraries whose resources override others' come first (aapt: the first -S wins). */
    static int order(Path a, Path b) { return Integer.compare(rank(a), rank(b)) != 0 ? Integer.compare(rank(a), rank(b)) : a.compareTo(b); }
    static int rank(Path p) {
        String n = p.getFileName().toString();
        if (n.startsWith("material-")) return 0;
        if (n.startsWith("appcompat-")) return 1;
        if (n.startsWith("core-")) return 3;
        return 2;
    }

    static void copyRes(Path src, Path dst, Map<String, String> macros, int maxApi) throws IOException {
        Pattern version = Pattern.compile("-v(\\d+)(?:-|$)");
        for (Path f : walk(src)) {
            Path rel = src.relativize(f);
            String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
            Matcher vm = version.matcher(dir);
            if (maxApi > 0 && vm.find() && Integer.parseInt(vm.group(1)) > maxApi) continue;
            Path t = dst.resolve(rel.toString());
            Files.createDirectories(t.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
            String s = read(f);
            if (dir.startsWith("values")) s = fixValues(s);
            s = expandMacros(s, macros);
            Files.writeString(t, s, StandardCharsets.UTF_8);
        }
    }

    static String fixValues(String s) {
        // <macro> definitions: aapt 1 has no such tag (uses are expanded by expandMacros)
        s = s.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
        // <id name="x"/> is aapt2 shorthand for <item type="id" name="x"/>
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // android: attributes must not be redefined with a format inside a declare-styleable
        s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // aapt 1 refuses a fraction in <dimen>; as an <item> of format fraction it stays TYPE_FRACTION
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // a style item for an android: attribute the framework lacks: dropped (as on that API level)
        Matcher im = Pattern.compile("(?s)<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>").matcher(s);
        StringBuilder ib = new StringBuilder();
        while (im.find()) {
            boolean known = fwAttrs.isEmpty() || fwAttrs.contains(im.group(1));
            if (!known) System.out.println("AarPrep: dropped style item android:" + im.group(1) + " (not in the framework)");
            im.appendReplacement(ib, known ? Matcher.quoteReplacement(im.group()) : "");
        }
        im.appendTail(ib);
        s = ib.toString();
        // a declare-styleable may not name the same attr twice for aapt 1
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(dedupeAttrs(m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static String dedupeAttrs(String block) {
        // an android: attribute newer than the framework: keep the R.styleable field name
        // (S_android_X) by naming a placeholder attr android_X of this app instead; it is never set
        Matcher nm = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(block);
        StringBuilder nb = new StringBuilder();
        while (nm.find()) {
            String x = nm.group(1);
            if (fwAttrs.contains(x)) { nm.appendReplacement(nb, Matcher.quoteReplacement(nm.group())); continue; }
            placeholders.add("android_" + x);
            nm.appendReplacement(nb, Matcher.quoteReplacement("<attr name=\"android_" + x + "\"/>"));
        }
        nm.appendTail(nb);
        block = nb.toString();
        Set<String> seen = new HashSet<>();
        Matcher m = Pattern.compile("(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, seen.add(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    static String expandMacros(String s, Map<String, String> macros) {
        if (!s.contains("@macro/")) return s;
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            for (int i = 0; v != null && v.startsWith("@macro/") && i < 10; i++) v = macros.get(v.substring(7));
            if (v == null) throw new IllegalStateException("unknown macro " + m.group());
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void unzip(Path zip, Path dst) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                Path t = dst.resolve(n).normalize();
                if (!t.startsWith(dst)) continue;
                Files.createDirectories(t.getParent());
                // META-INF/*.kotlin_module must stay: kotlinc finds top-level functions
                // (viewModelScope, lifecycleScope, preferencesDataStore...) through them.
                // Service files of several jars are merged, not overwritten.
                if (n.startsWith("META-INF/services/") && Files.exists(t)) {
                    Files.write(t, ("\n" + new String(z.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                } else {
                    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Unzips every *.aar of src into dst/<file name without .aar>/ (dst is emptied first). */
    static void explodeAars(Path src, Path dst) throws IOException {
        deleteTree(dst);
        Files.createDirectories(dst);
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> s = Files.list(src)) {
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList())) {
                String n = aar.getFileName().toString();
                unzip(aar, dst.resolve(n.substring(0, n.length() - 4)));
            }
        }
    }

    static String req(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return v; }
    static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }
    static boolean isEmpty(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }
    static List<Path> walk(Path d) throws IOException {
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }
    static List<Path> xmlFiles(Path d) throws IOException { return walk(d).stream().filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }
}
