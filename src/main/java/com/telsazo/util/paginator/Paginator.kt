/*
 * Loads pages one at a time through getNextPageRequest on the io scheduler. Each result updates
 * lastPage and folds its content into loadedPages with appendNext. It is then sent to observers as
 * a SimplePage through a shared PublishSubject. The subject completes after the final page. An
 * error is passed on, and a fresh subject replaces the old one so later observers can start again.
 */
package com.telsazo.util.paginator

import com.telsazo.util.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class Paginator<T>(
        private val getNextPageRequest: ((page: Int) -> Single<Page<T>>),
        private val appendNext: (allPages: T, nextPage: T) -> T,
        private val schedulerProvider: SchedulerProvider
) {
    @Volatile
    private var subject = newSubject()
    @Volatile
    private var lastPage: Page<T>? = null
    @Volatile
    private var currentPageRequest: Int? = null
    @Volatile
    var loadedPages: T? = null
        private set

    /**
     * With no page loaded yet, this reports true so the first request can start.
     */
    val hasMorePages: Boolean get() = lastPage?.let(Companion::hasMorePages) ?: true

    fun observeNextPages(): Observable<SimplePage<T>> {
        val pages = if (hasMorePages) subject.hide() else Observable.empty()
        // The first observer starts the load of page 1, once it is subscribed to the pages.
        return pages.mergeWith(Observable.defer {
            if (currentPageRequest == null && lastPage == null) {
                loadNextPage()
            }
            Observable.empty<SimplePage<T>>()
        })
    }

    fun loadNextPage() {
        // Only one request may be in flight, and none starts once the last page is known.
        if (currentPageRequest == null && hasMorePages) {
            // The first call gives 1, and after a page whose currentPage is 2 it gives 3.
            val nextPageNumber = (lastPage?.pageData?.currentPage ?: 0) + 1
            currentPageRequest = nextPageNumber

            getNextPageRequest(currentPageRequest!!)
                    .subscribeOn(schedulerProvider.io())
                    .doOnSuccess { updateFields(it) }
                    .map { SimplePage(it.value, Companion.hasMorePages(it)) }
                    .doFinally { currentPageRequest = null }
                    .subscribe({
                        subject.onNext(it)
                        if (!hasMorePages) subject.onComplete()
                    }, {
                        subject.onError(it)
                        // Observers already on the failed subject have ended, so later subscribers
                        // need a new subject.
                        subject = newSubject()
                    })
        }
    }

    private fun updateFields(nextPage: Page<T>) {
        lastPage = nextPage
        // The first page becomes the accumulated value directly, and later pages are appended in
        // load order.
        loadedPages = if (loadedPages == null) nextPage.value else appendNext(loadedPages!!, nextPage.value)
    }

    private fun newSubject(): PublishSubject<SimplePage<T>> = PublishSubject.create()

    companion object {
        // For example, currentPage 3 of totalPages 3 gives false.
        fun hasMorePages(page: Page<*>) = page.pageData.currentPage < page.pageData.totalPages
    }
}
