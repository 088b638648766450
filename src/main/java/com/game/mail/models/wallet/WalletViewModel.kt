package com.game.mail.models.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.game.mail.App
import com.game.mail.models.wallet.db.WalletDao
import com.game.mail.models.wallet.db.WalletDatabase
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

class WalletViewModel : ViewModel() {

    /* -------------------------- 可访问的数据 -------------------------- */
    // 当前钱包
    val currentWallet = MutableLiveData<WalletView>()

    // 提示信息
    val toastMessage = MutableLiveData<String>()

    // ⏳ 控制全局加载状态
    val loadingState = MutableLiveData<Boolean>()

    /* -------------------------- 私有的对象 -------------------------- */

    // Web3j 相关
    private var web3jCache: Pair<String, Web3j?> = Pair(currentWallet.value?.chainEntity?.urlStr ?: "", null)

    // 数据库相关
    private val walletDaoLazy = lazy(WalletDatabaseLazyInit)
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
        viewModelScope.launch(Dispatchers.IO) {
            createWalletCoroutine(walletName, password, chainId)
        }
    }

    // 创建 Web3j 实例
    internal val web3j: Web3j
        get() {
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
            return web3j!!
        }

    // 首次更新当前钱包
    // 执行所有初始化操作（协程安全版）
    fun initCurrentWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            // 先执行钱包加载
            fetchWalletView()
            refreshBalances() // 初始化成功后更新余额
        }
    }

    // 刷新当前钱包信息
    internal suspend fun fetchWalletView() = withContext(Dispatchers.IO) {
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
        transferCoroutine(this, walletContractEntity, address, price)
    }

    fun verifyPassword(password: String): Boolean {
        val walletView = currentWallet.value ?: return false
        val wallet = walletView.walletEntity

        return wallet.dPassword == password
    }

    /* --------------------------------------- 内部类 --------------------------------------- */
    object WalletUtilLazyInit : () -> WalletUtils2 {
        override fun invoke(): WalletUtils2 {
            return WalletUtils2()
        }
    }

    // 使用 object 实现懒加载接口
    object WalletDatabaseLazyInit : () -> WalletDao {
        override fun invoke(): WalletDao {
            return Room.databaseBuilder(App.context, WalletDatabase::class.java, "Wallet")
                .allowMainThreadQueries().build().walletDao()
        }
    }
}
