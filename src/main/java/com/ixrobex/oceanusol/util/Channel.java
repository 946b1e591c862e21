/*
 * Reads the build's channel name from the channel string resource on the first call and caches the
 * matching constant. A name that matches no constant maps to Other, and Other's name is
 * overwritten with that text, so xyz gives Other with getName returning xyz.
 */
package com.ixrobex.oceanusol.util;

import com.ixrobex.oceanusol.wdj.R;

public enum Channel {
    ChinaMobileMM("mm"),
    Wandoujia("wdj"),
    Other("");

    private String name;

    private Channel(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    private static Channel current;

    public static Channel current() {
        if (current == null) {
            String name = ContextHolder.getContext().getResources().getString(R.string.channel);
            current = from(name);
        }
        return current;
    }

    private static Channel from(String name) {
        for (Channel value : values()) {
            if (name.equals(value.name)) {
                return value;
            }
        }
        Other.name = name;
        return Other;
    }
}
