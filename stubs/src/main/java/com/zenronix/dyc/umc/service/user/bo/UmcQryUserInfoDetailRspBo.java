/*
 * Stand-in for UmcQryUserInfoDetailRspBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryUserInfoDetailRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private Long userId;

    private Long orgId;

    private String orgName;

    private UmcCustInfoBo custInfoBo;
}
