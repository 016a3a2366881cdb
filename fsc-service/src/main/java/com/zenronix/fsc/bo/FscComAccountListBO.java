/*
 * Carries one row of a company account listing: balances, overdraft and credit figures split into
 * company and union parts, available amounts by category, and coded fields such as changeSource,
 * accountCategory, claimType and status, each beside a Str label. Lombok @Data adds accessors,
 * equals, hashCode and toString, and no figure is computed here.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscComAccountListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer changeSource;

    private String changeSourceStr;

    private Integer sysSource;

    private String sysSourceStr;

    private BigDecimal remainAmount;

    private BigDecimal companyAvailableOverdraft;

    private BigDecimal unionAvailableOverdraft;

    private Integer accountCategory;

    private String createMethod;

    private String status;

    private String busiTypeStr;

    private BigDecimal companyRemainAmount;

    private BigDecimal unionRemainAmount;

    private BigDecimal companyCreditAvailableAmount;

    private BigDecimal unionCreditAvailableAmount;

    private BigDecimal remindOverdraft;

    private Long orgId;

    private BigDecimal overdraft;

    private BigDecimal distributeOverdraftAmount;

    private BigDecimal remindCredit;

    private BigDecimal overDraftRemaining;

    private String busiType;

    private BigDecimal overdraftAmount;

    private BigDecimal availableOverdraftAmount;

    private BigDecimal electricityAvailable;

    private BigDecimal noAgreeAvailable;

    private BigDecimal agreeAvailable;

    private Integer showCreditButtonFlag;

    private Integer claimType;

    private String claimTypeStr;

    private String accountCategoryStr;

    private String createMethodStr;

    private String statusStr;

    /**
     * The generated equals compares BigDecimal fields with scale, so 5.0 and 5.00 make two rows
     * unequal.
     */
    private BigDecimal remainingOrderAmount;
}
