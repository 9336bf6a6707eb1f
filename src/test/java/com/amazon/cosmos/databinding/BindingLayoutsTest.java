package com.amazon.cosmos.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.models.DeviceRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The binding layouts carry the tags that the bindings look their views up by: a layout is
 * inflated and handed to its binding the way DataBinderMapperImpl does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View inflate(int layout) {
        return LayoutInflater.from(activity).inflate(layout, null, false);
    }

    @Test
    public void deviceRowIsBoundIntoItsTitle() {
        DeviceItemBinding binding = new DeviceItemBindingImpl(null, inflate(R.layout.device_item));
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

        assertEquals(true, binding.setVariable(BR.item, row));
        binding.executePendingBindings();

        assertEquals("Front door", binding.titleView.getText().toString());
        assertFalse(binding.titleView.isEnabled());
        // The lookup tags are cleared once the views are found.
        assertEquals(null, binding.titleView.getTag());
    }
}
