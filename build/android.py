#!/usr/bin/env python3
"""Android side of the Maven build (run by exec-maven-plugin at generate-sources).

Unpacks the AARs that maven-dependency-plugin copied into target/aars, jetifies those that still use
android.support, puts their classes on the class path (target/classes), and runs Debian's aapt over the
app's resources and every AAR's (rewritten where the old aapt can't read them) against framework-res.apk.
It writes R.java for the app and every library package, the resource apk that Robolectric reads, and
Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.app.ublleverbazar'


def sh(*cmd):
    subprocess.run(cmd, check=True)


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    names = {}
    for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/(\S+):', out):
        names.setdefault(m.group(1), set()).add(m.group(2))
    return names


def uses_support(aar):
    with zipfile.ZipFile(aar) as z:
        if 'classes.jar' not in z.namelist():
            return False
        with zipfile.ZipFile(z.open('classes.jar')) as c:
            return any(b'android/support/' in c.read(n) for n in c.namelist() if n.endswith('.class'))


def unpack():
    stamp = os.path.join(T, 'aar', '.done')
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    with open(os.path.join(T, 'classpath.txt'), 'w') as f:
        f.write(os.path.join(T, 'classes') + ':' + open(os.path.join(T, 'maven.classpath')).read().strip())
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
        return
    shutil.rmtree(os.path.join(T, 'aar'), ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'res-fixed'), ignore_errors=True)
    os.makedirs(os.path.join(T, 'jetified'), exist_ok=True)
    todo = [a for a in aars if not os.path.basename(a).startswith(('androidx.', 'com.google.')) and uses_support(a)]
    if todo:
        pairs = []
        for a in todo:
            pairs += [a, os.path.join(T, 'jetified', os.path.basename(a))]
        cp = ':'.join(glob.glob(os.path.join(T, 'jetifier', '*.jar'))) + ':' + open(os.path.join(T, 'maven.classpath')).read().strip()
        sh('java', '-cp', cp, os.path.join(BASE, 'build', 'Jetify.java'), *pairs)
    for a in aars:
        src = os.path.join(T, 'jetified', os.path.basename(a)) if a in todo else a
        dest = os.path.join(T, 'aar', os.path.basename(a)[:-4])
        with zipfile.ZipFile(src) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as j:
                    j.extractall(os.path.join(T, 'classes'), [n for n in j.namelist() if not n.startswith('META-INF/')])
    open(stamp, 'w').write('\n'.join(aars))


def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def macros(res):
    found = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for el in ET.parse(path).getroot().iter('macro'):
            found[el.get('name')] = (el.text or '').strip()
    return found


def expand(text, macro):
    for _ in range(5):
        if text and text.strip().startswith('@macro/'):
            text = macro.get(text.strip()[7:], text)
    return text


def fix_values(root, fw, lstar, macro):
    for el in root.iter():
        el.text = expand(el.text, macro)
    for el in list(root):
        if el.tag == 'id':
            el.tag = 'item'
            el.set('type', 'id')
        elif el.tag == 'macro':
            root.remove(el)
        elif el.tag == 'dimen' and el.text and el.text.strip().endswith('%'):
            el.tag = 'item'
            el.set('type', 'dimen')
            el.set('format', 'fraction')
        elif el.tag == 'declare-styleable':
            for attr in list(el):
                name = attr.get('name', '')
                if name.startswith('android:'):
                    attr.attrib.pop('format', None)
                    attr[:] = []
                    if name[8:] not in fw.get('attr', ()):
                        attr.set('name', 'android_' + name[8:])
                        lstar.add(name[8:])
        elif el.tag == 'style':
            for item in list(el):
                name = item.get('name', '')
                if name.startswith('android:') and name[8:] not in fw.get('attr', ()):
                    el.remove(item)
                elif not defined(item.text, fw):
                    el.remove(item)
        if el.tag in ('item', 'color', 'drawable', 'dimen', 'string', 'integer', 'bool') and not defined(el.text, fw):
            root.remove(el)


def defined(text, fw):
    """False where the text names an android: resource that framework-res.apk lacks."""
    m = re.match(r'\s*[@?]android:(?:attr/)?(\w+)/?(\w*)', text or '')
    if not m:
        return True
    kind, name = (m.group(1), m.group(2)) if m.group(2) else ('attr', m.group(1))
    return name in fw.get(kind, ())


def fix_xml(root, fw, macro):
    for el in root.iter():
        for key in list(el.attrib):
            value = el.attrib[key] = expand(el.attrib[key], macro)
            if key.startswith(ANDROID) and key[len(ANDROID):] not in fw.get('attr', ()):
                del el.attrib[key]
            elif not defined(value, fw):
                del el.attrib[key]
            elif value.startswith('@id/'):
                el.attrib[key] = '@+id/' + value[4:]


def copy_res(src, dest, fw, lstar):
    macro = macros(src)
    for folder in sorted(os.listdir(src)):
        if api_level(folder) > 29:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            out = os.path.join(dest, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copy(path, out)
                continue
            tree = ET.parse(path)
            if folder.startswith('values'):
                fix_values(tree.getroot(), fw, lstar, macro)
            else:
                fix_xml(tree.getroot(), fw, macro)
            tree.write(out, encoding='utf-8', xml_declaration=True)


def main():
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    unpack()
    fw = framework_names()
    fixed = os.path.join(T, 'res-fixed')
    reuse = os.path.exists(os.path.join(fixed, '.done'))
    if not reuse:
        shutil.rmtree(fixed, ignore_errors=True)
    dirs, packages, lstar = [], [], set()
    for lib in sorted(glob.glob(os.path.join(T, 'aar', '*'))):
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            package = ET.parse(manifest).getroot().get('package')
            if package and package not in packages and package != APP_PACKAGE:
                packages.append(package)
        if os.path.isdir(os.path.join(lib, 'res')) and os.listdir(os.path.join(lib, 'res')):
            dest = os.path.join(fixed, os.path.basename(lib))
            if not reuse:
                copy_res(os.path.join(lib, 'res'), dest, fw, lstar)
            dirs.append(dest)
    if lstar:
        values = os.path.join(fixed, 'framework-attrs', 'values')
        os.makedirs(values)
        with open(os.path.join(values, 'attrs.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join(
                '  <attr name="android_%s" format="reference|string|integer|float|color|dimension|boolean|flags|enum"/>\n' % a
                for a in sorted(lstar)))
    if os.path.isdir(os.path.join(fixed, 'framework-attrs')):
        dirs.append(os.path.join(fixed, 'framework-attrs'))
    open(os.path.join(fixed, '.done'), 'w').close()
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in dirs:
        cmd += ['-S', d]
    # The app's assets merged with the libraries' (e.g. Iconify's font), as Android's build merges them.
    assets = os.path.join(T, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for src in sorted(glob.glob(os.path.join(T, 'aar', '*', 'assets'))) + [os.path.join(BASE, 'src', 'main', 'assets')]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages), '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    sh(*cmd)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), os.path.join(T, 'resources.ap_'), APP_PACKAGE))


if __name__ == '__main__':
    main()
