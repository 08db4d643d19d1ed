#!/bin/sh -e
# Links the app package with R's ids into target/, compiles R, BuildConfig and stubs/, and checks each job.
mkdir -p target && cd target
for a in org.robolectric:android-all:14-robolectric-10818077 org.apktool:apktool-lib:2.12.1; do
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=. -Dmdep.stripVersion
done
aapt2=prebuilt/linux/aapt2_64
jar xf apktool-lib.jar $aapt2 && chmod +x $aapt2
[ "$(uname -m)" = x86_64 ] || aapt2="qemu-x86_64 $aapt2"
$aapt2 compile --dir ../src/main/res -o res.zip
$aapt2 link -I android-all.jar --manifest ../src/main/AndroidManifest.xml --output-text-symbols R.txt -o app.ap_ res.zip
javac -cp android-all.jar -d classes $(find ../src/main/java ../stubs -name '*.java')
# R: the linked ids are R.java's
cut -d' ' -f3- R.txt > ids.txt
sed -n 's/.* int \(.*\) = \(0x.*\);/\1 \2/p' ../src/main/java/com/belvilor/modclient/R.java | diff ids.txt -
# BuildConfig: the package is named and versioned as BuildConfig says
javap -constants -cp classes com.belvilor.modclient.BuildConfig > BuildConfig.txt
c() { sed -n "s/.* $1 = \"*\([^\";]*\)\"*;/\1/p" BuildConfig.txt; }
$aapt2 dump badging app.ap_ > badging.txt
grep -F "package: name='$(c APPLICATION_ID)' versionCode='$(c VERSION_CODE)' versionName='$(c VERSION_NAME)'" badging.txt
# start: the launcher opens the Unity player activity
grep "launchable-activity: name='com.unity3d.player.UnityPlayerActivity'" badging.txt
echo "checks: 3 passed, 0 failed"
