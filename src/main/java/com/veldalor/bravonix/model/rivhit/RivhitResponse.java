/*
 * Carries a payment response's status code, sale tokens, URL and debug message.
 */
package com.veldalor.bravonix.model.rivhit;

public class RivhitResponse {

    public int Status;
    public String PublicSaleToken;
    public String PrivateSaleToken;
    public String URL;
    public String DebugMessage;
}
