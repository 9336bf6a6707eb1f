/*
 * Tracks which feedback category toggles are checked by mapping each button's label back to its
 * category. After every check change it hands the live selection to the single listener given at
 * construction.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import android.widget.CompoundButton;

import com.amazon.cosmos.data.FeedbackCategory;

import java.util.HashSet;
import java.util.Set;

public class FeedbackCategoriesSelector {
   private FeedbackCategoriesSelector.OnSelectionUpdatedListener listener;
   /**
    * A set, so checking a category twice keeps one entry, and unchecking a category that is not
    * present changes nothing.
    */
   private Set<FeedbackCategory> selectedCategories = new HashSet<>();

   public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         // The button text must match a category's display text; FeedbackRatingFragment sets every
         // chip's text from getDisplayText so this lookup works.
         FeedbackCategory category = FeedbackCategory.feedbackCategoryFromDisplay(buttonView.getText());
         if (isChecked) {
            selectedCategories.add(category);
         } else {
            selectedCategories.remove(category);
         }

         listener.onSelectionUpdated(selectedCategories);
      }
   };

   public FeedbackCategoriesSelector(FeedbackCategoriesSelector.OnSelectionUpdatedListener listener) {
      this.listener = listener;
   }

   /**
    * Returns the live set itself, so later toggles show through it and callers can change it.
    */
   public Set<FeedbackCategory> getSelectedCategories() {
      return this.selectedCategories;
   }

   interface OnSelectionUpdatedListener {
      void onSelectionUpdated(Set<FeedbackCategory> categories);
   }
}
