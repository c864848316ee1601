package com.telsazo.common;

/**
 * A data binding class to tie bindable variables with fields in the layouts.
 * <p>
 * Contains all bindable variables in the project and assigns them an arbitrary
 * integer. The BR class used during compilation is guaranteed to match the
 * integers assigned to each bindable variable.
 */
public class BR {
    /**
     * _all (0) stands for every bindable property at once, as in notifyChange.
     */
    public static final int _all = 0;
    public static final int data = 1;
    public static final int presenter = 2;
}
