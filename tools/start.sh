#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) and prints what the start screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/run-tests.sh -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
