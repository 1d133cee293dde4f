#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks every AAR, puts its classes on the class
# path (target/classes), links the app's resources with every AAR's resources through Debian's
# aapt, writing R for the app and each library package, and tells Robolectric where the linked app is.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars
out=target/classes
gen=target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out" "$gen" target/test-classes/com/android/tools

res_args=() packages=()
for file in "$aars"/*.aar; do
    aar=${file%.aar}
    [ "$file" -nt "$aar" ] && rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qqo "$aar/classes.jar" -d "$out"
    for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qqo "$lib" -d "$out"; done
    [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done

aapt package -f -m --auto-add-overlay --min-sdk-version 16 \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" -J "$gen" -F target/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.torratro.downloder
PROPS
