/*
 * Loads one page of items and reports the outcome through the given callback.
 */
package br.com.dalnorix.jerautils.paginations.interfaces;

public interface DataSource<T> {
    void fetchData(int targetPage, Integer perPage, DataSourceCallback<T> callback);
}
