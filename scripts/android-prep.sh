#!/usr/bin/env bash
# Android "build tools" step, run by Maven (exec-maven-plugin, phase generate-sources)
# right after maven-dependency-plugin:copy-dependencies has copied every AAR to target/aars/{main,test}/.
#  1. explode each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or
#     target/test-classes (test): both are on kotlinc/javac/surefire classpaths automatically.
#  2. aapt (v1, Debian) compiles src/main/res + library res into target/resources.ap_
#     and generates R.java for the app and every library package that has resources.
#  3. writes com/android/tools/test_config.properties so Robolectric loads that APK.
set -euo pipefail
BASE=$(cd "$1" && pwd)
T="$BASE/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST="$BASE/src/main/AndroidManifest.xml"
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-prep: need Debian packages: apt-get install -y aapt android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/res-filtered"

extract() { # extract zip $1 into dir $2 (unzip if present, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# 0. unpack each .aar once into target/aars/<kind>/<name>/
for kind in main test; do
  for a in "$T/aars/$kind"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}"
    [ -d "$d" ] && [ "$d" -nt "$a" ] && continue
    rm -rf "$d"; extract "$a" "$d"
  done
done

# 1. classes
for kind in main test; do
  dest="$T/classes"; [ "$kind" = test ] && dest="$T/test-classes"
  for d in "$T/aars/$kind"/*/; do
    [ -d "$d" ] || continue
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$dest"
    done
  done
done

# 2. resources: every AAR with a non-empty res/ is fed to aapt; every AAR with a
#    non-empty R.txt gets an R class in its own package (--extra-packages).
res_args=(); pkgs=()
for d in "$T/aars/main"/*/ "$T/aars/test"/*/; do
  [ -d "$d" ] || continue
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 fixes, on a copy of the library res:
    #  - it only knows framework attrs up to API 29 (framework-res.apk is Android 10), so
    #    android:lStar (API 31, in androidx.core's ColorStateListItem styleable) is unknown:
    #    turn it into a local attr "android_lStar" so the field
    #    R.styleable.ColorStateListItem_android_lStar still exists (core's
    #    ColorStateListInflaterCompat reads it; a missing field = NoSuchFieldError), and strip
    #    android:lStar="..." XML attributes elsewhere
    #  - it does not know the aapt2 shorthand <id name="x"/>: rewrite to <item type="id" name="x"/>
    rm -rf "$T/res-filtered/$name"; cp -r "$d/res" "$T/res-filtered/$name"
    find "$T/res-filtered/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#android:lStar="[^"]*"##g' \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$T/res-filtered/$name")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# 3. Robolectric "build system API" config (read from the test classpath)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=com.velvivex.tastingnotes
PROPS
echo "android-prep: $(ls "$T/aars/main"/*.aar | wc -l) main + $(ls "$T/aars/test"/*.aar 2>/dev/null | wc -l) test AARs, ${#res_args[@]} res args, R for: $extra"
