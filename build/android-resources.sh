#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (classes onto the class path, res/ to aapt) and runs Debian's aapt
# over the app's and the AARs' resources: R.java for com.quanevo and each library package (non-final
# ids), the resource APK, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/assets"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/assets"
res=()
pkgs=()
unpack() { # aar, folder, classes folder
    unzip -qo "$1" -d "$2"
    [ -f "$2/classes.jar" ] && unzip -qo "$2/classes.jar" -d "$3" -x 'META-INF/*'
    for j in "$2"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$3" -x 'META-INF/*'; done
    return 0
}
i=0
for aar in $(tr ':' ' ' < "$t/aars.txt"); do
    i=$((i + 1))
    d="$t/aar/$i"
    unpack "$aar" "$d" "$t/classes"
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/assets/"
    if [ -d "$d/res" ]; then
        # aapt v1 spellings of what newer AARs write
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' \
            -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
        res+=(-S "$d/res")
    fi
    if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
# AARs only the tests use (Robolectric's androidx.test monitor)
for aar in $(tr ':' ' ' < "$t/test-aars.txt"); do
    grep -qF "$aar" "$t/aars.txt" || unpack "$aar" "$t/aar/test-$(basename "$aar")" "$t/test-classes"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f --auto-add-overlay --non-constant-id --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A "$t/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -m -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.quanevo
PROPS
