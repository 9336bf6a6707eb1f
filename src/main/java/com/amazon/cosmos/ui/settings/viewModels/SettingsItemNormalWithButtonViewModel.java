/*
 * Describes one settings row that has a title, a description and a side button. The nested Builder
 * starts with default values: "view details" button text, the TEXT_ONLY style, enabled and
 * visible. The constructor copies the builder's values once, so the row's state is fixed after
 * build and the layout only reads it through the getters. A tap on the row posts the stored
 * GoToEvent on the application event bus. The button has its own click listener, which the binding
 * reads separately.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;

import org.greenrobot.eventbus.EventBus;

public class SettingsItemNormalWithButtonViewModel extends BaseObservable implements BaseListItem {
    /**
     * These initial values never survive construction, because the constructor overwrites every
     * field from the builder, and the builder starts with enabled and visible both true.
     */
    private boolean enabled = false;
    private boolean visible = true;
    private String title;
    private String description;
    private GoToEvent goToEvent;
    private boolean highlighted;
    private int buttonTextRes;
    private View.OnClickListener buttonClickListener;
    private ButtonStyle buttonStyle;

    /**
     * The row accepts taps only while it is enabled, so a disabled row does not respond even
     * though it may still hold a GoToEvent.
     */
    @Override
    public boolean isClickable() {
        return enabled;
    }

    /**
     * Pairs a button background drawable with a text colour resource; TEXT_ONLY passes 0, which is
     * not a valid resource ID, so it carries no background drawable.
     */
    public enum ButtonStyle {
        TEXT_ONLY(0, R.color.neo_blue),
        SECONDARY(R.drawable.secondary_button_background, R.color.neo_blue);

        private final int buttonBackgroundRes;
        private final int buttonTextColorRes;

        ButtonStyle(int buttonBackgroundRes, int buttonTextColorRes) {
            this.buttonBackgroundRes = buttonBackgroundRes;
            this.buttonTextColorRes = buttonTextColorRes;
        }
    }

    public static class Builder {
        private String title;
        private String description;
        private boolean highlighted;
        private GoToEvent goToEvent;
        private View.OnClickListener clickListener;
        private int buttonTextRes;
        private ButtonStyle buttonStyle;
        private boolean enabled = true;
        private boolean visible = true;

        /**
         * Defaults apply unless a setter overrides them; buttonStyle has no setter, so every built
         * row uses TEXT_ONLY.
         */
        public Builder() {
            buttonTextRes = R.string.view_details;
            buttonStyle = ButtonStyle.TEXT_ONLY;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
            return this;
        }

        public Builder setButtonTextRes(int buttonTextRes) {
            this.buttonTextRes = buttonTextRes;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public SettingsItemNormalWithButtonViewModel build() {
            return new SettingsItemNormalWithButtonViewModel(this);
        }
    }

    public SettingsItemNormalWithButtonViewModel(Builder builder) {
        title = builder.title;
        description = builder.description;
        goToEvent = builder.goToEvent;
        highlighted = builder.highlighted;
        buttonTextRes = builder.buttonTextRes;
        buttonClickListener = builder.clickListener;
        buttonStyle = builder.buttonStyle;
        enabled = builder.enabled;
        visible = builder.visible;
    }

    /**
     * The event bus is looked up through the application component on each tap rather than held in
     * a field. A null GoToEvent means the tap posts nothing.
     */
    @Override
    public void onClick() {
        final EventBus eventBus = CosmosApplication.getInstance().getAppComponent().eventBus();
        if (goToEvent != null) {
            eventBus.post(goToEvent);
        }
    }

    /**
     * A fixed view type that identifies this item kind in the list; it is distinct from the other
     * item classes here (1, 3, 4, 24 and 38).
     */
    @Override
    public int getViewType() {
        return 2;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public int getButtonTextRes() {
        return buttonTextRes;
    }

    public View.OnClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    /**
     * buttonStyle is never null here, because the builder sets it to TEXT_ONLY and nothing
     * reassigns it.
     */
    public int getButtonBackgroundRes() {
        return buttonStyle.buttonBackgroundRes;
    }

    public int getButtonTextColorRes() {
        return buttonStyle.buttonTextColorRes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Both flags must hold for the row to show: with visible true and enabled false the result is
     * GONE, so disabling this row removes it from the layout instead of greying it out.
     */
    public int getVisibility() {
        return visible && enabled ? View.VISIBLE : View.GONE;
    }
}
