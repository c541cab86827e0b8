#!/usr/bin/env python3
"""Build step (run by exec-maven-plugin): unpacks the AARs that Maven copied into target/aar onto
the class path (target/classes), readies their res for Debian's aapt 1, and makes R and
target/resources.ap_ from src/main/res and the AARs' res."""
import glob, os, re, shutil, subprocess, zipfile

T = "target"
OUT, CLASSES, GEN = f"{T}/aar-x", f"{T}/classes", f"{T}/generated-sources/r"
SUPPORT_LIBRARY_AARS = ("vlayout-", "recyclerview-swipe-", "refresh-")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unzip_jar(data_zip, name):
    with zipfile.ZipFile(data_zip) as z:
        for e in z.namelist():
            if (not e.startswith("META-INF") or e.endswith(".kotlin_module")) and not e.endswith("/"):
                dest = os.path.join(CLASSES, e)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as f:
                    f.write(z.read(e))


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]+")\s*/>', r'\1/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr name="android:lStar"[^>]*/>', '<attr name="android_lStar" format="float"/>', text)
    return text


def fix_res(res, macros):
    for d in glob.glob(f"{res}/*"):
        m = re.search(r"-v(\d+)", os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    for f in glob.glob(f"{res}/**/*.xml", recursive=True):
        text = open(f, encoding="utf-8").read()
        new = text.replace('"@id/', '"@+id/')
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = fix_values(new) if "/values" in f else re.sub(r'\s*android:lStar="[^"]*"', "", new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def main():
    shutil.rmtree(OUT, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages, macros = [], [], {}
    for aar in sorted(glob.glob(f"{T}/aar/*.aar")):
        if os.path.basename(aar).startswith(SUPPORT_LIBRARY_AARS):
            jetified = f"{T}/jetified-{os.path.basename(aar)}"
            cp = os.pathsep.join(glob.glob(f"{T}/jetifier/*.jar"))
            subprocess.run(["java", "-cp", cp, "build/Jetify.java", aar, jetified], check=True)
            os.replace(jetified, aar)
        with zipfile.ZipFile(aar) as z:
            z.extractall(os.path.join(OUT, os.path.basename(aar)[:-4]))
    for f in glob.glob(f"{OUT}/*/res/values*/*.xml"):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    for aar in sorted(glob.glob(f"{T}/aar/*.aar")):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(OUT, name)
        for jar in [f"{d}/classes.jar"] + glob.glob(f"{d}/libs/*.jar"):
            if os.path.exists(jar):
                unzip_jar(jar, name)
        res = f"{d}/res"
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res, macros)
            res_dirs.append(res)
            manifest = open(f"{d}/AndroidManifest.xml", encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-S", "src/main/res"]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "-F", f"{T}/resources.ap_"]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)


if __name__ == "__main__":
    main()
