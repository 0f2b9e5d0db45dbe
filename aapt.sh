#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the androidx AARs that copy-dependencies left in
# target/aar, puts their classes on the class path (target/classes) and compiles the app's
# resources with theirs into target/resources.apk, with R for the app and each library.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/generated-sources/r"
res=() packages=()
for aar in "$t"/aar/*.aar; do
  d="${aar%.aar}"
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d" && rm "$aar"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    # aapt 1 reads ids only in the <item type="id"> form.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.apk"
