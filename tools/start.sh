#!/bin/bash
# The start command: starts the stand-ins of stubs/ that exist, then runs the app under Robolectric
# from the manifest's launcher (src/test/java/com/game/mail/start/AppStart.kt). It prints the
# activity on screen and its visible texts, and saves target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
for s in stubs/*/start.sh; do [ -f "$s" ] && bash "$s"; done
mvn -B test -Dbackend.url="http://127.0.0.1:${BACKEND_PORT:-8480}/" -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
