#!/usr/bin/env bash
# Unpacks the AARs (their classes onto the class path through the output folder), links the app's resources with the unpacked AARs' resources (Debian's aapt2 against API 29's framework-res),
# generates the R classes, and writes the config through which Robolectric finds the linked resources.
# Usage: prepare.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
aars=$out/aars
work=$out/aapt
rm -rf "$work" "$out/generated-sources/r" "$aars"
mkdir -p "$aars" "$out/classes"
for f in "$out"/aar-files/*.aar; do
  dir=$aars/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out/classes"; fi
  done
done
rm -f "$out/classes/module-info.class"
mkdir -p "$work/flat" "$out/generated-sources/r" "$out/classes/com/android/tools"

packages=()
overlays=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  manifest=$dir/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # API 29's framework has no android:lStar (API 31): leave that one attribute out
    { grep -rl 'android:lStar' "$dir/res" || true; } | xargs -r sed -i '/android:lStar/d'
    aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    overlays+=(-R "$work/flat/$name.zip")
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

app=()
if [ -d "$base/src/main/res" ] && [ -n "$(ls -A "$base/src/main/res")" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"
  app=("$work/flat/app.zip")
fi
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.amazon.cosmos' | paste -sd: -)
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --no-auto-version \
  --java "$out/generated-sources/r" --extra-packages "$extra" \
  -o "$out/resources.ap_" "${assets[@]}" "${app[@]}" "${overlays[@]}"

# The libraries' classes still read R.styleable.ColorStateListItem_android_lStar: point it at the index of the
# library's own lStar attribute, which the linked styleable has.
grep -rl 'ColorStateListItem_lStar' "$out/generated-sources/r" | xargs -r sed -i -E \
  's/^( *public static final int )ColorStateListItem_lStar=([0-9]+);/&\n\1ColorStateListItem_android_lStar=\2;/'

cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.amazon.cosmos
PROPS
