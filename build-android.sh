#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the support library's AARs, which
# maven-dependency-plugin copies to target/aar, onto the class path (target/classes),
# then makes R and the resources apk (target/app.ap_) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd classes && jar xf "../$jar"); fi
    done
done
aapt package -f -m --auto-add-overlay \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res \
    -S aar/com.android.support.appcompat-v7/res \
    -S aar/com.android.support.support-compat/res \
    -S aar/com.android.support.coordinatorlayout/res \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F app.ap_
