#!/usr/bin/env bash
# Explodes the AARs that maven-dependency-plugin listed, puts their classes on the class path,
# pins the resource ids to the numbers of the first commit's decompiled R$ classes and packages
# all resources with Debian's aapt2 into target/resources.ap_; writes the R classes that the code
# imports (the app's packages, from aapt2) and one small R per AAR package (GenLibR).
# usage: android-res.sh BASEDIR TARGETDIR
set -euo pipefail
shopt -s nullglob
BASE=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
# android: attributes that AARs use but framework-res.apk (API 29) lacks, with their ids
NEW_ATTRS=(lStar=16844359)
DROP_ATTRS=$(printf '%s\n' "${NEW_ATTRS[@]}" | cut -d= -f1 | paste -sd,)
mkdir -p "$T/aars" "$T/classes" "$T/test-classes"

explode() {  # $1 = .aar file, $2 = where its classes go
  local aar=$1 dest=$2 dir="$T/aars/$(basename "$1" .aar)"
  [ "$dir/.stamp" -nt "$aar" ] && return 0
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -d "$dir/res" ] && FRESH+=("$dir/res")
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  touch "$dir/.stamp"
}
IFS=: read -r -a MAIN_AARS < "$T/aars-main.txt" || true
IFS=: read -r -a TEST_AARS < "$T/aars-test.txt" || true
FRESH=()
for a in "${MAIN_AARS[@]}"; do explode "$a" "$T/classes"; done
for a in "${TEST_AARS[@]}"; do
  [[ " ${MAIN_AARS[*]} " == *" $a "* ]] || explode "$a" "$T/test-classes"
done
[ ${#FRESH[@]} -gt 0 ] && java "$BASE/tools/FixAarRes.java" --drop "$DROP_ATTRS" "${FRESH[@]}"
# as the Android build's jetifier would: ARouter's and SmartRefreshLayout's support-library references -> AndroidX
for AR in "$T/classes/com/alibaba/android/arouter" "$T/classes/com/scwang/smart"; do
  [ -d "$AR" ] && grep -rlqa "android/support/v" "$AR" && java -cp "$(cat "$T/jars.txt")" "$BASE/tools/Jetify.java" "$AR"
done
# the class path for compiling by hand (javac -cp "$(cat target/cp.txt)")
echo "$T/classes:$(cat "$T/jars.txt")" > "$T/cp.txt"

if [ -f "$T/resources.ap_" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" \
     "$BASE/tools" "$T/aars-main.txt" -newer "$T/resources.ap_" -print -quit 2>/dev/null)" ]; then
  echo "aapt2: resources.ap_ is up to date"; exit 0
fi

ADIRS=()
for a in "${MAIN_AARS[@]}"; do ADIRS+=("$T/aars/$(basename "$a" .aar)"); done
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
# the module packages whose R the code names (com.priratra.her.message.R, ...), less the AARs' own
AARPKGS=" "; for d in "${ADIRS[@]}"; do [ -f "$d/AndroidManifest.xml" ] && AARPKGS+="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1) "; done
EXTRA=$( (grep -rhoE '\b(com|net)\.[a-z0-9_.]+\.R\b' "$BASE/src/main/java" --include=*.java --include=*.kt | sed 's/\.R$//';
          find "$BASE/src/main/java" -name 'R$*.java' -o -name 'R.java' | xargs -n1 dirname | sed "s#^$BASE/src/main/java/##; s#/#.#g") \
        | sort -u | while read -r p; do [[ "$AARPKGS" == *" $p "* || "$p" == "$PKG" ]] || echo "$p"; done | paste -sd:)
rm -rf "$T/aapt-scratch" "$T/generated-sources/aapt"; mkdir -p "$T/aapt-scratch" "$T/generated-sources/aapt" "$T/aapt2"
java "$BASE/tools/GenPublicXml.java" --majority --stable-ids "$PKG" "$T/stable-ids.txt" "$BASE/src/main/java" > "$T/stable-ids.log"
RARGS=()
for (( i=${#ADIRS[@]}-1; i>=0; i-- )); do          # later -R wins: first-declared AAR last
  d=${ADIRS[$i]}; z="$T/aapt2/$(basename "$d").zip"
  [ -d "$d/res" ] || continue
  [ "$z" -nt "$d/.stamp" ] || aapt2 compile --dir "$d/res" -o "$z"
  RARGS+=(-R "$z")
done
aapt2 compile --dir "$BASE/src/main/res" -o "$T/aapt2/app.zip"
AARGS=(); [ -d "$BASE/src/main/assets" ] && AARGS=(-A "$BASE/src/main/assets")
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --min-sdk-version 21 --target-sdk-version 29 --auto-add-overlay "${AARGS[@]}" \
  --stable-ids "$T/stable-ids.txt" --java "$T/generated-sources/aapt" --extra-packages "$EXTRA" \
  --output-text-symbols "$T/R.txt" "${RARGS[@]}" -R "$T/aapt2/app.zip"
# aapt2 skips a stable id whose resource does not exist, silently: check the ones that do exist
awk 'NR==FNR { if ($1=="int") id[$2"/"$3]=$4; next }
     { split($1,a,":"); k=a[2]; if ((k in id) && tolower(id[k])!=tolower($3)) { bad++; print "stable id not applied: " k " " $3 " got " id[k] > "/dev/stderr" } }
     END { exit bad>0 }' "$T/R.txt" "$T/stable-ids.txt"
java "$BASE/tools/GenLibR.java" "$T/R.txt" "$T/generated-sources/aapt" "${ADIRS[@]}" -- "${NEW_ATTRS[@]}"
echo "aapt2: $(unzip -l "$T/resources.ap_" | tail -1)"
