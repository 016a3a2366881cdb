/*
 * Stand-in for the maker's framework login user (not served by any registry).
 */
package com.ohaotian.plugin.security.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;
}
