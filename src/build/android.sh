#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for. exec-maven-plugin runs this in generate-sources,
# after maven-dependency-plugin listed the AAR files in target/aar/main.txt and target/aar/test.txt.
#  0. copies src/main/java into target/included-java, less the files listed in src/build/pending.txt
#     (the first commit's files not yet in the build);
#  1. unzip each AAR to target/aar/NAME/, its classes.jar (+ libs/*.jar) into target/classes, or into
#     target/test-classes for test-only AARs: that puts them on Maven's class paths;
#  2. aapt2 (Debian package "aapt") compiles each AAR's res/ and src/main/res and links them against
#     Debian's framework-res.apk (package "android-framework-res", API 29) into a resource APK, the
#     app's R.java, and one R.java per AAR package with that AAR's symbols at the app's ids;
#  3. writes com/android/tools/test_config.properties: Robolectric loads the resource APK from it.
set -euo pipefail
cd "$(dirname "$0")/../.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for tool in aapt2 unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f $FRAMEWORK ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 0. The sources that are in the build (hard links: cheap, and the edits show through)
rm -rf $T/included-java; mkdir -p $T/included-java
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' |
  { grep -vxF -f <(sed 's/#.*//; /^[[:space:]]*$/d' ../../build/pending.txt) || true; } |
  xargs -r cp -l --parents -t ../../../$T/included-java)

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# Makes an AAR's res/ linkable by Debian's aapt2 (Android 10) against framework-res.apk (API 29).
fix_res() {
  local res=$1
  # a) res/*-v30 and newer name framework resources that API 29 lacks: drop them (defaults apply)
  find "$res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  # b) styleable attrs android:X that API 29 lacks: a local attr "android_X" keeps the R field's name
  for a in lStar; do
    find "$res" -path '*/values*/*.xml' -exec sed -i "s#<attr name=\"android:$a\"/>#<attr name=\"android_$a\" format=\"float\"/>#" {} +
  done
  # c) <macro> (material >= 1.9) is newer than this aapt2: replace each @macro/NAME by its value
  local values=$res/values/values.xml
  if [ -f "$values" ] && grep -q '<macro name=' "$values"; then
    sed -n 's#^[[:space:]]*<macro name="\([a-zA-Z0-9_]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([^a-zA-Z0-9_]\\)|\2\\1|g#p' \
      "$values" > "$res/../macros.sed"
    { grep -rl '@macro/' "$res" || true; } | xargs -r sed -i -f "$res/../macros.sed"
    sed -i '/<macro name=/d' "$values"
  fi
}

# 1. AARs. Unpacked ones are kept between builds; if one is no longer listed, start over.
read_list() { tr ':' '\n' < "$T/aar/$1.txt" | sed '/^$/d'; }
main_aars=$(read_list main); test_aars=$(read_list test)
# unpacked as GROUP-NAME-VERSION: two groups ship a library-2.4.aar
aar_dir() { echo "$T/aar/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)"; }
wanted=$(for f in $main_aars $test_aars; do basename "$(aar_dir "$f")"; done | sort)
for dir in "$T"/aar/*/; do
  [ -d "$dir" ] || continue
  if ! grep -qx "$(basename "$dir")" <<< "$wanted"; then
    echo "android.sh: $(basename "$dir") is gone: unpacking all AARs again" >&2
    rm -rf "$T"/aar/*/ "$T"/aar/*.flat.zip "$T/classes" "$T/test-classes"
    break
  fi
done
unpack() {  # unpack AAR CLASSES_DIR
  local aar=$1 dir; dir=$(aar_dir "$1")
  [ -f "$dir/.done" ] && return
  rm -rf "$dir" "$dir.flat.zip"; mkdir -p "$dir" "$2"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  touch "$dir/.done"
}
for aar in $main_aars; do unpack "$aar" "$T/classes"; done
for aar in $test_aars; do unpack "$aar" "$T/test-classes"; done

# 2. aapt2. Every input is an overlay (-R) and the last one wins: the AARs in reverse Maven class
#    path order (so the first-declared dependency wins among them), the app's own res/ last.
overlays=()
for aar in $(tac <<< "$main_aars"); do
  dir=$(aar_dir "$aar")
  [ -d "$dir/res" ] || continue
  if [ ! -f "$dir.flat.zip" ]; then
    fix_res "$dir/res"
    aapt2 compile --dir "$dir/res" -o "$dir.flat.zip"
  fi
  overlays+=(-R "$dir.flat.zip")
done
A=$T/aapt
rm -rf "$A"; mkdir -p "$A/java" "$A/r-txt"
# Packages of the source tree that want a full R of their own (merged library modules): one a line
extra=()
if [ -s src/main/r-packages.txt ]; then
  extra=(--extra-packages "$(sed 's/#.*//; /^[[:space:]]*$/d' src/main/r-packages.txt | paste -sd:)")
fi
aapt2 compile --dir src/main/res -o "$A/app-res.flat.zip"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)  # the app's assets (fonts) into the APK
aapt2 link --auto-add-overlay -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  "${overlays[@]}" -R "$A/app-res.flat.zip" "${extra[@]}" "${assets[@]}" \
  --java "$A/java" --output-text-symbols "$A/R.txt" -o "$A/app-resources.ap_"

# An AAR's classes.jar has no R class: write one per AAR package holding the symbols of the
# AAR's R.txt with the ids of the app's R.txt (what the Android Gradle plugin does).
for aar in $main_aars; do
  dir=$(aar_dir "$aar")
  [ -s "$dir/R.txt" ] && cat "$dir/R.txt" >> "$A/r-txt/$(manifest_package "$dir/AndroidManifest.xml")"
done
for rtxt in "$A"/r-txt/*; do
  pkg=$(basename "$rtxt"); mkdir -p "$A/java/${pkg//.//}"
  awk -v pkg="$pkg" -v missing="$A/not-linked.txt" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); decl[$2 " " $3] = $1 " " $3 " = " v; next }
    !(($2 " " $3) in decl) { print pkg ": " $2 " " $3 >> missing; next }
    !(($2 " " $3) in done) { done[$2 " " $3]; if (!($2 in body)) types[++n] = $2
                             body[$2] = body[$2] "    public static final " decl[$2 " " $3] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
          print "}" }
  ' "$A/R.txt" "$rtxt" > "$A/java/${pkg//.//}/R.java"
done

# Into the source root only what changed, so that an unchanged build compiles nothing again.
gen=$T/generated-sources/aapt
mkdir -p "$gen"
(cd "$A/java" && find . -type f) | while read -r f; do
  cmp -s "$A/java/$f" "$gen/$f" || { mkdir -p "$(dirname "$gen/$f")"; cp "$A/java/$f" "$gen/$f"; }
done
(cd "$gen" && find . -type f) | while read -r f; do [ -f "$A/java/$f" ] || rm "$gen/$f"; done

# 3. Robolectric reads this from the test class path: https://robolectric.org/build-system-integration
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$A/app-resources.ap_
android_custom_package=$(manifest_package src/main/AndroidManifest.xml)
PROPS
