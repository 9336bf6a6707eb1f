/*
 * Each test inflates one layout through DataBindingUtil into a plain Robolectric Activity. The
 * config swaps in the platform Application, so the app's own onCreate does not run. Some tests
 * check that a binding field holds the view with the expected id. Others set a variable, execute
 * the pending bindings, and read what the views show, including an included layout, a rebound row,
 * and an observable field changed after the first bind.
 */
package com.amazon.cosmos.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem;
import com.amazon.cosmos.ui.common.views.listitems.TextInputListItem;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel.LockOperationState;
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel;
import com.amazon.cosmos.ui.oobe.models.DeviceRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The binding layouts carry the tags that the bindings look their views up by: DataBindingUtil
 * inflates a layout and DataBinderMapperImpl hands it to its binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own freshly set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Inflates with no parent and without attaching. The binding type is inferred from the
     * assignment, so a layout mapped to another binding class fails with a ClassCastException at
     * the caller.
     */
    private <T extends androidx.databinding.ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
    }

    @Test
    public void theClipDetailsContainerIsTheViewWithItsId() {
        FragmentVideoClipDetailBinding binding = inflate(R.layout.fragment_video_clip_detail);

        assertEquals(R.id.container, binding.container.getId());
    }

    @Test
    public void theSetupDashboardsHeaderIsTheViewWithItsId() {
        FragmentSetupDashboardBinding binding = inflate(R.layout.fragment_setup_dashboard);

        assertEquals(R.id.header_layout, binding.headerLayout.getId());
    }

    @Test
    public void theInCarDeliveryLabelIsBoundIntoTheLabelText() {
        InCarDeliveryPreferredBinding binding = inflate(R.layout.in_car_delivery_preferred);

        binding.setItem(new InCarDeliveryPreferredItem(new AddressInfo(), false));
        // The bound values are applied now rather than on the next frame, so the assertion sees
        // the label.
        binding.executePendingBindings();

        assertEquals(activity.getString(R.string.vehicle_delivery_enabled),
                binding.labelText.getText().toString());
    }

    @Test
    public void deviceRowIsBoundIntoItsTitle() {
        DeviceItemBinding binding = inflate(R.layout.device_item);
        // An anonymous row supplies only the title and enabled state that the layout reads.
        DeviceRow row = new DeviceRow() {
            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public String getTitle() {
                return "Front door";
            }
        };

        // setVariable returns true only when the layout declares the variable, so this also checks
        // that the layout has an item variable.
        assertEquals(true, binding.setVariable(BR.item, row));
        binding.executePendingBindings();

        assertEquals("Front door", binding.titleView.getText().toString());
        // The row's isEnabled of false carries over to the title view.
        assertFalse(binding.titleView.isEnabled());
        // The lookup tags are cleared once the views are found.
        assertEquals(null, binding.titleView.getTag());
    }

    @Test
    public void includedLayoutGetsTheViewModelOfItsParent() {
        ItemLockOperationBinding binding = inflate(R.layout.item_lock_operation);
        // The state is the only argument the assertion depends on: a connecting lock.
        LockOperationViewModel connecting =
                new LockOperationViewModel(null, false, LockOperationState.STATE_CONNECTING, null, false);

        assertEquals(true, binding.setVariable(BR.item, connecting));
        binding.executePendingBindings();

        // A connecting lock has no circle drawable, so the included layout's lock image is gone.
        FragmentLockOperationBinding included =
                DataBindingUtil.getBinding(((ViewGroup) binding.getRoot()).getChildAt(0));
        assertEquals(View.GONE, included.lockImage.getVisibility());
    }

    @Test
    public void aTextRowReboundToAnotherItemEditsOnlyThatItem() {
        // Inflated into a list as its rows are, so the row has its list's layout parameters.
        ItemTextInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_text_input, new FrameLayout(activity), false);
        // Two distinct items, so an edit that still reached the first binding's item would show up
        // as a change to "Ann".
        TextInputListItem first = new TextInputListItem.Builder().setText("Ann").build();
        TextInputListItem second = new TextInputListItem.Builder().setText("Bo").build();

        binding.setVariable(BR.item, first);
        binding.executePendingBindings();
        // The list recycles the row for the second item, whose text is then typed over.
        binding.setVariable(BR.item, second);
        binding.executePendingBindings();
        // Typing after the rebind is written back by two-way binding only to the item bound at
        // that moment: the first keeps "Ann" and the second becomes "Bob".
        binding.textInputView.setText("Bob");

        assertEquals("Ann", first.getText());
        assertEquals("Bob", second.getText());
    }

    @Test
    public void theAddressConfirmationHeadersAreTheirOwnFields() {
        FragmentChangeAddressConfirmationBinding binding =
                inflate(R.layout.fragment_change_address_confirmation);

        // The fields are named for what they show, not after their ids: headerSubTitle and
        // headerSubTitle1 each get a field of their own.
        assertEquals(R.id.headerSubTitle, binding.subtitleText.getId());
        assertEquals(R.id.headerSubTitle1, binding.addressText.getId());
    }

    @Test
    public void theConnectedDeviceHelpButtonShowsWhenHelpIsOffered() {
        FragmentConnectedDeviceBinding binding = inflate(R.layout.fragment_connected_device);
        // Every constructor argument is null, and isSpecialDevice is fixed to false, so the
        // layout's expressions can be evaluated on this instance.
        SetupConnectedDeviceViewModel viewModel =
                new SetupConnectedDeviceViewModel(null, null, null, null, null, null, null, null) {
                    @Override
                    public boolean isSpecialDevice() {
                        return false;
                    }
                };
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();

        // Setting the observable field after the first bind marks the binding dirty, and the
        // second executePendingBindings applies the change.
        viewModel.helpVisible.set(true);
        binding.executePendingBindings();

        // The visibility that the help flag drives lands on the view held in the backButton field.
        assertEquals(View.VISIBLE, binding.backButton.getVisibility());
    }
}
