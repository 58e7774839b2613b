#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to <target>/aar, puts their classes on the class paths
# (target/classes), packages src/main/res with the libraries' resources through Debian's
# aapt, compiles the generated R classes and points Robolectric at the packaged resources.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
for need in aapt unzip javac; do
  command -v "$need" > /dev/null || { echo "build-resources.sh: $need is missing" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "build-resources.sh: $framework is missing (android-framework-res)" >&2; exit 1; }

rm -rf "$target/aar-unpacked" "$target/generated-r"
mkdir -p "$target/aar-unpacked" "$target/generated-r" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      # unzip cautions on stderr when a jar has no META-INF; its exit code still tells failures
      unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*' 2> /dev/null
    fi
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

assets_args=()
[ -d "$base/src/main/assets" ] && assets_args=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets_args[@]}" \
  -I "$framework" \
  -J "$target/generated-r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"

javac --release 8 -nowarn -d "$target/classes" $(find "$target/generated-r" -name R.java)

echo "android_resource_apk=$target/resources.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
