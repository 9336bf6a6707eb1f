package com.amazon.cosmos.ui.common.views.listitems;

import android.util.SparseIntArray;

/**
 * Maps list item view types to their layout resources.
 */
public class ItemViewType {

    /**
     * Keys are the numbers list items return from getViewType, and values are their layout
     * resources. A new item type needs an entry here under the same number. Each key must appear
     * once, because a repeated put silently replaces the earlier layout. The order of puts does
     * not matter, since SparseIntArray keeps its keys sorted.
     */
    private static SparseIntArray layoutResByType = new SparseIntArray();

    static {
        layoutResByType.put(0, 2131558725);
        layoutResByType.put(1, 2131558726);
        layoutResByType.put(2, 2131558723);
        layoutResByType.put(3, 2131558728);
        layoutResByType.put(4, 2131558716);
        layoutResByType.put(5, 2131558735);
        layoutResByType.put(35, 2131558717);
        layoutResByType.put(6, 2131558732);
        layoutResByType.put(7, 2131558714);
        layoutResByType.put(8, 2131558713);
        layoutResByType.put(9, 2131558660);
        layoutResByType.put(11, 2131558687);
        layoutResByType.put(12, 2131558688);
        layoutResByType.put(13, 2131558689);
        layoutResByType.put(14, 2131558691);
        layoutResByType.put(15, 2131558675);
        layoutResByType.put(16, 2131558718);
        layoutResByType.put(17, 2131558659);
        layoutResByType.put(19, 2131558710);
        layoutResByType.put(20, 2131558708);
        layoutResByType.put(21, 2131558704);
        layoutResByType.put(22, 2131558730);
        layoutResByType.put(23, 2131558674);
        layoutResByType.put(24, 2131558727);
        layoutResByType.put(25, 2131558658);
        layoutResByType.put(26, 2131558741);
        layoutResByType.put(83, 2131558664);
        layoutResByType.put(27, 2131558685);
        layoutResByType.put(28, 2131558679);
        // Types 29 and 30 share one layout.
        layoutResByType.put(29, 2131558650);
        layoutResByType.put(30, 2131558650);
        layoutResByType.put(31, 2131558733);
        layoutResByType.put(32, 2131558677);
        layoutResByType.put(33, 2131558715);
        layoutResByType.put(34, 2131558663);
        layoutResByType.put(37, 2131558695);
        layoutResByType.put(38, 2131558724);
        layoutResByType.put(39, 2131558517);
        layoutResByType.put(18, 2131558686);
        layoutResByType.put(41, 2131558654);
        layoutResByType.put(42, 2131558655);
        layoutResByType.put(43, 2131558696);
        layoutResByType.put(44, 2131558706);
        layoutResByType.put(45, 2131558707);
        layoutResByType.put(46, 2131558690);
        layoutResByType.put(47, 2131558485);
        layoutResByType.put(48, 2131558486);
        layoutResByType.put(49, 2131558483);
        layoutResByType.put(60, 2131558734);
        layoutResByType.put(61, 2131558692);
        layoutResByType.put(62, 2131558740);
        layoutResByType.put(63, 2131558720);
        layoutResByType.put(64, 2131558721);
        layoutResByType.put(65, 2131558722);
        layoutResByType.put(66, 2131558737);
        layoutResByType.put(50, 2131558694);
        layoutResByType.put(67, 2131558818);
        layoutResByType.put(51, 2131558743);
        layoutResByType.put(84, 2131558848);
        layoutResByType.put(52, 2131558702);
        layoutResByType.put(97, 2131558701);
        layoutResByType.put(98, 2131558678);
        layoutResByType.put(53, 2131558484);
        layoutResByType.put(54, 2131558736);
        layoutResByType.put(55, 2131558709);
        layoutResByType.put(56, 2131558742);
        layoutResByType.put(57, 2131558697);
        layoutResByType.put(58, 2131558669);
        layoutResByType.put(68, 2131558683);
        layoutResByType.put(69, 2131558670);
        layoutResByType.put(70, 2131558705);
        layoutResByType.put(71, 2131558729);
        layoutResByType.put(72, 2131558738);
        layoutResByType.put(73, 2131558745);
        layoutResByType.put(74, 2131558711);
        layoutResByType.put(75, 2131558665);
        layoutResByType.put(76, 2131558817);
        layoutResByType.put(78, 2131558565);
        layoutResByType.put(77, 2131558657);
        layoutResByType.put(79, 2131558739);
        layoutResByType.put(80, 2131558667);
        layoutResByType.put(81, 2131558666);
        layoutResByType.put(82, 2131558744);
        layoutResByType.put(85, 2131558700);
        layoutResByType.put(86, 2131558682);
        layoutResByType.put(87, 2131558693);
        layoutResByType.put(88, 2131558676);
        layoutResByType.put(89, 2131558662);
        layoutResByType.put(90, 2131558698);
        layoutResByType.put(91, 2131558684);
        layoutResByType.put(92, 2131558712);
        layoutResByType.put(93, 2131558719);
        layoutResByType.put(94, 2131558668);
        layoutResByType.put(95, 2131558699);
        layoutResByType.put(96, 2131558731);
        layoutResByType.put(99, 2131558673);
        layoutResByType.put(100, 2131558672);
        layoutResByType.put(101, 2131558671);
        layoutResByType.put(102, 2131558703);
        layoutResByType.put(103, 2131558680);
        layoutResByType.put(104, 2131558681);
    }

    /**
     * Returns 0 for a type with no entry. 0 is never a valid resource id, so callers can test for
     * it.
     */
    public static int getLayoutResId(int itemType) {
        if (hasLayout(itemType)) {
            return layoutResByType.get(itemType);
        } else {
            return 0;
        }
    }

    public static boolean hasLayout(int itemType) {
        return layoutResByType.indexOfKey(itemType) >= 0;
    }
}
