/*
 * Holds the wallet screens' shared state as LiveData and runs most wallet work on the IO
 * dispatcher, via viewModelScope for fire-and-forget actions and via liveData builders for results
 * an observer collects. The work lives in separate functions; the shown ones,
 * createWalletCoroutine and transferCoroutine, use this instance's web3j, walletUtil, walletDao
 * and currentWallet. The web3j client is cached by the current chain's URL, and the DAO comes from
 * one Room database per application context.
 */
package com.game.mail.models.wallet

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.game.mail.App
import com.game.mail.models.wallet.db.WalletDao
import com.game.mail.models.wallet.db.WalletDatabase
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import wrapper.CoinItemWrapper
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.models.wallet.util.WalletUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import java.math.BigDecimal
import com.game.mail.models.wallet.hideContract as hideContractOf
import com.game.mail.models.wallet.updateWalletShowBalance as updateWalletShowBalanceOf

class WalletViewModel : ViewModel() {

    /* -------------------------- 可访问的数据 -------------------------- */
    // 当前钱包
    val currentWallet = MutableLiveData<WalletView>()

    // 提示信息
    val toastMessage = MutableLiveData<String>()

    // ⏳ 控制全局加载状态
    val loadingState = MutableLiveData<Boolean>()

    // the names the screens read the current wallet and the loading state under
    val currentWalletView get() = currentWallet
    /**
     * Typed as read-only LiveData, so observers using these names cannot post values.
     */
    val walletLiveData: LiveData<WalletView> get() = currentWallet
    val selectedWallet: LiveData<WalletView> get() = currentWallet
    val loadingStateWallet get() = loadingState

    /* -------------------------- 私有的对象 -------------------------- */

    // Web3j 相关
    private var web3jCache: Pair<String, Web3j?> = Pair(currentWallet.value?.chainEntity?.urlStr ?: "", null)

    // 数据库相关
    private val walletDaoLazy = lazy(WalletDatabaseLazyInit)
    /**
     * The first access builds or reuses the DAO through WalletDatabaseLazyInit; later accesses
     * return the same DAO for this view model.
     */
    internal val walletDao get() = walletDaoLazy.value
    private val walletUtilLazy = lazy(WalletUtilLazyInit)
    internal val walletUtil: WalletUtils2
        get() = walletUtilLazy.value

    // 临时创建的钱包
    val createdWallet = MutableLiveData<WalletEntity>()

    // 用于跟踪余额更新状态
    val balanceState = MutableLiveData<Pair<String, String>>(Pair("", ""))

    /* -------------------------------- 函数-------------------------------- */

    // 创建钱包协程
    fun createWallet(walletName: String, password: String, chainId: Long) {
        // Reports through createdWallet or toastMessage rather than a return value.
        viewModelScope.launch(Dispatchers.IO) {
            createWalletCoroutine(walletName, password, chainId)
        }
    }

    // 创建 Web3j 实例
    internal val web3j: Web3j
        get() {
            // Reuses the cached client only when the current chain URL matches its key and a
            // client exists. On a URL change the old client is shut down before a new one is built
            // and cached; for example, moving from chain A's URL to chain B's leaves (B's URL, new
            // client) in the cache. With no wallet loaded the URL is the empty string.
            val urlStr = currentWallet.value?.chainEntity?.urlStr ?: ""
            val pair = web3jCache
            var web3j: Web3j? = null
            if (pair.first == urlStr) {
                pair.second?.let {
                    web3j = it
                } ?: run {
                    web3j = Web3j.build(HttpService(urlStr, WalletUtils2.getHttpClient()))
                    web3jCache = Pair(urlStr, web3j)
                }
            } else {
                pair.second?.shutdown()
                web3j = Web3j.build(HttpService(urlStr, WalletUtils2.getHttpClient()))
                web3jCache = Pair(urlStr, web3j)
            }
            // Both branches assign a client, so the assertion holds.
            return web3j!!
        }

    // 首次更新当前钱包
    // 执行所有初始化操作（协程安全版）
    /** Every wallet, for the home page's wallet cards. */
    fun getAllWallet() = liveData(Dispatchers.IO) { AllWalletCollector(this@WalletViewModel).collect(this) }

    fun initCurrentWallet() {
        // fetchWalletView is awaited first so the balance refresh, launched as its own coroutine,
        // starts only after the wallet has loaded.
        viewModelScope.launch(Dispatchers.IO) {
            // 先执行钱包加载
            fetchWalletView()
            refreshBalances() // 初始化成功后更新余额
        }
    }

    // 刷新当前钱包信息
    internal suspend fun fetchWalletView() = withContext(Dispatchers.IO) {
        // Returns updateCurrentWallet's result, which transferCoroutine uses when currentWallet
        // has no value yet.
        updateCurrentWalletCoroutine()
    }

    // 批量更新钱包余额
    fun refreshBalances() {
        viewModelScope.launch(Dispatchers.IO) {
            erc20BalanceLambda()
        }
    }

    // 转账
    fun transfer(walletContractEntity: WalletContractView, address: String, price: BigDecimal) = liveData<String> {
        // Runs when the LiveData gets an observer and emits one hash, an empty string on failure,
        // or nothing when no wallet can be found.
        transferCoroutine(this, walletContractEntity, address, price)
    }

    suspend fun updateCurrentWalletCoroutine() = updateCurrentWallet()

    suspend fun erc20BalanceLambda() = getERC20Balance()

    suspend fun insertWallet(walletEntity: WalletEntity?) = insertWalletEntity(walletEntity)

    suspend fun generateDefaultWalletName(chain: ChainEntity) = generateWalletName(this, chain)

    fun generateWalletNameLiveData(chain: ChainEntity) = liveData(Dispatchers.IO) { emit(generateDefaultWalletName(chain)) }

    fun nameLiveData(chain: ChainEntity) = generateWalletNameLiveData(chain)

    /**
     * The inner call has two arguments, so it resolves to another addWalletFlow rather than
     * recursing into this member; the builders below likewise pass the scope or this view model to
     * same-named functions.
     */
    fun addWalletFlow(entity: WalletEntity?) = liveData { addWalletFlow(entity, this@WalletViewModel) }

    fun importWallet(type: ImportType, walletName: String, password: String, content: String, chainId: Long) =
        liveData(Dispatchers.IO) { importWallet(this, type, walletName, password, content, chainId) }

    fun modifyPasswordAction(oldPassword: String, password: String) =
        liveData(Dispatchers.IO) { modifyPassword(this@WalletViewModel, oldPassword, password) }

    fun resetPassword(mnemonics: String, password: String) =
        liveData(Dispatchers.IO) { resetPassword(this@WalletViewModel, mnemonics, password) }

    fun rememberMnemonics() = liveData(Dispatchers.IO) { rememberMnemonics(this@WalletViewModel) }

    fun deleteCurrentWallet() = liveData(Dispatchers.IO) { deleteCurrentWallet(this@WalletViewModel) }

    fun checkPassword(password: String) = verifyPassword(password)

    fun generateWalletQr(width: Int) = liveData<Bitmap?>(Dispatchers.IO) { addressQrBitmapBlock(this@WalletViewModel, width) }

    fun getTokenDetail(contractBalanceId: Long) =
        liveData(Dispatchers.IO) { loadTokenDetail(this@WalletViewModel, contractBalanceId) }

    fun loadCoinList() = liveData<List<CoinItemWrapper<WalletContractEntity>>>(Dispatchers.IO) { ContractListCollector(this@WalletViewModel).collect(this) }

    fun changeContractEntity(entity: WalletContractEntity, show: Boolean) {
        // Builds the action object and invokes it immediately.
        viewModelScope.launch(Dispatchers.IO) { ChangeContractEntityCoroutine(this@WalletViewModel, entity, show)() }
    }

    fun hideContract(contractBalanceEntity: ContractBalanceEntity) {
        // Calls the extension through its import alias because the bare name would resolve to this
        // member and recurse.
        viewModelScope.launch(Dispatchers.IO) { hideContractOf(contractBalanceEntity) }
    }

    fun updateWalletShowBalance(walletEntity: WalletEntity, show: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { updateWalletShowBalanceOf(walletEntity, show) }
    }

    // chains by id and wallets by chain id
    fun getChainList() = liveData<Any?>(Dispatchers.IO) { WalletMapCollector(this@WalletViewModel).collect(this) }

    /**
     * Each call returns a fresh LiveData, so each observer reruns the collector.
     */
    fun loadChainList() = getChainList()

    fun getGasEstimateUseCase(walletContractView: WalletContractView) {
        viewModelScope.launch(Dispatchers.IO) { estimateGas(walletContractView) }
    }

    fun recentTransfers() = liveData(Dispatchers.IO) { loadTransferHistory(this@WalletViewModel) }

    fun verifyPassword(password: String): Boolean {
        // False when no wallet is loaded; otherwise an exact match against the stored dPassword.
        val walletView = currentWallet.value ?: return false
        val wallet = walletView.walletEntity

        return wallet.dPassword == password
    }

    override fun onCleared() {
        // Shuts down whichever client is cached at that moment.
        web3jCache.second?.shutdown()
        super.onCleared()
    }

    /* --------------------------------------- 内部类 --------------------------------------- */
    object WalletUtilLazyInit : () -> WalletUtils2 {
        override fun invoke(): WalletUtils2 {
            // Each call makes a new instance; the view model's lazy keeps one per view model.
            return WalletUtils2()
        }
    }

    // 使用 object 实现懒加载接口
    object WalletDatabaseLazyInit : () -> WalletDao {
        // One database for the application it was built on
        private var built: Pair<Context, WalletDao>? = null

        @Synchronized
        override fun invoke(): WalletDao {
            // Returns the remembered DAO while App.context is the same object it was built with;
            // otherwise builds a new Room database named Wallet and remembers it with that
            // context. @Synchronized stops two view models building at once.
            built?.let { (context, dao) -> if (context === App.context) return dao }
            // allowMainThreadQueries lets Room run DAO calls on the main thread as well.
            return Room.databaseBuilder(App.context, WalletDatabase::class.java, "Wallet")
                .allowMainThreadQueries().build().walletDao().also { built = App.context to it }
        }
    }
}
