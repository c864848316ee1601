/*
 * Receives each fetched batch of paged items so they can be added to a list.
 */
package br.com.dalnorix.jerautils.paginations.adapters;

import java.util.List;

public interface PaginatedAdapter<T> {
    void addItems(List<T> items);
}
