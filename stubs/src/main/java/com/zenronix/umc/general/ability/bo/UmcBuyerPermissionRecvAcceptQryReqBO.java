/*
 * Stand-in for UmcBuyerPermissionRecvAcceptQryReqBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcBuyerPermissionRecvAcceptQryReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String erpCode;

    private Integer pageNo;

    private Integer pageSize;

    private String fscFlag;
}
