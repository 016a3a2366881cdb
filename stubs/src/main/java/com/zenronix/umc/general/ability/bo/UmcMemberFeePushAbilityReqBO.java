/*
 * Stand-in for UmcMemberFeePushAbilityReqBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcMemberFeePushAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String memberLevelCode;

    private String memberLevelName;

    private Long memLevelId;

    private Long supplierId;

    private String supplierNo;

    private Long transactionId;

    private String type;

    private Date startTime;

    private Date endTime;
}
