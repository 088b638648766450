package com.game.mail.net.response

/** Wallet config (getConfig("2")): the chains with their tokens, and the recommended DApps. */
data class WalletConfigBean(
    var chain: List<ChainBean> = listOf(),
    var recommend_list: List<RecommendBean> = listOf()
)

/** A chain: node url (urlStr) and chain id (node), looks, and its token contracts. */
data class ChainBean(
    var urlStr: String = "",
    var node: Long = 0L,
    var chainUrlId: Long = 0L,
    var name: String = "",
    var symbol: String = "",
    var sign: String = "",
    var iconNormal: String = "",
    var iconSelected: String = "",
    var bgColors: String = "",
    var bgIcon: String = "",
    var nameColor: String = "",
    var addressColor: String = "",
    var mainChain: Int = 0,
    var transferHistoryUrl: String = "",
    var transferSign: String = "",
    var contracts: List<ContractBean> = listOf()
)

/** A token of a chain; an empty address is the chain's own coin. */
data class ContractBean(
    var address: String = "",
    var name: String = "",
    var symbol: String = "",
    var coinImage: String = "",
    var decimals: Int = 18,
    var tokenType: String = "",
    var coinRate: String = "",
    var transferHistoryUrl: String = ""
)

/** A recommended DApp. */
data class RecommendBean(
    var iconUrl: String = "",
    var name: String = "",
    var chain: String = "",
    var url: String = ""
)
