/*
 * Lombok data holder for a claimId's posting status, date, voucher and flow record, with a
 * creation time.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscYcClaimReconciliationInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String postingStatus;

    private String recDate;

    private String voucher;

    private String totalCharge;

    /**
     * The amounts here are Strings, so they compare as text: "10" sorts before "9".
     */
    private String erpAmount;

    private String flowingWater;

    private Long id;

    private Long claimId;

    private Date createTime;
}
