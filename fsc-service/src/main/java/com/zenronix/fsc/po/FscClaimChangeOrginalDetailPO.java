/*
 * Links a claim change to its claim detail and write-off, carrying claim, write-off, change and
 * variable amounts along with claimant, department and order numbers.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimChangeOrginalDetailPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long changeId;

    private BigDecimal claimAmt;

    private BigDecimal writeOffAmount;

    /**
     * A list of change ids sits beside the single changeId; the class keeps no link between them.
     */
    private List<Long> changeIds;

    private Long writeOffId;

    private Long claimDetailId;

    private BigDecimal changeAmount;

    private String claimType;

    private Long claimId;

    private BigDecimal variableAmount;

    private String claimant;

    private String claimDept;

    private String fscOrderNo;

    private String rechargeNo;
}
