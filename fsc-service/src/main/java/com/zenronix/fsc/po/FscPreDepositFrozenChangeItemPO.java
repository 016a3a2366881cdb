/*
 * Lombok data holder for one change against a frozen bill of a pre-deposit agreement. It holds the
 * change type, reason, amount and time, creator fields, and agreement and purchase org identity.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositFrozenChangeItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long itemId;

    /**
     * Both frozenBillId and frozenBillNo are kept, and nothing here keeps them consistent.
     */
    private Long frozenBillId;

    private String frozenBillNo;

    private String changeReason;

    private String changeType;

    private BigDecimal changeAmount;

    private Date changeTime;

    private Integer deleteFlag;

    private Long createId;

    private String createName;

    private Date createTime;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;
}
