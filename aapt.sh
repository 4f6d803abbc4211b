#!/bin/bash
# Called by pom.xml with the build directory. Takes each AAR (copied to aar-files/) apart into
# aar/<name>/ and puts its classes.jar onto the class path (the output classes folder), then
# builds the app's resources with Debian's aapt:
# R.java for the app and for each library package that has resources, and the resource
# package (zth.ap_) that Robolectric reads through com/android/tools/test_config.properties.
# com/rd/pageindicatorview/R.java is a source file of the app, so that package is not generated.
set -e
out="$1"
cd "$(dirname "$0")"
for f in "$out"/aar-files/*.aar; do
  d="$out/aar/$(basename "$f" .aar)"
  [ -d "$d" ] || (mkdir -p "$d" && cd "$d" && jar xf "$f")
  m="$out/classes/.aar-$(basename "$f" .aar)"
  [ -e "$m" ] || (mkdir -p "$out/classes" && cd "$out/classes" && jar xf "$d/classes.jar" && rm -rf META-INF && touch "$m")
done
res=()
pkgs=()
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] || continue
  # androidx.core repeats support-compat's resources; flexbox needs only its classes
  case "$d" in */androidx.core.*) continue;; esac
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/zth.ap_"
