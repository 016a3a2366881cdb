/*
 * Callback request reporting a pay status and pay time for an apply id within a tenant, with two
 * claim numbers.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancialSharedCallBackBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The name is kept as appyId, so Lombok's accessors are getAppyId and setAppyId.
     */
    private Long appyId;

    private Integer payStatus;

    private Long sysTenantId;

    private Date payTime;

    private String claimNo;

    private String payRequestClaimNo;
}
