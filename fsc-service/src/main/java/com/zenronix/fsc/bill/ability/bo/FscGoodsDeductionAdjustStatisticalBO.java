/*
 * Serializable holder for per-tenant status counts of goods deduction adjustments; Lombok @Data
 * generates its accessors, and the counts start at 0 so unset ones read as zero, not null.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 货品扣款调整统计信息 返回
 */
@Data
public class FscGoodsDeductionAdjustStatisticalBO implements Serializable {
    /**
     * A fixed UID keeps serialized instances readable after recompiling, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -4382999185073686345L;

    /**
     * 待我方确认数
     */
    private Integer toConfirmNum = 0;

    /**
     * 待开票数
     */
    private Integer toInvoiceNum = 0;

    /**
     * 已开票数
     */
    private Integer invoicedNum = 0;

    /**
     * 全部
     */
    private Integer allNum = 0;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
