#!/usr/bin/env bash
# tools/android/prepare.sh - Android resource step of the Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, from the project's base directory, after
# maven-dependency-plugin has copied the AARs to target/aar/main (compile+runtime) and
# target/aar/test (test only). It:
#   1. explodes each AAR into target/aar/x/{main,test}/NAME,
#   2. fixes resources (AARs' and a copy of the app's) that aapt1 rejects (see sanitize below),
#   3. builds the framework stub (framework resources of API 30..35) with `aapt package -x`,
#   4. runs Debian's aapt: app res + every AAR res -> target/android/resources.ap_ + R.txt,
#   5. writes R.java for the app package and for every AAR package -> target/generated-sources/r,
#   6. unzips the AARs' classes.jar (and libs/*.jar) into target/classes or target/test-classes,
#   7. writes com/android/tools/test_config.properties for Robolectric (binary resources),
#   8. copies src/main/java to target/app-src, less what tools/not-yet-compiling.txt names.
# Needs: Debian packages aapt, android-framework-res, unzip.
set -euo pipefail

FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
HERE=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
BASE=$(pwd)
T=target
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
APP_ASSETS=src/main/assets
OUT=$T/android
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/robolectric/com/android/tools

for tool in "$AAPT" unzip awk sed; do
  command -v "$tool" >/dev/null || { echo "prepare.sh: '$tool' not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "prepare.sh: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
[ -n "$app_pkg" ] || { echo "prepare.sh: no package= in $MANIFEST" >&2; exit 1; }

rm -rf "$T/aar/x" "$OUT" "$GEN" "$CFG"
mkdir -p "$OUT/assets" "$OUT/rtxt" "$OUT/aapt-java" "$GEN" "$CFG" "$T/classes" "$T/test-classes"

# 1. explode AARs (sorted: resource precedence among libraries is by name; the app's res wins)
explode() { # scope
  local f d
  for f in $(ls "$T/aar/$1"/*.aar 2>/dev/null | sort); do
    d="$T/aar/x/$1/$(basename "$f" .aar)"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
  done
}
explode main
explode test

# 2. sanitize resources for aapt1 (resources written for aapt2), in the exploded AARs and in a copy of
#    the app's res (target/android/app-res: aapt's messages about the app's res name that copy):
#    - <id name="x"/>                         -> <item type="id" name="x"/>   (aapt1: "Found tag id where item is expected")
#    - <attr name="android:x" format="..."/>  -> <attr name="android:x"/>      (aapt1: 'Attribute "android:x" has already been defined')
#    - <dimen name="x">30%</dimen>            -> <item name="x" type="dimen" format="fraction">30%</item>
#                                                (material 1.12; aapt1: "Fraction types not allowed")
#    - <public-group type first-id> <public name/>... -> one <public type name id/> each (aapt1: "Found tag public-group")
#    - "@id/x" before the "@+id/x" that defines it, in layouts (material 1.12): every use made "@+id/"
#      (aapt1: "No resource found that matches the given name (at 'checkedButton' with value '@id/x')")
#    - aapt2 <macro name="m">body</macro> + "@macro/m" uses (material 1.12): the uses expanded, the
#      macros dropped (aapt1: "Found tag macro where item is expected"). Single-line macros only.
sanitize() { # dir... (each holds res/ trees)
  find "$@" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  { find "$@" -path '*/res/values*/*.xml' -print0 | xargs -0 -r grep -l '<public-group' || true; } | while read -r f; do
    awk '/<public-group/ { match($0, /type="[^"]*"/); t = substr($0, RSTART + 6, RLENGTH - 7)
                           match($0, /first-id="[^"]*"/); id = strtonum_hex(substr($0, RSTART + 10, RLENGTH - 11)); g = 1; next }
         g && /<\/public-group>/ { g = 0; next }
         g && /<public / { match($0, /name="[^"]*"/); printf "    <public type=\"%s\" %s id=\"0x%08x\" />\n", t, substr($0, RSTART, RLENGTH), id++; next }
         { print }
         function strtonum_hex(s,   i, c, v) { v = 0; s = tolower(s); sub(/^0x/, "", s)
           for (i = 1; i <= length(s); i++) { c = index("0123456789abcdef", substr(s, i, 1)) - 1; v = v * 16 + c }
           return v }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
  find "$@" -path '*/res/*/*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r grep -lZ '"@id/' \
    | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  { grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$@" --include='*.xml' || true; } \
    | sed -E 's#<macro name="([^"]*)">[[:space:]]*([^<]*[^<[:space:]])[[:space:]]*</macro>#\1 \2#' | sort -u \
    | awk '{ n = $1; b = substr($0, length(n) + 2); gsub(/[\\&#]/, "\\\\&", b);
             print "s#@macro/" n "([\"<[:space:]]|$)#" b "\\1#g" }' > "$OUT/macros.sed"
  if [ -s "$OUT/macros.sed" ]; then
    { grep -rlE '@macro/|<macro ' "$@" --include='*.xml' || true; } | while read -r f; do
      sed -i -E -f "$OUT/macros.sed" -e '/<macro name=/d' "$f"
      sed -i -E -f "$OUT/macros.sed" "$f"   # a macro body may name another macro
    done
  fi
}
mkdir -p "$OUT/app-res"
cp -r "$APP_RES" "$OUT/app-res/res"
if [ -d "$T/aar/x/main" ]; then sanitize "$OUT/app-res" "$T/aar/x/main"; else sanitize "$OUT/app-res"; fi

# 3. framework stub: public framework resources of API 30..35 (attrs such as android:lStar, the
#    system_accent/neutral colors, ...) that Debian's framework-res.apk (API 29) lacks, at their real ids
"$AAPT" package -f -x -M "$HERE/framework-stub/AndroidManifest.xml" -S "$HERE/framework-stub/res" -F "$OUT/framework-stub.apk"

# 4. aapt: app res first (wins), then each AAR's res as overlay
res_args=(-S "$OUT/app-res/res")
for d in $(ls -d "$T/aar/x/main"/*/ 2>/dev/null | sort); do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
  # collect each library's R.txt by its package (two AARs may share one)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && cat "$d/R.txt" >> "$OUT/rtxt/$p.txt"
  fi
done
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$OUT/assets/"; fi
asset_args=()
if [ -n "$(ls -A "$OUT/assets")" ]; then asset_args=(-A "$OUT/assets"); fi

# -J is only there because aapt writes R.txt (--output-text-symbols) only together with R.java;
# that R.java (all symbols, javadoc, ~1.5 MB) is not used: step 5 writes compact ones.
# The stub goes before framework-res.apk (so aapt knows the new attrs' formats); aapt then warns
# "ResTable_typeSpec entry count inconsistent" / "entry index(...) is beyond type entryCount": harmless.
"$AAPT" package -f --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$OUT/framework-stub.apk" -I "$FRAMEWORK_RES" \
  -F "$OUT/resources.ap_" -m -J "$OUT/aapt-java" --output-text-symbols "$OUT" \
  2> >(grep -v -E 'ResourceType W .*(entry count inconsistent|is beyond type entryCount)' >&2)

# 5. R.java: the app's (all symbols) and each library's (its own R.txt's symbols, final ids)
rjava() { # package symbols-file
  local dir="$GEN/${1//.//}"
  mkdir -p "$dir"
  awk -v pkg="$1" -f "$HERE/rgen.awk" "$OUT/R.txt" "$2" > "$dir/R.java"
}
# com.p2p.R and app.common.base.R name resources of the same table as the app's R
for p in "$app_pkg" com.p2p app.common.base; do rjava "$p" "$OUT/R.txt"; done
for f in "$OUT/rtxt"/*.txt; do
  [ -e "$f" ] || continue
  p=$(basename "$f" .txt)
  # the sources hold these two R classes themselves
  case "$p" in androidx.loader|androidx.viewpager) continue ;; esac
  rjava "$p" "$f"
done

# 6. AAR classes onto the class path (main -> target/classes, test-only -> target/test-classes)
unpack_classes() { # scope dest
  local d j
  for d in $(ls -d "$T/aar/x/$1"/*/ 2>/dev/null); do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
  done
  return 0
}
unpack_classes main "$T/classes"
unpack_classes test "$T/test-classes"

# 7. Robolectric build-system integration file (binary resources mode)
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/$MANIFEST
android_resource_apk=$BASE/$OUT/resources.ap_
android_custom_package=$app_pkg
PROPS

# 8. the compile set: javac and kotlinc see only target/app-src (src/main/java and the stand-ins of
#    stubs/ in one tree), so that no excluded file is found on the source path. Each line of the list
#    is a path under that tree (file or folder), then a reason after '#'.
SRC=$T/app-src
rm -rf "$SRC"
cp -r src/main/java "$SRC"
clash=$(cd stubs && find . -type f | while read -r f; do if [ -e "../src/main/java/$f" ]; then echo "$f"; fi; done)
[ -z "$clash" ] || { echo "prepare.sh: stubs/ and src/main/java both hold: $clash" >&2; exit 1; }
cp -r stubs/. "$SRC/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' tools/not-yet-compiling.txt | while read -r x; do
  if [ -n "$x" ]; then rm -rf "${SRC:?}/$x"; fi
done

echo "prepare.sh: $(( ${#res_args[@]} / 2 )) res dirs, $(ls "$OUT/rtxt" | wc -l) library R classes, package $app_pkg"
