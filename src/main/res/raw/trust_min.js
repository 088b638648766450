// Placeholder: the wallet browser injects this file as its web3 provider script. The real provider
// library is not part of this project; this file defines nothing.
