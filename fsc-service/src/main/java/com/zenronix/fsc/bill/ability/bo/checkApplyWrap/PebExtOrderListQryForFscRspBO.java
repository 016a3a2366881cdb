/*
 * Paged response for the check list query that fills the base page BO with inspection detail items
 * and adds purchase and sale totals.
 */
package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 结算单申请校验单列表查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PebExtOrderListQryForFscRspBO extends FscRspPageBaseBO<FscInspectionDetailsListBO> {
    private static final long serialVersionUID = 8507945559674674212L;

    /**
     * Starts at 1, so exports include detail data unless a caller sets the flag to 0.
     */
    @DocField("导出是否需要明细数据标记  1 需要  0 不需要")
    private Integer needInvoiceItemInfoFlag=1;

    @DocField("对账一致总金额(采购)")
    private BigDecimal checkEqualsPurchaseTotalAmt;

    @DocField("对账一致总金额(销售)")
    private BigDecimal checkEqualsSaleTotalAmt;

    /**
     * Kept as an Integer count, while the amount totals use BigDecimal.
     */
    @DocField("对账一致总数量")
    private Integer checkEqualsTotalNum;

    @DocField("总金额(采购)")
    private BigDecimal totalPurchaseAmt;

    @DocField("总金额(销售)")
    private BigDecimal totalSaleAmt;
}
