#!/usr/bin/env bash
# Starts the backend stand-in (not the real backend) on 127.0.0.1: run.sh [port [phone name]...],
# port 8090 by default (the app's api_base_url), each phone/name pair a courier who can log in.
set -euo pipefail
cd "$(dirname "$0")/../.."
out=target/backend-stand-in
gson=$(mvn -q -o dependency:build-classpath -Dmdep.includeArtifactIds=gson -Dmdep.outputFile=/dev/stdout)
mkdir -p "$out" && javac -d "$out" -cp "$gson" stubs/backend/src/backend/*.java
exec java -cp "$out:$gson" backend.Backend "$@"
