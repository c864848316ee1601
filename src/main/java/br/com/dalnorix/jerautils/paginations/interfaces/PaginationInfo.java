package br.com.dalnorix.jerautils.paginations.interfaces;

/**
 * Paging details a data source may pass along with a result; nothing reads them yet.
 */
public interface PaginationInfo {
}
