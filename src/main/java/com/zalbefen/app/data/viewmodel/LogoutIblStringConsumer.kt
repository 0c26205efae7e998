/*
 * A private singleton String callback that ignores its argument and does nothing.
 */
package com.zalbefen.app.data.viewmodel

private object LogoutIblStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
