// Stand-in for MercadoPago's card vault screen: a card number field and a confirm button. Confirm
// returns RESULT_OK with the extras "token" (a Token whose id is "tok_<hash of the number>_<last
// four digits>") and "paymentMethod" (a PaymentMethod whose id follows the first digit: 3 amex,
// 4 visa, 5 master, else unknown), both as JSON. A number of fewer than 13 digits returns RESULT_CANCELED
// with the extra "mercadoPagoError" (JSON with a message). Nothing is charged; back returns RESULT_CANCELED.
package com.mercadopago;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.mercadopago.model.PaymentMethod;
import com.mercadopago.model.Token;
import com.mercadopago.util.JsonUtil;

public class CardVaultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText number = new EditText(this);
        number.setHint("Card number");
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button confirm = new Button(this);
        confirm.setText("Confirm");
        confirm.setOnClickListener(v -> confirm(number.getText().toString().replaceAll("\\D", "")));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(number);
        layout.addView(confirm);
        setContentView(layout);
    }

    private void confirm(String number) {
        if (number.length() < 13) {
            setResult(RESULT_CANCELED, new Intent().putExtra("mercadoPagoError", "{\"message\":\"Invalid card number\"}"));
            finish();
            return;
        }
        Token token = new Token();
        token.setId("tok_" + Integer.toHexString(number.hashCode()) + "_" + number.substring(number.length() - 4));
        PaymentMethod paymentMethod = new PaymentMethod();
        switch (number.charAt(0)) {
            case '3': paymentMethod.setId("amex"); break;
            case '4': paymentMethod.setId("visa"); break;
            case '5': paymentMethod.setId("master"); break;
            default: paymentMethod.setId("unknown");
        }
        setResult(RESULT_OK, new Intent()
                .putExtra("token", JsonUtil.getInstance().toJson(token))
                .putExtra("paymentMethod", JsonUtil.getInstance().toJson(paymentMethod)));
        finish();
    }
}
