#!/usr/bin/env python3
"""Copies src/main/java into the build's source folder, leaving out the first commit's R$*.java
tables (aapt makes R from src/main/res; their ids are pinned by gen-public.py) and every file
that build/excluded.txt names (a path under src/main/java, or a folder ending in /).
usage: sync-sources.py <src> <out> <excluded.txt>"""
import os, shutil, sys

src, out, lst = sys.argv[1:4]
out_files, out_dirs = set(), []
for line in open(lst, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        (out_dirs.append(line) if line.endswith('/') else out_files.add(line))
if os.path.isdir(out):
    shutil.rmtree(out)
n = 0
for d, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), src)
        if f.startswith('R$') or rel in out_files or any(rel.startswith(p) for p in out_dirs):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(d, f), os.path.join(out, rel))
        n += 1
print(f'sync-sources: {n} files in the build')
