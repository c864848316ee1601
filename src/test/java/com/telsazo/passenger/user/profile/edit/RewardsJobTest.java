package com.telsazo.passenger.user.profile.edit;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.dashboard.DashboardContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rewards: the dashboard's NAV_COLORADO (goTo 9; the drawer list has no item for it) opens the CPF and birth date form. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {

    private static CharSequence error(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private static Activity openRewards(DashboardActivity dashboard) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dashboard.presenter.onNavigationItemClicked(DashboardContract.NAV_COLORADO);
        return App.start(PassengerEditProfileRewardsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void save(Activity rewards, String cpf, String birthDate) {
        App.type(rewards, R.id.profile_cpf_edit, cpf);
        App.type(rewards, R.id.profile_birth_date_edit, birthDate);
        App.click(rewards, R.id.save_profile_button);
    }

    @Test
    public void badCpfOrDateShowTheirErrorsAndGoodOnesJoinTheProgram() {
        App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        DashboardActivity dashboard = (DashboardActivity) App.signIn("ana@example.com", "segredo1");
        Activity rewards = openRewards(dashboard);
        App.await(() -> App.texts(rewards).contains("Salvar"));

        save(rewards, "123.456.789", "31/02/1990");
        App.await(() -> error(rewards, R.id.profile_birth_date_edit) != null);
        assertEquals("CPF inválido.", error(rewards, R.id.profile_cpf_edit).toString());
        assertEquals("Data de nascimento inválida.", error(rewards, R.id.profile_birth_date_edit).toString());

        save(rewards, "123.456.789-00", "01/02/1990"); // the server checks the CPF's digits
        App.await(() -> error(rewards, R.id.profile_cpf_edit) != null);
        assertNull(error(rewards, R.id.profile_birth_date_edit));
        assertEquals("CPF inválido.", error(rewards, R.id.profile_cpf_edit).toString());

        save(rewards, "529.982.247-25", "01/02/1990");
        App.await(() -> App.texts(rewards).contains("Saldo de carbono"));
        assertEquals("Perfil atualizado com sucesso.", ShadowToast.getTextOfLatestToast());
        assertNull(error(rewards, R.id.profile_cpf_edit));

        Activity again = openRewards(dashboard);
        App.await(() -> App.texts(again).contains("Saldo de carbono"));
        assertTrue(App.texts(again).contains("0.00 kg de CO₂"));
    }
}
