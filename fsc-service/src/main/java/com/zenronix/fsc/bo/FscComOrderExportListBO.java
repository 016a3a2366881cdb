/*
 * Carries one export row that pairs a settlement order with one of its detail lines, with every ID
 * held as a string.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also include the fields inherited from FscRspBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderExportListBO extends FscRspBaseBO {
    /**
     * A fixed value keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = 2583664313614679470L;
    /**
     * 结算单主键
     */
    private String fscOrderId;

    /**
     * 结算单编号
     */
    private String orderNo;

    /**
     * 结算单创建人
     */
    private String createOperName;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     *结算明细ID
     */
    private String orderItemId;
    /**
     *商品ID
     */
    private String itemId;
}
