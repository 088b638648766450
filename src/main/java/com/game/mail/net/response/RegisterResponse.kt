package com.game.mail.net.response

/** Registration result: pending_status (0 waiting, 1 created, 3..5 failed) and when it was asked for (seconds). */
data class RegisterResponse(var pending_status: Int = 0, var pending_created_at: Long = 0L)
