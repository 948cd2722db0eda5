set -e
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
mkdir -p target/gen
for a in target/dep/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d; mkdir -p $d/res
  unzip -qo $d/classes.jar -d target/classes
  S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/dep/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dep/android-all-*.jar -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/classes:target/dep/*" $(find $C/java target/gen -name '*.java')
mvn -q test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
