#!/bin/sh
# Makes R (the app's and each library's) and the resource table with Debian's aapt, from the app's
# res/ and the res/ of every AAR that ../aars unpacked, and tells Robolectric where they are.
set -e
top=$(cd .. && pwd)
libs=$top/aars/target/aar-res
mkdir -p target/generated-sources/r target/test-classes/com/android/tools target/assets
set --
for dir in "$libs"/*/; do set -- "$@" -S "$dir"; done
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "$@" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "$(paste -sd: "$libs/packages.txt")"
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/target/resources.ap_
android_merged_assets=$(pwd)/target/assets
android_custom_package=com.bramedor.batterymonitor
END
