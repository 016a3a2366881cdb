/*
 * Holds one payment detail as a serializable Lombok bean. It ties a pay amount to an order, fsc
 * order, claim detail, should-pay record, settlement and order item, with audit fields and list
 * forms of orderId, shouldPayId and settleId.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderPayDetailPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal payAmount;

    private Long orderId;

    private BigDecimal refundAmt;

    private Long fscOrderId;

    private String fscOrderNo;

    private Long claimDetailId;

    private String claimType;

    private Long shouldPayId;

    private Integer settleType;

    private Long settleId;

    private Integer relType;

    private Long payDetailId;

    private Long orderItemId;

    private Long saleVoucherId;

    private BigDecimal orderAmount;

    private BigDecimal beforeLeaveAmount;

    /**
     * createId and updateId are Strings here, whereas the other id fields in this class are Long.
     */
    private String createId;

    private Date createTime;

    private String updateId;

    private Date updateTime;

    private List<Long> orderIdList;

    private Long notPayeeId;

    private List<Long> shouldPayIdList;

    private List<Long> settleIdList;
}
