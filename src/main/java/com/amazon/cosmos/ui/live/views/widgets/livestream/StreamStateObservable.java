/*
 * Abstract data-binding observable base for live stream state, adding no members.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream;

import androidx.databinding.BaseObservable;

public abstract class StreamStateObservable extends BaseObservable { }
