set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target -DincludeArtifactIds=android-all,monitor
awk '/class/{t=$5}/ int /{printf "com.sellerex.books25310:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books25310/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -o target/app.apk target/res.zip
mkdir -p target/test-classes
cd target/test-classes
unzip -oq ../monitor-*.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
