/*
 * Reports the outcome of a page fetch, either a non-null item list or a non-null error, each with
 * optional paging details.
 */
package br.com.dalnorix.jerautils.paginations.interfaces;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public interface DataSourceCallback<T> {
    void onSuccess(@NonNull List<T> response, @Nullable PaginationInfo info);
    void onFailure(@NonNull PaginationError error, @Nullable PaginationInfo info);
}
