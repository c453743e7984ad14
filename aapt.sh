#!/bin/bash
# Unpacks each AAR that the build copied to target/aar: its classes go to target/classes, its
# resources to aapt, which makes R for the app and for every AAR's package, and the resource APK.
set -e
cd "$(dirname "$0")"
classes=target/classes
mkdir -p "$classes" target/generated-sources/r
res=() packages=()
for aar in target/aar/*.aar; do
	dir="${aar%.aar}"
	rm -rf "$dir"
	unzip -q -o "$aar" -d "$dir"
	if [ -f "$dir/classes.jar" ]; then
		unzip -q -o "$dir/classes.jar" -d "$classes"
	fi
	if [ -d "$dir/res" ]; then
		res+=(-S "$dir/res")
	fi
	packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
	-M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk \
	-J target/generated-sources/r -F target/app.ap_
