/*
 * Holds the filter for a deal-order alert list query as plain properties, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 履约易付类精确订单查询请求
 */
@Data
public class FscDealOrderAlertQryListReqBO implements Serializable {
    private static final long serialVersionUID = -6897107406518860418L;

    private Integer alertType;//告警类型（3：履约未付款，4：履约待商定）
    private Integer dayNum;
    private Long fscOrderId;
    /**
     * Sits alongside the single fscOrderId; nothing in this class requires either one to be set.
     */
    private List<Long> fscOrderIds;
    private Integer orderSource;

}
