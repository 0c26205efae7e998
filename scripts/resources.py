#!/usr/bin/env python3
"""Build step for the Maven build (see pom.xml).

  resources.py classes BASEDIR   unpack every AAR's classes.jar and libs/*.jar into target/classes
  resources.py link BASEDIR      link src/main/res + the AARs' res + the manifest with Debian's aapt into
                                 target/resources.ap_, with the ids of the committed R.java, and write the
                                 library R classes to target/generated-sources/r

aapt v1 wants attr to be type 0x01, while R.java has anim=0x01 and attr=0x04: the link runs with those two
type ids swapped in public.xml, and the built apk and the generated R classes are swapped back afterwards.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zalbefen.app'
SWAP = {0x01: 0x04, 0x04: 0x01}          # anim <-> attr type ids of package 0x7f
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def unpack_classes(base):
    target = os.path.join(base, 'target')
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aar', '*.aar'))):
        with zipfile.ZipFile(aar) as z:
            jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            for name in jars:
                with z.open(name) as f, zipfile.ZipFile(f) as jar:
                    for entry in jar.namelist():
                        if entry.endswith('/') or entry.startswith('META-INF/') and entry.endswith(('.SF', '.RSA', '.DSA')):
                            continue
                        jar.extract(entry, classes)


# ---------------------------------------------------------------- library res rewriting for aapt v1

def api_of(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


MACROS = {}


def expand_macros(text):
    # <macro name="m">value</macro>: @macro/m references take the value, the definitions go
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    while '@macro/' in text:
        text = re.sub(r'@macro/([\w.]+)', lambda m: MACROS[m.group(1)], text)
    return text


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    # aapt v1 takes a percentage dimen only as an item
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    # framework attrs referenced inside declare-styleable take no format
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    # attributes the API 29 framework doesn't have
    text = re.sub(r'\s*<attr name="android:(lStar|[a-zA-Z]+)"\s*/>', lambda m: '' if m.group(1) in NEW_ATTRS else m.group(0), text)
    text = re.sub(r'\s*<item name="android:([a-zA-Z]+)">[^<]*</item>', lambda m: '' if m.group(1) in NEW_ATTRS else m.group(0), text)
    return text


NEW_ATTRS = set()
# ids of the newer framework attrs that library styleables name (android.R.attr of the runtime's SDK)
NEW_ATTR_IDS = {'lStar': 0x01010647}


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def rewrite_xml(text):
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) in NEW_ATTRS else m.group(0), text)
    return text


def copy_res(src, dst, is_lib):
    os.makedirs(dst, exist_ok=True)
    for folder in sorted(os.listdir(src)):
        if api_of(folder) >= 30:
            continue
        sdir = os.path.join(src, folder)
        if not os.path.isdir(sdir):
            continue
        ddir = os.path.join(dst, folder)
        os.makedirs(ddir, exist_ok=True)
        for name in os.listdir(sdir):
            s, d = os.path.join(sdir, name), os.path.join(ddir, name)
            if is_lib and name.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                text = expand_macros(text)
                text = rewrite_values(text) if folder.startswith('values') else rewrite_xml(text)
                if folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
                open(d, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, d)


def defined_names(res_dirs):
    """(type, name) of every resource that the res folders define."""
    names = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            rtype = folder.split('-')[0]
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                if rtype == 'values':
                    text = open(path, encoding='utf-8').read()
                    for tag, attrs in re.findall(r'<(\w[\w-]*)\s+([^>]*?)/?>', text):
                        m = re.search(r'\bname="([^"]+)"', attrs)
                        if not m:
                            continue
                        t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None,
                             'item': None, 'public': None, 'eat-comment': None, 'skip': None}.get(tag, tag)
                        if tag == 'item':
                            tm = re.search(r'\btype="([^"]+)"', attrs)
                            t = tm.group(1) if tm else None
                        if t:
                            names.add((t, m.group(1)))
                    for m in re.finditer(r'<attr\s+name="([^":]+)"', text):
                        names.add(('attr', m.group(1)))
                else:
                    names.add((rtype, name.split('.')[0]))
                    if name.endswith('.xml') and rtype in ('layout', 'menu', 'navigation', 'xml', 'transition', 'drawable'):
                        for m in re.finditer(r'"@\+id/([\w.]+)"', open(path, encoding='utf-8', errors='replace').read()):
                            names.add(('id', m.group(1)))
    return names


def committed_ids(r_java):
    ids, rtype = {}, None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            rtype = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
        if m and rtype != 'styleable':
            ids[(rtype, m.group(1))] = int(m.group(2), 16)
    return ids


def swapped(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in SWAP:
        return (value & 0xff00ffff) | (SWAP[(value >> 16) & 0xff] << 16)
    return value


# ---------------------------------------------------------------- binary patching of the linked apk

def patch_res_value(buf, off):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    data_type = buf[off + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):  # reference, attribute, dynamic reference/attribute
        (data,) = struct.unpack_from('<I', buf, off + 4)
        struct.pack_into('<I', buf, off + 4, swapped(data))


def patch_arsc(data):
    buf = bytearray(data)
    _, header_size, _ = struct.unpack_from('<HHI', buf, 0)
    off = header_size
    while off < len(buf):
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:  # package
            patch_package(buf, off, hsize, csize)
        off += csize
    return bytes(buf)


def patch_package(buf, start, hsize, csize):
    (pkg_id,) = struct.unpack_from('<I', buf, start + 8)
    if pkg_id != 0x7f:
        return
    type_strings, _, key_strings, _ = struct.unpack_from('<IIII', buf, start + 8 + 4 + 256)
    # type-name string pool: entry i names type id i+1, so swap the offsets of entries 0 and 3
    pool = start + type_strings
    _, pool_hsize, _, count = struct.unpack_from('<HHII', buf, pool)
    if count >= 4:
        o0, o3 = pool + pool_hsize, pool + pool_hsize + 12
        a, b = struct.unpack_from('<I', buf, o0)[0], struct.unpack_from('<I', buf, o3)[0]
        struct.pack_into('<I', buf, o0, b)
        struct.pack_into('<I', buf, o3, a)
    off = start + hsize
    end = start + csize
    while off < end:
        ctype, chsize, ccsize = struct.unpack_from('<HHI', buf, off)
        if ctype in (0x0202, 0x0201):  # typeSpec, type: id is the byte after the header
            tid = buf[off + 8]
            if tid in SWAP:
                buf[off + 8] = SWAP[tid]
        if ctype == 0x0201:
            patch_type(buf, off, chsize)
        off += ccsize


def patch_type(buf, off, hsize):
    entry_count, entries_start = struct.unpack_from('<II', buf, off + 12)
    flags = buf[off + 9]
    offsets = off + hsize
    for i in range(entry_count):
        if flags & 0x01:  # sparse: u16 index, u16 offset/4
            eoff = struct.unpack_from('<H', buf, offsets + 4 * i + 2)[0] * 4
        else:
            eoff = struct.unpack_from('<I', buf, offsets + 4 * i)[0]
            if eoff == 0xFFFFFFFF:
                continue
        e = off + entries_start + eoff
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # complex: parent ref, count, then maps
            parent, count = struct.unpack_from('<II', buf, e + 8)
            struct.pack_into('<I', buf, e + 8, swapped(parent))
            m = e + esize
            for _ in range(count):
                (name,) = struct.unpack_from('<I', buf, m)
                struct.pack_into('<I', buf, m, swapped(name))
                patch_res_value(buf, m + 4)
                m += 12
        else:
            patch_res_value(buf, e + esize)


def patch_xml(data):
    buf = bytearray(data)
    ctype, hsize, _ = struct.unpack_from('<HHI', buf, 0)
    if ctype != 0x0003:
        return data
    off = hsize
    while off < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:  # resource map
            for p in range(off + chsize, off + csize, 4):
                struct.pack_into('<I', buf, p, swapped(struct.unpack_from('<I', buf, p)[0]))
        elif ctype == 0x0102:  # start element
            ext = off + chsize
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                a = ext + attr_start + i * attr_size
                patch_res_value(buf, a + 12)
        off += csize
    return bytes(buf)


def patch_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = patch_arsc(data)
            elif info.filename.endswith('.xml'):
                data = patch_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


# ---------------------------------------------------------------- link

def lib_package(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def link(base):
    global NEW_ATTRS
    target = os.path.join(base, 'target')
    work = os.path.join(target, 'res-work')
    shutil.rmtree(work, ignore_errors=True)
    known = framework_attrs()
    NEW_ATTRS = set()
    libs = []
    for aar in sorted(glob.glob(os.path.join(target, 'aar', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        x = os.path.join(work, 'aar', name)
        with zipfile.ZipFile(aar) as z:
            members = [n for n in z.namelist() if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt')]
            z.extractall(x, members)
        package = lib_package(os.path.join(x, 'AndroidManifest.xml'))
        has_r = os.path.exists(os.path.join(x, 'R.txt')) and os.path.getsize(os.path.join(x, 'R.txt')) > 0
        libs.append((name, x, package, has_r))
    for _, x, _, _ in libs:
        for f in glob.glob(os.path.join(x, 'res', 'values*', '*.xml')):
            MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    # android: attributes that the framework apk (API 29) doesn't know are dropped from library res
    for _, x, _, _ in libs:
        for f in glob.glob(os.path.join(x, 'res', '*', '*.xml')):
            for a in re.findall(r'android:(\w+)', open(f, encoding='utf-8', errors='replace').read()):
                if a not in known:
                    NEW_ATTRS.add(a)
    # ... and given back to the styleables of the library R classes, whose code reads them
    dropped = set()
    for _, x, _, _ in libs:
        for f in glob.glob(os.path.join(x, 'res', 'values*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, re.S):
                dropped |= {(m.group(1), a) for a in re.findall(r'<attr name="android:(\w+)"', m.group(2))
                            if a in NEW_ATTRS and a in NEW_ATTR_IDS}
    res_dirs = []
    app_res = os.path.join(work, 'app')
    os.makedirs(app_res)
    src_res = os.path.join(base, 'src', 'main', 'res')
    if os.path.isdir(src_res):
        copy_res(src_res, app_res, False)
    res_dirs.append(app_res)
    for name, x, _, _ in libs:
        if os.path.isdir(os.path.join(x, 'res')):
            d = os.path.join(work, 'lib', name)
            copy_res(os.path.join(x, 'res'), d, True)
            res_dirs.append(d)
    defined = defined_names(res_dirs)
    by_java_name = {}
    for t, n in defined:
        by_java_name.setdefault((t, n.replace('.', '_')), n)
    ids = committed_ids(os.path.join(base, 'src', 'main', 'java', *APP_PACKAGE.split('.'), 'R.java'))
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    # every R.id name is declared here, so that its public entry is defined in the app's own res
    lines += ['    <item type="id" name="%s" />' % n for (t, n) in sorted(ids) if t == 'id']
    defined |= {(t, n) for (t, n) in ids if t == 'id'}
    for (t, java_name), rid in sorted(ids.items(), key=lambda kv: kv[1]):
        real = by_java_name.get((t, java_name))
        if real is not None:
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, real, swapped(rid)))
    lines.append('</resources>')
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    open(os.path.join(app_res, 'values', 'public.xml'), 'w').write('\n'.join(lines) + '\n')

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    extra = sorted({p for _, _, p, has_r in libs if has_r and p != APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-F', apk, '-m', '-J', gen, '--extra-packages', ':'.join(extra)]
    for d in res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit('aapt failed')
    patch_apk(apk)
    # the app keeps its committed R.java; the library R classes get their attr/anim ids swapped back
    os.remove(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'))
    for f in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        text = re.sub(r'0x7f0([14])([0-9a-f]{4})', lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), text)
        for styleable, attr in sorted(dropped):
            text = add_styleable_attr(text, styleable, attr, NEW_ATTR_IDS[attr])
        open(f, 'w', encoding='utf-8').write(text)
    config = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def add_styleable_attr(text, styleable, attr, attr_id):
    """Puts attr_id into the int[] of styleable in its sorted place, shifts the later indices and adds
    the field styleable_android_attr, as aapt writes them for an attr the framework knows."""
    m = re.search(r'(int\[\] %s = \{)([^}]*)(\})' % re.escape(styleable), text)
    if not m:
        return text
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    k = sum(1 for v in ids if v < attr_id)
    ids.insert(k, attr_id)
    text = text[:m.start(2)] + ' ' + ', '.join('0x%08x' % v for v in ids) + ' ' + text[m.end(2):]
    field = re.compile(r'(public static (?:final )?int %s_\w+ = )(\d+);' % re.escape(styleable))
    text = field.sub(lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= k)) + ';', text)
    return text[:m.start()] + 'int %s_android_%s = %d;\n        public static final ' % (styleable, attr, k) + text[m.start():]


if __name__ == '__main__':
    step, base = sys.argv[1], os.path.abspath(sys.argv[2])
    {'classes': unpack_classes, 'link': link}[step](base)
