#!/usr/bin/env python3
"""Regenerates the NOT YET block of the compiler excludes in pom.xml: a javac fixed point finds every
source file that compiles with only the others that compile (stubs/ and the generated R must compile);
the rest is excluded, whole folders as dir/**. Run from the project root: python3 exclude-list.py
It writes target/fp.ok, target/fp.excl and target/fp.err1 (the first round: every file's own errors)."""
import subprocess, re, os, sys, glob
root = os.getcwd()
subprocess.run(['mvn','-B','-ntp','-q','-o','generate-sources'],check=True,stdout=subprocess.DEVNULL,stderr=subprocess.DEVNULL)
subprocess.run(['mvn','-B','-ntp','-q','-o','dependency:build-classpath','-Dmdep.outputFile=target/cp.txt','-Dmdep.includeScope=compile'],check=True,stdout=subprocess.DEVNULL)
import shutil
# stale classes of the app's own sources must not stand in for sources that fail
for d in ['com/syronor', 'unnamed', 'com/mob/pushsdk/fcm', 'kotlin/text', 'server']:
    shutil.rmtree('target/classes/' + d, ignore_errors=True)
cp = ':'.join(['target/classes'] + [p for p in open('target/cp.txt').read().strip().split(':') if p.endswith('.jar')])
gen = glob.glob('target/generated-sources/r/**/*.java', recursive=True)
stubs = glob.glob('stubs/**/*.java', recursive=True)
src = glob.glob('src/main/java/**/*.java', recursive=True)
pom = open('pom.xml').read()
good = re.findall(r'<exclude>([^<]+)</exclude>', pom.split('<!-- FOR GOOD')[1].split('END FOR GOOD')[0]) if '<!-- FOR GOOD' in pom else []
def forgood(f):
    rel = f[len('src/main/java/'):]
    return any(rel == g or (g.endswith('/**') and rel.startswith(g[:-2])) for g in good)
cur = [f for f in src if not forgood(f)]
out = 'target/fp-classes'
rounds = 0
while True:
    rounds += 1
    open('target/fp.args','w').write('\n'.join(cur + gen + stubs))
    os.makedirs(out, exist_ok=True)
    r = subprocess.run(['javac','-J-Xmx3g','-d',out,'-cp',cp,'-proc:none','-XDshould-stop.ifError=FLOW','-Xmaxerrs','1000000','-nowarn','-implicit:none','-sourcepath','','-encoding','UTF-8','@target/fp.args'],capture_output=True,text=True)
    open('target/fp.err','w').write(r.stderr)
    if rounds == 1: open('target/fp.err1','w').write(r.stderr)
    bad = {m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stderr, re.M)}
    badsrc = bad & set(cur)
    print('round', rounds, 'files', len(cur), 'files-with-errors', len(bad), flush=True)
    other = sorted(bad - set(cur))
    if other:
        print('ERRORS OUTSIDE src/main/java (stubs/ or generated R) - fix these first:', other[:30])
        print('see target/fp.err'); sys.exit(1)
    if not badsrc:
        break
    cur = [f for f in cur if f not in badsrc]
open('target/fp.ok','w').write('\n'.join(sorted(cur)))
open('target/fp.excl','w').write('\n'.join(sorted(f for f in set(src) - set(cur) if not forgood(f))))
print('compiles', len(cur), 'excluded', len(set(src) - set(cur)))

# ---- rewrite the NOT YET block
excl = set(open('target/fp.excl').read().split())
src = set(glob.glob('src/main/java/**/*.java', recursive=True))
P = 'src/main/java/'
dirs = {}
for f in src:
    d = os.path.dirname(f)
    while d.startswith(P.rstrip('/')):
        dirs.setdefault(d, set()).add(f)
        if d == P.rstrip('/'): break
        d = os.path.dirname(d)
full = {d for d, fs in dirs.items() if fs <= excl and d != P.rstrip('/')}
pats = []
covered = set()
for d in sorted(full, key=len):
    if any(d.startswith(c + '/') for c in covered): continue
    covered.add(d); pats.append(d[len(P):] + '/**')
for f in sorted(excl):
    if not any(f.startswith(c + '/') for c in covered):
        pats.append(f[len(P):])
pats.sort()
body = '\n'.join('            <exclude>%s</exclude>' % p for p in pats)
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- END FOR GOOD -->\n)(.*?)(\n          </excludes>)', lambda m: m.group(1) + '            <!-- NOT YET: what does not compile yet (exclude-list.py) -->\n' + body + m.group(3), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(pats), 'patterns')
