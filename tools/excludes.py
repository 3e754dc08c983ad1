# usage: python3 tools/excludes.py SEEN_LIST > patterns: the ant exclude patterns for pom.xml src.excludes, the
# complement of the listed files, a whole directory where none of it is listed
import os,sys
ROOT='/work/main/src/main/java'
inc=set(os.path.relpath(l.strip(),ROOT) if l.strip().startswith('/') else l.strip() for l in open(sys.argv[1]) if l.strip())
allf=[]
for d,_,fs in os.walk(ROOT):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            allf.append(os.path.relpath(os.path.join(d,f),ROOT))
import re
def isR(p): return re.match(r'R(\$.*)?(\.\d+)?\.java$',os.path.basename(p))
# directory -> all files under it (recursive) included?
from collections import defaultdict
under=defaultdict(lambda:[0,0])
for p in allf:
    if isR(p): continue
    parts=p.split('/')
    for i in range(len(parts)):
        d='/'.join(parts[:i])
        under[d][0]+=1
        if p in inc: under[d][1]+=1
out=[]
def walk(d):
    tot,ok=under[d]
    if ok==0:
        out.append((d+'/**') if d else '**/*'); return
    # files directly in d
    for p in sorted(allf):
        if os.path.dirname(p)==d and not isR(p) and p not in inc: out.append(p)
    subs=sorted(set(p[len(d)+1 if d else 0:].split('/')[0] for p in allf if (p.startswith(d+'/') if d else True) and '/' in p[len(d)+1 if d else 0:]))
    for s in subs:
        walk((d+'/'+s) if d else s)
walk('')
print(',\n      '.join(x.replace('$','?') for x in out))
