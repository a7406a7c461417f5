#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into target/aars,
# puts their classes on the class paths, links the app's resources with theirs through Debian's
# aapt into R classes and target/resources.ap_, and tells Robolectric where those are.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
for kind in main test; do
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in "$t"/aars/$kind/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
    # Maven puts no AAR on a class path, but it puts the output folder first on them.
    [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$d/classes.jar")
  done
done
res=(); pkgs=()
for d in "$t"/aars/main/*/; do
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt 1 rejects <id name="x"/> in values.
  sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml 2>/dev/null || true
  res+=(-S "$d/res")
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I "$framework" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.ixdador.matka
PROPS
