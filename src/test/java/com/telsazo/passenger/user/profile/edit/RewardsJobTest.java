/*
 * Fills the rewards form reached from the drawer, typing CPF and birth date one character at a
 * time so the input masks format them, and saves three times. A short CPF with an impossible date
 * gives both field errors; an eleven-digit CPF the server rejects gives only the CPF error; a
 * valid pair is sent formatted, after which the same activity shows the carbon balance. Opening
 * the form again then shows a zero balance.
 */
package com.telsazo.passenger.user.profile.edit;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.ride.points.PointsOfInterestTest;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rewards: the drawer's "Recompensas" opens the CPF and birth date form, typed key by key through the masks. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {

    /**
     * Reads the error through the TextInputLayout; null means no error is shown.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private static Activity openRewards(DashboardActivity dashboard) {
        PointsOfInterestTest.drawer(dashboard, R.string.nav_colorado);
        return App.next(PassengerEditProfileRewardsActivity.class);
    }

    /** One key at a time at the end of the field, as a keyboard commits it (the field's filters see each key). */
    private static void typeKeys(Activity activity, int id, String keys) {
        EditText field = ((TextInputLayout) activity.findViewById(id)).getEditText();
        // Clearing first makes each save start from an empty field instead of adding to the last
        // value.
        field.setText("");
        for (char key : keys.toCharArray()) field.getText().append(key);
    }

    private static void save(Activity rewards, String cpf, String birthDate) {
        typeKeys(rewards, R.id.profile_cpf_edit, cpf);
        typeKeys(rewards, R.id.profile_birth_date_edit, birthDate);
        App.click(rewards, R.id.save_profile_button);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole drawer list
    public void badCpfOrDateShowTheirErrorsAndGoodOnesJoinTheProgram() {
        App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        DashboardActivity dashboard = (DashboardActivity) App.signIn("ana@example.com", "segredo1");
        Activity rewards = openRewards(dashboard);
        App.await(() -> App.texts(rewards).contains("Salvar"));

        // Eight CPF digits are short of eleven, and day 31 of month 02 cannot exist, so both
        // errors appear; awaiting the date error gives both checks time to finish.
        save(rewards, "12345678", "31021990");
        App.await(() -> error(rewards, R.id.profile_birth_date_edit) != null);
        assertEquals("CPF inválido.", error(rewards, R.id.profile_cpf_edit).toString());
        assertEquals("Data de nascimento inválida.", error(rewards, R.id.profile_birth_date_edit).toString());

        save(rewards, "12345678900", "14081985"); // the server checks the CPF's digits
        App.await(() -> error(rewards, R.id.profile_cpf_edit) != null);
        // The second date is valid, so only the CPF's check digits fail here.
        assertNull(error(rewards, R.id.profile_birth_date_edit));
        assertEquals("CPF inválido.", error(rewards, R.id.profile_cpf_edit).toString());

        save(rewards, "52998224725", "14081985");
        App.await(() -> App.texts(rewards).contains("Saldo de carbono"));
        // The request carries the masked forms: eleven CPF digits go out as three dotted groups of
        // three plus a pair after a hyphen, and eight date digits as dd/MM/yyyy.
        assertTrue(BackendStub.served().stream().anyMatch(call -> call.contains("cpf=529.982.247-25") && call.contains("birth_date=14/08/1985")));
        assertEquals("Perfil atualizado com sucesso.", ShadowToast.getTextOfLatestToast());
        assertNull(error(rewards, R.id.profile_cpf_edit));

        Activity again = openRewards(dashboard);
        App.await(() -> App.texts(again).contains("Saldo de carbono"));
        // A new member's balance is zero, shown with two decimals.
        assertTrue(App.texts(again).contains("0.00 kg de CO₂"));
    }
}
