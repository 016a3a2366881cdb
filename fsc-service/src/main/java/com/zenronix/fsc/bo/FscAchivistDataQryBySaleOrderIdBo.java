/*
 * Serializable holder for one query result row: order and accept-order ids, an order number, the
 * BigDecimal amounts totalCharge and inspAmt, creator details and bill/create times. Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscAchivistDataQryBySaleOrderIdBo implements Serializable {
    private static final long serialVersionUID = -3496861492387926786L;

    private Long fscOrderId;
    private String orderNo;
    private BigDecimal totalCharge;
    private BigDecimal inspAmt;
    private Date createTime;
    private String createOperName;
    private Long createOperId;
    private Date billTime;
    private Long orderId;
    private Long acceptOrderId;
}
