// Stand-in for MercadoPago's PaymentMethod model (only its id, the card brand, is read).
package com.mercadopago.model;

public class PaymentMethod {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
