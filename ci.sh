#!/usr/bin/env bash
# Clean machine -> build + all tests: installs the Debian packages the build needs, then runs the tests.
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt2 >/dev/null || need+=(aapt)            # Debian's aapt 10.0.0 (ships /usr/bin/aapt2 too)
command -v unzip >/dev/null || need+=(unzip)
command -v python3 >/dev/null || need+=(python3)       # runs the weather API stand-in in the weather tests
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v mvn >/dev/null || need+=(maven)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi
exec mvn -B test "$@"
