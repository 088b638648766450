#!/bin/bash
# Starts the node stand-in (stubs/chain/src/chain/ChainServer.java) in the background on
# 127.0.0.1:${CHAIN_PORT:-8545}, the node url of the backend's wallet config, with the chain id, tokens and
# funds of stubs/chain/chain.env. Its output goes to target/chain-stub.log.
# Stop it with: kill $(cat target/chain-stub.pid)
set -euo pipefail
cd "$(dirname "$0")/../.."
. stubs/chain/chain.env
port=$CHAIN_PORT
if (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null; then echo "[chain] already listening on $port"; exit 0; fi
m=${HOME}/.m2/repository
cp=$m/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar:$m/org/bouncycastle/bcprov-jdk18on/1.77/bcprov-jdk18on-1.77.jar
for a in abi crypto rlp utils; do cp=$cp:$m/org/web3j/$a/4.8.9-android/$a-4.8.9-android.jar; done
for jar in ${cp//:/ }; do [ -f "$jar" ] || { mvn -B -q dependency:resolve >/dev/null; break; }; done
mkdir -p target/chain-stub
javac -d target/chain-stub -cp "$cp" stubs/chain/src/chain/ChainServer.java
java -Dchain.id="$CHAIN_ID" -Dchain.tokens="$CHAIN_TOKENS" -Dchain.funds="$CHAIN_FUNDS" -cp "target/chain-stub:$cp" \
    chain.ChainServer "$port" > target/chain-stub.log 2>&1 &
echo $! > target/chain-stub.pid
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && exit 0; sleep 0.2; done
echo "[chain] did not start, see target/chain-stub.log" >&2; exit 1
