/*
 * Stand-in for MemberBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class MemberBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String memName2;

    private String regEmail;

    private String orgName;

    private String loginName;

    private Long userId;

    private String name;

    private Long orgId;

    private String occupation;

    private String orgCode;
}
