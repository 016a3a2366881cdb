/*
 * Request holder that bundles an order id and type codes with split-order entries, should-pay
 * records and a map of order info keyed by Long id. Lombok's @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class FscOrderInvoiceItemAddBusiReqBO extends FscReqBaseBO {

    /**
     * The fixed serial version keeps serialized instances readable after fields change.
     */
    private static final long serialVersionUID = -2514553538416774396L;

    private Long fscOrderId;

    private Integer makeType;

    private Integer receiveType;
    /**
     * 拆分集合
     */
    private List<SplitOrderBO> splitOrderList;
    /**
     * 应收应付对象集合
     */
    private List<FscShouldPayPO> fscShouldPayPOS;
    /**
     * 订单对象
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 操作活动类型
     */
    private Integer operateType;
}
