package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubAcctInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long loginId;

    private Long createOrgId;

    private String mainAcctNo;

    private Long orgId;

    private String subAcctName;

    private Integer serviceType;

    private Long projectId;

    private BigDecimal overdraft;

    private String subAcctNo;

    private String respDesc;

    private Integer companyType;

    private String status;

    private String respCode;

    private Long updateId;

    private Long updateOrgId;

    private BigDecimal balance;

    private String ccy;

    private BigDecimal usedOverdraft;

    private BigDecimal validBalance;

    private Date createDate;

    private Date updateDate;

    /**
     * Balance available for a debit: the balance, plus the overdraft line when overdraft is
     * allowed (null amounts count as zero). A balance already below zero has used part of the
     * line, so balance + overdraft is what is left of it.
     */
    public BigDecimal getValidBalance(boolean allowOverdraft) {
        BigDecimal bal = balance == null ? BigDecimal.ZERO : balance;
        if (allowOverdraft && overdraft != null) {
            return bal.add(overdraft);
        }
        return bal;
    }
}
