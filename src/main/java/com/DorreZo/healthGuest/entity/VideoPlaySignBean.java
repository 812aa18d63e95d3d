/*
 * Holds three int counts, signinCount, successSigninCount and count, each with a getter and setter
 * and no other logic.
 */
package com.DorreZo.healthGuest.entity;

public class VideoPlaySignBean {

    /**
     * signinCount : 2
     * successSigninCount : 1
     * count : 9
     */

    private int signinCount;
    /**
     * Because all three counts are ints, they read 0 until set, so a bean that was never filled
     * reports zero rather than null.
     */
    private int successSigninCount;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSigninCount() {
        return signinCount;
    }

    public void setSigninCount(int signinCount) {
        this.signinCount = signinCount;
    }

    public int getSuccessSigninCount() {
        return successSigninCount;
    }

    public void setSuccessSigninCount(int successSigninCount) {
        this.successSigninCount = successSigninCount;
    }
}
