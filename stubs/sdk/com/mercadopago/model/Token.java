// Stand-in for MercadoPago's card Token model (only its id is read).
package com.mercadopago.model;

public class Token {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
