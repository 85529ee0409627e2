#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1/aar (their classes into $1/classes, or $1/test-classes for
# the test scope), then packages src/main/res with the libraries' res: Debian's aapt writes
# $1/resources.ap_, and each library gets its R class with the ids of that table. The checked-in
# R.java stays the app's R. Last it writes the test config through which Robolectric finds the table.
set -eu
t=$1 base=$(cd "$(dirname "$0")" && pwd)
res=() rtxt=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in "$t"/aar/$scope/*.aar; do
    d=$t/aar/x/$(basename "$aar" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && rtxt+=("$d")
  done
done

# aapt1 reads resources written for aapt2 once these are rewritten
perl -0pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
  s{(<attr\b[^>]*?) format="[^"]*"([^>]*name="android:)}{$1$2}g;
' "$t"/aar/x/*/res/values*/*.xml

mkdir -p "$t/r"
aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res[@]}" \
  -J "$t/r" --output-text-symbols "$t/r" -F "$t/resources.ap_"

# each library's R holds the entries of its R.txt, with the ids of the table above
rm -rf "$t/generated-sources/r"
for d in "${rtxt[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  mkdir -p "$t/generated-sources/r/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); v[k] = $0; next }
    ($2 " " $3) in v {
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static " $1 " " $3 " = " v[$2 " " $3] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "$t/r/R.txt" "$d/R.txt" > "$t/generated-sources/r/${pkg//.//}/R.java"
done

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.velvira.mahendidesign
PROPS
