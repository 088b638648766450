package com.game.mail.models.wallet

import java.io.File

suspend fun WalletViewModel.deleteAbandonedFile() {
    val usedFiles = walletDao.getKeystorePaths().orEmpty()

    // Matches by absolute path, so a keystore file is kept only if its exact path is stored for
    // some wallet.
    val files = (walletUtil.keystoreDir.value as File).listFiles()?.filter {
        it.absolutePath !in usedFiles
    }

    files?.forEach {
        // Removed now: on Android the VM never exits normally, so deleteOnExit would keep them.
        it.delete()
    }
}
