#!/usr/bin/env python3
"""Compute a flat pinned closure of Android deps by reading POMs (highest version wins, like Gradle)."""
import sys, os, re, subprocess, tempfile, xml.etree.ElementTree as ET
SCRATCH=tempfile.mkdtemp(prefix='closure-fetch-')
from concurrent.futures import ThreadPoolExecutor
M2=os.path.expanduser('~/.m2/repository')
NS={'m':'http://maven.apache.org/POM/4.0.0'}
KOTLIN=os.environ.get('KOTLIN','2.2.21')
def pomfile(g,a,v): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
def fetch(gav):
    g,a,v=gav
    if os.path.exists(pomfile(g,a,v)): return
    subprocess.run(['mvn','-q','-o' if False else '-B','dependency:get',f'-Dartifact={g}:{a}:{v}:pom','-Dtransitive=false'],stdout=subprocess.DEVNULL,stderr=subprocess.DEVNULL,cwd=SCRATCH)
def vkey(v):
    parts=re.split(r'[.\-]',v)
    out=[]
    for p in parts:
        if p.isdigit(): out.append((1,int(p),''))
        else: out.append((0,0,p))  # alpha/beta/rc < release
    return out+[(0.5,0,'')]
def cleanv(v):
    v=v.strip()
    m=re.match(r'^\[([^,\]]+)\]$',v)
    if m: return m.group(1)
    m=re.match(r'^[\[\(]([^,]*),([^\]\)]*)[\]\)]$',v)
    if m: return m.group(1) or m.group(2)
    return v
info={}
def parse(g,a,v):
    f=pomfile(g,a,v)
    if not os.path.exists(f): return None
    r=ET.parse(f).getroot()
    pk=r.find('m:packaging',NS); pk=pk.text if pk is not None else 'jar'
    deps=[]
    props={}
    pe=r.find('m:properties',NS)
    if pe is not None:
        for c in pe: props[c.tag.split('}')[1]]=c.text
    for d in r.findall('m:dependencies/m:dependency',NS):
        t=lambda k:(d.find('m:'+k,NS).text.strip() if d.find('m:'+k,NS) is not None and d.find('m:'+k,NS).text else '')
        sc=t('scope') or 'compile'
        if sc in ('test','provided','system') or t('optional')=='true': continue
        dv=t('version')
        dv=re.sub(r'\$\{([^}]+)\}',lambda m:props.get(m.group(1),'${'+m.group(1)+'}') if m.group(1)!='project.version' else v,dv)
        if not dv:
            if t('groupId')=='org.jetbrains.kotlin': dv=KOTLIN
            else: print('WARN no version',g,a,v,'->',t('groupId'),t('artifactId'),file=sys.stderr); continue
        deps.append((t('groupId'),t('artifactId'),cleanv(dv)))
    return pk,deps
tops=[l.strip().split(':') for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
pins={}   # (g,a) -> forced version
for g,a,v,*_ in tops: pins[(g,a)]=v
force={}
if len(sys.argv)>2:
    for l in open(sys.argv[2]):
        if l.strip() and not l.startswith('#'):
            g,a,v=l.strip().split(':')[:3]; force[(g,a)]=v
ver=dict(pins); ver.update(force)
while True:
    # closure from tops using current ver
    seen=set(); frontier=[(g,a) for g,a,*_ in tops]; need=[]
    changed=False
    while frontier:
        todo=[(g,a,ver[(g,a)]) for g,a in frontier if (g,a) not in seen]
        for x in todo: seen.add(x[:2])
        with ThreadPoolExecutor(8) as ex: list(ex.map(fetch,todo))
        nf=[]
        for g,a,v in todo:
            p=parse(g,a,v)
            if p is None: print('MISSING',g,a,v,file=sys.stderr); info[(g,a)]=('MISSING',[]); continue
            info[(g,a)]=p
            for dg,da,dv in p[1]:
                k=(dg,da)
                if force.get(k)=='EXCLUDE': continue
                if k in force: pass
                elif k not in ver or vkey(dv)>vkey(ver[k]):
                    if k in ver and k in seen: changed=True
                    ver[k]=dv
                nf.append(k)
        frontier=nf
    if not changed: break
for k in sorted(seen):
    pk=info[k][0]
    print(f"{k[0]}:{k[1]}:{ver[k]}:{pk}")
