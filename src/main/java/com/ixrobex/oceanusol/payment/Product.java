/*
 * Immutable item handed to Payment.pay: MMPayment orders it by mmPaycode, and WdjPayment uses its
 * name, price and id.
 */
package com.ixrobex.oceanusol.payment;

public class Product {

    public final String id;
    public final String name;
    public final int price;
    public final String mmPaycode;

    public Product(String id, String name, int price, String mmPaycode) {
        this.id = id;
        this.name = name;
        this.mmPaycode = mmPaycode;
        this.price = price;
    }
}
