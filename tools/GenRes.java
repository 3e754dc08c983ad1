import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;

/**
 * Writes into a res/ folder each resource that the app's code names (R.type.name, R$type.name, `R$type`.name,
 * and integer literals equal to an id pinned in the hand-written R$ classes) and that neither res/ nor a library
 * defines, in its plainest working form. Existing files and entries are never overwritten.
 *   java tools/GenRes.java src/main/java src/main/res [LIB_DIR...]
 * LIB_DIR: folders searched for R.txt files (unpacked AARs; default target/aars when it exists). Names they list
 * are left to the libraries, except strings: the app's own strings win, as in a real build.
 * Layouts: a ViewBinding class that inflates R.layout.X gives X's root (rootView's type) and children (each view
 * bind() looks up; a nested binding becomes an <include> of its layout). Any other R.layout.X gets the views that
 * the files naming it look up by R.id (cast or declared type; setText: TextView, setImage*: ImageView; else View).
 * Pins come from the R$ files in src/main/java beside res/ too (the build's copy of the sources has none); a view
 * binding's literal layout and ids that no R$ file names are named as GenPublicXml names them.
 */
public class GenRes {
    record Src(String pkg, Map<String, String> imports, String text, boolean kotlin) {}
    record View(String type, int rank, String include) {}          // rank: 2 declared, 1 inferred, 0 plain View
    static class Layout { String root = "LinearLayout"; boolean merge; Map<String, View> kids = new LinkedHashMap<>(); }
    static class Open extends Layout {}                            // a layout that no ViewBinding class inflates

    static final String NS = "xmlns:android=\"http://schemas.android.com/apk/res/android\"";
    static final Pattern R_FILE = Pattern.compile("R\\$([a-z]+)(\\.\\d+)?\\.java|R\\.java");
    static final Pattern ASSIGN = Pattern.compile(
        "^\\s*(?:public\\s+static\\s+final\\s+int\\s+)?([A-Za-z_]\\w*)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    static final Pattern REF = Pattern.compile("(?<![\\w.])((?:[a-z]\\w*\\.)*)R\\.(\\w+)\\.(\\w+)");
    static final Pattern INFLATE = Pattern.compile("\\.inflate\\(\\s*((?:[\\w.]*\\.)?R\\.layout\\.\\w+|\\d+|0x[0-9a-fA-F]+)\\s*,");
    static final Pattern LITERAL = Pattern.compile("(?<![\\w.])(2131\\d{6}|0x7[fF][0-9a-fA-F]{6})(?![\\w.])");
    static final Set<String> GROUPS = Set.of("LinearLayout", "FrameLayout", "RelativeLayout", "ScrollView",
        "HorizontalScrollView", "TableLayout", "TableRow", "GridLayout", "RadioGroup", "ViewGroup", "ViewFlipper",
        "ViewAnimator", "ViewSwitcher", "TextSwitcher", "ImageSwitcher", "SearchView", "Toolbar", "AbsoluteLayout");
    static final Set<String> ONE_CHILD = Set.of("ScrollView", "HorizontalScrollView", "NestedScrollView",
        "SwipeRefreshLayout", "SmartRefreshLayout");   // these throw on a second child: the views go in a LinearLayout

    static final Set<String> JAVA_LANG = Set.of("String", "StringBuilder", "CharSequence", "Object", "Integer", "Long",
        "Boolean", "Float", "Double", "Number", "Runnable", "Iterable", "Class", "T", "V", "VB");
    static final List<Src> sources = new ArrayList<>();
    static final Map<String, Src> classes = new HashMap<>();        // fully qualified name -> file declaring it
    static final Map<Long, String> pins = new HashMap<>();          // id -> "type/name"
    static final Set<String> have = new HashSet<>(), lib = new HashSet<>();
    static final Map<String, Set<String>> want = new TreeMap<>();   // type -> names
    static final Map<String, List<String>> uses = new HashMap<>();  // "type/name" -> source lines naming it
    static final Map<String, Layout> layouts = new TreeMap<>();
    static final Map<String, Set<String>> menuItems = new TreeMap<>();   // menu -> ids that findItem looks up
    static final List<String> notes = new ArrayList<>();
    static Path res;

    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]);
        res = Paths.get(args[1]);
        List<Path> libDirs = new ArrayList<>();
        for (int i = 2; i < args.length; i++) libDirs.add(Paths.get(args[i]));
        if (args.length == 2 && Files.isDirectory(Paths.get("target/aars"))) libDirs.add(Paths.get("target/aars"));
        readSources(src);
        Path java = res.toAbsolutePath().resolveSibling("java");  // the R$ files stay there when src is the build's copy
        if (Files.isDirectory(java)) try (Stream<Path> w = Files.walk(java)) {
            for (Path f : w.filter(p -> R_FILE.matcher(p.getFileName().toString()).matches()).sorted().toList()) readPins(f, Files.readString(f));
        }
        for (Src s : sources) {     // view bindings' literals that no R$ file names, named as GenPublicXml names them
            Matcher c = Pattern.compile("class\\s+(\\w+Binding)\\b").matcher(s.text);
            if (c.find()) bindingNames(c.group(1), s.text).forEach((id, n) -> pins.putIfAbsent((long) id, n));
        }
        readExisting(libDirs);
        for (Src s : sources) collectRefs(s);
        bindingLayouts();
        otherLayouts();
        Map<String, Integer> counts = new TreeMap<>();
        for (var e : want.entrySet()) {
            List<String> names = e.getValue().stream().filter(n -> !have(e.getKey(), n)).collect(Collectors.toList());
            int n = write(e.getKey(), names);
            if (n > 0) counts.put(e.getKey(), n);
        }
        notes.forEach(n -> System.err.println("GenRes: " + n));
        System.out.println("GenRes: wrote " + counts + " into " + res);
    }

    static boolean have(String type, String name) {
        return have.contains(type + "/" + name) || !type.equals("string") && lib.contains(type + "/" + name);
    }

    // ---- reading ----

    static void readSources(Path src) throws IOException {
        List<Path> files;
        try (Stream<Path> w = Files.walk(src)) {
            files = w.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).sorted().toList();
        }
        for (Path f : files) {
            String text = Files.readString(f);
            if (R_FILE.matcher(f.getFileName().toString()).matches()) { readPins(f, text); continue; }
            text = stripComments(text).replaceAll("`R\\$(\\w+)`", "R.$1").replaceAll("\\bR\\$([a-z]+)\\b", "R.$1");
            Matcher pm = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE).matcher(text);
            String pkg = pm.find() ? pm.group(1) : "";
            Map<String, String> imports = new HashMap<>();
            Matcher im = Pattern.compile("^\\s*import\\s+([\\w.]+?)(?:\\s+as\\s+(\\w+))?\\s*;?\\s*$", Pattern.MULTILINE).matcher(text);
            while (im.find()) imports.put(im.group(2) != null ? im.group(2) : im.group(1).replaceAll(".*\\.", ""), im.group(1));
            Src s = new Src(pkg, imports, text, f.toString().endsWith(".kt"));
            sources.add(s);
            Matcher cm = Pattern.compile("\\b(?:class|interface|object)\\s+(\\w+)").matcher(text);
            while (cm.find()) classes.putIfAbsent(pkg + "." + cm.group(1), s);
        }
    }

    /** Same reading as GenPublicXml: "name = literal;" lines of R$type files and of R.java's nested classes. */
    static void readPins(Path f, String text) {
        Matcher fm = R_FILE.matcher(f.getFileName().toString());
        fm.matches();
        String type = fm.group(1);
        for (String line : text.split("\n")) {
            Matcher nm = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)").matcher(line);
            if (fm.group(1) == null && nm.find()) { type = nm.group(1); continue; }
            String t = line.trim();
            if (type == null || type.equals("styleable") || t.startsWith("//") || t.startsWith("*") || t.startsWith("/*")) continue;
            Matcher m = ASSIGN.matcher(line);
            if (m.find()) pins.putIfAbsent(number(m.group(2)), type + "/" + m.group(1));
        }
    }

    /** As in GenPublicXml: a binding's literal layout and ids, "layout/activity_web", "id/actionButton". */
    static Map<Integer, String> bindingNames(String cls, String text) {
        Map<Integer, String> names = new LinkedHashMap<>();
        Matcher m = Pattern.compile("\\.inflate\\(\\s*(\\d+)\\s*,").matcher(text);
        if (m.find()) names.put(Integer.parseInt(m.group(1)), "layout/"
            + cls.replaceAll("Binding$", "").replaceAll("(?<=[a-z0-9])([A-Z])", "_$1").toLowerCase());
        m = Pattern.compile("\\bid\\s*=\\s*(\\d+)\\s*;(?:\\s|//[^\\n]*)*[\\w.]+\\s+(\\w+)\\s*=\\s*ViewBindings\\.findChildViewById\\(").matcher(text);
        while (m.find()) names.put(Integer.parseInt(m.group(1)), "id/" + m.group(2));
        return names;
    }

    static long number(String v) { return v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v); }

    /** Drops comments, keeps string and char literals. */
    static String stripComments(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i), d = i + 1 < s.length() ? s.charAt(i + 1) : 0;
            if (c == '/' && d == '/') {
                while (i < s.length() && s.charAt(i) != '\n') i++;
                b.append('\n');
            } else if (c == '/' && d == '*') {
                int e = s.indexOf("*/", i + 2);
                b.append(' ');
                i = e < 0 ? s.length() : e + 1;
            } else if (c == '"' || c == '\'') {
                int j = i + 1;
                while (j < s.length() && s.charAt(j) != c && s.charAt(j) != '\n') j += s.charAt(j) == '\\' ? 2 : 1;
                b.append(s, i, Math.min(j + 1, s.length()));
                i = j;
            } else b.append(c);
        }
        return b.toString();
    }

    /** Resources in res/ (values entries, files, @+id) and the names that libraries' R.txt files list. */
    static void readExisting(List<Path> libDirs) throws IOException {
        if (Files.isDirectory(res)) try (Stream<Path> w = Files.walk(res)) {
            for (Path f : w.filter(Files::isRegularFile).toList()) {
                String dir = f.getParent().getFileName().toString().replaceAll("-.*", ""), file = f.getFileName().toString();
                String text = file.endsWith(".xml") ? Files.readString(f) : "";
                if (!dir.equals("values")) have.add(dir + "/" + file.replaceAll("\\..*", ""));
                Matcher m = Pattern.compile("<([\\w-]+)(\\s[^>]*?name=\"([^\"]+)\"[^>]*)>").matcher(text);
                if (dir.equals("values")) while (m.find()) {
                    Matcher t = Pattern.compile("\\stype=\"(\\w+)\"").matcher(m.group(2));
                    String tag = m.group(1), type = t.find() ? t.group(1) : tag.endsWith("array") ? "array"
                        : tag.equals("declare-styleable") ? "styleable" : tag;
                    have.add(type + "/" + m.group(3).replace('.', '_'));
                }
                Matcher id = Pattern.compile("@\\+id/(\\w+)").matcher(text);
                while (id.find()) have.add("id/" + id.group(1));
            }
        }
        for (Path d : libDirs) try (Stream<Path> w = Files.walk(d)) {
            for (Path f : w.filter(p -> p.getFileName().toString().equals("R.txt")).toList())
                for (String line : Files.readAllLines(f)) {
                    String[] p = line.split(" ");
                    if (p.length >= 3) lib.add(p[1] + "/" + p[2]);
                }
        }
    }

    // ---- what the code names ----

    static void add(String type, String name, String line) {
        want.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
        uses.computeIfAbsent(type + "/" + name, k -> new ArrayList<>()).add(line);
    }

    static String lineAt(String text, int pos) {
        int a = text.lastIndexOf('\n', pos) + 1, b = text.indexOf('\n', pos);
        return text.substring(a, b < 0 ? text.length() : b);
    }

    static void collectRefs(Src s) {
        Matcher m = REF.matcher(s.text);
        while (m.find()) if (!m.group(1).equals("android.")) add(m.group(2), m.group(3), lineAt(s.text, m.start()));
        m = LITERAL.matcher(s.text);
        while (m.find()) {
            String pin = pins.get(number(m.group(1).toLowerCase()));
            if (pin != null) add(pin.replaceAll("/.*", ""), pin.replaceAll(".*/", ""), lineAt(s.text, m.start()));
        }
    }

    /** R.type.name or a pinned literal, as "type/name"; null if it is neither. */
    static String resName(String ref) {
        ref = ref.trim();
        Matcher m = Pattern.compile("(?:[\\w.]*\\.)?R\\.(\\w+)\\.(\\w+)").matcher(ref);
        if (m.matches()) return m.group(1) + "/" + m.group(2);
        return ref.matches("\\d+|0x[0-9a-fA-F]+") ? pins.get(number(ref)) : null;
    }

    // ---- types of views ----

    static String resolve(Src s, String t) {
        t = t.replaceAll("<.*", "").replace("?", "").trim();
        if (t.length() < 2 || !Character.isUpperCase(t.replaceAll(".*\\.", "").charAt(0))) return "View";
        int dot = t.indexOf('.');
        String head = dot < 0 ? t : t.substring(0, dot), rest = dot < 0 ? "" : t.substring(dot).replace('.', '$');
        if (Character.isLowerCase(head.charAt(0))) return t.replaceFirst("^android\\.(widget|view|webkit)\\.", "");
        if (s.imports.containsKey(head)) return (s.imports.get(head) + rest).replaceFirst("^android\\.(widget|view|webkit)\\.", "");
        if (JAVA_LANG.contains(head) || Pattern.compile("^\\s*import\\s+[\\w.]+\\.\\*", Pattern.MULTILINE).matcher(s.text).find()) return t;
        return s.pkg + "." + head + rest;   // not imported: a class of the same package (maybe one still missing)
    }

    /** False for types that cannot be views: java.lang, and app classes whose superclasses end in none. */
    static boolean isView(String t, int depth) {
        if (JAVA_LANG.contains(t) || t.contains("LayoutParams")) return false;
        Src c = classes.get(t);
        if (c == null || depth > 8) return true;
        String parent = superclass(c, simple(t));
        return parent != null && isView(resolve(c, parent), depth + 1);
    }

    static String superclass(Src c, String n) {
        Matcher m = Pattern.compile("class\\s+" + n + "\\b(?:<[^{]*?>)?(?:\\s+extends\\s+|[^{]*?\\)\\s*:\\s*|\\s*:\\s*)([\\w.]+)").matcher(c.text);
        return m.find() ? m.group(1) : null;
    }

    static String simple(String t) { return t.replaceAll(".*[.$]", ""); }

    /** Whether t, or a superclass of it that the app's sources show, has a simple name that test accepts. */
    static boolean isA(String t, java.util.function.Predicate<String> test, int depth) {
        if (test.test(simple(t))) return true;
        Src c = classes.get(t);
        String parent = c == null || depth > 8 ? null : superclass(c, simple(t));
        return parent != null && isA(resolve(c, parent), test, depth + 1);
    }

    static boolean isViewGroup(String t) {
        return isA(t, n -> GROUPS.contains(n) || !n.equals("Group") && (n.endsWith("Layout") || n.endsWith("ScrollView")
            || n.endsWith("Group") || n.endsWith("Toolbar") || n.endsWith("CardView")), 0);
    }

    static void put(Layout l, String id, View v) {
        View old = l.kids.get(id);
        if (old == null || v.rank > old.rank) l.kids.put(id, v);
    }

    // ---- layouts ----

    /** Layouts of ViewBinding classes that inflate R.layout.X, and the layouts that their nested bindings include. */
    static void bindingLayouts() {
        Map<String, Src> bindings = new LinkedHashMap<>();
        for (Src s : sources)
            if (s.text.contains("implements ViewBinding")) {
                Matcher m = Pattern.compile("class\\s+(\\w+)").matcher(s.text);
                if (m.find()) bindings.putIfAbsent(s.pkg + "." + m.group(1), s);
            }
        Deque<String[]> work = new ArrayDeque<>();      // {binding, layout name}
        for (var b : bindings.entrySet()) {
            Matcher m = INFLATE.matcher(b.getValue().text);
            if (!m.find()) continue;
            String name = resName(m.group(1));
            if (name != null && name.startsWith("layout/")) work.add(new String[] {b.getKey(), name.substring(7)});
            else notes.add(b.getKey() + " inflates " + m.group(1) + ", which names no pinned layout: no layout written");
        }
        Set<String> done = new HashSet<>();
        while (!work.isEmpty()) {
            String[] w = work.poll();
            if (!done.add(w[0] + " " + w[1])) continue;
            Src s = bindings.get(w[0]);
            Layout l = layouts.computeIfAbsent(w[1], k -> new Layout());
            Matcher rm = Pattern.compile("public\\s+(?:final\\s+)?([\\w.]+)\\s+rootView\\s*;").matcher(s.text);
            l.root = rm.find() ? resolve(s, rm.group(1)) : "View";
            l.merge = l.root.equals("View") && Pattern.compile("inflate\\(\\s*[\\w.]+\\s*,\\s*\\w+\\s*\\)").matcher(s.text).find();
            int bind = Math.max(0, s.text.indexOf(" bind("));
            Matcher m = Pattern.compile("\\bid\\s*=\\s*([\\w.]+)\\s*;"
                + "|([\\w.]+)\\s+(\\w+)\\s*=\\s*ViewBindings\\.findChildViewById\\(\\s*\\w+\\s*,\\s*([\\w.]+)\\s*\\)"
                + "|[\\w.]+\\s+\\w+\\s*=\\s*([\\w.]+)\\.bind\\(\\s*(\\w+)\\s*\\)").matcher(s.text).region(bind, s.text.length());
            String id = null;
            Map<String, String> varIds = new HashMap<>();
            while (m.find()) {
                if (m.group(1) != null) id = m.group(1);
                else if (m.group(2) != null) {
                    String ref = m.group(4).equals("id") ? id : m.group(4), name = ref == null ? null : resName(ref);
                    if (name == null || !name.startsWith("id/")) { notes.add(w[0] + ": no pinned id for " + ref); continue; }
                    varIds.put(m.group(3), name.substring(3));
                    put(l, name.substring(3), new View(resolve(s, m.group(2)), 2, null));
                } else if (varIds.containsKey(m.group(6))) {
                    String nested = resolve(s, m.group(5));
                    Src ns = bindings.get(nested);
                    if (ns == null) continue;
                    Matcher lm = INFLATE.matcher(ns.text);
                    String own = lm.find() ? resName(lm.group(1)) : null;
                    String inc = own != null && own.startsWith("layout/") ? own.substring(7)
                        : simple(nested).replaceAll("Binding$", "").replaceAll("(?<=[a-z0-9])([A-Z])", "_$1").toLowerCase();
                    l.kids.put(varIds.get(m.group(6)), new View("include", 3, inc));
                    work.add(new String[] {nested, inc});
                    add("layout", inc, "");
                }
            }
        }
    }

    /** Layouts named elsewhere: the views that the files naming them look up by id. */
    static void otherLayouts() {
        Pattern call = Pattern.compile("(?:<([\\w.]+)>\\s*)?(\\w+)\\s*(?:<([\\w.]+)>)?\\s*\\(\\s*$");
        for (Src s : sources) {
            Set<String> names = new TreeSet<>(), menus = new TreeSet<>();
            Matcher m = REF.matcher(s.text);
            while (m.find()) {
                if (m.group(2).equals("layout") && (!layouts.containsKey(m.group(3)) || layouts.get(m.group(3)) instanceof Open))
                    names.add(m.group(3));
                if (m.group(2).equals("menu")) menus.add(m.group(3));
            }
            if (names.isEmpty() && menus.isEmpty()) continue;
            Map<String, View> views = new LinkedHashMap<>();
            Matcher id = Pattern.compile("(?<![\\w.])((?:[a-z]\\w*\\.)*)R\\.id\\.(\\w+)").matcher(s.text);
            while (id.find()) {
                if (id.group(1).equals("android.")) continue;
                int start = Math.max(Math.max(s.text.lastIndexOf(';', id.start()), s.text.lastIndexOf('{', id.start())),
                    Math.max(s.text.lastIndexOf('}', id.start()), s.kotlin ? s.text.lastIndexOf('\n', id.start()) : -1));
                String pre = s.text.substring(start + 1, id.start()), post = s.text.substring(id.end(), Math.min(s.text.length(), id.end() + 60));
                Matcher c = call.matcher(pre);
                boolean found = c.find();
                String method = found ? c.group(2) : "", type = null;
                int rank = 2;
                if (found && (c.group(1) != null || c.group(3) != null)) type = c.group(1) != null ? c.group(1) : c.group(3);
                else if (method.matches("findViewById|getView|requireViewById|findView") && !post.matches("(?s)^\\s*\\)\\s*[?!]*\\.\\w.*")) {
                    String q = pre.substring(0, c.start()).replaceAll("(\\w+(\\(\\s*\\))?\\s*[.?]+\\s*)*$", "");
                    Matcher k;
                    if ((k = Pattern.compile("^\\s*\\)\\s*as\\??\\s+([\\w.]+)").matcher(post)).find()) type = k.group(1);
                    else if ((k = Pattern.compile("\\(\\s*([\\w.]+)\\s*\\)\\s*$").matcher(q)).find()) type = k.group(1);
                    else if ((k = Pattern.compile("(?<![\\w.])((?:[a-z]\\w*\\.)*[A-Z][\\w.]*)(?:<[^=]*>)?\\s+\\w+\\s*=\\s*$").matcher(q)).find()) type = k.group(1);
                    else if ((k = Pattern.compile("\\b(?:val|var)\\s+\\w+\\s*:\\s*([\\w.]+)\\??\\s*=\\s*$").matcher(q)).find()) type = k.group(1);
                    else if ((k = Pattern.compile("(?:this\\.)?(\\w+)\\s*=\\s*$").matcher(q)).find()) {
                        Matcher d = Pattern.compile("(?<![\\w.])((?:[a-z]\\w*\\.)*[A-Z][\\w.]*)(?:<[^;=()]*>)?\\s+" + k.group(1) + "\\s*[;=]"
                            + "|\\b(?:val|var)\\s+" + k.group(1) + "\\s*:\\s*([\\w.]+)").matcher(s.text);
                        if (d.find()) type = d.group(1) != null ? d.group(1) : d.group(2);
                    }
                } else if (method.matches("setText|setTextColor|setHint|setTextSize|setTextColorRes")) { type = "TextView"; rank = 1; }
                else if (method.startsWith("setImage")) { type = "ImageView"; rank = 1; }
                else if (method.equals("replace") || method.equals("add") && pre.matches("(?s).*(ransaction|ragment).*")) {
                    type = "FrameLayout";                                 // a fragment container
                    rank = 1;
                }
                String t = type == null ? "View" : rank == 1 ? type : resolve(s, type);
                if (!isView(t, 0)) t = "View";
                View v = new View(t, t.equals("View") ? 0 : rank, null);
                View old = views.get(id.group(2));
                if (old == null || v.rank > old.rank) views.put(id.group(2), v);
            }
            for (String n : names) {
                Layout l = layouts.computeIfAbsent(n, k -> new Open());
                Matcher cast = Pattern.compile("\\(\\s*([A-Z][\\w.]*)\\s*\\)\\s*(?:[\\w.]+(?:\\([^;()]*\\))?)*\\.?inflate\\("
                    + "\\s*(?:[^,;()]*,\\s*)?R\\.layout\\." + n + "\\b").matcher(s.text);
                if (cast.find() && !resolve(s, cast.group(1)).matches("View|ViewGroup") && isView(resolve(s, cast.group(1)), 0))
                    l.root = resolve(s, cast.group(1));
                views.forEach((k, v) -> put(l, k, v));
            }
            for (String n : menus) {
                Set<String> items = menuItems.computeIfAbsent(n, k -> new TreeSet<>());
                Matcher f = Pattern.compile("findItem\\(\\s*R\\.id\\.(\\w+)").matcher(s.text);
                while (f.find()) items.add(f.group(1));
            }
        }
    }

    static String tag(String type) {
        String t = type.replaceFirst("^ViewGroup$", "FrameLayout");
        return t.contains("$") ? "view class=\"" + t + "\"" : t;
    }

    static String layoutXml(String name, Layout l) {
        boolean group = l.merge || isViewGroup(l.root) || l.root.equals("View") && !l.kids.isEmpty();
        String root = l.merge ? "merge" : l.root.equals("View") && group ? "FrameLayout" : tag(l.root);
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<" + root + " " + NS);
        if (!l.merge) b.append("\n    android:layout_width=\"match_parent\"\n    android:layout_height=\"match_parent\"");
        if (isA(l.root, n -> n.endsWith("LinearLayout"), 0)) b.append("\n    android:orientation=\"vertical\"");
        if (!group && !l.kids.isEmpty()) notes.add(name + ": root " + l.root + " holds no children: " + l.kids.keySet() + " left out");
        if (!group || l.kids.isEmpty()) return b.append(" />\n").toString();
        b.append(">\n");
        String indent = "    ";
        boolean wrap = isA(l.root, ONE_CHILD::contains, 0) && l.kids.size() > 1;
        if (wrap) {
            b.append("    <LinearLayout\n        android:layout_width=\"match_parent\"\n        android:layout_height=\"wrap_content\"\n"
                + "        android:orientation=\"vertical\">\n");
            indent = "        ";
        }
        for (var k : l.kids.entrySet()) {
            View v = k.getValue();
            if (v.include != null) b.append(indent + "<include layout=\"@layout/" + v.include + "\" android:id=\"@+id/" + k.getKey() + "\" />\n");
            else b.append(indent + "<" + tag(v.type) + " android:id=\"@+id/" + k.getKey()
                + "\" android:layout_width=\"wrap_content\" android:layout_height=\"wrap_content\" />\n");
        }
        if (wrap) b.append("    </LinearLayout>\n");
        return b.append("</" + root.replaceAll(" .*", "") + ">\n").toString();
    }

    // ---- writing ----

    static String readable(String name) {
        String s = name.replaceAll("([a-z0-9])([A-Z])", "$1 $2").replace('_', ' ').trim().replaceAll(" +", " ").toLowerCase();
        return s.isEmpty() ? name : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "\\'").replace("\"", "\\\"")
            .replace("@", "\\@").replace("?", "\\?");
    }

    static int rgb(String name) {
        int h = name.hashCode(), r = h >> 16 & 0xff, g = h >> 8 & 0xff, b = h & 0xff;
        String n = name.toLowerCase();
        int lo = n.contains("text") || n.contains("txt") ? 0 : n.contains("bg") ? 0xa0 : 0x30;
        int span = lo == 0 ? 0x60 : lo == 0xa0 ? 0x5f : 0xa0;
        return (lo + r * span / 255) << 16 | (lo + g * span / 255) << 8 | (lo + b * span / 255);
    }

    static String colour(String name) {
        Matcher m = Pattern.compile("^(?:cl|color)_?([0-9a-fA-F]{8}|[0-9a-fA-F]{6})$").matcher(name);
        String n = name.toLowerCase();
        if (m.matches()) return "#" + (m.group(1).length() == 6 ? "FF" : "") + m.group(1).toUpperCase();
        if (n.endsWith("white")) return "#FFFFFFFF";
        if (n.endsWith("black")) return "#FF000000";
        if (n.endsWith("transparent")) return "#00000000";
        return String.format("#FF%06X", rgb(name));
    }

    static String dimen(String name) {
        Matcher m = Pattern.compile("(\\d+)(?:_(\\d+))?(dp|sp|px)?$").matcher(name);
        if (!m.find()) return "8dp";
        String unit = m.group(3) != null ? m.group(3) : name.startsWith("sp") || name.contains("text_size") ? "sp" : "dp";
        return m.group(1) + (m.group(2) != null ? "." + m.group(2) : "") + unit;
    }

    static boolean used(String type, String name, String word) {
        return uses.getOrDefault(type + "/" + name, List.of()).stream().anyMatch(l -> l.contains(word));
    }

    static String value(String type, String n) {
        String q = "name=\"" + n + "\"", r = escape(readable(n));
        switch (type) {
            case "string": return "<string " + q + ">" + r + "</string>";
            case "color": return "<color " + q + ">" + colour(n) + "</color>";
            case "dimen": return "<dimen " + q + ">" + dimen(n) + "</dimen>";
            case "bool": return "<bool " + q + ">false</bool>";
            case "integer": return "<integer " + q + ">0</integer>";
            case "id": return "<item type=\"id\" " + q + " />";
            case "attr": return "<attr " + q + " format=\"reference\" />";
            case "array": return used(type, n, "getIntArray") ? "<integer-array " + q + "><item>0</item></integer-array>"
                : "<string-array " + q + "><item>" + r + "</item></string-array>";
            case "plurals": return "<plurals " + q + "><item quantity=\"one\">%d " + r + "</item><item quantity=\"other\">%d "
                + r + "</item></plurals>";
            case "style":
                String l = n.toLowerCase(), parent = l.contains("anim") ? "@android:style/Animation" : l.contains("dialog")
                    ? "Theme.AppCompat.Light.Dialog" : l.contains("theme") || l.contains("activity") ? "Theme.AppCompat.Light.NoActionBar" : null;
                return "<style " + q + (parent == null ? "" : " parent=\"" + parent + "\"") + " />";
            default: return null;
        }
    }

    /** declare-styleable S with the attrs that R.styleable.S_attr names; attrs no one defines get defined first. */
    static List<String> styleables(Set<String> refs) {
        List<String> bases = refs.stream().filter(r -> refs.stream().noneMatch(o -> r.startsWith(o + "_"))).toList();
        Map<String, Set<String>> attrs = new TreeMap<>();
        for (String r : refs) {
            String base = bases.stream().filter(b -> r.startsWith(b + "_")).max(Comparator.comparingInt(String::length)).orElse(null);
            if (base != null) attrs.computeIfAbsent(base, k -> new TreeSet<>()).add(r.substring(base.length() + 1));
        }
        List<String> out = new ArrayList<>();
        Set<String> defined = new HashSet<>();
        for (String b : bases) for (String a : attrs.getOrDefault(b, Set.of()))
            if (!a.startsWith("android_") && !have("attr", a) && !want.getOrDefault("attr", Set.of()).contains(a) && defined.add(a))
                out.add("<attr name=\"" + a + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\" />");
        for (String b : bases) {
            if (have("styleable", b)) continue;
            StringBuilder s = new StringBuilder("<declare-styleable name=\"" + b + "\">");
            for (String a : attrs.getOrDefault(b, Set.of()))
                s.append("<attr name=\"").append(a.startsWith("android_") ? "android:" + a.substring(8) : a).append("\" />");
            out.add(s.append("</declare-styleable>").toString());
        }
        return out;
    }

    static int write(String type, List<String> names) throws IOException {
        if (names.isEmpty()) return 0;
        List<String> entries = new ArrayList<>();
        switch (type) {
            case "styleable" -> entries = styleables(new TreeSet<>(want.get("styleable")));
            case "layout" -> {
                for (String n : names) {
                    Layout l = layouts.getOrDefault(n, new Open());
                    file("layout", n + ".xml", layoutXml(n, l));
                }
                return names.size();
            }
            case "drawable", "mipmap" -> {
                for (String n : names) {
                    Path p = res.resolve(type.equals("drawable") ? "drawable-nodpi" : "mipmap-xxhdpi").resolve(n + ".png");
                    Files.createDirectories(p.getParent());
                    BufferedImage img = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
                    for (int y = 0; y < 24; y++) for (int x = 0; x < 24; x++) img.setRGB(x, y, rgb(n));
                    ImageIO.write(img, "png", p.toFile());
                }
                return names.size();
            }
            case "anim", "animator", "menu", "xml" -> {
                for (String n : names) file(type, n + ".xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + fileXml(type, n));
                return names.size();
            }
            case "raw" -> {
                for (String n : names) {
                    String ext = used(type, n, "SVGA") || used(type, n, "svga") ? ".svga" : used(type, n, "mp4") ? ".mp4"
                        : uses.get("raw/" + n).stream().anyMatch(l -> l.matches("(?i).*(mp3|media|ring|sound|audio|uri).*")) ? ".mp3" : "";
                    file("raw", n + ext, "");
                }
                return names.size();
            }
            case "font" -> {
                Path ttf = Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
                for (String n : names) {
                    Files.createDirectories(res.resolve("font"));
                    Files.copy(ttf, res.resolve("font").resolve(n + ".ttf"));
                }
                return names.size();
            }
            default -> {
                for (String n : names) {
                    String v = value(type, n);
                    if (v == null) { notes.add("no form for " + type + "/" + n); continue; }
                    entries.add(v);
                }
            }
        }
        if (entries.isEmpty()) return 0;
        String file = type.equals("styleable") ? "attr" : type;
        Path p = res.resolve("values").resolve(file + (file.endsWith("s") ? "" : "s") + ".xml");
        Files.createDirectories(p.getParent());
        String body = entries.stream().map(e -> "    " + e + "\n").collect(Collectors.joining());
        String old = Files.exists(p) ? Files.readString(p) : "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n</resources>\n";
        int end = old.lastIndexOf("</resources>");
        Files.writeString(p, old.substring(0, end) + body + old.substring(end));
        return entries.size();
    }

    static String fileXml(String type, String n) {
        switch (type) {
            case "anim": return "<alpha " + NS + " android:fromAlpha=\"1\" android:toAlpha=\"1\" android:duration=\"1\" />\n";
            case "animator": return "<objectAnimator " + NS + " android:propertyName=\"alpha\" android:valueFrom=\"1\""
                + " android:valueTo=\"1\" android:duration=\"1\" />\n";
            case "menu":
                return "<menu " + NS + ">\n" + menuItems.getOrDefault(n, Set.of()).stream().map(i -> "    <item android:id=\"@+id/" + i
                    + "\" android:title=\"" + escape(readable(i)) + "\" />\n").collect(Collectors.joining()) + "</menu>\n";
            default:
                if (n.contains("path") || n.contains("provider"))
                    return "<paths>\n    <external-path name=\"external\" path=\".\" />\n</paths>\n";
                if (n.contains("network") || n.contains("security"))
                    return "<network-security-config>\n    <base-config cleartextTrafficPermitted=\"true\" />\n</network-security-config>\n";
                if (n.contains("widget")) return "<appwidget-provider " + NS + " android:minWidth=\"40dp\" android:minHeight=\"40dp\" />\n";
                if (n.contains("search")) return "<searchable " + NS + " android:label=\"@android:string/search_go\" />\n";
                return "<data />\n";
        }
    }

    static void file(String dir, String name, String text) throws IOException {
        Path p = res.resolve(dir).resolve(name);
        Files.createDirectories(p.getParent());
        if (!Files.exists(p)) Files.writeString(p, text);
    }
}
