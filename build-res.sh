#!/bin/bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# has written the AARs' paths to target/aars.txt (main) and target/aars-test.txt (test only).
#  1. unzips each AAR under target/aars/, and its classes.jar (+ libs/*.jar) into
#     target/classes (main) or target/test-classes (test)
#  2. rewrites what aapt v1 rejects in the AARs' res (see aapt1_compat)
#  3. runs Debian's aapt (v1, 10.0.0) over src/main/res + every AAR's res against framework-res
#     (API 29), writing R.java for the app and every library package, and the resources apk
#     target/resources.ap_ that Robolectric loads (src/test/resources/com/android/tools/test_config.properties)
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Rewrites, in the unzipped copy of one AAR's res, what aapt v1 rejects:
#  b. <id name="x"/> -> <item type="id" name="x"/>                     (v1: "Found tag id where item is expected")
#  c. <attr format="f" name="android:x"/> -> <attr name="android:x"/>   (v1: 'Attribute "android:alpha" has already been defined')
#  f. "@id/x" used before the "@+id/x" that declares it -> "@+id/x"     (v1: "No resource found that matches the given name")
aapt1_compat() { # $1 = res dir
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

rm -rf $T/aars $T/generated-sources/r
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r
res_args=(-S src/main/res)   # aapt v1: the first -S that has a resource wins, so app, then AARs in Maven's order
pkgs=()
explode() { # $1 = file with a ':'-separated list of .aar paths, $2 = where their classes go
  [ -s "$1" ] || return 0
  local aar d jar
  for aar in $(tr ':' ' ' < "$1"); do
    d=$T/aars/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
    if [ "$2" = $T/classes ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt1_compat "$d/res"
      res_args+=(-S "$d/res")
    fi
    if [ "$2" = $T/classes ] && [ -s "$d/R.txt" ]; then   # AARs ship no R class: generate one
      pkgs+=("$(grep -o -m1 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
  done
}
explode $T/aars.txt $T/classes
explode $T/aars-test.txt $T/test-classes

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R.java for the app and ${#pkgs[@]} library packages"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" \
  -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.ap_
