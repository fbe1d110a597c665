#!/usr/bin/env bash
# Compile an app module's resources with Debian's aapt (v1) against API 29 framework-res.apk:
#  - app res first, then every unpacked AAR's res as an overlay (--auto-add-overlay)
#  - R.java for the app package AND for every library package that has resources
#    (--extra-packages), all with the same ids as the packaged resources.ap_
#  - writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# usage: aapt-package.sh <module basedir> <module target dir> <test-classes dir> [extra R packages, a:b:c]
#   (the 4th argument is for app code that uses more R packages than the manifest's, e.g. former library modules)
set -euo pipefail
base=$1; target=$2; testout=$3; app_extra=${4:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
[ -f "$manifest" ] || { echo "aapt-package: no $manifest, nothing to do"; exit 0; }
command -v "$AAPT" >/dev/null || { echo "aapt-package: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "aapt-package: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
app_pkg=$(manifest_package "$manifest")

# Library res was compiled for aapt2; turn the few aapt2-only spellings into what aapt v1 reads:
#  <id name="x"/>                         -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/>  -> <attr name="android:x"/>  (v1 takes it as a redefinition)
find "$target"/aar/*/res -path '*/values*/*.xml' -type f -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

res_args=()
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
extra=()
for p in ${app_extra//:/ }; do [ -n "$p" ] && extra+=("$p"); done
# sorted, so the build is repeatable; app res comes first and so wins over any library
for d in $(ls -d "$target"/aar/*/ 2>/dev/null | sort); do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(manifest_package "$d/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [[ " ${extra[*]-} " != *" $p "* ]]; then extra+=("$p"); fi
  fi
done

# aapt2 allows forward references (@id/x before the @+id/x that makes it); aapt v1 does not.
# Declare every id up front, as the lowest-priority res dir: ids from each AAR's R.txt plus
# every @+id/ in the app's own res.
ids_res=$target/aapt-ids/res
mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  {
    cat "$target"/aar/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}'
    [ -d "$base/src/main/res" ] && { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$base/src/main/res" || true; } | sed 's#@+id/##' | tr . _
  } | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids_res/values/aapt_v1_ids.xml"
res_args+=(-S "$ids_res")

gen=$target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
assets=$base/src/main/assets
mkdir -p "$target/aapt-empty-assets"
[ -d "$assets" ] || assets=$target/aapt-empty-assets
apk=$target/resources.ap_

extra_arg=()
if [ ${#extra[@]} -gt 0 ]; then extra_arg=(--extra-packages "$(IFS=:; echo "${extra[*]}")"); fi

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" -A "$assets" \
  -I "$FRAMEWORK_RES" -J "$gen" "${extra_arg[@]}" -F "$apk"

mkdir -p "$testout/com/android/tools"
cat > "$testout/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_merged_assets=$assets
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
echo "aapt-package: $app_pkg + ${#extra[@]} library R packages -> $apk"
