#!/usr/bin/env bash
# Android build steps that Gradle would do, for Maven: unpack the AARs (classes onto the class path,
# jetified where they still name the support library), merge their res/ with src/main/res through
# Debian's aapt into R classes and the resources package Robolectric loads.
# Usage: tools/android-res.sh <project dir> <build dir> <framework-res.apk>
set -euo pipefail
root=$1 build=$2 fw=$3
tools=$root/tools
cp="$build/tools-lib/asm-9.7.1.jar:$build/tools-lib/asm-commons-9.7.1.jar"
jetify="arouter-api ucrop refresh-layout-kernel refresh-header-classics refresh-footer-classics refresh-drawable-paint progresspieview-library"

# 1. AARs: unpack once per set of AARs and tools.
stamp=$build/aar/.stamp
want=$( (ls -l "$build"/aar-files/main; md5sum "$tools"/Jetify.java "$tools"/jetify.map "$tools"/AarResFix.java "$0") | md5sum)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$want" ]; then
  rm -rf "$build/aar" "$build/aar-res"
  mkdir -p "$build/aar" "$build/aar-res" "$build/classes"
  : > "$build/aar/packages"
  for f in "$build"/aar-files/main/*.aar; do
    name=$(basename "$f" .aar)
    d=$build/aar/$name
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    jars=$(ls "$d"/classes.jar "$d"/libs/*.jar 2>/dev/null || true)
    for j in $jars; do
      for n in $jetify; do
        case $name in *"${n%-library}"*) java -cp "$cp" "$tools/Jetify.java" "$tools/jetify.map" "$j" "$j.jetified"; mv "$j.jetified" "$j";; esac
      done
      unzip -qo "$j" -d "$build/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? = 11 ]
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$build/aar-res/$name"
      { grep -rlE 'android\.support\.' "$build/aar-res/$name" || true; } | while read -r x; do
        sed -i -f <(awk '!/^#/ && NF==2 {gsub(/\./,"\\.",$1); print "s/" $1 "/" $2 "/g"}' "$tools/jetify.map") "$x"; done
    fi
    if [ -s "$d/R.txt" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$build/aar/packages"
    fi
  done
  aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' | sort -u > "$build/aar/framework-res.txt"
  sed -n 's/^attr\///p' "$build/aar/framework-res.txt" > "$build/aar/framework-attrs.txt"
  java "$tools/AarResFix.java" "$build/aar-res" "$build/aar/framework-attrs.txt" "$build/aar/framework-res.txt"
  echo "$want" > "$stamp"
fi

# Test-only AARs (Robolectric's androidx.test): classes onto the test class path.
for f in "$build"/aar-files/test/*.aar; do
  [ -e "$build/aar-files/main/$(basename "$f")" ] && continue
  [ -e "$build/test-classes/.$(basename "$f")" ] && continue
  mkdir -p "$build/test-classes" && unzip -p "$f" classes.jar > "$build/test-aar.jar"
  unzip -qo "$build/test-aar.jar" -d "$build/test-classes" -x 'META-INF/*' && touch "$build/test-classes/.$(basename "$f")"
done

# 2. What Robolectric reads to find the manifest and the resources.
mkdir -p "$build/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$root/src/main/AndroidManifest.xml" "$build/android/resources.ap_" \
  > "$build/test-classes/com/android/tools/test_config.properties"

# 3. R for the app's packages (each module package with a BuildConfig and no R of its own) and each AAR's.
mods=$(cd "$root/src/main/java" && for b in $(find . -name BuildConfig.java); do
  dir=$(dirname "$b"); [ -e "$dir/R.java" ] || echo "${dir#./}" | tr / .; done | grep -vx 'com.galbenor.android' | sort)
extra=$(echo $mods $(sort -u "$build/aar/packages") | tr ' ' ':')
mkdir -p "$build/generated-sources/r" "$build/android" "$root/src/main/assets"
rstamp=$build/android/.stamp
rwant=$( (echo "$extra"; cat "$stamp"; find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" -printf '%p %T@ %s\n' | sort) | md5sum)
if [ -f "$rstamp" ] && [ "$(cat "$rstamp")" = "$rwant" ] && [ -d "$build/generated-sources/r/com" ]; then exit 0; fi
sargs=()
for r in "$build"/aar-res/*; do sargs+=(-S "$r"); done
rm -rf "$build/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${sargs[@]}" -A "$root/src/main/assets" \
  -I "$fw" -J "$build/generated-sources/r" --extra-packages "$extra" -F "$build/android/resources.ap_"
echo "$rwant" > "$rstamp"

