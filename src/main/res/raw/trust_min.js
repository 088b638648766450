// The web3 provider that the wallet browser injects into every page (WalletWeb3BrowserFragment, R.raw.trust_min).
// It defines window.trustwallet.Provider (an EIP-1193 provider) and window.trustwallet.Web3; the browser then builds
// them with {chainId, rpcUrl} and points window.trustwallet.postMessage at the "_tw_" bridge. Requests the wallet
// must answer go out as {id, name, object} messages (Web3PostMessageHandler) and come back through
// window.ethereum.sendResponse(id, result) / sendError(id, message); every other call goes to the chain's node.
(function () {
  if (window.trustwallet && window.trustwallet.Provider) return;

  function hexChain(id) {
    var n = typeof id === "string" ? parseInt(id, id.indexOf("0x") === 0 ? 16 : 10) : Number(id);
    return "0x" + n.toString(16);
  }

  function utf8ToHex(text) {
    var bytes = unescape(encodeURIComponent(text)), hex = "0x";
    for (var i = 0; i < bytes.length; i++) hex += ("0" + bytes.charCodeAt(i).toString(16)).slice(-2);
    return hex;
  }

  function isHex(text) {
    return typeof text === "string" && /^0x([0-9a-fA-F]{2})*$/.test(text);
  }

  function hexToUtf8(hex) {
    var bytes = "";
    for (var i = 2; i < hex.length; i += 2) bytes += String.fromCharCode(parseInt(hex.substr(i, 2), 16));
    try { return decodeURIComponent(escape(bytes)); } catch (e) { return bytes; }
  }

  function Provider(config) {
    this.isTrust = true;
    this.address = "";
    this.selectedAddress = null;
    this.callbacks = {};
    this.listeners = {};
    this.chains = {};
    this.nextId = 1;
    this.setConfig(config);
  }

  Provider.prototype.setConfig = function (config) {
    this.rpcUrl = config.rpcUrl;
    this.chainId = hexChain(config.chainId);
    this.networkVersion = String(parseInt(this.chainId, 16));
    this.isDebug = !!config.isDebug;
  };

  Provider.prototype.setAddress = function (address) {
    var lower = (address || "").toLowerCase();
    if (lower && lower.indexOf("0x") !== 0) lower = "0x" + lower;
    var changed = lower !== this.address;
    this.address = lower;
    this.selectedAddress = lower || null;
    if (changed) this.emit("accountsChanged", lower ? [lower] : []);
  };

  Provider.prototype.isConnected = function () { return true; };

  Provider.prototype.on = function (event, listener) {
    (this.listeners[event] = this.listeners[event] || []).push(listener);
    return this;
  };

  Provider.prototype.removeListener = function (event, listener) {
    var list = this.listeners[event] || [];
    var at = list.indexOf(listener);
    if (at >= 0) list.splice(at, 1);
    return this;
  };

  Provider.prototype.emit = function (event, value) {
    (this.listeners[event] || []).slice().forEach(function (listener) { listener(value); });
  };

  Provider.prototype.enable = function () {
    return this.request({ method: "eth_requestAccounts" });
  };

  // EIP-1193 entry point.
  Provider.prototype.request = function (payload) {
    var self = this;
    return new Promise(function (resolve, reject) {
      self.handle(payload.method, payload.params || [], resolve, reject);
    });
  };

  // Legacy entry points: send(method, params), send(payload, callback), sendAsync(payload, callback).
  Provider.prototype.sendAsync = function (payload, callback) {
    this.request(payload).then(function (result) {
      callback(null, { jsonrpc: "2.0", id: payload.id, result: result });
    }, function (error) { callback(error, null); });
  };

  Provider.prototype.send = function (methodOrPayload, paramsOrCallback) {
    if (typeof methodOrPayload === "string") return this.request({ method: methodOrPayload, params: paramsOrCallback });
    if (typeof paramsOrCallback === "function") return this.sendAsync(methodOrPayload, paramsOrCallback);
    var result = this.address ? [this.address] : [];
    if (methodOrPayload.method === "eth_chainId") result = this.chainId;
    if (methodOrPayload.method === "net_version") result = this.networkVersion;
    return { jsonrpc: "2.0", id: methodOrPayload.id, result: result };
  };

  Provider.prototype.handle = function (method, params, resolve, reject) {
    var self = this;
    switch (method) {
      case "eth_accounts":
        return resolve(this.address ? [this.address] : []);
      case "eth_coinbase":
        return resolve(this.address || null);
      case "eth_chainId":
        return resolve(this.chainId);
      case "net_version":
        return resolve(this.networkVersion);
      case "eth_requestAccounts":
        return this.post("requestAccounts", {}, resolve, reject);
      case "personal_sign":
        var personal = isHex(params[0]) ? params[0] : utf8ToHex(params[0]);
        return this.post("signPersonalMessage", { data: personal }, resolve, reject);
      case "eth_sign":
        var message = isHex(params[1]) ? params[1] : utf8ToHex(params[1]);
        return this.post("signMessage", { data: message }, resolve, reject);
      case "eth_signTypedData":
      case "eth_signTypedData_v3":
      case "eth_signTypedData_v4":
        var typed = typeof params[1] === "string" ? params[1] : JSON.stringify(params[1]);
        return this.post("signTypedMessage", { data: utf8ToHex(typed), raw: typed }, resolve, reject);
      case "personal_ecRecover":
        var text = isHex(params[0]) ? hexToUtf8(params[0]) : params[0];
        return this.post("ecRecover", { message: text, signature: params[1] }, resolve, reject);
      case "eth_sendTransaction":
        return this.fillTransaction(params[0] || {}).then(function (tx) {
          self.post("signTransaction", tx, resolve, reject);
        }, reject);
      case "wallet_addEthereumChain":
        var chain = params[0] || {};
        var info = { chainId: hexChain(chain.chainId), chainName: chain.chainName || "", rpcUrls: (chain.rpcUrls || [])[0] || "" };
        this.chains[info.chainId] = info;
        return this.post("addEthereumChain", info, function () { self.switchTo(info); resolve(null); }, reject);
      case "wallet_switchEthereumChain":
        var target = hexChain((params[0] || {}).chainId);
        if (target === this.chainId) return resolve(null);
        var known = this.chains[target];
        if (!known) return reject({ code: 4902, message: "Unrecognized chain ID " + target });
        return this.post("switchEthereumChain", known, function () { self.switchTo(known); resolve(null); }, reject);
      case "wallet_watchAsset":
        // The wallet does not add tokens from pages: the message is only reported, and the page hears "not added".
        this.post("watchAsset", params, function () {}, function () {});
        return resolve(false);
      default:
        return this.rpc(method, params).then(resolve, reject);
    }
  };

  Provider.prototype.switchTo = function (chain) {
    this.setConfig({ chainId: chain.chainId, rpcUrl: chain.rpcUrls, isDebug: this.isDebug });
    this.emit("chainChanged", this.chainId);
    this.emit("networkChanged", this.networkVersion);
  };

  // The wallet signs with the values given, so the page's transaction gets gas, gas price and data filled in first.
  Provider.prototype.fillTransaction = function (tx) {
    var self = this;
    var filled = {
      from: tx.from || this.address,
      to: tx.to || "",
      value: tx.value || "0x0",
      data: tx.data || tx.input || "0x"
    };
    var gas = tx.gas || tx.gasLimit
      ? Promise.resolve(tx.gas || tx.gasLimit)
      : this.rpc("eth_estimateGas", [{ from: filled.from, to: filled.to || undefined, value: filled.value, data: filled.data }]);
    var price = tx.gasPrice ? Promise.resolve(tx.gasPrice) : this.rpc("eth_gasPrice", []);
    return Promise.all([gas, price]).then(function (values) {
      filled.gas = values[0];
      filled.gasPrice = values[1];
      return filled;
    });
  };

  Provider.prototype.post = function (name, object, resolve, reject) {
    var id = this.nextId++;
    this.callbacks[id] = { resolve: resolve, reject: reject };
    if (this.isDebug) console.log("trustwallet postMessage", name, object);
    window.trustwallet.postMessage({ id: id, name: name, object: object });
  };

  Provider.prototype.sendResponse = function (id, result) {
    var callback = this.callbacks[id];
    if (!callback) return;
    delete this.callbacks[id];
    callback.resolve(result);
  };

  Provider.prototype.sendError = function (id, message) {
    var callback = this.callbacks[id];
    if (!callback) return;
    delete this.callbacks[id];
    callback.reject({ code: 4001, message: message });
  };

  // JSON-RPC to the chain's node.
  Provider.prototype.rpc = function (method, params) {
    var url = this.rpcUrl;
    return new Promise(function (resolve, reject) {
      var xhr = new XMLHttpRequest();
      xhr.open("POST", url, true);
      xhr.setRequestHeader("Content-Type", "application/json");
      xhr.onload = function () {
        var reply;
        try { reply = JSON.parse(xhr.responseText); } catch (e) { return reject({ code: -32700, message: "Bad reply from " + url }); }
        if (reply.error) reject(reply.error); else resolve(reply.result);
      };
      xhr.onerror = function () { reject({ code: -32603, message: "Cannot reach " + url }); };
      xhr.send(JSON.stringify({ jsonrpc: "2.0", id: Date.now(), method: method, params: params }));
    });
  };

  // The old injected web3 object: the page reaches the provider through it.
  function Web3(provider) {
    this.provider = provider;
    this.currentProvider = provider;
    this.eth = {
      get accounts() { return provider.address ? [provider.address] : []; },
      get defaultAccount() { return provider.address || undefined; }
    };
  }

  window.trustwallet = {
    Provider: Provider,
    Web3: Web3,
    postMessage: null
  };
})();
