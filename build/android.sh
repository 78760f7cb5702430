#!/usr/bin/env bash
# Unpacks each AAR that the build copied to target/aar-files (its classes onto the class path, its
# res/ for aapt), then runs Debian's aapt over the app's resources and the AARs': writes R.java for
# the app and every library package, the resource package that Robolectric reads, and the
# test_config.properties that points Robolectric at it. Called by the build with target/ as $1.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
classes="$target/classes"
mkdir -p "$classes"
for file in "$target"/aar-files/*.aar; do
    dir="$target/aar/$(basename "$file" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && (cd "$dir" && jar xf "$file")
        # Debian's aapt reads neither an id used in a layout before it is declared, nor <id name=".."/> nor a format on an android: attribute.
        find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        find "$dir" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
        done
    fi
done
args=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aar/*/; do
    [ -d "$aar/res" ] && args+=(-S "$aar/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
# The app's own code also reads R from package unnamed, from feature packages and as CommonR (com.evtevex.rider.common.R).
packages+=(unnamed com.evtevex.rider.reportsNewImpl com.evtevex.rider.activeness_impl ru.pelraro.libverify com.evtevex.rider.common)
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$target/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${args[@]}" -I "$framework" \
    -J "$target/listed-src" --extra-packages "$extra" \
    -F "$target/resources.ap_"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.evtevex.rider
PROPS
