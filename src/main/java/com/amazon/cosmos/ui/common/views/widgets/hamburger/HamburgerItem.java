/*
 * Identifies a drawer menu entry by section, id and key. The shared constants cover the fixed
 * entries; the item factory builds one item per access point, with the row position as section and
 * its own key.
 */
package com.amazon.cosmos.ui.common.views.widgets.hamburger;

public class HamburgerItem {
    public static final HamburgerItem SETUP = new HamburgerItem(1, "setup");
    public static final HamburgerItem GUESTS = new HamburgerItem(2, "guests");
    public static final HamburgerItem ACCEPT_INVITE = new HamburgerItem(7, "acceptInvite");
    public static final HamburgerItem SERVICES = new HamburgerItem(3, "services");
    public static final HamburgerItem SETTINGS = new HamburgerItem(4, "settings");
    public static final HamburgerItem HELP = new HamburgerItem(5, "help");
    public static final HamburgerItem SAFEGUARDS = new HamburgerItem(6, "safeguards");

    public final int section;
    public final int id;
    public final String key;

    /**
     * Puts the item in section 0; for example, SETUP has section 0, id 1 and key "setup".
     */
    public HamburgerItem(int id, String key) {
        this(0, id, key);
    }

    public HamburgerItem(int section, int id, String key) {
        this.section = section;
        this.id = id;
        this.key = key;
    }
}
