/*
 * Line item of a payment request; the two-argument constructor keeps Quantity at 1, while the
 * three-argument one takes count first.
 */
package com.veldalor.bravonix.model.rivhit;

public class RivhitItem {

    public int Quantity = 1;
    public int UnitPrice;
    public String Description;

    public RivhitItem(String name, int price) {
        UnitPrice = price;
        Description = name;
    }

    public RivhitItem(int count, int price, String name){
        Quantity = count;
        UnitPrice = price;
        Description = name;
    }
}
