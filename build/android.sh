#!/bin/bash
# Makes the Android libraries (aars) usable by javac and Robolectric, and runs Debian's aapt:
# each aar's classes go to target/classes (test-only aars to target/test-classes), the
# ratingdialog classes are rewritten to AndroidX names, and aapt builds R and the resource apk
# (with the assets) that Robolectric reads through test_config.properties.
set -e
T=target; X=$T/aars
rm -rf $X $T/generated-sources/r; mkdir -p $X $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=(); pkgs=()
unpack() {
  for aar in $(tr ':' ' ' < $1); do
    d=$X/$(basename $aar .aar); unzip -qo $aar -d $d
    for jar in $d/classes.jar $d/libs/*.jar; do [ -f $jar ] && unzip -qo $jar -d $2; done
    if [ -d $d/res ] && [ -s $d/R.txt ]; then
      res+=(-S $d/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
    fi
  done
}
unpack $T/aars.txt $T/classes
unpack $T/test-aars.txt $T/test-classes
java -cp "$(cat $T/asm.txt)" build/Jetify.java $T/classes/com/codemybrainsout
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages $(IFS=:; echo "${pkgs[*]}") -F $T/resources.ap_ | grep -v 'nothing matches overlay' || true
[ -f $T/resources.ap_ ]
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.gujarati.dj.songs
PROPS
