package com.kw.rxbus;

public final class R {
    private R(){}


    public static final class string {
        private string() {
        }

        /**
         * The app_name.
         */
        public static final int app_name = 2131755068;
    }
}
