/*
 * Stand-in for AuthGetUserByRoleAndOrgRspBo of the platform's business platform (dyc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.authority.service.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AuthGetUserByRoleAndOrgRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<AuthByRoleAndOrgQryUserInfoBo> rows;
}
