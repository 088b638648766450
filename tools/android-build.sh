#!/bin/bash
# Android resource + AAR step for a plain Maven build (no SDK, no Gradle).
# Called by maven-antrun-plugin in generate-sources with BASEDIR, TARGET, ANDROID_PACKAGE set.
#  0. copy the compile set (src/main/java less compile-excludes.txt) to target/compile-src
#  1. unzip every AAR copied by maven-dependency-plugin (target/aar/{main,test}) to target/aars/...
#  2. put their classes.jar (+ libs/*.jar) on the class path by unzipping them into target/classes
#     (test-scope AARs such as androidx.test:monitor into target/test-classes)
#  3. make the AAR res/ folders digestible for aapt v1 (tools/fixres.py)
#  4. aapt package: R.java for the app and every library package (same ids), resources.ap_
#  5. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
B=${BASEDIR:?}; T=${TARGET:?}; PKG=${ANDROID_PACKAGE:?}
AAPT=${AAPT:-aapt}
# project rule: link against Debian's framework-res.apk (API 29). AAPT_EXTRA_I may name a second -I (fallback only).
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
IARGS=(-I "$FW"); [ -n "${AAPT_EXTRA_I:-}" ] && IARGS+=(-I "$AAPT_EXTRA_I")
MANIFEST=$B/src/main/AndroidManifest.xml
RES=$B/src/main/res
ASSETS=$B/src/main/assets

rm -rf "$T/aars" "$T/aar-res" "$T/generated-sources/r" "$T/compile-src"
# the compile set: src/main/java less the first-commit files listed in compile-excludes.txt (see README)
cp -r "$B/src/main/java" "$T/compile-src"
sed -e '/^\s*#/d' -e '/^\s*$/d' "$B/compile-excludes.txt" | while read -r f; do rm -f "$T/compile-src/$f"; done
mkdir -p "$T/aars/main" "$T/aars/test" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/android/assets"

for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  shopt -s nullglob
  for f in "$T/aar/$scope"/*.aar; do
    n=$(basename "$f" .aar)
    # copy-dependencies for test scope also copies the main AARs: skip those
    [ $scope = test ] && [ -f "$T/aar/main/$n.aar" ] && continue
    unzip -q -o "$f" -d "$T/aars/$scope/$n"
    # non-AndroidX AARs built against the old support library (arouter-api, refresh-layout-kernel): jetify
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aars/$scope/$n/AndroidManifest.xml" | head -1)
    case "$pkg" in androidx.*|com.google.android.material*) ;; *)
      for j in "$T/aars/$scope/$n/classes.jar" "$T/aars/$scope/$n"/libs/*.jar; do
        [ -f "$j" ] && python3 "$B/tools/jetify.py" "$T/android/jetifier-core.jar" "$j"
      done ;;
    esac
    for j in "$T/aars/$scope/$n/classes.jar" "$T/aars/$scope/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$dest"
    done
  done
done

# library packages whose code uses an R class (non-empty R.txt)
EXTRA=$(for d in "$T"/aars/main/*; do
          if [ -s "$d/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1; fi
        done | sort -u | paste -sd: -)
LIBRES=()
for d in "$T"/aars/main/*; do [ -d "$d/res" ] && LIBRES+=("$d"); done
python3 "$B/tools/fixres.py" "$T/aar-res" "${LIBRES[@]}"

SARGS=(-S "$RES")
for d in "$T"/aar-res/*; do SARGS+=(-S "$d/res"); done
AARGS=(); [ -d "$ASSETS" ] && AARGS=(-A "$ASSETS")
cp "$MANIFEST" "$T/android/AndroidManifest.xml"
[ -d "$ASSETS" ] && cp -r "$ASSETS"/. "$T/android/assets/"

"$AAPT" package -f -m --auto-add-overlay \
  -M "$T/android/AndroidManifest.xml" "${SARGS[@]}" "${AARGS[@]}" \
  "${IARGS[@]}" --custom-package "$PKG" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/android/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/android/AndroidManifest.xml
android_merged_assets=$T/android/assets
android_resource_apk=$T/android/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-build: $(ls "$T"/aars/main | wc -l) main AARs, $(ls "$T"/aars/test | wc -l) test AARs, R for $PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
