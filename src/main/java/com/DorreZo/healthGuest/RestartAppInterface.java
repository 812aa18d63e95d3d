/*
 * One callback type: a single restartApp method that takes nothing and returns nothing.
 */
package com.DorreZo.healthGuest;

public interface RestartAppInterface {
    void restartApp();
}
