/*
 * Request for adding receivable detail lines. It names the target order, the single or batch
 * making mode, the order, subject and operation types, and the split orders to add.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import lombok.Data;

import java.util.List;

/**
 * FSC 应收单明细新增功能请求参数
 */

@Data
public class FscOrderInvoiceItemAddAbilityReqBO  extends FscReqBaseBO {
    /**
     * A fixed value keeps serialized instances compatible when the class changes.
     */
    private static final long serialVersionUID = 2514553538416774396L;

    /**
     * 订单号（fsc_order）
     */
    private Long fscOrderId;
    /**
     * 制单方式 （10=单笔 20=批量）
     */
    private Integer makeType;
    /**
     * 订单类型（1:销售单,2:采购单,3:销售退货单,4:采购退货单,5:授权函类型）
     */
    private Integer receiveType;
    /**
     * 拆单列表
     */
    private List<SplitOrderBO> splitOrderList;

    /**
     * 科目类型
     */
    private Integer orderType;

    /**
     * 11应收 12应付
     */
    private Integer operateType;
}
