#!/usr/bin/env python3
"""Holding-area helper (see README): with --all, moves every pending/ source and test file into
src/; then compiles with Maven and moves the files with errors back to pending/, until main and
test sources compile. Run from the project root; commit the result with git add -A."""
import os, re, subprocess, sys, shutil, time
ROOT = os.getcwd()
P = os.path.join(ROOT, "pending/src/main/java")
S = os.path.join(ROOT, "src/main/java")

def move(rel, src_root, dst_root):
    a = os.path.join(src_root, rel); b = os.path.join(dst_root, rel)
    os.makedirs(os.path.dirname(b), exist_ok=True); shutil.move(a, b)

if "--all" in sys.argv:
    for d, _, fs in os.walk(P):
        for f in fs:
            if f.endswith((".kt", ".java")) and not re.search(r"\.\d+\.(java|kt)$", f):
                move(os.path.relpath(os.path.join(d, f), P), P, S)

ERR = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?(/[^:\s]+\.(?:kt|java))")
for it in range(40):
    t = time.time()
    for own in ("unnamed", "com/zoho", "io/realm"):
        shutil.rmtree(os.path.join(ROOT, "target/classes", own), ignore_errors=True)
    r = subprocess.run(["mvn", "-B", "-o", "-q", "compile", "-Dexec.skip=" + ("true" if it else "false")],
                       capture_output=True, text=True, env=dict(os.environ, MAVEN_OPTS="-Xmx5g"))
    out = r.stdout + r.stderr
    bad = set()
    for line in out.splitlines():
        m = ERR.match(line)
        if m and m.group(1).startswith(S):
            bad.add(os.path.relpath(m.group(1), S))
    print(f"iteration {it}: rc={r.returncode} files with errors: {len(bad)} ({time.time()-t:.0f}s)", flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(out[-3000:]); break
    for rel in sorted(bad):
        move(rel, S, P)

# test sources that no longer compile (they name a class now in pending/) go to pending/src/test/java
T = os.path.join(ROOT, "src/test/java"); PT = os.path.join(ROOT, "pending/src/test/java")
if "--all" in sys.argv and os.path.isdir(PT):
    for d, _, fs in os.walk(PT):
        for f in fs:
            move(os.path.relpath(os.path.join(d, f), PT), PT, T)
for it in range(10):
    r = subprocess.run(["mvn", "-B", "-o", "-q", "test-compile", "-Dexec.skip=true"],
                       capture_output=True, text=True, env=dict(os.environ, MAVEN_OPTS="-Xmx5g"))
    out = r.stdout + r.stderr
    bad = set()
    for line in out.splitlines():
        m = ERR.match(line)
        if m and m.group(1).startswith(T):
            bad.add(os.path.relpath(m.group(1), T))
    print(f"test iteration {it}: rc={r.returncode} test files with errors: {sorted(bad)}", flush=True)
    if r.returncode == 0 or not bad:
        if r.returncode: print(out[-3000:])
        break
    for rel in sorted(bad):
        move(rel, T, PT)
