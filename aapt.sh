#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs copied to target/aar and target/testaar, rewrites
# their resources so that Debian's aapt (v1, API 29 framework) reads them, generates R for the app and the
# libraries into target/gen and the resource table target/resources.ap_, and writes Robolectric's test config.
set -e
cd "$(dirname "$0")/target"
for f in aar/*.aar testaar/*.aar; do
  d=${f%.aar}; mkdir -p $d classes test-classes; (cd $d && jar xf ../$(basename $f))
done
for j in aar/*/classes.jar aar/*/libs/*.jar; do (cd classes && jar xf ../$j); done
for j in testaar/*/classes.jar; do (cd test-classes && jar xf ../$j); done
rm -rf aar/*/res/*-v3?
sed -i -E -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' \
  -e 's/<id name="([^"]+)"\/>/<item type="id" name="\1"\/>/' \
  -e 's/<attr format="[^"]*" name="(android:[^"]+)"\/>/<attr name="\1"\/>/' \
  -e 's/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen" format="fraction">\2<\/item>/' \
  aar/*/res/values/*.xml
sed -i 's/"@id\//"@+id\//g' aar/*/res/layout*/*.xml
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $(printf -- '-S %s ' aar/*/res) \
  -J gen -F resources.ap_ --extra-packages androidx.activity:androidx.appcompat:androidx.appcompat.resources:\
androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.drawerlayout:\
androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:\
androidx.startup:androidx.swiperefreshlayout:androidx.transition:androidx.viewpager2:com.google.android.material
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_merged_assets=$PWD/assets
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.evlelia.websitemonitor
END
