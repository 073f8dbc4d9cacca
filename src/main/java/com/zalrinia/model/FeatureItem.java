package com.zalrinia.model;

/**
 * A titled tile with an icon, as listed on the dashboard and the crop screen.
 */
public final class FeatureItem {
    public String title;
    /**
     * 0 until setIcon is called, as Java defaults int fields.
     */
    private int iconId;

    public void setIcon(int iconId) {
        this.iconId = iconId;
    }

    public int getIconId() {
        return iconId;
    }
}
