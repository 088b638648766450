#!/bin/bash
# Starts the backend stand-in (stubs/backend/src/backend/BackendServer.java) in the background on
# 127.0.0.1:${BACKEND_PORT:-8480}, the address that src/main/resources/backend.properties gives the app.
# Its output (phone codes, the start invite code) goes to the terminal when there is one, and to
# target/backend-stub.log. Stop it with: kill $(cat target/backend-stub.pid)
set -euo pipefail
cd "$(dirname "$0")/../.."
port=${BACKEND_PORT:-8480}
. stubs/chain/chain.env  # the node, chain id and tokens of the wallet config
if (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null; then echo "[backend] already listening on $port"; exit 0; fi
gson=${HOME}/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar
[ -f "$gson" ] || mvn -B -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1
mkdir -p target/backend-stub
javac -d target/backend-stub -cp "$gson" stubs/backend/src/backend/BackendServer.java
cmd=(java -Dbackend.rpc="http://127.0.0.1:$CHAIN_PORT" -Dbackend.chainId="$CHAIN_ID" -Dbackend.tokens="$CHAIN_TOKENS"
     -cp "target/backend-stub:$gson" backend.BackendServer "$port")
if [ -t 1 ]; then "${cmd[@]}" > >(tee target/backend-stub.log) 2>&1 & else "${cmd[@]}" > target/backend-stub.log 2>&1 & fi
echo $! > target/backend-stub.pid
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && exit 0; sleep 0.2; done
echo "[backend] did not start, see target/backend-stub.log" >&2; exit 1
