/*
 * Stand-in for the maker's framework security helper: the user of the current request, as the
 * web layer sets it for the thread (null when nobody is logged in).
 */
package com.ohaotian.plugin.security.utils;

import com.ohaotian.plugin.security.entity.UserInfo;

public final class SecurityHelper {

    private static final ThreadLocal<UserInfo> CURRENT = new ThreadLocal<>();

    private SecurityHelper() {
    }

    public static UserInfo getCurrentUser() {
        return CURRENT.get();
    }

    public static void setCurrentUser(UserInfo user) {
        if (user == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(user);
        }
    }
}
