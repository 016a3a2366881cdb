/*
 * Stand-in for UserBO of the platform's authority service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.authority.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String loginName;

    private String name;

    private String orgName;

    private Long userId;

    private Long orgId;
}
