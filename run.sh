#!/usr/bin/env bash
# Starts the app under Robolectric (see README "Run the app"): ./run.sh [ROUTER_PATH_OR_URI]
cd "$(dirname "$0")"
exec mvn -B -q -o test-compile exec:java -Dexec.mainClass=org.junit.runner.JUnitCore \
  -Dexec.args=com.ralrarix.motorfans.RunApp -Dexec.classpathScope=test \
  -Drun.uri="${1:-}" -Drun.png="${RUN_PNG:-target/screen.png}"
