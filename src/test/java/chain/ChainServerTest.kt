package chain

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName.LATEST
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import org.web3j.utils.Numeric
import java.math.BigInteger

class ChainServerTest {

    private val chainId = 1337L
    private val sender = Credentials.create(Keys.createEcKeyPair())
    private val receiver = "0x" + Keys.getAddress(Keys.createEcKeyPair())
    private val token = "0x" + Keys.getAddress(Keys.createEcKeyPair())
    private val node = ChainServer(chainId, BigInteger.valueOf(1_000_000_000), "$token:TKN:18:Local Token",
        "${sender.address}=2,${sender.address}=100@$token")
    private lateinit var web3j: Web3j

    @Before
    fun start() { web3j = Web3j.build(HttpService(node.start(0))) }

    @After
    fun stop() { web3j.shutdown(); node.stop() }

    @Test
    fun signedTransfersMoveFundsAndAReplayedNonceIsRefused() {
        val manager = RawTransactionManager(web3j, sender, chainId)
        val gasPrice = web3j.ethGasPrice().send().gasPrice
        val sent = manager.sendTransaction(gasPrice, BigInteger.valueOf(21000), receiver, "", units(1))
        assertTrue(web3j.ethGetTransactionReceipt(sent.transactionHash).send().transactionReceipt.get().isStatusOK)
        assertEquals(units(1), web3j.ethGetBalance(receiver, LATEST).send().balance)
        assertEquals(units(1) - gasPrice * BigInteger.valueOf(21000), web3j.ethGetBalance(sender.address, LATEST).send().balance)

        val transfer = FunctionEncoder.encode(Function("transfer", listOf<Type<*>>(Address(receiver), Uint256(units(5))), emptyList()))
        val gas = web3j.ethEstimateGas(Transaction.createEthCallTransaction(sender.address, token, transfer)).send().amountUsed
        val tokenSent = manager.sendTransaction(gasPrice, gas, token, transfer, BigInteger.ZERO)
        val receipt = web3j.ethGetTransactionReceipt(tokenSent.transactionHash).send().transactionReceipt.get()
        assertTrue(receipt.isStatusOK)
        assertEquals(1, receipt.logs.size)
        assertEquals(units(5), tokenBalance(receiver))
        assertEquals(units(95), tokenBalance(sender.address))

        val replay = RawTransaction.createEtherTransaction(BigInteger.ZERO, gasPrice, BigInteger.valueOf(21000), receiver, BigInteger.ONE)
        val refused = web3j.ethSendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(replay, chainId, sender))).send()
        assertTrue(refused.error.message, refused.error.message.startsWith("nonce too low"))
        assertEquals(units(1), web3j.ethGetBalance(receiver, LATEST).send().balance)
    }

    private fun units(n: Long): BigInteger = BigInteger.TEN.pow(18) * BigInteger.valueOf(n)

    private fun tokenBalance(holder: String): BigInteger {
        val balanceOf = FunctionEncoder.encode(Function("balanceOf", listOf<Type<*>>(Address(holder)), listOf<TypeReference<*>>()))
        return Numeric.toBigInt(web3j.ethCall(Transaction.createEthCallTransaction(null, token, balanceOf), LATEST).send().value)
    }
}
