/*
 * Paged response of invoice list rows, plus per-order tax-inclusive totals for purchase, invoiced,
 * remaining invoiceable and cumulative invoiced amounts.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 结算单数据列表查询能力响应参数
 *
 */
@Data
public class FscOrderInvoiceListAbilityRspBO extends FscRspPageBaseBO<FscOrderInvoiceListBo> {
    /**
     * Fixed serialization ID, so objects serialized under this value still deserialize after
     * changes to the class.
     */
    private static final long serialVersionUID = 1078810233825117119L;

    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 采购含税总额
     */
    private BigDecimal purchaseFee;
    /**
     * 已开票含税总额
     */
    private BigDecimal invoiceFee;
    /**
     * 剩余可开票含税总额
     */
    private BigDecimal leaveInvoiceFee;
    /**
     * 累计开票含税总额
     */
    private BigDecimal totalInvoiceFee;
    /**
     * 累计开票含税总额（中间值）
     */
    private BigDecimal totalInvoiceFeeTemp;

}
