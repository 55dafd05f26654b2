#!/usr/bin/env bash
# Prepares an Android app for a plain-Maven (no SDK) build:
#  1. puts the classes.jar (and libs/*.jar) of every unpacked AAR into target/classes
#  2. runs aapt over src/main/res + every AAR's res (rewritten by aar-res-fix.py): R.java for the
#     app package (+ EXTRA_R_PACKAGES via --extra-packages), an R.txt-filtered R.java for every
#     library package (gen-lib-r.py), and the compiled resource apk target/resources.ap_
#  3. writes com/android/tools/test_config.properties for Robolectric
# usage: [ANDROID_JAR=...] [EXTRA_R_PACKAGES=a:b] android-prepare.sh <basedir> <build-dir>
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(mkdir -p "$2" && cd "$2" && pwd)
AARS=$OUT/aar
GEN=$OUT/generated-sources/r
CLASSES=$OUT/classes
MANIFEST=$BASE/src/main/AndroidManifest.xml
# framework resources to link against: Debian's framework-res.apk (API 29); aapt(1) can't read android-all 15's table
FRAMEWORK=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$GEN" "$CLASSES" "$AARS"

# 0. the app's sources less the files that stay out (build/excluded.txt), and the id pins
python3 "$BASE/build/sync-sources.py" "$BASE/src/main/java" "$OUT/app-src" "${3:-$BASE/build/excluded.txt}"
rm -rf "$OUT/res-public"
python3 "$BASE/build/gen-public.py" "$BASE/src/main/java" "$BASE/src/main/res" "$OUT/res-public"

# 1. unpack each AAR once into target/aar/<group.artifact-version>, its classes into target/classes
shopt -s nullglob
for f in "$OUT"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  # aapt2-only syntax (<macro>, <id name/>, format on android: attrs) -> aapt(1) syntax
  python3 "$BASE/build/aar-res-fix.py" "$d/res"
done
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$CLASSES"
  done
done

# 2. aapt: one resource table for app + libraries; full R for the app package (and EXTRA_R_PACKAGES),
#    R.txt-filtered R for each library package (a full R per library would be ~2 MB of source each)
RES=(-S "$OUT/res-public" -S "$BASE/src/main/res")
LIBR=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for d in "$AARS"/*/; do
  case "$d" in */com.android.support.*|*/android.arch.*) continue ;; esac  # old support library: classes only
  [ -d "${d}res" ] && RES+=(-S "${d}res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ -s "${d}R.txt" ] && LIBR+=("$p=${d}R.txt")
done
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN" "$OUT/resources.ap_" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT" \
  --min-sdk-version 21 --target-sdk-version 35 \
  ${EXTRA_R_PACKAGES:+--extra-packages "$EXTRA_R_PACKAGES"}
python3 "$BASE/build/gen-lib-r.py" "$OUT/R.txt" "$GEN" "${LIBR[@]}"
python3 "$BASE/build/gen-routes.py" "$OUT/app-src" "$BASE/stubs" "$GEN"

# 3. Robolectric "build system API" properties
mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-prepare: $(ls "$AARS" | wc -l) AARs, full R for $app_pkg ${EXTRA_R_PACKAGES:-}, R.txt-filtered R for ${#LIBR[@]} library packages"
