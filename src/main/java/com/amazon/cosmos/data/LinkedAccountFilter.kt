package com.amazon.cosmos.data

import com.amazon.cosmos.data.model.LinkedAccount

/**
 * Both checks must hold. With the flag off, no account counts as an AMAZON_ACCESS account.
 */
open class LinkedAccountFilter(private val serviceConfigurations: ServiceConfigurations) {

    /**
     * Returns true if the allowlist flag is enabled and the account's vendor is AMAZON_ACCESS
     */
    open fun isAmazonAccessAccount(linkedAccount: LinkedAccount) =
        serviceConfigurations.amazonAccessAllowlistEnabled
                && "AMAZON_ACCESS" == linkedAccount.vendorName
}
