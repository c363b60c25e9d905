package com.melrarel.hidefiles;

/**
 * Ids of the data-binding variables used by the app's binding Impl classes.
 */
public class BR {
    /**
     * Id 0 stands for all variables. DataBinderMapperImpl.BR_NAMES must list these names in this
     * same order.
     */
    public static final int _all = 0;

    public static final int index = 1;

    public static final int item = 2;
}
