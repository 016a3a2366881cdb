/*
 * Stand-in for AuthByRoleAndOrgQryUserInfoBo of the platform's business platform (dyc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.authority.service.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthByRoleAndOrgQryUserInfoBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String custName;

    private Long orgId;

    private String custEmail;

    private String cellPhone;
}
