/*
 * Drives EditProfilePresenter and EditProfileRewardsPresenter against fakes. A proxy
 * UserRepository records the map passed to updatePassenger and answers with the current answer
 * Single. Every scheduler is trampoline, so work finishes inside each call, and the view records
 * field errors and an outcome text. save types values into the typed map that getField returns,
 * then presses save. Tests check what was sent, which fields were flagged and what the view was
 * told.
 */
package com.telsazo.common.user.profile.edit;

import com.google.gson.Gson;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.placeholder.PlaceholderData;
import com.telsazo.data.client.RequestException;
import com.telsazo.entity.User;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.UpdateUser;
import com.telsazo.user.UserRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The field checks of EditProfilePresenter (1 name, 3 phone) and EditProfileRewardsPresenter (4 CPF, 10 birth date,
 *  11 under 18), and what a save that the server refuses shows. */
public class EditProfilePresentersTest {
    private final Map<Integer, String> typed = new HashMap<>();
    private final List<Integer> fieldErrors = new ArrayList<>();
    private Map<?, ?> sent;
    /**
     * What updatePassenger returns. A test swaps it before saving to make the save succeed, hang
     * or fail.
     */
    private Single<Object> answer = Single.just(new Object());
    private String outcome;

    private final UserRepository users = (UserRepository) Proxy.newProxyInstance(UserRepository.class.getClassLoader(),
            new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                // Every other repository method gets a Single that never emits, so only
                // updatePassenger ever answers.
                if (!method.getName().equals("updatePassenger")) return Single.never();
                sent = (Map<?, ?>) args[0];
                return answer;
            });
    private final SchedulerProvider schedulers = new SchedulerProvider() {
        // Trampoline runs work on the calling thread, so a save has ended by the time
        // onSaveButtonClicked returns.
        public Scheduler io() { return Schedulers.trampoline(); }
        public Scheduler main() { return Schedulers.trampoline(); }
        public Scheduler computation() { return Schedulers.trampoline(); }
    };
    private final Strings strings = names(Strings.class);
    private final ErrorHandler errorHandler = new ErrorHandler(strings, names(Logger.class), new Gson(), () -> Unit.INSTANCE);

    private final EditProfileContract.View view = new EditProfileContract.View() {
        public void setPlaceholderData(PlaceholderData data) { }
        public void showUploadImageError() { }
        public void setUserData(User user) { }
        public void setUserAvatar(String avatarPath) { }
        public void openImageSelector() { }
        public void showUpdateSuccess() { outcome = "saved"; }
        public void showTermsRewards() { }
        // Appends to the outcome, so a successful save that also closes reads "saved and closed".
        public void closeView() { outcome += " and closed"; }
        public void showFieldError(int field) { fieldErrors.add(field); }
        public void showUnknownError() { outcome = "unknown error"; }
        public String getField(int field) { return typed.get(field); }
    };

    /**
     * Each String-returning method answers with its own name and every other method returns null,
     * so any text the presenters ask for is the name of the member asked.
     */
    private static <T> T names(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == String.class ? method.getName() : null));
    }

    private EditProfilePresenter profile() {
        EditProfilePresenter presenter = new EditProfilePresenter(new GetCurrentUser(users), new UpdateUser(users),
                schedulers, errorHandler, strings, "app_passenger");
        presenter.attachView(view);
        return presenter;
    }

    private EditProfileRewardsPresenter rewards() {
        EditProfileRewardsPresenter presenter = new EditProfileRewardsPresenter(new GetCurrentUser(users),
                new UpdateUser(users), schedulers, errorHandler, strings, "app_passenger");
        presenter.attachView(view);
        return presenter;
    }

    private void save(EditProfilePresenter presenter, Object... fields) {
        // Arguments alternate field id and text: save(p, 1, "Ana", 3, "") types the name "Ana" and
        // an empty phone.
        for (int i = 0; i < fields.length; i += 2) typed.put((Integer) fields[i], (String) fields[i + 1]);
        presenter.onSaveButtonClicked();
    }

    private static Single<Object> refused(String body) {
        // A 422 whose body is the given JSON, failing the Single with the exception
        // RequestException.httpError builds.
        return Single.error(RequestException.httpError("http://127.0.0.1/api/v1/clients/me/",
                Response.error(422, ResponseBody.create(null, body)), null));
    }

    @Test
    public void profileSendsNameAndPhoneAndTheImageThenCloses() throws Exception {
        EditProfilePresenter presenter = profile();
        File avatar = File.createTempFile("avatar", ".jpg");
        // The picked file's path travels as field 9, next to the typed fields.
        presenter.onImagePicked(avatar);
        save(presenter, 1, "Ana Lima", 3, "(19) 91234-5678");
        Map<Integer, String> expected = new HashMap<>();
        expected.put(1, "Ana Lima");
        expected.put(3, "(19) 91234-5678");
        expected.put(9, avatar.getPath());
        assertEquals(expected, sent);
        assertEquals("saved and closed", outcome);
    }

    @Test
    public void profileSaveLeftBeforeItEndsIsSentAgainOnReturn() {
        EditProfilePresenter presenter = profile();
        // The first save never answers, so detaching interrupts it. On attaching again, the
        // presenter sends the save once more, and this time it ends.
        answer = Single.never();
        save(presenter, 1, "Ana Lima", 3, "(19) 91234-5678");
        presenter.detachView();
        answer = Single.just(new Object());
        presenter.attachView(view);
        assertEquals("saved and closed", outcome);
    }

    @Test
    public void profileLeavesEmptyFieldsOutAndRefusesABadPhone() {
        save(profile(), 1, "", 3, "");
        // The empty name and phone are left out, yet the request still goes out holding just key
        // 9, though no image was picked.
        assertEquals(asList(9), new ArrayList<>(sent.keySet()));

        sent = null;
        save(profile(), 1, "Ana", 3, "(19) 1234");
        // "(19) 1234" is flagged as the phone, field 3, and nothing is sent.
        assertEquals(asList(3), fieldErrors);
        assertNull(sent);
    }

    @Test
    public void rewardsRefusesABadCpfOrDateBeforeSending() {
        EditProfileRewardsPresenter presenter = rewards();
        // "123.456.789" has nine digits and 31/02/1990 is no real date, so fields 4 and 10 are
        // flagged. They are compared sorted, so the order they were flagged in does not matter.
        save(presenter, 4, "123.456.789", 10, "31/02/1990");
        assertEquals(asList(4, 10), sorted(fieldErrors));

        fieldErrors.clear();
        // A CPF that passes, paired with today's date, fails only the age check, field 11, and
        // still nothing is sent.
        save(presenter, 4, "529.982.247-25", 10, new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        assertEquals(asList(11), fieldErrors);
        assertNull(sent);
    }

    @Test
    public void rewardsSendsCpfAndDateAndStaysOpen() {
        save(rewards(), 4, "529.982.247-25", 10, "01/02/1990");
        Map<Integer, String> expected = new HashMap<>();
        expected.put(4, "529.982.247-25");
        expected.put(10, "01/02/1990");
        assertEquals(expected, sent);
        // Unlike the profile presenter, a rewards save does not close the view.
        assertEquals("saved", outcome);
    }

    @Test
    public void aCpfTheServerRefusesIsMarkedAndOtherRefusalsAreUnknownErrors() {
        // The server refuses the CPF with a 422 that names it; the presenter marks field 4 and
        // shows no outcome.
        answer = refused("{\"code\":422,\"message\":\"CPF inválido.\",\"errors\":[\"CPF inválido.\"]}");
        save(rewards(), 4, "123.456.789-00", 10, "01/02/1990");
        assertEquals(asList(4), fieldErrors);
        assertNull(outcome);

        // A refusal that names anything else ends as the unknown error.
        answer = refused("{\"code\":422,\"message\":\"Telefone em uso.\",\"errors\":[\"Telefone em uso.\"]}");
        save(profile(), 1, "Ana", 3, "(19) 91234-5678");
        assertEquals("unknown error", outcome);
    }

    private static List<Integer> sorted(List<Integer> list) {
        List<Integer> copy = new ArrayList<>(list);
        copy.sort(null);
        return copy;
    }
}
