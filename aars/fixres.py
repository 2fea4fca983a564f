# Library res that Debian's aapt (API 29) cannot read: macros (inlined where used), android:lStar (dropped),
# fraction dimens (written as items of format fraction).
import re, sys, os
root = sys.argv[1]
macros = {}
files = []
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith('.xml'): files.append(os.path.join(d, f))
for p in files:
    s = open(p, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s): macros[m.group(1)] = m.group(2)
for p in files:
    s = open(p, encoding='utf-8').read(); o = s
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    for _ in range(3):
        s = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], s)
    s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
    s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
    s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
    if s != o: open(p, 'w', encoding='utf-8').write(s)
