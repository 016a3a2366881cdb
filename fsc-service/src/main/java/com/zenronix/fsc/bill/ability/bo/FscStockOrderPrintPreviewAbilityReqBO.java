/*
 * Paged request for a stock list's print preview, selected by id or original number and filtered
 * by stock flag and print status.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equality also compares the inherited paging fields, so two requests
 * that differ only by page are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscStockOrderPrintPreviewAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 852144001565926581L;

    /**
     * 清单id
     */
    private Long stockId;

    /**
     * 清单原始单号
     */
    private String fscOrderNo;

    /**
     * 是否移动生单
     * 0-采销
     * 1-移动
     */
    private Integer stockFlag;

    /**
     * 打印状态 0未打印 1已打印
     */
    private Integer stockStatus;

    /**
     * 租户Id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
