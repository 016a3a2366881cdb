/*
 * Paged response that carries invoice rows of the base page type, plus per-order amounts: order
 * id, purchase, invoiced, remaining and total invoice figures.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class FscRefundOrderInvoiceListAbilityRspBO extends FscRspPageBaseBO<FscOrderInvoiceListBo> {
    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 采购金额
     */
    private BigDecimal purchaseFee;

    /**
     * 已开发票金额
     */
    private BigDecimal invoiceFee;

    /**
     * 剩余开票金额
     */
    private BigDecimal leaveInvoiceFee;

    /**
     * 总开具发票金额
     */
    private BigDecimal totalInvoiceFee;

}
