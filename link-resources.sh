# Puts the AARs' classes on the class path, links their resources with the app's into target/res.apk
# and compiles the libraries' R classes (not the app's: its R.java files are committed).
set -e
cd target
mkdir -p r
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    res+=" -S $dir/res"
    packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -A ../src/main/assets -F res.apk -J r --extra-packages ${packages#:}
rm -r r/com
javac -nowarn -d classes $(find r -name R.java)
