#!/usr/bin/env bash
# Android build step for a plain-Maven build; exec-maven-plugin runs it in generate-sources,
# after maven-dependency-plugin wrote target/aar/main.txt and target/aar/test.txt
# (':'-separated .aar paths, in dependency order). Needs: apt-get install aapt android-framework-res
#  1. unpacks every AAR into target/aar/<artifact>-<version>/ and compiles its res/ with aapt2
#  2. extracts classes.jar (+ libs/*.jar) of main AARs into target/classes, of test-only AARs
#     into target/test-classes: that is how javac, surefire and Robolectric see AAR classes
#  3. builds target/android-ext.apk: stub "android" package with the API 30-35 public attrs/colors/
#     dimens (ids from android.R in android-all) that Debian's API-29 framework-res.apk lacks
#  4. aapt2 links src/main/res + every AAR's res/ -> target/resources.ap_ (Robolectric loads it via
#     com/android/tools/test_config.properties) and target/generated-sources/r: the app's R (as
#     top-level R$<type> classes plus a facade R when R_TOPLEVEL=true) and a stub R per library
set -euo pipefail
cd "$(dirname "$0")"

T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
[ -f "${ANDROID_ALL_JAR:-}" ] || { echo "ANDROID_ALL_JAR not set or missing" >&2; exit 1; }

# newer material has <macro>, unknown to aapt2 2.19: inline @macro/x, drop the <macro>s
inline_macros() {
  grep -rqs '<macro ' "$1/res" || return 0
  find "$1/res" -name '*.xml' | perl -e '
    chomp(my @f = <STDIN>); my (%m, %t);
    for my $f (@f) { local (@ARGV, $/) = ($f); $t{$f} = <>; $m{$1} = $2 while $t{$f} =~ m#<macro name="([^"]+)">([^<]*)</macro>#g }
    my $r; $r = sub { my $v = shift; $v =~ s#\@macro/([\w.]+)#$r->($m{$1})#ge; $v };
    for my $f (@f) { my $n = $t{$f}; $n =~ s#[ \t]*<macro name="[^"]+">[^<]*</macro>\n?##g; $n =~ s#\@macro/([\w.]+)#$r->($m{$1})#ge;
      if ($n ne $t{$f}) { open my $h, ">", $f or die; print $h $n } }'
}

unpack() {  # $1 = .aar -> prints its unpack dir
  local d="$T/aar/$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      inline_macros "$d"
      aapt2 compile --dir "$d/res" -o "$d/res.zip"
    fi
    touch "$d/.done"
  fi
  echo "$d"
}

extract_classes() {  # $1 = unpack dir, $2 = class output dir
  mkdir -p "$2"
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
}

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }

# 1+2: main AARs (compile + runtime scope); aapt2 -R: last one wins, so libraries reversed, app last
mapfile -t MAIN < <(split "$T/aar/main.txt")
RES_ARGS=() ; PKGS=()
for aar in "${MAIN[@]}"; do
  d=$(unpack "$aar")
  extract_classes "$d" "$T/classes"
  if [ -f "$d/res.zip" ]; then RES_ARGS=(-R "$d/res.zip" "${RES_ARGS[@]}"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
done
# test-only AARs: classes only
for aar in $(split "$T/aar/test.txt"); do
  case " ${MAIN[*]} " in *" $aar "*) continue ;; esac
  extract_classes "$(unpack "$aar")" "$T/test-classes"
done

# 3: framework stub for resources newer than API 29 (values are dummies: at test time
# Robolectric uses android-all's own framework resources; only the ids end up in our apk)
EXT=$T/android-ext
if [ ! -f "$EXT.apk" ]; then
  rm -rf "$EXT" && mkdir -p "$EXT/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$EXT/AndroidManifest.xml"
  aapt2 dump resources "$FRAMEWORK" | sed -n 's/^ *resource 0x[0-9a-f]* \([a-z]*\/[A-Za-z0-9_.]*\).*/\1/p' > "$EXT/have.txt"
  javap -constants -cp "$ANDROID_ALL_JAR" 'android.R$attr' 'android.R$color' 'android.R$dimen' \
      'android.R$integer' 'android.R$bool' 'android.R$id' |
    awk -v have="$EXT/have.txt" '
      BEGIN { while ((getline l < have) > 0) h[l] = 1; print "<resources>" }
      /^public final class android.R\$/ { t = $4; sub(/.*\$/, "", t) }
      / public static final int .* = -?[0-9]+;/ {
        n = $5; id = $7; sub(/;/, "", id); id += 0; if (id < 0) id += 4294967296
        if ((t "/" n) in h) next
        if (t == "attr")    printf "  <attr name=\"%s\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n", n
        if (t == "color")   printf "  <color name=\"%s\">#ff000000</color>\n", n
        if (t == "dimen")   printf "  <dimen name=\"%s\">0dp</dimen>\n", n
        if (t == "integer") printf "  <integer name=\"%s\">0</integer>\n", n
        if (t == "bool")    printf "  <bool name=\"%s\">false</bool>\n", n
        if (t == "id")      printf "  <item type=\"id\" name=\"%s\"/>\n", n
        printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, id
      }
      END { print "</resources>" }' > "$EXT/res/values/public.xml"
  aapt2 compile --dir "$EXT/res" -o "$EXT/res.zip"
  aapt2 link -x --manifest "$EXT/AndroidManifest.xml" -o "$EXT.apk" "$EXT/res.zip"
fi

# 4: resources. App res compiled on every run; res/values/public.xml pins ids.
APP_RES=() ; if [ -d src/main/res ]; then
  rm -f "$T/app-res.zip"; aapt2 compile --dir src/main/res -o "$T/app-res.zip"; APP_RES=(-R "$T/app-res.zip"); fi
ASSETS=()  ; if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
GEN=$T/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN"
aapt2 link --auto-add-overlay --no-version-vectors --warn-manifest-validation \
  --manifest src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" -I "$EXT.apk" \
  "${RES_ARGS[@]}" "${APP_RES[@]}" "${ASSETS[@]}" \
  --java "$GEN" -o "$T/resources.ap_"
# aapt2 stores entry names as UTF-8 bytes without the zip's UTF-8 flag (bit 11); Android reads them
# as UTF-8 anyway, Robolectric reads unflagged names as ISO-8859-1, so assets with non-ASCII names
# (assets/techo/咕卡1比1.json) would not open: set the flag on those entries
python3 - "$T/resources.ap_" <<'PY'
import struct, sys
data = bytearray(open(sys.argv[1], 'rb').read())
eocd = data.rfind(b'PK\x05\x06')
count, _, cd = struct.unpack_from('<HII', data, eocd + 10)
for _ in range(count):
    n, extra, comment = struct.unpack_from('<HHH', data, cd + 28)
    local = struct.unpack_from('<I', data, cd + 42)[0]
    if any(b > 127 for b in data[cd + 46:cd + 46 + n]):
        data[cd + 9] |= 0x08      # central directory: general purpose flag, bit 11
        data[local + 7] |= 0x08   # local header: the same flag
    cd += 46 + n + extra + comment
open(sys.argv[1], 'wb').write(data)
PY

# One full R for the app; each library package gets a stub R whose inner classes extend the app's
# (library bytecode reads R fields with getstatic; the JVM resolves static fields through
# superclasses). aapt's --extra-packages would instead write a full R.java per library.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
INNER=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
SEP=.
if [ "${R_TOPLEVEL:-false}" = true ]; then
  # decompiled R$layout.x names resolve only against top-level classes: one class R$<type> per type,
  # plus a facade R whose null fields typed R$<type> keep R.layout.x compiling (not as a constant)
  awk -v dir="$(dirname "$APP_R")" -v pkg="$APP_PKG" '
    /^  public static class [a-z_]+ \{/ { c = $4; f = dir "/R$" c ".java"
      print "package " pkg ";\npublic class R$" c " {" > f; next }
    /^  }$/ && f != "" { print "}" > f; close(f); f = ""; next }
    f != "" { print substr($0, 3) > f }' "$APP_R"
  { echo "package $APP_PKG;"; echo "public final class R {"
    for c in $INNER; do echo "  public static final R\$$c $c = null;"; done
    echo "}"; } > "$APP_R"
  SEP='$'
fi
# the app's own ad modules (max_ad, gromore_ad) name their R too; their resources live in this app's res
PKGS+=(com.syronor.max_ad com.syronor.gromore_ad)
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg;"
    echo "public final class R {"
    for c in $INNER; do echo "  public static class $c extends $APP_PKG.R$SEP$c {}"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done
