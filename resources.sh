#!/usr/bin/env bash
# Maven's step before compiling: unpacks the AARs that the build copied to target/aars, puts their
# classes in target/classes, links src/main/res, the AARs' res and src/main/assets with Debian's
# aapt into target/resources.ap_ (the apk Robolectric reads), and writes the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

res=() packages=()
for aar in "$out"/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # Written for aapt2; aapt 1 wants <item type="id">, no format on android: attrs, and @+id.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s{<attr\b[^>]*>}{my $t = $&; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t}ge' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$dir/res")
  fi
done

# R classes only for the library packages whose R some class uses; androidx.viewpager's is committed.
used=$(grep -rhaoE '[A-Za-z0-9_/]+/R\$' "$out/classes" | sed 's/\/R\$$//; s/\//./g' | sort -u)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'androidx.viewpager' | grep -Fx "$used" | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets \
  -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"
# The app's R is the committed src/main/java/com/alvonex/android/R.java.
rm "$out/generated-sources/r/com/alvonex/android/R.java"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.alvonex.android
PROPS
