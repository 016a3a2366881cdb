/*
 * Stand-in for the sign-in framework's web layer (not served by any registry): it names the user of
 * a request for SecurityHelper. The user id comes from the request header "X-User-Id" (a number);
 * without it no user is set. The user is cleared when the request ends. It grants no rights.
 */
package com.ohaotian.plugin.security.web;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.filter.OncePerRequestFilter;

import com.ohaotian.plugin.security.entity.UserInfo;
import com.ohaotian.plugin.security.utils.SecurityHelper;

public class CurrentUserFilter extends OncePerRequestFilter {

    public static final String USER_ID_HEADER = "X-User-Id";

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String userId = request.getHeader(USER_ID_HEADER);
        if (userId != null && userId.trim().matches("-?[0-9]+")) {
            UserInfo user = new UserInfo();
            user.setUserId(Long.valueOf(userId.trim()));
            SecurityHelper.setCurrentUser(user);
        }
        try {
            chain.doFilter(request, response);
        } finally {
            SecurityHelper.setCurrentUser(null);
        }
    }
}
