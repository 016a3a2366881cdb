/*
 * Serializable record for one user from a role-and-organisation lookup, carrying user, customer,
 * contact, organisation, status and tenant details.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok builds accessors from the field names as written, so mOrgId gets getMOrgId and setMOrgId.
 */
@Data
public class FscAuthByRoleAndOrgQryUserInfoBo implements Serializable {
    private static final long serialVersionUID = 1326435246589788489L;

    /*用户 ID*/
    private Long userId ;
    /*客户ID*/
    private Long custId ;
    /*登录名*/
    private String loginName ;
    /*客户名称*/
    private String custName ;
    /*手机号码*/
    private String cellPhone ;
    /*邮箱*/
    private String custEmail ;
    /*部门ID*/
    private Long mOrgId ;
    /*机构ID*/
    private Long orgId ;
    /*用户状态*/
    private String userStatus ;
    /*用户来源*/
    private String custSource ;
    /*用户用途*/
    private String authorityType ;
    /*注册方式*/
    private String registerType ;
    /*机构名称*/
    private String orgName ;
    /*租户*/
    private Long tenantId;
}
