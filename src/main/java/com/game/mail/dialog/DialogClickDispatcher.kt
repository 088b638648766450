package com.game.mail.dialog

/**
 * The folder picker's name for [ClickDispatcher]: its package has a ClickDispatcher of its own,
 * and index 1 here runs the picker's second callback and dismisses it.
 */
typealias DialogClickDispatcher = ClickDispatcher
