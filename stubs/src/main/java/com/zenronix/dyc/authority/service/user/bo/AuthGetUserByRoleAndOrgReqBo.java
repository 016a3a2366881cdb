/*
 * Stand-in for AuthGetUserByRoleAndOrgReqBo of the platform's business platform (dyc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.authority.service.user.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthGetUserByRoleAndOrgReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageNo;

    private int pageSize;

    private int levelFlag;

    private List<String> roleCodes;

    private List<Long> userIds;

    private Long orgIdWeb;

    private Long lvOrgId;

    private List<Long> roleIds;
}
