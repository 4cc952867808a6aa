#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin) after the library AARs are copied into target/aar-files:
# unpacks them, puts each AAR's classes on the class path (target/classes), links the app's resources with every
# AAR's through Debian's aapt into target/resources.ap_, writes R for the app and for each library
# package, and tells Robolectric where the manifest and the resource package are.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$base/target
gen=$out/generated-sources/r
mkdir -p "$out/classes/com/android/tools" "$out/aars" "$gen"

res=(-S "$base/src/main/res")
packages=()
for file in "$out"/aar-files/*.aar; do
  dir=$out/aars/$(basename "$file" .aar)
  [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done
for aar in "$out"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt 1 reads ids only as <item type="id" .../>
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$aar/res")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.zalvodex.neurodiem
PROPS
