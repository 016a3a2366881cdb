/*
 * Serializable request for charge claim handling, carrying the charge and claim ids, YC-side
 * department and user, a return reason and the amount.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeClaimBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long chargeId;

    private Integer operationType;

    private String claimNo;

    /**
     * The yc-prefixed department and user fields are separate from userId.
     */
    private Long ycDeptId;

    private String ycDeptName;

    private Long ycUserId;

    private String ycUserName;

    private Long userId;

    private String returnReason;

    private BigDecimal chargeAmount;

    /**
     * orgIdWeb is a separate Long from the other ids.
     */
    private Long orgIdWeb;
}
