/*
 * Lombok data holder tying a claimDetailId to totalCharge, verifiedOff and notVerifiedOff amounts,
 * all held as Strings rather than numbers.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscYcClaimDetailReconciliationInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String totalCharge;

    private String verifiedOff;

    private String notVerifiedOff;

    private Long id;

    private Long claimDetailId;

    private Date createTime;
}
