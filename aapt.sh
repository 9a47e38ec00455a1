#!/usr/bin/env bash
# Run by `mvn` in generate-sources, once it has copied the AARs into target/aars: unpacks each,
# puts its classes into target/classes, and compiles the app's resources with theirs through
# Debian's aapt into target/resources.ap_ (read by Robolectric) and target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r
res=() packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'; fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        # aapt v1 rejects <id/> in values, formats on android: attrs and forward @id/ references.
        find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
            's/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g; s{<attr\b[^>]*"android:[^>]*>}{$& =~ s/\s+format="[^"]*"//r}ge' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
        res+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
        # androidx.cardview's R is the app's own file; res/values/public.xml pins its ids.
        if [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
