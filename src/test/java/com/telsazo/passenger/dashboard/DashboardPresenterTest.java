/*
 * Tests DashboardPresenter's choice between the start-ride and current-ride children, without an
 * Android runtime. Each dependency is a dynamic proxy whose every method returns one fixed answer.
 * The ride repository's answer is the mutable currentRide field, and rideLookups counts the calls
 * to it. Every scheduler is a trampoline, so each presenter call runs its stream to completion
 * before returning. The view records each child shown and the last error dialog.
 */
package com.telsazo.passenger.dashboard;

import com.telsazo.common.util.dialog.DialogData;
import com.telsazo.data.client.RequestException;
import com.telsazo.notifications.NotificationsRepository;
import com.telsazo.notifications.RegisterDevice;
import com.telsazo.ride.GetCurrentPassengerRide;
import com.telsazo.ride.RideRepository;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.UserRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/** DashboardPresenter's choice of child: the current-ride child when the server has a ride, else the start-ride one. */
public class DashboardPresenterTest {
    /**
     * Returned by every RideRepository method; each test sets it before the call that triggers a
     * lookup.
     */
    private Observable<Object> currentRide;
    /**
     * Counts calls to any RideRepository method, not only the current-ride lookup.
     */
    private int rideLookups;
    private final List<Object> shown = new ArrayList<>();
    private DialogData dialog;

    /**
     * The user repository never emits, so user data never reaches the view, while device
     * registration completes at once. The Strings proxy answers every text with its method's name,
     * so dialog messages are compared as those names.
     */
    private final DashboardPresenter presenter = new DashboardPresenter(
            new GetCurrentPassengerRide(fake(RideRepository.class, () -> {
                rideLookups++;
                return currentRide;
            })),
            new SchedulerProvider() {
                // Trampoline runs work on the calling thread, so every result is visible by the
                // time the presenter call returns.
                public Scheduler io() { return Schedulers.trampoline(); }
                public Scheduler main() { return Schedulers.trampoline(); }
                public Scheduler computation() { return Schedulers.trampoline(); }
            },
            new RegisterDevice(fake(NotificationsRepository.class, Completable::complete), "app_passenger"),
            new GetCurrentUser(fake(UserRepository.class, Single::never)),
            fake(Logger.class, () -> null),
            (Strings) Proxy.newProxyInstance(Strings.class.getClassLoader(), new Class<?>[]{Strings.class},
                    (proxy, method, args) -> method.getName()),
            () -> Unit.INSTANCE);

    private final DashboardContract.View view = new DashboardContract.View() {
        public void showChild(int child) { shown.add(child); }
        public void showUserData(String name, String email, String avatarThumbUrl) { }
        public void goTo(int navigationItem) { }
        public void showErrorDialog(DialogData dialogData) { dialog = dialogData; }
    };

    private interface Answer { Object get(); }

    /**
     * Ignores the method and its arguments. Object methods such as toString also reach the handler
     * and get the same answer.
     */
    private static <T> T fake(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> answer.get()));
    }

    /**
     * A lookup that fails with the given HTTP status; the URL and the "{}" body only fill in the
     * exception.
     */
    private static Observable<Object> httpError(int code) {
        return Observable.error(RequestException.httpError("http://127.0.0.1/rides/current",
                Response.error(code, ResponseBody.create(null, "{}")), null));
    }

    @Test
    public void aRideOnTheServerShowsTheCurrentRide() {
        currentRide = Observable.just(new Object());
        presenter.attachView(view);
        // Attaching shows the start-ride child at once, and the current-ride child replaces it
        // when the lookup emits.
        assertEquals(asList(DashboardContract.CHILD_START_RIDE, DashboardContract.CHILD_CURRENT_RIDE), shown);
        assertEquals(null, dialog);
    }

    @Test
    public void noRideOnTheServerKeepsTheStartRideWithoutError() {
        currentRide = httpError(404);
        presenter.attachView(view);
        // A 404 counts as having no ride, so only the initial start-ride child is shown and no
        // dialog is raised.
        assertEquals(asList(DashboardContract.CHILD_START_RIDE), shown);
        assertEquals(null, dialog);
    }

    @Test
    public void otherFailuresOfferLoginOrTryAgain() {
        currentRide = httpError(401);
        presenter.attachView(view);
        // A 401 gives the log-in-now message. On the later push broadcast, an empty lookup gives
        // the retry message instead.
        assertEquals("getRideGetFailedLoginNow", dialog.getMessage());

        currentRide = Observable.empty();
        presenter.onPushMessageBroadcast();
        assertEquals("getRideGetFailedRetryNow", dialog.getMessage());
        currentRide = Observable.just(new Object());
        // The retry button repeats the lookup. currentRide now holds a ride, so the current-ride
        // child is added after the start-ride one.
        dialog.getButtonAction().invoke();
        assertEquals(asList(DashboardContract.CHILD_START_RIDE, DashboardContract.CHILD_CURRENT_RIDE), shown);
    }

    @Test
    public void aRideStartedByTheChildStaysWithoutLookupsUntilCancelled() {
        currentRide = httpError(404);
        presenter.attachView(view);
        presenter.onRideStartedByChild();
        presenter.detachView();
        presenter.attachView(view);
        presenter.onPushMessageBroadcast();
        // Only the attach lookup ran: once the child has started a ride, re-attaching and a push
        // broadcast do not query the repository.
        assertEquals(1, rideLookups);
        presenter.onRideCancelledByChild();
        // The trace is: start-ride on attach, current-ride when the child starts a ride,
        // current-ride again on re-attach, then start-ride on cancel.
        assertEquals(asList(1, 2, 2, 1), shown);
    }
}
