// The debug console that the wallet browser ships for pages (WalletWeb3BrowserFragment, R.raw.vconsole_min):
// `new VConsole()` keeps what the page writes to console.log/info/warn/error and its uncaught errors, and shows
// them in a panel that a small "vConsole" button at the bottom right opens and closes.
(function () {
  if (window.VConsole) return;

  function VConsole() {
    var self = this;
    this.button = document.createElement("div");
    this.button.textContent = "vConsole";
    this.button.style.cssText = "position:fixed;right:8px;bottom:8px;z-index:2147483647;padding:6px 10px;" +
      "background:#07c160;color:#fff;font:12px sans-serif;border-radius:4px";
    this.panel = document.createElement("pre");
    this.panel.style.cssText = "position:fixed;left:0;right:0;bottom:0;height:40%;margin:0;overflow:auto;" +
      "z-index:2147483646;background:#fff;color:#000;font:11px monospace;border-top:1px solid #999;display:none";
    this.button.onclick = function () {
      self.panel.style.display = self.panel.style.display === "none" ? "block" : "none";
    };
    ["log", "info", "warn", "error"].forEach(function (level) {
      var original = console[level];
      console[level] = function () {
        self.add(level, Array.prototype.map.call(arguments, function (value) {
          if (typeof value === "string") return value;
          try { return JSON.stringify(value); } catch (e) { return String(value); }
        }).join(" "));
        if (original) original.apply(console, arguments);
      };
    });
    window.addEventListener("error", function (event) { self.add("error", event.message); });
    var attach = function () {
      document.body.appendChild(self.panel);
      document.body.appendChild(self.button);
    };
    if (document.body) attach(); else document.addEventListener("DOMContentLoaded", attach);
  }

  VConsole.prototype.add = function (level, text) {
    var line = document.createElement("div");
    line.textContent = "[" + level + "] " + text;
    line.style.color = level === "error" ? "#d00" : level === "warn" ? "#a60" : "#000";
    this.panel.appendChild(line);
  };

  window.VConsole = VConsole;
})();
