#!/usr/bin/env python3
"""Compiles every source file (Maven profile "all") and prints how many compile errors are left, per file."""
import collections, re, subprocess, sys

out = subprocess.run(['mvn', '-B', '-q', '-Pall', 'compile'] + sys.argv[1:], capture_output=True, text=True).stdout
errors = sorted(set(re.findall(r'(?:\[ERROR\] file://|\[ERROR\] )(/\S+?\.(?:kt|java)):\[?(\d+)[,:](\d+)\]?\s*(.*)', out)))
per_file = collections.Counter(e[0].split('/java-src/')[-1] for e in errors)
for name, count in sorted(per_file.items()):
    print('%5d  %s' % (count, name))
print('%d compile errors in %d files' % (len(errors), len(per_file)))
if not errors and '[ERROR]' in out:
    print(out[-3000:])
