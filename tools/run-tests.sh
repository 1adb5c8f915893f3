#!/usr/bin/env bash
# One command from a clean checkout: installs Debian's aapt, the API 29 framework-res.apk it
# links against, unzip, a JDK and Maven when missing, then builds and runs the Robolectric tests.
# Arguments go to Maven (e.g. -Dtest=HomeActivityTest).
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
command -v javac >/dev/null || need+=(openjdk-17-jdk-headless)
command -v mvn >/dev/null || need+=(maven)
if [ ${#need[@]} -gt 0 ]; then
  sudo=""; [ "$(id -u)" -eq 0 ] || sudo=sudo
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq --no-install-recommends "${need[@]}"
fi
# not -q: Surefire's "Tests run: N, Failures: ..." summary is logged at INFO level
exec mvn -B -Dstyle.color=never test "$@"
