// Makes the res/ folders of the library AARs readable by Debian's aapt (aapt1, framework-res of API 29):
// java tools/AarResFix.java <dir holding one res folder per AAR> <file of the framework's attr names>
// Drops folders for API levels above 29, framework attributes and styleable entries API 29 lacks, items that
// refer to them, and redefinitions of an attribute's format and fraction dimens (as 0dp); inlines macros; writes aapt2's <id>/<macro> forms the aapt1 way.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AarResFix {
    /**
     * Namespace URI that marks an attribute as a framework (android:) attribute in the
     * namespace-aware DOM.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Finds a "-vNN" qualifier that ends the folder name or is followed by another qualifier; for
     * example "layout-v31" gives 31, and only the first such match is read.
     */
    static final Pattern API = Pattern.compile("-v(\\d+)(-|$)");
    static final Pattern FW_REF = Pattern.compile("[?@]android:(attr/|style/|color/|dimen/|drawable/)?([A-Za-z0-9_.]+)");
    /**
     * Set by main before any folder is processed and read by every check: attrs holds bare
     * framework attribute names, and fw holds "kind/name" entries compared against kind + name in
     * unknownRef.
     */
    static Set<String> attrs, fw;

    /**
     * args[0] is the folder whose entries are each treated as one res folder, args[1] the
     * attribute name list and args[2] the kind/name list.
     */
    public static void main(String[] args) throws Exception {
        attrs = new HashSet<>(Files.readAllLines(Paths.get(args[1])));
        fw = new HashSet<>(Files.readAllLines(Paths.get(args[2])));
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[0]))) {
            for (Path res : aars) fixRes(res);
        }
    }

    static final Pattern ID_REF = Pattern.compile("\"@id/([A-Za-z0-9_]+)\"");
    /**
     * The macro value is the text up to the next "<", so a macro whose body holds markup is not
     * collected.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /**
     * Text passes run before any DOM pass: macros are inlined and referenced ids declared first.
     * The per-folder files are then fixed in sorted order, so the shared defined map always makes
     * the same first definition of an attribute win.
     */
    static void fixRes(Path res) throws Exception {
        Map<String, Boolean> defined = new HashMap<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> all;
        // The list also includes files in folders that are deleted further down, so their macros
        // and id references still count.
        try (var walk = Files.walk(res)) { all = walk.filter(f -> f.toString().endsWith(".xml")).toList(); }
        for (Path f : all) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put("@macro/" + m.group(1), m.group(2).trim());
        }
        for (Path f : macros.isEmpty() ? List.<Path>of() : all) {
            String text = Files.readString(f), before;
            do {
                before = text;
                // A key is replaced only when followed by "<" or a quote, so "@macro/a" never
                // rewrites "@macro/ab"; the loop repeats until a pass changes nothing, so with
                // a→"@macro/b" and b→"4dp" the text "@macro/a<" ends as "4dp<".
                for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace(e.getKey() + "<", e.getValue() + "<").replace(e.getKey() + "\"", e.getValue() + "\"");
            } while (!text.equals(before));
            Files.writeString(f, text);
        }
        // A TreeSet gives a sorted, duplicate-free list of ids to declare.
        Set<String> ids = new TreeSet<>();
        for (Path f : all) {
            Matcher m = ID_REF.matcher(Files.readString(f));
            while (m.find()) ids.add(m.group(1));
        }
        StringBuilder idXml = new StringBuilder("<resources>\n");
        for (String id : ids) idXml.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(res.resolve("values"));
        // Written before the directory scan, so this file is itself parsed as a values file below.
        Files.writeString(res.resolve("values/aarfix_ids.xml"), idXml.append("</resources>\n"));
        List<Path> dirs = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) { for (Path d : ds) dirs.add(d); }
        Collections.sort(dirs);
        for (Path dir : dirs) {
            Matcher m = API.matcher(dir.getFileName().toString());
            // A folder such as "values-v30" is removed and skipped, while "values-v29" is kept.
            if (m.find() && Integer.parseInt(m.group(1)) > 29) { deleteTree(dir); continue; }
            List<Path> files = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.xml")) { for (Path f : ds) files.add(f); }
            Collections.sort(files);
            // Any folder whose name starts with "values" (including "values-night") gets the
            // values rules.
            for (Path f : files) fixFile(f, dir.getFileName().toString().startsWith("values"), defined);
        }
    }

    /**
     * Layouts and drawables that refer to any unknown framework resource are deleted whole, while
     * values files are edited element by element. The file is rewritten only if something changed,
     * which is tracked in a one-element array that the recursive fixElement can set.
     */
    static void fixFile(Path file, boolean values, Map<String, Boolean> defined) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(file.toFile());
        boolean[] changed = {false};
        Element root = doc.getDocumentElement();
        if (!values && hasUnknownRef(root)) {
            Files.delete(file);
            return;
        }
        fixElement(root, values, defined, false, changed);
        if (changed[0]) {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.transform(new DOMSource(doc), new StreamResult(file.toFile()));
        }
    }

    static boolean hasUnknownRef(Element e) {
        NamedNodeMap as = e.getAttributes();
        for (int i = 0; i < as.getLength(); i++) {
            Attr a = (Attr) as.item(i);
            // Framework attributes that API 29 lacks are skipped here because fixElement removes
            // them anyway, so their values cannot keep the file from surviving.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !attrs.contains(a.getLocalName())) continue;
            if (unknownRef(a.getValue())) return true;
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element && hasUnknownRef((Element) c)) return true;
        return false;
    }

    static boolean unknownRef(String v) {
        Matcher m = FW_REF.matcher(v.trim());
        if (!m.matches()) return false;
        String kind = m.group(1) == null ? "attr/" : m.group(1);
        if (v.trim().startsWith("@") && m.group(1) == null) return false;
        return !fw.contains(kind + m.group(2));
    }

    /**
     * The element's own unknown framework attributes are dropped first. Each child element is then
     * handled by the first rule that matches it, and children no rule consumes are processed
     * recursively.
     */
    static void fixElement(Element e, boolean values, Map<String, Boolean> defined, boolean inStyleable, boolean[] changed) {
        List<Attr> drop = new ArrayList<>();
        NamedNodeMap as = e.getAttributes();
        for (int i = 0; i < as.getLength(); i++) {
            Attr a = (Attr) as.item(i);
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !attrs.contains(a.getLocalName())) drop.add(a);
        }
        // The removals are collected first because the attribute map is live and would shift under
        // removal during the index loop.
        for (Attr a : drop) { e.removeAttributeNode(a); changed[0] = true; }
        List<Element> kids = new ArrayList<>();
        // The children are copied into a list because removing or renaming them would break
        // walking the sibling links.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) kids.add((Element) c);
        for (Element c : kids) {
            String tag = c.getTagName(), name = c.getAttribute("name");
            // substring(8) strips "android:". Style items that set an unknown framework attribute,
            // or whose value is an unknown framework reference, are removed.
            if (values && tag.equals("item") && name.startsWith("android:")
                    && (!attrs.contains(name.substring(8)) || unknownRef(c.getTextContent()))) {
                e.removeChild(c); changed[0] = true; continue;
            }
            if (values && tag.equals("item") && unknownRef(c.getTextContent())) { e.removeChild(c); changed[0] = true; continue; }
            if (values && tag.equals("attr")) {
                if (name.startsWith("android:")) {
                    if (!attrs.contains(name.substring(8)) && e.getTagName().equals("declare-styleable")) {
                        // an attribute newer than aapt's framework: an own one keeps the styleable's field and index
                        String own = "android_" + name.substring(8);
                        c.setAttribute("name", own);
                        stripDefinition(c);
                        // Only the first renamed use in the folder gets a format, so "android_x"
                        // is defined once and the rest stay references.
                        if (!defined.containsKey(own)) { c.setAttribute("format", "float"); defined.put(own, true); }
                        changed[0] = true;
                        continue;
                    }
                    if (!attrs.contains(name.substring(8))) { e.removeChild(c); changed[0] = true; continue; }
                    // Framework attributes that API 29 knows may only be referenced, so any format
                    // or enum/flag children are removed.
                    if (c.hasAttribute("format") || c.hasChildNodes()) { stripDefinition(c); changed[0] = true; }
                    continue;
                }
                // The first definition of an attribute across the folder's sorted files is kept;
                // later ones become bare references.
                boolean defines = c.hasAttribute("format") || hasElementChild(c);
                if (defines) {
                    if (defined.containsKey(name)) { stripDefinition(c); changed[0] = true; }
                    else defined.put(name, true);
                }
                continue;
            }
            // A fraction value such as "50%" becomes 0dp.
            if (values && tag.equals("dimen") && c.getTextContent().trim().endsWith("%")) { c.setTextContent("0dp"); changed[0] = true; continue; }
            // An aapt2-style <id name="x"/> becomes <item type="id" name="x"/>.
            if (values && tag.equals("id")) { doc(e).renameNode(c, null, "item"); c.setAttribute("type", "id"); changed[0] = true; continue; }
            // Macro elements are removed because fixRes has already inlined their uses.
            if (values && tag.equals("macro")) { e.removeChild(c); changed[0] = true; continue; }
            fixElement(c, values, defined, inStyleable || tag.equals("declare-styleable"), changed);
        }
    }

    static Document doc(Node n) { return n.getOwnerDocument(); }

    /**
     * Unlike hasChildNodes, this ignores text and comment nodes.
     */
    static boolean hasElementChild(Element e) {
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) return true;
        return false;
    }

    static void stripDefinition(Element attr) {
        attr.removeAttribute("format");
        while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
    }

    static void deleteTree(Path p) throws IOException {
        try (var walk = Files.walk(p)) {
            // Reverse path order deletes children before their parents; a failed File.delete
            // returns false and is ignored.
            walk.sorted(Comparator.reverseOrder()).forEach(q -> q.toFile().delete());
        }
    }
}
