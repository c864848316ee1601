// Stand-in for MercadoPago's MercadoPagoComponents: the card vault builder starts the stand-in
// CardVaultActivity for result on CARD_VAULT_REQUEST_CODE.
package com.mercadopago.core;

import android.app.Activity;
import android.content.Intent;
import com.mercadopago.CardVaultActivity;
import com.mercadopago.preferences.DecorationPreference;

public class MercadoPagoComponents {
    public static class Activities {
        public static final int CARD_VAULT_REQUEST_CODE = 15;

        public static class CardVaultActivityBuilder {
            private Activity activity;
            private String merchantPublicKey;
            private Boolean installmentsEnabled;
            private DecorationPreference decorationPreference;

            public CardVaultActivityBuilder setActivity(Activity activity) {
                this.activity = activity;
                return this;
            }

            public CardVaultActivityBuilder setMerchantPublicKey(String key) {
                merchantPublicKey = key;
                return this;
            }

            public CardVaultActivityBuilder setInstallmentsEnabled(Boolean enabled) {
                installmentsEnabled = enabled;
                return this;
            }

            public CardVaultActivityBuilder setDecorationPreference(DecorationPreference preference) {
                decorationPreference = preference;
                return this;
            }

            public void startActivity() {
                // Passes none of the set options on; the real vault receives them and needs the
                // public key to make a token.
                activity.startActivityForResult(new Intent(activity, CardVaultActivity.class), CARD_VAULT_REQUEST_CODE);
            }
        }
    }
}
