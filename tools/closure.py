# The source files the given classes reach (imports, same-package names, qualified names), transitively:
# python3 tools/closure.py $(cat tools/roots.txt) writes $CL_OUT/seen.txt (default /tmp/cl) and the missing imports.
import os,re,sys,collections
ROOT='/work/main/src/main/java'
files={}  # fqcn -> path
pkg_of={}
bypkg=collections.defaultdict(list)
for d,_,fs in os.walk(ROOT):
    for f in fs:
        if not (f.endswith('.java') or f.endswith('.kt')): continue
        if re.match(r'R(\$.*)?(\.\d+)?\.java$',f) or re.search(r'\.\d+\.java$',f): continue
        p=os.path.join(d,f)
        rel=os.path.relpath(d,ROOT).replace('/','.')
        name=f.rsplit('.',1)[0]
        files[rel+'.'+name]=p; bypkg[rel].append(name)
def refs(p):
    s=open(p,errors='replace').read()
    pk=os.path.relpath(os.path.dirname(p),ROOT).replace('/','.')
    out=set(); miss=set()
    for m in re.finditer(r'^import\s+(static\s+)?([\w.]+)(\.\*)?\s*;?',s,re.M):
        q=m.group(2)
        if m.group(3):
            for n in bypkg.get(q,[]): out.add(q+'.'+n)
            continue
        parts=q.split('.')
        for i in range(len(parts),0,-1):
            c='.'.join(parts[:i])
            if c in files: out.add(c); break
        else:
            if not re.match(r'(android|androidx|java|javax|kotlin|kotlinx|org\.json|com\.google|io\.reactivex|okhttp3|retrofit2|com\.bumptech|dagger|com\.alibaba\.android|com\.blankj|razerdp|org\.greenrobot|io\.objectbox|com\.scwang|com\.tencent\.smtt|com\.tencent\.mm|com\.luck|com\.tencent\.mmkv|com\.tencent\.bugly|com\.kyleduo|com\.umeng\.commonsdk|org\.xmlpull|com\.trello|okio)\b',q):
                miss.add(q)
    body=re.sub(r'/\*.*?\*/','',s,flags=re.S)
    body=re.sub(r'//[^\n]*|"(\\.|[^"\\\n])*"','',body)
    ids=set(re.findall(r'([A-Z][\w$]*)',body))
    for n in bypkg.get(pk,[]):
        if n in ids: out.add(pk+'.'+n)
    # FQN refs
    for m in re.finditer(r'\b((?:[a-z_][\w]*\.)+[A-Z]\w*)',body):
        if m.group(1) in files: out.add(m.group(1))
    return out,miss
if __name__=='__main__':
    roots=sys.argv[1:]
    seen=set(); todo=list(roots); allmiss=collections.Counter()
    while todo:
        c=todo.pop()
        if c in seen or c not in files: continue
        seen.add(c)
        o,m=refs(files[c])
        allmiss.update(m)
        todo.extend(o-seen)
        todo.append(c+'$$ARouter$$Autowired')  # ARouter loads a class's @Autowired helper by name
    print(len(seen),'files;',len(allmiss),'missing imports')
    open(os.environ.get('CL_OUT','/tmp/cl')+'/seen.txt','w').write('\n'.join(sorted(files[c] for c in seen)))
    open(os.environ.get('CL_OUT','/tmp/cl')+'/miss.txt','w').write('\n'.join(f'{n}\t{k}' for k,n in allmiss.most_common()))
