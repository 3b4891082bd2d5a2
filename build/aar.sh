#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, with the project folder as working directory.
# Input : target/aars-main.txt, target/aars-test.txt (written by dependency:build-classpath,
#         ':'-separated, Maven's resolution order, jars and AARs mixed).
# Output: AAR classes unpacked into target/classes (main) or target/test-classes (test-only),
#         R.java for the app, its other packages and every AAR package in target/generated-sources/r,
#         target/resources.ap_ (binary resources for Robolectric),
#         target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
B=$PWD
T=$B/target
MANIFEST=$B/src/main/AndroidManifest.xml
APP_RES=$B/src/main/res
APP_ASSETS=$B/src/main/assets
# packages of the app's own sources that import an R class of their own
APP_PACKAGES="com.zoho.showtime.viewer_aar:com.zoho.zanalytics:unnamed"

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
mapfile -t MAIN < <(aars "$T/aars-main.txt")
mapfile -t ALL  < <(aars "$T/aars-test.txt")

rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

RES_ARGS=()
PKGS=()
i=0
for aar in "${ALL[@]}"; do
  i=$((i + 1))
  d="$T/aars/$(printf '%03d' "$i")-$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qq -o "$aar" -d "$d" -x 'jni/*' 'lint.jar' >/dev/null 2>&1
  dest="$T/test-classes"
  is_main=0
  for m in "${MAIN[@]}"; do [ "$m" = "$aar" ] && { dest="$T/classes"; is_main=1; break; }; done
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' >/dev/null 2>&1
  done
  # test-only AARs (androidx.test:monitor) need no R; main ones get -S and an R class in their package
  if [ "$is_main" = 1 ]; then
    # aapt (v1) fix-ups of aapt2-era resource XML:
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr format="float" name="android:alpha"/> inside declare-styleable -> <attr name="android:alpha"/>
    #  forward references "@id/x" to ids declared later in the same layout -> "@+id/x"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' \
        -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g'
      find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
      RES_ARGS+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && PKGS+=("$pkg")
    fi
  fi
done

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; echo "$APP_PACKAGES" | tr ':' '\n') | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

# App res first: with several -S the first match wins; --auto-add-overlay adds what only the AARs define.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$APP_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# Glide 3 names the support library's fragment classes; the app has them as androidx.fragment.app.
# As Jetifier does in an Android build, Glide's classes that name them are rewritten into target/classes.
JARS=$(tr ':' '\n' < "$T/jetify-jars.txt")
java -cp "$(echo "$JARS" | grep -E '/asm(-commons)?-[0-9.]+\.jar$' | paste -sd: -)" "$B/build/Jetify.java" \
  "$(echo "$JARS" | grep '/glide-3[0-9.]*\.jar$')" "$T/classes"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aar.sh: ${#ALL[@]} AARs (${#MAIN[@]} main), R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | grep -c . ) packages"
