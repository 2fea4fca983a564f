#!/bin/sh
# Unpacks each AAR copied to target/aar: its classes (and bundled jars) into target/classes, its
# res/ into target/aar-res/<name>/res with the fixes Debian's aapt (API 29) needs, and its package
# into target/aar-res/packages.txt, for app/aapt.sh. fixres.py inlines res macros and drops android:lStar.
set -e
cd target
rm -rf aar-res unpacked && mkdir -p classes aar-res unpacked
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=unpacked/$name
  mkdir -p "$dir" && (cd "$dir" && jar xf "../../$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd classes && jar xf "../$j")
  done
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    cp -r "$dir/res" "aar-res/$name"
    find "aar-res/$name" -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")|<attr \1|g' {} +
    find "aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    rm -rf "aar-res/$name"/*-v3[1-9]  # API 31+ res names framework resources that API 29 lacks
    python3 ../fixres.py "aar-res/$name"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 >> aar-res/packages.txt
  fi
done
