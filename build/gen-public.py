#!/usr/bin/env python3
"""Writes res/values/public.xml for aapt: every resource of src/main/res that the first commit's
R$<type>.java tables name gets the id those tables give, so numeric ids keep their values.
usage: gen-public.py <src/main/java> <src/main/res> <out res dir>"""
import os, re, sys

java, res, out = sys.argv[1:4]
table = {}
for d, _, fs in os.walk(java):
    for f in fs:
        m = re.match(r'R\$(\w+)\.java$', f)
        # attr ids stay unpinned: aapt(1) must number attrs as type 0x01 ("First type is not attr!");
        # so do anim ids, which the tables give that same type byte 0x01
        if m and m.group(1) not in ('styleable', 'attr', 'anim'):
            for n, v in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', open(os.path.join(d, f)).read()):
                table[(m.group(1), n)] = int(v, 0)
defined = {}
for d, _, fs in os.walk(res):
    kind = os.path.basename(d).split('-')[0]
    for f in fs:
        p = os.path.join(d, f)
        if kind == 'values':
            t = open(p, encoding='utf-8').read()
            for typ, n in re.findall(r'<(string|color|dimen|integer|bool|style|attr|array|string-array|integer-array|plurals|drawable)\s[^>]*?name="([^"]+)"', t):
                typ = {'string-array': 'array', 'integer-array': 'array'}.get(typ, typ)
                defined[(typ, n.replace('.', '_'))] = n
            for typ, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', t) + [(b, a) for a, b in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', t)]:
                defined[(typ, n)] = n
        else:
            defined[(kind, f.split('.')[0])] = f.split('.')[0]
        if p.endswith('.xml'):
            for n in re.findall(r'@\+id/(\w+)', open(p, encoding='utf-8').read()):
                defined[('id', n)] = n
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (typ, n), v in sorted(table.items(), key=lambda x: x[1]):
        if (typ, n) in defined:
            f.write(f'  <public type="{typ}" name="{defined[(typ, n)]}" id="0x{v:08x}"/>\n')
    f.write('</resources>\n')
# aapt(1) reads public.xml before the layouts: an id declared only by @+id there needs an item too
with open(os.path.join(out, 'values', 'public_ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (typ, n) in sorted(table):
        if typ == 'id' and (typ, n) in defined:
            f.write(f'  <item type="id" name="{n}"/>\n')
    f.write('</resources>\n')
