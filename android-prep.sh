#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) with the R package as $1, after
# maven-dependency-plugin copied: target/aars/*.aar (compile/runtime), target/test-aars/*.aar
# (test only).
# Puts the AARs' classes in target/classes (test-only ones in target/test-classes), compiles the
# resources with aapt1 into target/resources.ap_ (for Robolectric) and R classes (app + libraries).
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
R_PACKAGE=$1
T=${2:-target}

# up to date? (mvn clean forces a rerun)
if [ -f $T/resources.ap_ ] && [ -z "$(find pom.xml "$0" src/main/AndroidManifest.xml src/main/res \
      $T/aars $T/test-aars -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
  echo "android-prep: up to date"; exit 0
fi

rm -rf $T/aar $T/aar-test $T/r
mkdir -p $T/aar $T/aar-test $T/r $T/classes $T/test-classes
unpack() {  # $1 = .aar, $2 = where to unpack it, $3 = where its classes go
  unzip -q -o "$1" -d "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do unzip -q -o "$j" -d "$3"; done
}
for f in $T/aars/*.aar; do unpack "$f" $T/aar/"$(basename "$f" .aar)" $T/classes; done
for f in $T/test-aars/*.aar; do unpack "$f" $T/aar-test/"$(basename "$f" .aar)" $T/test-classes; done

# RecyclerViewHeader2 was built on the old support library: relocate it to androidx
for d in $T/aar/recyclerviewheader2-*; do
  printf '%s\n' 'rule android.support.v7.widget.** androidx.recyclerview.widget.@1' \
    'rule android.support.annotation.** androidx.annotation.@1' > $T/jarjar-rules.txt
  java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process $T/jarjar-rules.txt "$d/classes.jar" $T/rvh-androidx.jar
  unzip -q -o $T/rvh-androidx.jar -d $T/classes
done

# aapt2-only syntax in the libraries' res/ -> aapt1 syntax
sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  $T/aar/*/res/values*/*.xml
sed -i 's#="@id/#="@+id/#g' $T/aar/*/res/layout*/*.xml
# <macro> (material 1.7+): inline each @macro/NAME, then drop the definitions
{ grep -ho '<macro name="[^"]*">[^<]*</macro>' $T/aar/*/res/values*/*.xml || true; } \
  | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > $T/macros.sed
if [ -s $T/macros.sed ]; then
  grep -rl '@macro/' $T/aar --include='*.xml' | xargs sed -i -f $T/macros.sed
  sed -i '/<macro name=/d' $T/aar/*/res/values*/*.xml
fi

# Debian's framework-res is API 29: drop API 30+ resource dirs, strip android:lStar (API 31)
# values, and keep core's field R.styleable.ColorStateListItem_android_lStar through a local attr
rm -rf $T/aar/*/res/*-v3[0-9]*
sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' $T/aar/*/res/values*/*.xml
{ grep -rl 'android:lStar' $T/aar --include='*.xml' || true; } | xargs -r sed -i 's#android:lStar="[^"]*"##g'

# one R class per library that has resources (its code reads <its package>.R); ids not final
res=(); pkgs=()
for d in $T/aar/*; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package "$R_PACKAGE" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/r -F $T/resources.ap_
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r -name R.java)
