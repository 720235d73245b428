#!/usr/bin/env python3
"""Compiles src/main/java and src/pending/java together (Kotlin, then javac) and counts the errors left per file.

usage (from the project root; it first builds android-libs and stubs with Maven and the R classes with aapt):
  python3 tools/compile_all.py [NAME...]  report: error count and the files with errors, main and pending together
                                          (and each error of the files whose path contains a NAME)
  python3 tools/compile_all.py --settle   moves (git mv) every file of src/main/java that does not compile with
                                          the rest of src/main/java to src/pending/java, and every pending file
                                          that now compiles back, until src/main/java compiles on its own
"""
import os
import re
import subprocess
import sys
import tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
MAIN = os.path.join(ROOT, 'src/main/java')
PENDING = os.path.join(ROOT, 'src/pending/java')
KOTLIN = '2.2.21'


def jar(group, artifact, version):
    return f"{M2}/{group.replace('.', '/')}/{artifact}/{version}/{artifact}-{version}.jar"


KOTLINC = [jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', KOTLIN), jar('org.jetbrains.kotlin', 'kotlin-stdlib', KOTLIN),
           jar('org.jetbrains.kotlin', 'kotlin-script-runtime', KOTLIN), jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'),
           jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', KOTLIN), jar('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.8.0'),
           jar('org.jetbrains', 'annotations', '13.0')]
CLASSPATH = [os.path.join(ROOT, 'android-libs/target/classes'), os.path.join(ROOT, 'stubs/target/classes'),
             jar('org.robolectric', 'android-all', '15-robolectric-14663667-2'), jar('org.jetbrains.kotlin', 'kotlin-stdlib', KOTLIN)]
R_DIR = os.path.join(ROOT, 'app/target/aapt/r')
JARS = os.path.join(ROOT, 'android-libs/target/classpath.txt')  # the plain jars that reach the app through android-libs
ERROR = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error: )?(.*)$')


def out_of_build():
    with open(os.path.join(ROOT, 'tools/out-of-build.txt')) as f:
        return {os.path.join(ROOT, line.split('|')[0].strip()) for line in f if line.strip() and not line.startswith('#')}


def sources(roots, ext):
    out, skip = [], out_of_build()
    for root in roots:
        for d, _, files in os.walk(root):
            out += [os.path.join(d, f) for f in files if f.endswith(ext) and os.path.join(d, f) not in skip]
    return sorted(out)


def run(cmd):
    return subprocess.run(cmd, capture_output=True, text=True, cwd=ROOT)


def errors_of(output, kind):
    found, last = {}, None
    for line in output.splitlines():
        m = ERROR.match(line.strip())
        if m and m.group(1).endswith(kind) and ('error' in line or line.startswith('e: ')):
            last = found.setdefault(os.path.join(ROOT, m.group(1)), [])
            last.append(f'{m.group(2)}: {m.group(3)}')
        elif last and line.strip().startswith('symbol:'):  # javac names the missing symbol on a line of its own
            last[-1] += ' ' + ' '.join(line.split()[1:])
    return found


def compile_once(roots, work, stop_on_kotlin=False):
    """Kotlin over the .kt files (seeing the .java ones), then javac over the .java files; returns {file: [errors]}."""
    with open(JARS) as f:
        classpath = CLASSPATH + [j for j in f.read().strip().split(os.pathsep) if j]
    kt, java = sources(roots, '.kt'), sources(roots, '.java')
    rsrc = sources([R_DIR], '.java')
    kout, jout = os.path.join(work, 'kotlin'), os.path.join(work, 'java')
    os.makedirs(kout, exist_ok=True)
    os.makedirs(jout, exist_ok=True)
    errs = {}
    while kt:  # without stop_on_kotlin: leave out the .kt files with errors until the rest compiles, so javac sees their classes
        args = os.path.join(work, 'kotlin.args')
        with open(args, 'w') as f:
            f.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:ignore',
                               '-Xplugin=' + jar('org.jetbrains.kotlin', 'kotlin-compose-compiler-plugin-embeddable', KOTLIN),
                               '-nowarn', '-cp', os.pathsep.join(classpath), '-d', kout] + kt + java + rsrc))
        res = run(['java', '-Xmx4g', '-cp', os.pathsep.join(KOTLINC), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args])
        kerrs = errors_of(res.stdout + res.stderr, '.kt')
        if res.returncode != 0 and not kerrs:
            sys.exit('kotlinc failed without a file error:\n' + (res.stdout + res.stderr)[-4000:])
        errs.update(kerrs)
        if not kerrs or stop_on_kotlin:
            break
        kt = [f for f in kt if f not in kerrs]
    if errs and stop_on_kotlin:
        return errs
    if java:
        args = os.path.join(work, 'javac.args')
        with open(args, 'w') as f:
            f.write('\n'.join(['-nowarn', '-encoding', 'UTF-8', '-proc:none', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW',
                               '--release', '17', '-cp', os.pathsep.join(classpath + [kout]), '-d', jout] + java + rsrc))
        res = run(['javac', '-J-Xmx4g', '@' + args])
        errs.update(errors_of(res.stdout + res.stderr, '.java'))
        if res.returncode != 0 and not any(k.endswith('.java') for k in errs):
            sys.exit('javac failed without a file error:\n' + (res.stdout + res.stderr)[-4000:])
    return errs


def move(path, src_root, dst_root):
    dst = os.path.join(dst_root, os.path.relpath(path, src_root))
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    subprocess.run(['git', 'mv', path, dst], cwd=ROOT, check=True)


def prepare():
    subprocess.run(['mvn', '-B', '-q', 'process-classes', '-pl', 'android-libs,stubs', '-am'], cwd=ROOT, check=True)
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-pl', 'android-libs', '-Dmdep.includeScope=compile',
                    '-Dmdep.outputFile=' + JARS], cwd=ROOT, check=True)
    subprocess.run(['java', os.path.join(ROOT, 'tools/AarRes.java'), os.path.join(ROOT, 'android-libs/target/aar'),
                    os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(ROOT, 'src/main/res'), os.path.dirname(R_DIR),
                    '/usr/bin/aapt', '/usr/share/android-framework-res/framework-res.apk', CLASSPATH[2]],
                   cwd=ROOT, check=True, stdout=subprocess.DEVNULL)


def main():
    work = tempfile.mkdtemp(prefix='compile-all-')
    if '--no-prepare' not in sys.argv:
        prepare()
    if '--settle' not in sys.argv:
        errs = compile_once([MAIN, PENDING], work)
        shown = [a for a in sys.argv[1:] if not a.startswith('--')]  # file names (or parts of them) whose errors to print
        for f in sorted(errs, key=lambda k: -len(errs[k])):
            print(f'{len(errs[f]):6d}  {os.path.relpath(f, ROOT)}')
            if any(part in f for part in shown):
                print('\n'.join('        ' + e for e in errs[f]))
        total = sum(len(v) for v in errs.values())
        print(f'compile-all: {total} errors in {len(errs)} files '
              f'(main {len(sources([MAIN], ".java")) + len(sources([MAIN], ".kt"))} files, '
              f'pending {len(sources([PENDING], ".java")) + len(sources([PENDING], ".kt"))} files)')
        return
    # bring back every pending file that has no error of its own when all compile together
    errs = compile_once([MAIN, PENDING], work)
    for f in sources([PENDING], '.java') + sources([PENDING], '.kt'):
        if f not in errs:
            move(f, PENDING, MAIN)
    # then push out of main what does not compile with main alone, until main compiles
    rnd = 0
    while True:
        rnd += 1
        errs = {f: e for f, e in compile_once([MAIN], os.path.join(work, f'r{rnd}'), stop_on_kotlin=True).items() if f.startswith(MAIN)}
        print(f'settle round {rnd}: {len(errs)} files with errors in src/main/java')
        if not errs:
            break
        for f in errs:
            move(f, MAIN, PENDING)
    print(f'src/main/java: {len(sources([MAIN], ".java")) + len(sources([MAIN], ".kt"))} files; '
          f'src/pending/java: {len(sources([PENDING], ".java")) + len(sources([PENDING], ".kt"))} files')


if __name__ == '__main__':
    main()
