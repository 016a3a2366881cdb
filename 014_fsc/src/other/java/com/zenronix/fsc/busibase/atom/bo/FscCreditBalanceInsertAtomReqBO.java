/*
 * Input for adding a credit-balance record: merchant, credit amount, amount in use and updater.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * Lombok builds accessors, equals and hashCode; callSuper = false leaves inherited fields out of
 * equality.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscCreditBalanceInsertAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3674701136065505708L;
    /**
     * 商家ID
     */
    private Long merchantId;
    /**
     * 额度
     * */
    private BigDecimal payCreditAmount;
    /**
     * 占用额度
     * */
    private BigDecimal usedAmount;
    /**
     * 更新人
     * */
    private String updateOper;
}
