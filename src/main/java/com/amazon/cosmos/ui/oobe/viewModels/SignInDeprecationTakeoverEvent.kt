/*
 * Declares four distinct singleton events under one sealed type, so a when over them can be
 * exhaustive.
 */
package com.amazon.cosmos.ui.oobe.viewModels

sealed class SignInDeprecationTakeoverEvent {
    object LearnMore : SignInDeprecationTakeoverEvent()
    object GoToMShop : SignInDeprecationTakeoverEvent()
    object ContinueToKey : SignInDeprecationTakeoverEvent()
    object GoToRalroraHome : SignInDeprecationTakeoverEvent()
}
