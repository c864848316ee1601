package com.telsazo.util.paginator;

import com.telsazo.entity.PageData;
import com.telsazo.util.SchedulerProvider;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.SingleSubject;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paginator against a fake server whose pages say which page they are (PageData); its requests run when the test lets them. */
public class PaginatorTest {
    private final TestScheduler network = new TestScheduler();
    private Scheduler io = network;

    private final List<Integer> requested = new ArrayList<>();
    private final Set<Integer> failingOnce = new HashSet<>();
    private int totalPages = 3;
    private int pageOffset = 0; // a server that answers another page than the one asked for
    private SingleSubject<Page<List<String>>> pending;

    private final Paginator<List<String>> paginator = new Paginator<>(page -> {
        requested.add(page);
        if (pending != null) return pending;
        if (failingOnce.remove(page)) return Single.error(new IOException("offline"));
        int current = page + pageOffset;
        return Single.just(new Page<>(asList("ride " + current), new PageData(current, totalPages)));
    }, (all, next) -> {
        List<String> both = new ArrayList<>(all);
        both.addAll(next);
        return both;
    }, new SchedulerProvider() {
        public Scheduler io() { return io; }
        public Scheduler main() { return Schedulers.trampoline(); }
        public Scheduler computation() { return Schedulers.trampoline(); }
    });

    private TestObserver<SimplePage<List<String>>> observe() {
        TestObserver<SimplePage<List<String>>> pages = paginator.observeNextPages().test();
        network.triggerActions();
        return pages;
    }

    private void loadNextPage() {
        paginator.loadNextPage();
        network.triggerActions();
    }

    /** The first observer loads page 1; each call loads the page after the one the last answer said it was. */
    @Test
    public void nextPageFollowsThePageDataOfTheLastAnswer() {
        TestObserver<SimplePage<List<String>>> pages = observe();
        pageOffset = 1; // asked for 2, the server answers page 3 of 5
        totalPages = 5;
        loadNextPage();
        pageOffset = 0;
        loadNextPage();

        assertEquals(asList(1, 2, 4), requested);
        pages.assertValues(new SimplePage<>(asList("ride 1"), true), new SimplePage<>(asList("ride 3"), true),
                new SimplePage<>(asList("ride 4"), true));
        assertEquals(asList("ride 1", "ride 3", "ride 4"), paginator.getLoadedPages());
    }

    /** Page 3 of 3 ends the stream; no more pages are asked for and a later observer gets nothing. */
    @Test
    public void lastPageCompletesAndStopsLoading() {
        TestObserver<SimplePage<List<String>>> pages = observe();
        loadNextPage();
        loadNextPage();
        loadNextPage();

        pages.assertValueCount(3).assertComplete();
        assertEquals(new SimplePage<>(asList("ride 3"), false), pages.values().get(2));
        assertFalse(paginator.getHasMorePages());
        assertEquals(asList(1, 2, 3), requested);
        observe().assertNoValues().assertComplete();
    }

    /** A failed page ends the observer's stream with the error; observed again, the same page is asked for again. */
    @Test
    public void errorReachesTheObserverAndRetryLoadsTheSamePage() {
        failingOnce.add(2);
        TestObserver<SimplePage<List<String>>> pages = observe();
        loadNextPage();
        pages.assertValueCount(1).assertError(IOException.class);
        assertTrue(paginator.getHasMorePages());

        TestObserver<SimplePage<List<String>>> retry = observe();
        loadNextPage();
        retry.assertValues(new SimplePage<>(asList("ride 2"), true)).assertNotTerminated();
        assertEquals(asList(1, 2, 2), requested);
        assertEquals(asList("ride 1", "ride 2"), paginator.getLoadedPages());
    }

    /** Page 1 answering at once, before the first observer's subscription takes effect (it subscribes on io, later), still reaches it. */
    @Test
    public void firstPageAnsweringBeforeTheSubscriptionReachesTheFirstObserver() {
        Observable<SimplePage<List<String>>> later = paginator.observeNextPages();
        network.triggerActions(); // a request started by the call alone would be answered here, to nobody
        TestObserver<SimplePage<List<String>>> pages = later.test();
        network.triggerActions();
        pages.assertValues(new SimplePage<>(asList("ride 1"), true));
        assertEquals(asList(1), requested);
    }

    /** A first page failing before its first observer has subscribed still reaches that observer. */
    @Test
    public void firstPageFailingAtOnceReachesTheFirstObserver() {
        failingOnce.add(1);
        io = Schedulers.trampoline(); // the request fails while observeNextPages is still running
        paginator.observeNextPages().test().assertError(IOException.class);
        assertEquals(asList(1), requested);
    }

    /** While a page is on its way, more calls ask for nothing. */
    @Test
    public void callsDuringALoadAreIgnored() {
        pending = SingleSubject.create();
        TestObserver<SimplePage<List<String>>> pages = observe();
        loadNextPage();
        loadNextPage();
        assertEquals(asList(1), requested);

        pending.onSuccess(new Page<>(asList("ride 1"), new PageData(1, 3)));
        pages.assertValueCount(1);
    }
}
