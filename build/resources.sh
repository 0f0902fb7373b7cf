#!/usr/bin/env bash
# Puts each AAR's classes on the class path (unpacked into target/classes, or target/aar-test-classes for the
# test-only ones) and runs Debian's aapt over src/main/res, stubs/res and the AARs' res: R.java for the app
# and, through --extra-packages, for every library package that reads an R; the resource APK and the
# test_config.properties that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

res_dirs=()
packages=(com.keyboard.view)
unpack() { # $1: folder of .aar files, $2: where their classes go
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        local name; name=$(basename "$aar" .aar)
        local dir="$T/aar/x/$name"
        if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
            rm -rf "$dir"; mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] && { unzip -qq -o "$jar" -x 'META-INF/*' -d "$2" || [ $? = 11 ]; }
            done
            touch "$dir/.done"
        fi
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_dirs+=("$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/aar-test-classes"

mkdir -p "$T/generated-sources/r" src/main/res
args=(package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml
      -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" -S src/main/res)
[ -d stubs/res ] && args+=(-S stubs/res)
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.aldalix.editor$' | sort -u | paste -sd: -)
args+=(--extra-packages "$extra")
aapt "${args[@]}"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.aldalix.editor
PROPS
