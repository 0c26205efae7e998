/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; any other object throws
 * ClassCastException.
 */
package com.zalbefen.app.ui.ibl.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
