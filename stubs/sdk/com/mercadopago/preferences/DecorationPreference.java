// Stand-in for MercadoPago's DecorationPreference: the look asked of the card vault (kept, unused by
// the stand-in vault).
package com.mercadopago.preferences;

public class DecorationPreference {
    private final Integer baseColor;
    private final boolean darkFont;

    private DecorationPreference(Builder builder) {
        baseColor = builder.baseColor;
        darkFont = builder.darkFont;
    }

    public static class Builder {
        private Integer baseColor;
        private boolean darkFont;

        public Builder setBaseColor(int color) {
            baseColor = color;
            return this;
        }

        public Builder enableDarkFont() {
            darkFont = true;
            return this;
        }

        public DecorationPreference build() {
            return new DecorationPreference(this);
        }
    }
}
