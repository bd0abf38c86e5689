#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes) and links src/main/res with
# their res/ through Debian's aapt: R for the app and each library package, and the resources apk
# that Robolectric loads (named in test_config.properties on the test class path).
set -euo pipefail
cd "$(dirname "$0")"
T=$(realpath -m "${1:-target}")
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
pkgs=()
res=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n/"
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d"res ] && [ -n "$(ls "$d"res)" ]; then
    cp -r "$d"res "$T/aar-res/$n"
    # aapt 1 refuses three forms that these AARs use; the rewritten copies mean the same.
    find "$T/aar-res/$n" -name '*.xml' -exec perl -pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
    find "$T/aar-res/$n" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    res+=(-S "$T/aar-res/$n")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^guns.mods.edition$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=guns.mods.edition
PROPS
