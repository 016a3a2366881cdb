/*
 * Serializable record of refund finance data: currency and exchange rate, finance and cash codes
 * with their names, posting and push status, audit, creator and updater fields, and four spare
 * strings. It extends nothing, so Lombok's equals and hashCode compare only these fields, with no
 * superclass call.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscRefundFinanceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    /**
     * An Integer rather than a boolean, so Lombok names the getter getIsAgent and the value can be
     * null.
     */
    private Integer isAgent;

    private String agentCompanyName;

    private String agentCompanyCode;

    private String note;

    private String currency;

    private String currencyName;

    /**
     * Compared with BigDecimal.equals, so a rate of 1.5 and one of 1.50 make two objects unequal
     * despite having the same value.
     */
    private BigDecimal exchangeRate;

    private String refundPayMethod;

    private String financeDeptName;

    private String financeDeptId;

    private String financeOrgName;

    private String financeOrgId;

    private String cashUnitCode;

    private String cashUnitName;

    private String companySegmentName;

    private String companySegmentCode;

    private String cashItemName;

    private String cashItemCode;

    private String cashDetailName;

    private String cashDetailCode;

    private Integer postingStatus;

    /**
     * Date fields are mutable and stored by reference, so editing a returned Date changes this
     * object and its hash.
     */
    private Date postingDate;

    private Integer pushFinanceStatus;

    private String pushFinanceRemark;

    private String financeAuditName;

    private String financeAuditAccount;

    private String segmentName;

    private String segmentCode;

    private String independenceCostCode;

    private String independenceCostName;

    private String extBillId;

    private String extBillNo;

    private String accountEntityCode;

    private String accountEntityName;

    private String companyCode;

    private String createUserName;

    private Long createUserId;

    private String createUserAccount;

    private Date createTime;

    private String updateUserName;

    private Long updateUserId;

    private String updateUserAccount;

    private Date updateTime;

    private String ext1;

    private String ext2;

    private String ext3;

    private String ext4;

    private String bizDeptCode;

    private String bizDeptName;

    private Integer financeAuditStatus;
}
