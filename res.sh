#!/bin/sh
set -e
cd target
mkdir -p classes r binding
for a in dependency/*.aar; do
  n=${a%.aar}
  unzip -qqo $a classes.jar 'res/*' AndroidManifest.xml -d $n 2>/dev/null || true
  [ ! -f $n/classes.jar ] || unzip -qo $n/classes.jar -d classes
  [ ! -d $n/res ] || S="$S -S $n/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
sed -i -e '/android:lStar/d' -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' dependency/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages ${P#:}
javac -d classes $(find r -name '*.java')
for f in ../src/main/res/layout/*.xml; do
  c=$(basename $f .xml | sed -r 's/(^|_)([a-z])/\U\2/g')Binding
  { echo "package com.dornetec.resplash.databinding
class $c(private val root: android.view.View) : androidx.viewbinding.ViewBinding {
override fun getRoot() = root
companion object { fun bind(view: android.view.View) = $c(view) }"
  sed -n 's/.*<\([A-Za-z.]*\) .*android:id="@+id\/\([A-Za-z]*\)".*/\1 \2/p' $f | while read t i; do
    case $t in *.*) ;; View) t=android.view.View;; *) t=android.widget.$t;; esac
    echo "val $i: $t = root.requireViewById(com.dornetec.resplash.R.id.$i)"
  done; echo "}"; } > binding/$c.kt
done
