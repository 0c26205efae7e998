/*
 * A single shared function object that does nothing when invoked.
 */
package com.zalbefen.app.ui.ibl.activity

object MatchNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
