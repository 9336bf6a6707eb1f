/*
 * Declares an empty class with no members or supertype.
 */
package com.amazon.cosmos.ui.common.views.listitems

class LinkTextAccessoryItem
