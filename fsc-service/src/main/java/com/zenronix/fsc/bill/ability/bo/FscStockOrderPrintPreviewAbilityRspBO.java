/*
 * Print-preview response that returns the PDF path and tenant details.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 清单打印预览服务出参
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscStockOrderPrintPreviewAbilityRspBO extends FscRspBaseBO {

    /**
     * Equality and hashCode include the base response fields through callSuper.
     */
    private static final long serialVersionUID = 852144001565926581L;

    /**
     * pdf路径
     */
    private String attachmentUrl;

    /**
     * 租户Id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
