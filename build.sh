set -e
mvn -q test-compile
M=~/.m2/repository
awk '/class/{t=$5}/ int /{printf "com.alex.cheaptaxi2:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/alex/cheaptaxi2/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/res.apk -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
unzip -p $M/androidx/test/monitor/*/*.aar classes.jar >target/monitor.jar
unzip -oqd target/test-classes target/monitor.jar
mvn -q surefire:test
