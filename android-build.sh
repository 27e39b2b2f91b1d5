#!/usr/bin/env bash
# The Android part of the Maven build, run in generate-sources:
# unpacks the AAR dependencies (their classes go to target/classes, their res/ to aapt),
# makes R for the app, the player library and every library package with Debian's aapt,
# the resource package that Robolectric loads, and BuildConfig.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $fw ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

rm -rf "$t/aar" "$t/classes" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
res=()
pkgs=com.mirevio.bongoplayerlib
for aar in "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*'
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt v1 does not know AAPT2's <id name="x"/> shorthand
        sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true
        res+=(-S "$d/res")
        pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I $fw \
    -S "$base/src/main/res" "${res[@]}" \
    --extra-packages "$pkgs" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

app=$t/generated-sources/r/melmevio/com/bongo/watchmorenative
cat > "$app/BuildConfig.java" <<'EOF'
package melmevio.com.bongo.watchmorenative;

public final class BuildConfig {
    /** The wap id of this app on the portal. */
    public static final int PLATFORM_ID = 22;
}
EOF

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=melmevio.com.bongo.watchmorenative
EOF
