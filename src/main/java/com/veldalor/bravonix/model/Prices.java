/*
 * Plain holder of five public int price fields, with no methods.
 */
package com.veldalor.bravonix.model;

public class Prices {
    public int PriceKP;
    public int PriceKPRenew;

    public int PriceMagen;
    public int PriceMagenRenew;

    public int PriceChrome;
}
