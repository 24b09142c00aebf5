/*
 * Stand-in for xUtils' DbException (not served on Maven Central): a failed database call.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(Throwable cause) {
        super(cause);
    }
}
