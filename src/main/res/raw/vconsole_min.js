// Placeholder: the wallet browser injects this file as its debug console script. The real console
// library is not part of this project; this file defines nothing.
