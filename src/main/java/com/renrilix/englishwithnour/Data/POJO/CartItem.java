/*
 * Holds one purchasable line item for the payment plugin, which reads it through the PayableItem
 * getters. Every value, including price and quantity, is kept as a String and returned unchanged.
 * The setters return this, so an item can be built in one chained expression.
 */
package com.renrilix.englishwithnour.Data.POJO;

import com.selvetor.android.fawryplugin.Plugininterfacing.PayableItem;

public class CartItem implements PayableItem {

    private String description;
    private String sku;
    private String price;
    private String quantity;


    @Override
    public String getFawryItemDescription() {
        return description;
    }

    @Override
    public String getFawryItemSKU() {
        return sku;
    }

    @Override
    public String getFawryItemPrice() {
        return price;
    }

    @Override
    public String getFawryItemQuantity() {
        return quantity;
    }

    public CartItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public CartItem setPrice(String price) {
        this.price = price;
        return this;
    }

    public CartItem setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public CartItem setSku(String sku) {
        this.sku = sku;
        return this;
    }
}
