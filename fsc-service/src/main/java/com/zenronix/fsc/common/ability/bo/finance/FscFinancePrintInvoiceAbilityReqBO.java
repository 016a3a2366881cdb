/*
 * Request to print a finance purchase invoice, naming the order only by its ID; Lombok generates
 * the accessors.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

/**
 * 财务采购发票打印 入参
 */
@Data
public class FscFinancePrintInvoiceAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416776422L;
    /**
     * 应收单id
     */
    private Long fscOrderId;
}
