#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java into target/ready-src, leaving out the files listed in build/excluded.txt.
2. Unpacks each library AAR that copy-dependencies put in target/aars: its classes go into target/classes, its res/
   into target/aar-res/<name>, rewritten where Debian's aapt v1 cannot read what AAPT2 wrote.
3. Runs aapt over src/main/res and the libraries' res, writing dominos.main.R, R.txt and target/resources.ap_.
4. Writes each library's R class from its own R.txt, with the ids of the app's R.txt.
5. Writes the test_config.properties that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"
package = "dominos.main"


def excluded():
    """build/excluded.txt: one path under src/main/java a line, then '#' and why it is kept out."""
    names = set()
    path = os.path.join(base, "build", "excluded.txt")
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#")[0].strip()
            if line:
                names.add(line)
    return names


def copy_ready_sources():
    src = os.path.join(base, "src", "main", "java")
    out = os.path.join(target, "ready-src")
    shutil.rmtree(out, ignore_errors=True)
    skip = excluded()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in skip:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(os.path.join(root, name), dest)


def version_over_29(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) > 29


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r"<macro\s[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
    return inline_macros(fix_styleables(text), macros)


def fix_styleables(text):
    """Drops format= on android: attrs inside declare-styleable and repeated attrs in one styleable."""
    def one(m):
        seen = set()
        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                return '<attr name="%s"/>' % name
            return a.group(0)
        return re.sub(r"<attr\b([^>]*?)(?:/>|>.*?</attr>)", attr, m.group(0), flags=re.S)
    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", one, text, flags=re.S)


def inline_macros(text, macros):
    return re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def copy_res(src, dest):
    macros = {}
    for root, _, files in os.walk(src):
        for name in files:
            if name.endswith(".xml"):
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(root, name), encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for _ in range(3):
        for k, v in macros.items():
            macros[k] = inline_macros(v, macros)
    for folder in os.listdir(src):
        if version_over_29(folder):
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            out = os.path.join(dest, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
                text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
                text = inline_macros(text, macros)
            open(out, "w", encoding="utf-8").write(text)


def unpack_aars():
    """Returns [(package, res dir or None, R.txt path or None)] for every AAR."""
    libs = []
    aars = os.path.join(target, "aars")
    classes = os.path.join(target, "classes")
    os.makedirs(os.path.join(classes, "META-INF"), exist_ok=True)
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        stem = aar[:-4]
        out = os.path.join(target, "aar", stem)
        if not os.path.exists(os.path.join(out, ".unpacked")):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, aar)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libdir = os.path.join(out, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith(".kotlin_module"):
                                # Two AARs may name their Kotlin module alike (rxbinding 3 and 4): keep both.
                                dest = os.path.join(classes, "META-INF", stem + "-" + os.path.basename(entry))
                                with open(dest, "wb") as f:
                                    f.write(z.read(entry))
                            elif not entry.endswith("/") and not entry.startswith("META-INF/MANIFEST"):
                                z.extract(entry, classes)
            res = os.path.join(out, "res")
            if os.path.isdir(res) and os.listdir(res):
                copy_res(res, os.path.join(target, "aar-res", stem))
            open(os.path.join(out, ".unpacked"), "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(target, "aar-res", stem)
        rtxt = os.path.join(out, "R.txt")
        libs.append((pkg, res if os.path.isdir(res) else None, rtxt if os.path.exists(rtxt) else None))
    return libs


def run_aapt(libs):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(target, "aapt")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(base, "src", "main", "res")]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", framework, "-J", gen, "--output-text-symbols", symbols,
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    return gen, os.path.join(symbols, "R.txt")


def read_symbols(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(libs, gen, app_rtxt):
    app = read_symbols(app_rtxt)
    by_package = {}
    for pkg, _, rtxt in libs:
        if rtxt and pkg != package:
            by_package.setdefault(pkg, set()).update(read_symbols(rtxt).keys())
    for pkg, keys in by_package.items():
        types = {}
        for rtype, name in keys:
            # An android: attr newer than aapt's framework (android:lStar) is dropped from its styleable; the
            # library's index for it then reads the styleable's own attr of the same name.
            local = (rtype, name.replace("_android_", "_"))
            if (rtype, name) not in app and rtype == "styleable" and local in app:
                app[(rtype, name)] = app[local]
            if (rtype, name) in app:
                types.setdefault(rtype, []).append(name)
        lines = ["package %s;" % pkg, "", "public final class R {"]
        for rtype in sorted(types):
            lines.append("  public static final class %s {" % rtype)
            for name in sorted(types[rtype]):
                kind, value = app[(rtype, name)]
                lines.append("    public static %s %s = %s;" % (kind, name, value))
            lines.append("  }")
        lines.append("}")
        folder = os.path.join(gen, *pkg.split("."))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def write_test_config():
    folder = os.path.join(target, "test-config", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % package)


copy_ready_sources()
libraries = unpack_aars()
generated, app_symbols = run_aapt(libraries)
write_library_r(libraries, generated, app_symbols)
write_test_config()
