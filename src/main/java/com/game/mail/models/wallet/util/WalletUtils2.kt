/*
 * Creates and imports Ethereum wallets and sends signed transfers through a JSON-RPC node.
 * createWallet, importByPrivateKey, importByMnemonic and importByKeystore each turn their input
 * into an ECKeyPair and reach newWallet. newWallet writes a keystore file under keystoreDir and
 * fills a WalletEntity with the address, the keystore path, the encrypt()ed secrets and their
 * plain d-prefixed copies. Transfers build gas values, possibly through estimateGas, then call
 * send, which takes the pending nonce, signs with the chain id passed as node, broadcasts, and
 * returns a TransferHistoryEntity. Node errors become TransactionException. The companion holds
 * the field key that encrypt and decrypt share, the HTTP client and display helpers.
 */
package com.game.mail.models.wallet.util

import android.util.Base64
import android.view.View
import android.widget.TextView
import app.config.AppGlobals
import com.game.mail.App
import com.game.mail.R
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.db.entity.WalletEntity
import okhttp3.OkHttpClient
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.CipherException
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.TransactionEncoder
import org.web3j.crypto.Wallet
import org.web3j.crypto.WalletFile
import org.web3j.crypto.WalletUtils
import org.web3j.protocol.ObjectMapperFactory
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.tx.Contract
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.utils.Convert
import org.web3j.utils.Numeric
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The wallet's key handling: BIP39 mnemonics, the BIP44 Ethereum key (m/44'/60'/0'/0/0), keystore files (web3j [Wallet])
 * under [keystoreDir], the stored secret fields (AES-GCM under the app's own key) and signed transactions sent through
 * a JSON-RPC node.
 */
class WalletUtils2 {

    /**
     * Resolved on first use, which also creates filesDir/keystore, so writeKeystore can assume the
     * directory exists.
     */
    val keystoreDir: Lazy<File> = lazy { File(App.context.filesDir, "keystore").apply { mkdirs() } }

    /** A new wallet from a fresh 12-word mnemonic. */
    fun createWallet(chainId: Long, name: String, password: String): WalletEntity? {
        // 16 bytes are 128 bits of entropy; with the 4-bit checksum that is 132 bits, which splits
        // into 12 words of 11 bits.
        val entropy = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return importByMnemonic(chainId, name, password, MnemonicUtils.generateMnemonic(entropy))
    }

    /**
     * message is the hex key, with or without a 0x prefix; an invalid key gives null rather than
     * an exception, and the wallet gets an empty mnemonic.
     */
    fun importByPrivateKey(chainId: Long, name: String, password: String, message: String): WalletEntity? {
        val key = message.trim()
        if (!WalletUtils.isValidPrivateKey(key)) return null
        return newWallet(chainId, name, password, ECKeyPair.create(Numeric.toBigInt(key)), "")
    }

    fun importByMnemonic(chainId: Long, name: String, password: String, message: String): WalletEntity? {
        // Collapses any run of whitespace to one space, for example "  a\n b   c " becomes "a b
        // c". The seed is derived from this exact string, so extra spaces would give a different
        // key.
        val mnemonic = message.trim().split(Regex("\\s+")).joinToString(" ")
        if (!MnemonicUtils.validateMnemonic(mnemonic)) return null
        // The seed is made without a passphrase, so the same words always give the same master
        // key.
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, null))
        // Only the first account of ETH_PATH is derived; another index would need a different
        // path.
        return newWallet(chainId, name, password, Bip32ECKeyPair.deriveKeyPair(master, ETH_PATH), mnemonic)
    }

    /** A keystore JSON opened with [password]; a wrong password throws [TransactionException]. */
    fun importByKeystore(chainId: Long, name: String, password: String, message: String): WalletEntity? {
        // Malformed JSON throws from Jackson here and is not turned into a TransactionException.
        // newWallet writes a fresh keystore under password rather than keeping this file.
        val walletFile = ObjectMapperFactory.getObjectMapper().readValue(message.trim(), WalletFile::class.java)
        val keyPair = try {
            Wallet.decrypt(password, walletFile)
        } catch (e: CipherException) {
            // Only a decryption failure (a wrong password or a bad MAC) becomes the localized
            // password tip; other errors propagate.
            throw TransactionException(AppGlobals.language.PASSWORD_ERROR_TIP_STR)
        }
        return newWallet(chainId, name, password, keyPair, "")
    }

    /** Puts [walletEntity] under [newPassword]: a new keystore file and the stored password; false when that fails. */
    fun checkPassword(walletEntity: WalletEntity, newPassword: String): Boolean = try {
        // Rebuilds the key from the plain dPrivateKey, so the entity must carry it, as newWallet
        // sets it. Any exception along the way yields false. The fields are changed only on the
        // object; nothing here saves it.
        val keyPair = ECKeyPair.create(Numeric.toBigInt(walletEntity.dPrivateKey))
        walletEntity.keystorePath = writeKeystore(newPassword, keyPair)
        walletEntity.password = encrypt(newPassword)
        walletEntity.dPassword = newPassword
        true
    } catch (e: Exception) {
        false
    }

    /**
     * node is the chain id that the transaction manager signs with.
     */
    fun loadErc20Contract(web3j: Web3j, owner: String, contract: String, privateKey: String, node: Long): Erc20 =
        Erc20(contract, web3j, RawTransactionManager(web3j, Credentials.create(privateKey), node))

    /** Signs (EIP-155, chain id [node]) and sends a transaction; returns its hash. Empty gas values are asked of the node. */
    fun signAndSendTransaction(
        web3j: Web3j, from: String, privateKey: String, node: Long, gasPrice: String, gasLimit: String,
        to: String, value: BigInteger, data: String
    ): String {
        // quantity accepts hex or decimal: "0x3b9aca00" and "1000000000" both give 1000000000 wei.
        val price = if (gasPrice.isEmpty()) web3j.ethGasPrice().send().gasPrice else quantity(gasPrice)
        val limit = if (gasLimit.isEmpty()) estimateGas(web3j, from, to, value, data) else quantity(gasLimit)
        return send(web3j, Credentials.create(privateKey), node, price, limit, to, value, data).hash
    }

    fun transferMainCoin(web3j: Web3j, to: String, amount: BigDecimal, privateKey: String, node: Long): TransferHistoryEntity? {
        val credentials = Credentials.create(privateKey)
        // toWei multiplies by 10^18: 0.5 becomes 500000000000000000. toBigInteger drops any
        // fraction below one wei.
        val value = Convert.toWei(amount, Convert.Unit.ETHER).toBigInteger()
        val price = web3j.ethGasPrice().send().gasPrice
        // Gas is estimated from the address of the signing key, which is also the sender of the
        // signed transaction.
        val limit = estimateGas(web3j, credentials.address, to, value, "")
        return send(web3j, credentials, node, price, limit, to, value, "")
    }

    fun transferToken(
        web3j: Web3j, from: String, token: String, to: String, amount: BigDecimal, privateKey: String, node: Long
    ): TransferHistoryEntity? {
        val credentials = Credentials.create(privateKey)
        // decimals is read from the contract with a call on every transfer. With 6 decimals, an
        // amount of 1.5 becomes 1500000 units. Digits beyond the token's decimals are dropped by
        // toBigInteger.
        val decimals = Erc20(token, web3j, RawTransactionManager(web3j, credentials, node)).decimals().send().toInt()
        val units = amount.movePointRight(decimals).toBigInteger()
        val data = encodeTransfer(to, units)
        val price = web3j.ethGasPrice().send().gasPrice
        // The transaction goes to the token contract with zero native value; the recipient and
        // amount travel only in data.
        val limit = estimateGas(web3j, from, token, BigInteger.ZERO, data)
        // As the explorer lists a token transfer: its value is the tokens sent, in the token's smallest units.
        return send(web3j, credentials, node, price, limit, token, BigInteger.ZERO, data).apply { value = units.toString() }
    }

    internal fun estimateGas(web3j: Web3j, from: String, to: String, value: BigInteger, data: String): BigInteger {
        // Nonce, gas price and gas are left null, so the node estimates with its own values.
        val estimate = web3j.ethEstimateGas(
            Transaction.createFunctionCallTransaction(from, null, null, null, to, value, data)
        ).send()
        // The node's error text is passed on as the exception message.
        if (estimate.hasError()) throw TransactionException(estimate.error.message)
        return estimate.amountUsed
    }

    private fun send(
        web3j: Web3j, credentials: Credentials, node: Long, gasPrice: BigInteger, gasLimit: BigInteger,
        to: String, value: BigInteger, data: String
    ): TransferHistoryEntity {
        // PENDING counts transactions still in the node's pool, so two sends in a row get
        // consecutive nonces.
        val nonce = web3j.ethGetTransactionCount(credentials.address, DefaultBlockParameterName.PENDING).send().transactionCount
        // A legacy transaction with a single gas price.
        val raw = RawTransaction.createTransaction(nonce, gasPrice, gasLimit, to, value, data)
        // Signing with a chain id applies EIP-155, so the signature is bound to that chain.
        val signed = Numeric.toHexString(TransactionEncoder.signMessage(raw, node, credentials))
        val response = web3j.ethSendRawTransaction(signed).send()
        // On an error nothing is returned to be recorded in the history.
        if (response.hasError()) throw TransactionException(response.error.message)
        return TransferHistoryEntity().apply {
            hash = response.transactionHash
            this.nonce = nonce.toString()
            from = credentials.address
            this.to = to
            this.value = value.toString()
            gas = gasLimit.toString()
            this.gasPrice = gasPrice.toString()
            input = data
            // Seconds, not milliseconds.
            timeStamp = System.currentTimeMillis() / 1000
        }
    }

    private fun newWallet(chainId: Long, name: String, password: String, keyPair: ECKeyPair, mnemonic: String) =
        WalletEntity().apply {
            this.chainId = chainId
            this.name = name
            // Keys.getAddress returns 40 lower-case hex digits without a prefix.
            address = "0x" + Keys.getAddress(keyPair)
            keystorePath = writeKeystore(password, keyPair)
            this.password = encrypt(password)
            this.mnemonic = encrypt(mnemonic)
            // Zero-padded to 64 digits, so a key with leading zero bytes still gives a
            // 66-character string. dPrivateKey below holds the same string unencrypted.
            privateKey = encrypt(Numeric.toHexStringWithPrefixZeroPadded(keyPair.privateKey, 64))
            dPassword = password
            dMnemonic = mnemonic
            dPrivateKey = Numeric.toHexStringWithPrefixZeroPadded(keyPair.privateKey, 64)
        }

    private fun writeKeystore(password: String, keyPair: ECKeyPair): String {
        val walletFile = Wallet.createLight(password, keyPair)
        // The name is UTC--<millis>--<address>.json. The millisecond time keeps names apart when
        // one address is written again.
        val file = File(keystoreDir.value, "UTC--${System.currentTimeMillis()}--${walletFile.address}.json")
        ObjectMapperFactory.getObjectMapper().writeValue(file, walletFile)
        return file.absolutePath
    }

    private fun quantity(value: String): BigInteger =
        if (value.startsWith("0x")) Numeric.decodeQuantity(value) else BigInteger(value)

    /** The ERC-20 calls the wallet makes. */
    class Erc20(address: String, web3j: Web3j, transactionManager: RawTransactionManager) :
        Contract("", address, web3j, transactionManager, DefaultGasProvider()) {

        // A read-only eth_call; no transaction is sent.
        fun balanceOf(owner: String): RemoteFunctionCall<BigInteger> = executeRemoteCallSingleValueReturn(
            Function("balanceOf", listOf(Address(owner)), listOf<TypeReference<*>>(object : TypeReference<Uint256>() {})),
            BigInteger::class.java
        )

        // The contract's uint8 comes back as a BigInteger; transferToken converts it to Int.
        fun decimals(): RemoteFunctionCall<BigInteger> = executeRemoteCallSingleValueReturn(
            Function("decimals", listOf(), listOf<TypeReference<*>>(object : TypeReference<Uint8>() {})),
            BigInteger::class.java
        )
    }

    companion object {
        /**
         * m/44'/60'/0'/0/0: the hardened bit is or-ed into the first three levels only.
         */
        private val ETH_PATH = intArrayOf(
            44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT, 0 or Bip32ECKeyPair.HARDENED_BIT, 0, 0
        )
        /**
         * Built once and shared by every caller of getHttpClient.
         */
        private val client by lazy {
            OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
        }

        @JvmStatic
        fun getHttpClient(): OkHttpClient = client

        /** An address cut to its first and last [keep] characters around "...", as the lists and detail pages show it. */
        @JvmStatic
        fun shorten(keep: Int, address: String): String =
            if (address.length <= keep * 2 + 3) address else address.take(keep) + "..." + address.takeLast(keep)

        /** How many kinds of characters a password mixes (lower case, upper case, digits, others): 0 to 4. */
        @JvmStatic
        fun strengthOf(password: String): Int =
            listOf<(Char) -> Boolean>(Char::isLowerCase, Char::isUpperCase, Char::isDigit, { c: Char -> !c.isLetterOrDigit() })
                .count { kind -> password.any(kind) }

        /** Shows a password's strength level, 1 (weak) to 3 (strong): the bar's colour and filled share, and its word. */
        @JvmStatic
        fun showStrength(bar: View, label: TextView, level: Int) {
            // Clamps any level into an index of 0 to 2: 0 or less gives 0, and 4 (the top of
            // strengthOf) gives 2.
            val index = (level - 1).coerceIn(0, 2)
            val color = intArrayOf(0xFFE53935.toInt(), 0xFFFB8C00.toInt(), 0xFF43A047.toInt())[index]
            bar.setBackgroundColor(color)
            bar.pivotX = 0f
            // With the pivot at the left edge the bar shrinks toward it: index 1 fills 2/3 of its
            // width.
            bar.scaleX = (index + 1) / 3f
            label.setTextColor(color)
            label.text = when (index) {
                0 -> AppGlobals.language.weakStr
                1 -> label.context.getString(R.string.wallet_password_medium)
                else -> label.context.getString(R.string.wallet_password_strong)
            }
        }

        /** The hash of a personal message ("\u0019Ethereum Signed Message:\n" + length + message). */
        @JvmStatic
        fun hashMessage(message: ByteArray): ByteArray = Sign.getEthereumMessageHash(message)

        /**
         * Returns 0x plus a 4-byte selector and two 32-byte words, 138 characters in all.
         */
        internal fun encodeTransfer(to: String, amount: BigInteger): String =
            FunctionEncoder.encode(Function("transfer", listOf(Address(to), Uint256(amount)), listOf()))

        /** The app's key for the stored secret fields, made on first use. */
        private val fieldKey by lazy {
            // Kept in noBackupFilesDir, which Android leaves out of automatic backups. If this
            // file is lost, fields written under it can no longer be decrypted.
            val file = File(App.context.noBackupFilesDir, "wallet.key")
            // Written only when missing; 32 random bytes make an AES-256 key.
            if (!file.exists()) file.writeBytes(ByteArray(32).also { SecureRandom().nextBytes(it) })
            SecretKeySpec(file.readBytes(), "AES")
        }

        @JvmStatic
        fun encrypt(plain: String): String {
            // A fresh 12-byte IV on every call, so equal plain texts give different stored
            // strings.
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, fieldKey, GCMParameterSpec(128, iv))
            // Stored as Base64 of IV, ciphertext and the 16-byte tag. An empty plain text gives 28
            // bytes, which are 40 characters, not "".
            return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
        }

        /** The plain text of a field that [encrypt] wrote; "" for an empty field. */
        @JvmStatic
        fun decrypt(stored: String): String {
            // Only a truly empty field is treated as having no value.
            if (stored.isEmpty()) return ""
            val bytes = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The first 12 bytes are the IV. doFinal checks the tag and throws if the data or the
            // key differ.
            cipher.init(Cipher.DECRYPT_MODE, fieldKey, GCMParameterSpec(128, bytes, 0, 12))
            // The bytes are decoded with the platform charset that encrypt used to encode them.
            return String(cipher.doFinal(bytes, 12, bytes.size - 12))
        }
    }
}
