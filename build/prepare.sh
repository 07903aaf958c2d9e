#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (and target/test-aars), then links the app's
# and the libraries' resources with aapt: R.java for every package, and the resource apk that
# Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res

unpack() { # aar, classes dir
  local aar=$1 out=$2 tmp
  tmp=$(mktemp -d)
  unzip -q -o "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$out" -x 'META-INF/*'
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'; done
  echo "$tmp"
}

res_args=()
packages=()
for aar in $T/aars/*.aar; do
  tmp=$(unpack "$aar" $T/classes)
  name=$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    rm -rf "$T/aar-res/$name" && mv "$tmp/res" "$T/aar-res/$name"
    res_args+=(-S "$T/aar-res/$name")
    packages+=("$pkg")
  elif [ -s "$tmp/R.txt" ]; then
    packages+=("$pkg")
  fi
  rm -rf "$tmp"
done
for aar in $T/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  tmp=$(unpack "$aar" $T/test-classes)
  rm -rf "$tmp"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --custom-package com.evmetro.znj \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.evmetro.znj
EOF
