/*
 * Stand-in for the Ethereum node that the wallet talks to (stubs/chain, see README "Stand-ins"); a real
 * node can't be had. A small JSON-RPC 2.0 server on com.sun.net.httpserver + Gson that keeps an in-memory
 * ledger: native balances, nonces, the ERC-20 token contracts it holds (balances kept in Java, no EVM) and
 * one block per accepted transaction (automine). It answers the calls that web3j makes for the wallet:
 * eth_chainId, net_version, eth_blockNumber, eth_getBalance, eth_call (balanceOf/decimals/symbol/name/
 * totalSupply/transfer of a held token), eth_getTransactionCount, eth_gasPrice, eth_estimateGas, eth_getCode,
 * eth_sendRawTransaction (decodes the signed transaction with web3j, recovers the sender, checks the chain id,
 * nonce, gas and funds, then moves native value or executes an ERC-20 transfer(address,uint256)),
 * eth_getTransactionReceipt, eth_getTransactionByHash, eth_getBlockByNumber/ByHash. Transactions that are
 * malformed, unsigned, not replay-protected, for another chain, with a wrong nonce or underfunded are refused
 * with a JSON-RPC error; a token transfer beyond the balance is mined with status 0 (reverted), as on a node.
 * Settings (system properties, read by main): chain.id (default 1337, the backend's wallet config chain `node`),
 * chain.gasPrice (wei, default 1000000000), chain.tokens (0xcontract:SYMBOL:decimals:Name,...),
 * chain.funds (0xaddress=amount for ether, 0xaddress=amount@0xcontract for a token, in whole units, comma
 * separated). The port is the first argument (default 8545).
 */
package chain;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.TypeEncoder;
import org.web3j.abi.datatypes.Bool;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint8;
import org.web3j.crypto.Hash;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.crypto.transaction.type.Transaction1559;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChainServer {

    static final int INVALID_REQUEST = -32600, NO_METHOD = -32601, INVALID_PARAMS = -32602, TX_ERROR = -32000, REVERTED = 3;
    static final BigInteger TX_GAS = BigInteger.valueOf(21000), TOKEN_TRANSFER_GAS = BigInteger.valueOf(30000),
            BLOCK_GAS_LIMIT = BigInteger.valueOf(30_000_000);
    static final String SEL_BALANCE_OF = "70a08231", SEL_DECIMALS = "313ce567", SEL_SYMBOL = "95d89b41",
            SEL_NAME = "06fdde03", SEL_TOTAL_SUPPLY = "18160ddd", SEL_TRANSFER = "a9059cbb";
    static final String TRANSFER_TOPIC = Hash.sha3String("Transfer(address,address,uint256)");
    static final String ZERO_HASH = "0x" + "0".repeat(64), EMPTY_BLOOM = "0x" + "0".repeat(512);

    static final class RpcError extends RuntimeException {
        final int code;
        RpcError(int code, String message) { super(message); this.code = code; }
    }

    static final class Token {
        String address, symbol, name; int decimals;
        final Map<String, BigInteger> balances = new HashMap<>();
        BigInteger totalSupply = BigInteger.ZERO;
    }

    static final class Block {
        long number, timestamp; String hash, parentHash; BigInteger gasUsed = BigInteger.ZERO;
        final List<String> txHashes = new ArrayList<>();
    }

    static final class Tx {
        String hash, from, to, input; BigInteger nonce, value, gasPrice, gasLimit, gasUsed; int type;
        long chainId; Block block; boolean ok; byte[] v, r, s;
        final JsonArray logs = new JsonArray();
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final long chainId;
    private final BigInteger gasPrice;
    private final Map<String, BigInteger> balances = new HashMap<>();
    private final Map<String, BigInteger> nonces = new HashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final Map<String, Tx> txs = new HashMap<>();
    private final List<Block> blocks = new ArrayList<>();
    private HttpServer server;

    /** tokens: "0xcontract:SYMBOL:decimals:Name,..."; funds: "0xaddress=amount[@0xcontract],..." in whole units. */
    public ChainServer(long chainId, BigInteger gasPrice, String tokens, String funds) {
        this.chainId = chainId;
        this.gasPrice = gasPrice;
        for (String spec : list(tokens)) {
            String[] f = spec.split(":", 4);
            Token t = new Token();
            t.address = address(f[0]); t.symbol = f[1]; t.decimals = Integer.parseInt(f[2]); t.name = f.length > 3 ? f[3] : f[1];
            this.tokens.put(t.address, t);
        }
        for (String spec : list(funds)) {
            String[] f = spec.split("[=@]");
            String holder = address(f[0]);
            Token t = f.length > 2 ? this.tokens.get(address(f[2])) : null;
            if (f.length > 2 && t == null) throw new IllegalArgumentException("chain.funds names a token that chain.tokens lacks: " + spec);
            BigInteger amount = new BigDecimal(f[1]).movePointRight(t == null ? 18 : t.decimals).toBigIntegerExact();
            if (t == null) balances.merge(holder, amount, BigInteger::add);
            else { t.balances.merge(holder, amount, BigInteger::add); t.totalSupply = t.totalSupply.add(amount); }
        }
        newBlock(null);
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String s : csv.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. Returns the node url. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Not synchronized: stopping waits for the request in hand, whose handler takes this object's lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) { running = server; }
        if (running != null) running.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8545;
        ChainServer node = new ChainServer(Long.getLong("chain.id", 1337L),
                new BigInteger(System.getProperty("chain.gasPrice", "1000000000")),
                System.getProperty("chain.tokens", ""), System.getProperty("chain.funds", ""));
        System.out.println("[chain] chain id " + node.chainId + ", listening on " + node.start(port));
    }

    // ---- JSON-RPC over HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement out;
        try {
            JsonElement in = JsonParser.parseString(body);
            if (in.isJsonArray()) {
                JsonArray batch = new JsonArray();
                for (JsonElement call : in.getAsJsonArray()) batch.add(call(call));
                out = batch;
            } else out = call(in);
        } catch (RuntimeException e) {
            out = error(JsonNull.INSTANCE, -32700, "parse error");
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonObject call(JsonElement request) {
        JsonElement id = JsonNull.INSTANCE;
        try {
            if (!request.isJsonObject()) throw new RpcError(INVALID_REQUEST, "invalid request");
            JsonObject req = request.getAsJsonObject();
            if (req.has("id")) id = req.get("id");
            if (!req.has("method")) throw new RpcError(INVALID_REQUEST, "invalid request");
            JsonArray params = req.has("params") && req.get("params").isJsonArray() ? req.getAsJsonArray("params") : new JsonArray();
            Object result;
            synchronized (this) { result = route(req.get("method").getAsString(), params); }
            JsonObject res = new JsonObject();
            res.addProperty("jsonrpc", "2.0");
            res.add("id", id);
            res.add("result", gson.toJsonTree(result));
            return res;
        } catch (RpcError e) {
            return error(id, e.code, e.getMessage());
        } catch (RuntimeException e) {
            return error(id, INVALID_PARAMS, "invalid argument: " + e.getMessage());
        }
    }

    private static JsonObject error(JsonElement id, int code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject res = new JsonObject();
        res.addProperty("jsonrpc", "2.0");
        res.add("id", id);
        res.add("error", err);
        return res;
    }

    private Object route(String method, JsonArray p) {
        switch (method) {
            case "eth_chainId": return hex(chainId);
            case "net_version": return String.valueOf(chainId);
            case "eth_blockNumber": return hex(head().number);
            case "eth_gasPrice": return hex(gasPrice);
            // The block tag argument is never read, here or for eth_getTransactionCount below, so
            // the current balance and nonce are returned whichever block is asked for; a real node
            // answers for the named block.
            case "eth_getBalance": return hex(balances.getOrDefault(address(str(p, 0)), BigInteger.ZERO));
            case "eth_getTransactionCount": return hex(nonce(address(str(p, 0))));
            // A held token reports the single byte 0xfe as its code and every other address
            // reports empty code, where a real node returns the contract's deployed runtime
            // bytecode.
            case "eth_getCode": return tokens.containsKey(address(str(p, 0))) ? "0xfe" : "0x";
            case "eth_call": return ethCall(p.get(0).getAsJsonObject());
            case "eth_estimateGas": return hex(estimateGas(p.get(0).getAsJsonObject()));
            case "eth_sendRawTransaction": return sendRawTransaction(str(p, 0));
            case "eth_getTransactionReceipt": { Tx tx = txs.get(str(p, 0).toLowerCase()); return tx == null ? null : receipt(tx); }
            case "eth_getTransactionByHash": { Tx tx = txs.get(str(p, 0).toLowerCase()); return tx == null ? null : txView(tx); }
            case "eth_getBlockByNumber": { Block b = blockAt(str(p, 0)); return b == null ? null : blockView(b, p.size() > 1 && p.get(1).getAsBoolean()); }
            case "eth_getBlockByHash": {
                for (Block b : blocks) if (b.hash.equalsIgnoreCase(str(p, 0))) return blockView(b, p.size() > 1 && p.get(1).getAsBoolean());
                return null;
            }
            default: throw new RpcError(NO_METHOD, "the method " + method + " does not exist/is not available");
        }
    }

    private static String str(JsonArray p, int i) {
        if (p.size() <= i || p.get(i).isJsonNull()) throw new RpcError(INVALID_PARAMS, "missing value for required argument " + i);
        return p.get(i).getAsString();
    }

    private static String field(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String address(String a) {
        String clean = Numeric.cleanHexPrefix(a.trim()).toLowerCase();
        if (!clean.matches("[0-9a-f]{40}")) throw new RpcError(INVALID_PARAMS, "invalid address " + a);
        return "0x" + clean;
    }

    private static String hex(long n) { return hex(BigInteger.valueOf(n)); }

    private static String hex(BigInteger n) { return Numeric.encodeQuantity(n); }

    private static BigInteger quantity(String s) { return s == null ? BigInteger.ZERO : Numeric.decodeQuantity(s); }

    private BigInteger nonce(String address) { return nonces.getOrDefault(address, BigInteger.ZERO); }

    private Block head() { return blocks.get(blocks.size() - 1); }

    private Block blockAt(String tag) {
        switch (tag) {
            // All of these tags give the head block, whereas on a real node "safe" and "finalized"
            // can name blocks older than "latest".
            case "latest": case "pending": case "safe": case "finalized": return head();
            case "earliest": return blocks.get(0);
            default: {
                BigInteger n = Numeric.decodeQuantity(tag);
                return n.compareTo(BigInteger.valueOf(blocks.size())) < 0 ? blocks.get(n.intValue()) : null;
            }
        }
    }

    // ---- contracts ----

    /** Data of a call: the selector (8 hex digits) and its arguments (hex, no prefix). */
    private static String[] splitData(String data) {
        String clean = data == null ? "" : Numeric.cleanHexPrefix(data).toLowerCase();
        return clean.length() < 8 ? new String[]{clean, ""} : new String[]{clean.substring(0, 8), clean.substring(8)};
    }

    private static String word(String args, int i) {
        if (args.length() < 64 * (i + 1)) throw new RpcError(REVERTED, "execution reverted");
        return args.substring(64 * i, 64 * (i + 1));
    }

    private static String wordAddress(String args, int i) { return "0x" + word(args, i).substring(24); }

    private Object ethCall(JsonObject c) {
        String to = field(c, "to");
        Token t = to == null ? null : tokens.get(address(to));
        if (t == null) return "0x";
        String from = field(c, "from") == null ? null : address(field(c, "from"));
        String data = field(c, "data") != null ? field(c, "data") : field(c, "input");
        return encode(tokenCall(t, from, data, false));
    }

    private static String encode(Type<?> value) {
        return "0x" + (value instanceof Utf8String ? FunctionEncoder.encodeConstructor(List.of(value)) : TypeEncoder.encode(value));
    }

    /** Runs one token function; moves the balance only when execute is set. A failing call reverts. */
    private Type<?> tokenCall(Token t, String from, String data, boolean execute) {
        String[] d = splitData(data);
        switch (d[0]) {
            case SEL_BALANCE_OF: return new Uint256(t.balances.getOrDefault(address(wordAddress(d[1], 0)), BigInteger.ZERO));
            case SEL_DECIMALS: return new Uint8(t.decimals);
            case SEL_SYMBOL: return new Utf8String(t.symbol);
            case SEL_NAME: return new Utf8String(t.name);
            case SEL_TOTAL_SUPPLY: return new Uint256(t.totalSupply);
            case SEL_TRANSFER: {
                String to = address(wordAddress(d[1], 0));
                BigInteger amount = Numeric.toBigIntNoPrefix(word(d[1], 1));
                BigInteger have = from == null ? BigInteger.ZERO : t.balances.getOrDefault(from, BigInteger.ZERO);
                if (have.compareTo(amount) < 0) throw new RpcError(REVERTED, "execution reverted: transfer amount exceeds balance");
                if (execute) {
                    t.balances.put(from, have.subtract(amount));
                    t.balances.merge(to, amount, BigInteger::add);
                }
                return new Bool(true);
            }
            default: throw new RpcError(REVERTED, "execution reverted");
        }
    }

    // ---- gas ----

    private static BigInteger intrinsicGas(String data) {
        byte[] bytes = Numeric.hexStringToByteArray(data == null ? "" : data);
        long gas = 21000;
        for (byte b : bytes) gas += b == 0 ? 4 : 16;
        return BigInteger.valueOf(gas);
    }

    /** The gas the call needs; a call that would fail is refused, as a node's estimate is. */
    private BigInteger estimateGas(JsonObject c) {
        String to = field(c, "to");
        if (to == null) throw new RpcError(TX_ERROR, "contract creation is not supported by this node");
        String from = field(c, "from") == null ? null : address(field(c, "from"));
        String data = field(c, "data") != null ? field(c, "data") : field(c, "input");
        BigInteger value = quantity(field(c, "value"));
        if (from != null && balances.getOrDefault(from, BigInteger.ZERO).compareTo(value) < 0)
            throw new RpcError(TX_ERROR, "insufficient funds for transfer");
        Token t = tokens.get(address(to));
        if (t == null) return intrinsicGas(data);
        if (value.signum() > 0) throw new RpcError(REVERTED, "execution reverted");
        tokenCall(t, from, data, false);
        // The estimate for a token call is the intrinsic data cost plus a fixed 30000, not the gas
        // measured by running the call in the EVM as a real node's estimate is.
        return intrinsicGas(data).add(TOKEN_TRANSFER_GAS);
    }

    // ---- transactions ----

    private String sendRawTransaction(String raw) {
        String hash = Hash.sha3(raw.toLowerCase());
        if (txs.containsKey(hash)) throw new RpcError(TX_ERROR, "already known");
        RawTransaction decoded;
        try {
            decoded = TransactionDecoder.decode(raw);
        } catch (RuntimeException e) {
            throw new RpcError(INVALID_PARAMS, "rlp: invalid raw transaction");
        }
        if (!(decoded instanceof SignedRawTransaction)) throw new RpcError(TX_ERROR, "transaction is not signed");
        SignedRawTransaction signed = (SignedRawTransaction) decoded;
        Long txChain = signed.getChainId();
        if (decoded.getTransaction() instanceof Transaction1559) txChain = ((Transaction1559) decoded.getTransaction()).getChainId();
        if (txChain == null) throw new RpcError(TX_ERROR, "only replay-protected (EIP-155) transactions allowed over RPC");
        if (txChain != chainId) throw new RpcError(TX_ERROR, "invalid chain id for signer: have " + txChain + " want " + chainId);
        String from;
        try {
            from = address(signed.getFrom());
        } catch (Exception e) {
            throw new RpcError(TX_ERROR, "invalid sender: " + e.getMessage());
        }
        int order = decoded.getNonce().compareTo(nonce(from));
        if (order < 0) throw new RpcError(TX_ERROR, "nonce too low: next nonce " + nonce(from) + ", tx nonce " + decoded.getNonce());
        // A real node keeps a transaction whose nonce is ahead of the account's in its pool until
        // the gap is filled; this stub refuses it outright.
        if (order > 0) throw new RpcError(TX_ERROR, "nonce too high: next nonce " + nonce(from) + ", tx nonce " + decoded.getNonce());
        String to = decoded.getTo() == null || Numeric.cleanHexPrefix(decoded.getTo()).isEmpty() ? null : address(decoded.getTo());
        if (to == null) throw new RpcError(TX_ERROR, "contract creation is not supported by this node");
        String data = decoded.getData() == null ? "" : decoded.getData();
        // For an EIP-1559 transaction the maximum fee per gas is charged in full and later
        // reported as the effective gas price, whereas a real node charges the base fee plus the
        // priority fee, capped at that maximum.
        BigInteger price = decoded.getTransaction() instanceof Transaction1559
                ? ((Transaction1559) decoded.getTransaction()).getMaxFeePerGas() : decoded.getGasPrice();
        BigInteger intrinsic = intrinsicGas(data);
        if (decoded.getGasLimit().compareTo(intrinsic) < 0) throw new RpcError(TX_ERROR, "intrinsic gas too low: have " + decoded.getGasLimit() + ", want " + intrinsic);
        if (decoded.getGasLimit().compareTo(BLOCK_GAS_LIMIT) > 0) throw new RpcError(TX_ERROR, "exceeds block gas limit");
        BigInteger balance = balances.getOrDefault(from, BigInteger.ZERO);
        BigInteger cost = decoded.getValue().add(decoded.getGasLimit().multiply(price));
        if (balance.compareTo(cost) < 0) throw new RpcError(TX_ERROR, "insufficient funds for gas * price + value: balance " + balance + ", tx cost " + cost);

        Tx tx = new Tx();
        tx.hash = hash; tx.from = from; tx.to = to; tx.input = Numeric.prependHexPrefix(Numeric.cleanHexPrefix(data));
        tx.nonce = decoded.getNonce(); tx.value = decoded.getValue(); tx.gasPrice = price; tx.gasLimit = decoded.getGasLimit();
        tx.type = decoded.getType().getRlpType() == null ? 0 : decoded.getType().getRlpType(); tx.chainId = txChain;
        tx.v = signed.getSignatureData().getV(); tx.r = signed.getSignatureData().getR(); tx.s = signed.getSignatureData().getS();
        nonces.put(from, tx.nonce.add(BigInteger.ONE));
        execute(tx);
        balances.put(from, balances.getOrDefault(from, BigInteger.ZERO).subtract(tx.gasUsed.multiply(price)));
        txs.put(hash, tx);
        newBlock(tx);
        return hash;
    }

    /** Moves the value or runs the token transfer; sets gasUsed, ok and the logs. */
    private void execute(Tx tx) {
        Token t = tokens.get(tx.to);
        tx.gasUsed = intrinsicGas(tx.input).add(t == null ? BigInteger.ZERO : TOKEN_TRANSFER_GAS);
        if (tx.gasUsed.compareTo(tx.gasLimit) > 0) { tx.gasUsed = tx.gasLimit; tx.ok = false; return; }
        if (t == null) {
            balances.put(tx.from, balances.getOrDefault(tx.from, BigInteger.ZERO).subtract(tx.value));
            balances.merge(tx.to, tx.value, BigInteger::add);
            tx.ok = true;
            return;
        }
        try {
            if (tx.value.signum() > 0 || !splitData(tx.input)[0].equals(SEL_TRANSFER)) throw new RpcError(REVERTED, "execution reverted");
            tokenCall(t, tx.from, tx.input, true);
            String[] d = splitData(tx.input);
            JsonObject log = new JsonObject();
            log.addProperty("address", t.address);
            JsonArray topics = new JsonArray();
            topics.add(TRANSFER_TOPIC);
            topics.add("0x" + "0".repeat(24) + Numeric.cleanHexPrefix(tx.from));
            topics.add("0x" + word(d[1], 0));
            log.add("topics", topics);
            log.addProperty("data", "0x" + word(d[1], 1));
            tx.logs.add(log);
            tx.ok = true;
        } catch (RpcError e) {
            tx.ok = false;
        }
    }

    private void newBlock(Tx tx) {
        Block b = new Block();
        b.number = blocks.size();
        b.timestamp = System.currentTimeMillis() / 1000;
        b.parentHash = blocks.isEmpty() ? ZERO_HASH : head().hash;
        // The block hash is Keccak over the block number, parent hash, timestamp and transaction
        // hash written as hex, not the hash of an RLP-encoded header as on a real chain, so it
        // cannot be recomputed from the header fields that blockView returns.
        b.hash = Hash.sha3(Numeric.toHexStringNoPrefix(BigInteger.valueOf(b.number)) + Numeric.cleanHexPrefix(b.parentHash)
                + Long.toHexString(b.timestamp) + (tx == null ? "" : Numeric.cleanHexPrefix(tx.hash)));
        if (tx != null) { b.txHashes.add(tx.hash); b.gasUsed = tx.gasUsed; tx.block = b; }
        blocks.add(b);
    }

    // ---- views ----

    private Map<String, Object> txView(Tx tx) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hash", tx.hash); m.put("type", hex(tx.type)); m.put("nonce", hex(tx.nonce));
        m.put("blockHash", tx.block.hash); m.put("blockNumber", hex(tx.block.number)); m.put("transactionIndex", "0x0");
        m.put("from", tx.from); m.put("to", tx.to); m.put("value", hex(tx.value)); m.put("gas", hex(tx.gasLimit));
        m.put("gasPrice", hex(tx.gasPrice)); m.put("input", tx.input); m.put("chainId", hex(tx.chainId));
        BigInteger v = Numeric.toBigInt(tx.v);  // a typed (EIP-1559) transaction shows its y parity, 0 or 1
        m.put("v", hex(tx.type == 2 && v.compareTo(BigInteger.valueOf(27)) >= 0 ? v.subtract(BigInteger.valueOf(27)) : v));
        m.put("r", Numeric.toHexString(tx.r)); m.put("s", Numeric.toHexString(tx.s));
        return m;
    }

    private Map<String, Object> receipt(Tx tx) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> logs = new ArrayList<>();
        for (JsonElement e : tx.logs) {
            JsonObject log = e.getAsJsonObject().deepCopy();
            log.addProperty("blockHash", tx.block.hash); log.addProperty("blockNumber", hex(tx.block.number));
            log.addProperty("transactionHash", tx.hash); log.addProperty("transactionIndex", "0x0");
            log.addProperty("logIndex", hex(logs.size())); log.addProperty("removed", false);
            logs.add(log);
        }
        m.put("transactionHash", tx.hash); m.put("transactionIndex", "0x0"); m.put("blockHash", tx.block.hash);
        m.put("blockNumber", hex(tx.block.number)); m.put("from", tx.from); m.put("to", tx.to);
        m.put("cumulativeGasUsed", hex(tx.gasUsed)); m.put("gasUsed", hex(tx.gasUsed)); m.put("effectiveGasPrice", hex(tx.gasPrice));
        // The receipt bloom is all zeros even when a Transfer log is present, where a real node
        // sets the bloom bits for each log's address and topics.
        m.put("contractAddress", null); m.put("logs", logs); m.put("logsBloom", EMPTY_BLOOM);
        m.put("type", hex(tx.type)); m.put("status", tx.ok ? "0x1" : "0x0");
        return m;
    }

    private Map<String, Object> blockView(Block b, boolean fullTransactions) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("number", hex(b.number)); m.put("hash", b.hash); m.put("parentHash", b.parentHash);
        // The uncle hash, bloom, and transaction, state and receipt roots are fixed zero values,
        // not the hashes a real node derives from the block's contents.
        m.put("nonce", "0x0000000000000000"); m.put("sha3Uncles", ZERO_HASH); m.put("logsBloom", EMPTY_BLOOM);
        m.put("transactionsRoot", ZERO_HASH); m.put("stateRoot", ZERO_HASH); m.put("receiptsRoot", ZERO_HASH);
        m.put("miner", "0x" + "0".repeat(40)); m.put("difficulty", "0x0"); m.put("totalDifficulty", "0x0");
        m.put("extraData", "0x"); m.put("size", "0x0"); m.put("gasLimit", hex(BLOCK_GAS_LIMIT)); m.put("gasUsed", hex(b.gasUsed));
        m.put("timestamp", hex(b.timestamp));
        List<Object> list = new ArrayList<>();
        for (String h : b.txHashes) list.add(fullTransactions ? txView(txs.get(h)) : h);
        m.put("transactions", list); m.put("uncles", List.of());
        return m;
    }
}
