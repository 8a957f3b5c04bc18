// Stand-in for com.franmontiel.persistentcookiejar.ClearableCookieJar (the interface only; the library is not
// served by a registry here). The app's own CookieJarImpl supplies the jar that implements it.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the session cookies, keeping the persistent ones. */
    void clearSession();

    /** Drops every cookie. */
    void clear();
}
