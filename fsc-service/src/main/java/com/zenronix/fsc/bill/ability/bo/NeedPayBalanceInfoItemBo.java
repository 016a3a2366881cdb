/*
 * Serializable Lombok holder for one payable balance detail line: codes, date string, owed and
 * awaiting-application amounts.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>应付挂账余额详情行BO</p>
 */
@Data
public class NeedPayBalanceInfoItemBo implements Serializable {

    private String purchaseOrderCode;

    private String needPayCode;

    private String needPayDate;

    private BigDecimal needPayMoney;

    private BigDecimal needPayApplyWaitMoney;

    private String fscOrderNo;
}
