/*
 * Serializable holder linking a refund to a write-off, orders, payment items and charges, plus a
 * refund-id list, creation-time range and ordering text; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscFinanceRefundWriteOffPO implements Serializable {

    private static final long serialVersionUID = 4021828541872055433L;

    private Long refundWriteOffId;

    private Long writeOffId;

    private Long refundId;

    /**
     * Multi-valued counterpart of refundId.
     */
    private List<Long> refundIds;

    private Long orderId;

    private Long payOrderId;

    private BigDecimal refundAmt;

    private Long shouldPayId;

    private Long fscOrderId;

    private Long orderPayItemId;

    private Date createTime;

    private Date createTimeStart;

    private Date createTimeEnd;

    private String orderBy;

    private Long chargeId;

    private Long chargeDetailId;
}
