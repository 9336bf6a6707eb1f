/*
 * A list adapter for radio-button style rows that routes selection through a SingleSelectBehavior,
 * with this adapter registered as its change listener. Selection is restored when a row already
 * flagged as selected is bound, and it changes when a clickable selectable row is tapped; each
 * change redraws the affected text row. Clicks also move focus to the row's edit text or radio
 * button and show or hide the soft keyboard, and rows of one view type get their input focused
 * after every bind. An optional listener is told of every click.
 */
package com.amazon.cosmos.videoclips.ui.adapters;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.databinding.ItemRadiobuttonTextInputBinding;
import com.amazon.cosmos.databinding.ItemRadiobuttonTextSelectBinding;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.adapters.OnItemSelectedListener;
import com.amazon.cosmos.ui.common.views.adapters.SingleSelectBehavior;
import com.amazon.cosmos.ui.common.views.adapters.VerticalListAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.EnableableListItem;
import com.amazon.cosmos.ui.common.views.listitems.SelectableListItem;
import com.amazon.cosmos.ui.common.views.listitems.TextListItem;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RadioButtonRecyclerAdapter extends BaseListItemAdapter<BaseListItem> implements
        SingleSelectBehavior.SelectionChangedListener<SelectableListItem> {

    private static final String logTag = LogUtils.getTag(RadioButtonRecyclerAdapter.class);

    private SingleSelectBehavior<SelectableListItem> selectBehavior = new SingleSelectBehavior<>();

    /**
     * safeRefresh runs this action and logs any exception it throws instead of passing it on.
     */
    private Consumer<RadioButtonRecyclerAdapter> refreshAction = RecyclerView.Adapter::notifyDataSetChanged;

    private OnItemSelectedListener<BaseListItem> itemSelectedListener;

    private static void focusInputAndShowIme(ItemRadiobuttonTextInputBinding binding) {
        // The keyboard is shown only when the focus request succeeds.
        if (binding.editText.requestFocus()) {
            // This puts the cursor after the last character; for empty text, both branches give 0.
            binding.editText.setSelection(binding.editText.getText().length() > 0 ?
                    binding.editText.getText().length() : 0);
            CosmosApplication.getInstance().getAppComponent().osUtils().showSoftInput(binding
                    .editText);
        }
    }

    public RadioButtonRecyclerAdapter(List<BaseListItem> items) {
        super(items);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void bindViewHolder(VerticalListAdapter.ItemViewHolder viewHolder, BaseListItem item) {
        super.bindViewHolder(viewHolder, item);
        // Selecting again during bind keeps the behavior in line with items whose own flag says
        // they are selected, for example after the list is rebuilt.
        if (isItemClickable(item) && item instanceof SelectableListItem) {
            SelectableListItem listItem = (SelectableListItem) item;
            if (listItem.isSelected()) {
                selectBehavior.select(listItem, this);
            }
        }
    }

    public void safeRefresh() {
        try {
            refreshAction.accept(this);
        } catch (Exception ex) {
            LogUtils.error(logTag, "Error updating adapter", ex);
        }
    }

    @Override
    public void onSelectionChanged(SelectableListItem selectedItem, boolean reselection) {
        if (selectedItem instanceof TextListItem) {
            // The row is found by an equality search in the item list and redrawn through a posted
            // change notification; selections of other item types are not redrawn here.
            postNotifyItemChanged(items.indexOf(selectedItem));
        }
    }

    @Override
    public void onViewHolderClick(VerticalListAdapter.ItemViewHolder holder) {

        ViewDataBinding itemBinding = holder.binding;
        // Text-input rows take focus on their edit text and leave the keyboard alone, while select
        // rows move focus to the radio button and hide the keyboard.
        if (itemBinding instanceof ItemRadiobuttonTextInputBinding) {
            ((ItemRadiobuttonTextInputBinding) itemBinding).editText.requestFocus();
        } else if (itemBinding instanceof ItemRadiobuttonTextSelectBinding) {
            ((ItemRadiobuttonTextSelectBinding) itemBinding).radioButton.requestFocus();
            // hideSoftInput takes an Activity, so hiding is skipped when the row's context is any
            // other kind.
            if(holder.itemView.getContext() instanceof Activity) {
                CosmosApplication.getInstance().getAppComponent().osUtils().hideSoftInput((Activity) holder.itemView.getContext());
            }
        }
        // The base click handling runs only after focus has moved.
        super.onViewHolderClick(holder);
    }

    @Override
    public void onBindViewHolder(VerticalListAdapter.ItemViewHolder holder, int position) {
        //noinspection unchecked
        super.onBindViewHolder(holder, position);
        // The cast requires rows of view type 8 to be bound with the text-input layout. Focusing
        // is posted to the edit text's queue, so it runs after this bind has returned.
        if (items.get(position).getViewType() == 8) {
            ItemRadiobuttonTextInputBinding binding = ((ItemRadiobuttonTextInputBinding) holder
                    .binding);
            binding.editText.post(() -> focusInputAndShowIme(binding));
        }
    }

    @Override
    protected Boolean isItemClickable(BaseListItem item) {
        // For example, a selectable row that is an EnableableListItem and is disabled counts as
        // clickable only if it reports itself clickable; a selectable row that is not enableable
        // always qualifies.
        return (item.isClickable() || (item instanceof SelectableListItem &&
                (!(item instanceof EnableableListItem) || ((EnableableListItem) item).getEnabled())));
    }

    @Override
    public void onItemClicked(BaseListItem item) {
        // Clicks on an empty adapter are ignored entirely.
        if (getItemCount() == 0) {
            return;
        }

        // The order is: update the selection first, then notify the listener, then run the item's
        // own click action.
        if (isItemClickable(item) && item instanceof SelectableListItem) {
            selectBehavior.select((SelectableListItem) item, this);
        }

        if (null != itemSelectedListener) {
            itemSelectedListener.onItemSelected(item);
        }

        if (item.isClickable()) {
            item.onClick();
        }
    }

    public void setItemSelectedListener(OnItemSelectedListener<BaseListItem> listener) {
        this.itemSelectedListener = listener;
    }
}
