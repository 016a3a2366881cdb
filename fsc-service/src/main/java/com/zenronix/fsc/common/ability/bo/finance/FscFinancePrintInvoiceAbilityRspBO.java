/*
 * Response to an invoice print request that echoes the order ID and returns the file URL and order
 * number.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 财务采购发票打印 出参
 */

@Data
public class FscFinancePrintInvoiceAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 341230778759546689L;
    /**
     * 文件地址
     */
    private String printUrl;

    /**
     * 应收单id
     */
    private Long fscOrderId;

    private String orderNo;
}
