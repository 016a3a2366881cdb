/*
 * Lombok data holder for one frozen bill against a pre-deposit agreement. It holds the
 * frozenAmount, businessType, related bill, freeze time, launching user and creator fields, with
 * agreement, manage unit and purchase org identity.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositFrozenRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agreementManageUnitCode;

    private String purchaseOrgCode;

    private Long frozenBillId;

    private String frozenBillNo;

    private String businessType;

    /**
     * BigDecimal equals compares scale too, so 100 and 100.00 count as different values.
     */
    private BigDecimal frozenAmount;

    private String relationBillNo;

    private Date frozenTime;

    private Long launchUserId;

    private String launchUserName;

    private Integer deleteFlag;

    private Long createId;

    private String createName;

    private Date createTime;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgName;
}
