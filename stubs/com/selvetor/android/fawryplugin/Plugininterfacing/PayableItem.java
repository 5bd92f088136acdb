// Billing stand-in for the Fawry plugin (not served): an item to pay for.
package com.selvetor.android.fawryplugin.Plugininterfacing;

public interface PayableItem {
    String getFawryItemSKU();

    String getFawryItemDescription();

    String getFawryItemQuantity();

    String getFawryItemPrice();
}
