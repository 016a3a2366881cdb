/*
 * Lombok data holder for one write-off approval order. It holds its id and number, the type and
 * approval status, creator and updater details, supplier and payee bank data, a bank amount, a
 * memo and a failure reason.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWriteOffApprovalOrderPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer writeOffType;

    private Long writeOffApprovalId;

    private String writeOffApprovalNo;

    /**
     * The field is spelled apprvovalStatus, so Lombok names its accessors getApprvovalStatus and
     * setApprvovalStatus.
     */
    private Integer apprvovalStatus;

    private Long createOrgId;

    private Long createUserId;

    private String createOrgName;

    private String createUserName;

    private String createUserLdapName;

    private Date createTime;

    private String failReason;

    private Long sysTenantId;

    private Date updateTime;

    private Long updateUserId;

    private String updateUserName;

    private String sourceType;

    private BigDecimal bankAmount;

    private String payeeBankAccount;

    private String payeeBankName;

    private String supplierName;

    private String memo;

    private String transferOutAccountName;

    private String orderBy;

    private Long supplierId;
}
