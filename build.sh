#!/bin/sh
# Builds the app with Capacitor and runs its test.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
cd build
for aar in lib/*.aar; do unzip -qo $aar -d ${aar%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
cap=../node_modules/@capacitor/android/capacitor/src/main
mkdir -p gen classes/com/android/tools
aapt package -f -m --auto-add-overlay -S $cap/res $(ls -d lib/*/res | sed 's/^/-S /') \
  -A ../src/main/assets -A $cap/assets -I lib/android-all-*.jar -M ../src/main/AndroidManifest.xml \
  -F app.ap_ -J gen --custom-package com.getcapacitor.android \
  --extra-packages $(grep -ho 'package="[^"]*"' lib/*/AndroidManifest.xml | cut -d'"' -f2 | paste -sd:)
cp="lib/*:$(ls lib/*/classes.jar | paste -sd:)"
javac -d classes -cp "$cp" $(find ../src/main/java ../src/test/java $cap/java gen -name '*.java')
echo android_resource_apk=app.ap_ > classes/com/android/tools/test_config.properties
java -cp "classes:$cp" org.junit.runner.JUnitCore com.selnonex.app.MainActivityTest
