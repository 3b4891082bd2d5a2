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


def settle(goal, src_root, pending_root, rounds, first_build):
    """Runs `mvn goal` and moves the files under src_root that have errors to pending_root, until
    the goal passes (or fails with no file to blame, whose output is then printed)."""
    for it in range(rounds):
        t = time.time()
        if goal == "compile":  # no stale class of a file moved out may satisfy the next round
            for own in ("unnamed", "com/zoho", "io/realm"):
                shutil.rmtree(os.path.join(ROOT, "target/classes", own), ignore_errors=True)
        skip = "false" if first_build and it == 0 else "true"
        r = subprocess.run(["mvn", "-B", "-o", "-q", goal, "-Dexec.skip=" + skip],
                           capture_output=True, text=True, env=dict(os.environ, MAVEN_OPTS="-Xmx5g"))
        out = r.stdout + r.stderr
        bad = set()
        for line in out.splitlines():
            m = ERR.match(line)
            if m and m.group(1).startswith(src_root):
                bad.add(os.path.relpath(m.group(1), src_root))
        print(f"{goal} round {it}: rc={r.returncode} files with errors: {len(bad)} ({time.time()-t:.0f}s)",
              flush=True)
        if r.returncode == 0:
            return
        if not bad:
            print(out[-3000:])
            return
        for rel in sorted(bad):
            move(rel, src_root, pending_root)


settle("compile", S, P, 40, True)

# test sources that no longer compile (they name a class now in pending/) go to pending/src/test/java
T = os.path.join(ROOT, "src/test/java"); PT = os.path.join(ROOT, "pending/src/test/java")
if "--all" in sys.argv and os.path.isdir(PT):
    for d, _, fs in os.walk(PT):
        for f in fs:
            move(os.path.relpath(os.path.join(d, f), PT), PT, T)
settle("test-compile", T, PT, 10, False)
