/*
 * Integer order status codes; the values are not contiguous, and status_pass (3) is the one
 * Order2Daoc treats as checked.
 */
package com.belvovo.hs.comm;

public class OrderStatus {

    public final static int status_no_commit = 1;

    public final static int status_checking = 2;

    public final static int status_pass = 3;

    public final static int status_no_pass = 4;

    public final static int status_updating = 11;

    public final static int status_delete = 13;
}
