#!/usr/bin/env bash
# Build step run by the pom (generate-sources): puts the classes of every unpacked AAR on the
# class path (main or test output folder) and runs Debian's aapt to make R.java and the resource apk.
# Usage: android-prep.sh <build dir>
set -euo pipefail
B="$1"
AARS="$B/aar"
mkdir -p "$B/classes" "$B/test-classes" "$B/generated-sources/r"
res_args=(); pkgs=()
for f in "$AARS"/*.aar; do
  name=$(basename "$f" .aar); d="$AARS/$name"
  [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && jar xf "$f"); }
  case "$name" in androidx.test*) out="$B/test-classes";; *) out="$B/classes";; esac
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.extracted" ]; then
    (cd "$out" && jar xf "$d/classes.jar" && rm -rf META-INF/MANIFEST.MF)
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "$j"); done
    touch "$d/.extracted"
  fi
  [ "$out" = "$B/classes" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$B/generated-sources/r" -F "$B/resources.ap_"
