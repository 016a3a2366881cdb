/*
 * Holds the data of one pay order item as a plain serializable bean, and Lombok's @Data generates
 * its getters, setters, equals, hashCode and toString, so the class has no logic of its own.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode cover every field, the lists included, so two instances are
 * equal only when all fields match.
 */
@Data
public class FscPayOrderInfoItemPO implements Serializable{

    private Long payOrderItemId;
    private Long payOrderId;
    private Long payObjectId;
    private String payObjectNo;
    private Integer payObjectType;
    private Long orderId;
    private String orderNo;
    private BigDecimal payOrderItemAmount;
    private Long payerId;
    private String payerName;
    private Long payerOperId;
    private String payerOperName;
    private Long payeeId;
    private String payeeName;
    private String payPayerAccount;
    private String payPayeeAccount;
    private Date payItemCreateTime;
    /**
     * Start and End form a pair of date bounds that sits beside payItemCreateTime, and nothing in
     * this class checks their order.
     */
    private Date payItemCreateTimeStart;
    private Date payItemCreateTimeEnd;
    private Date payItemUpdateTime;
    private Date payItemUpdateTimeStart;
    private Date payItemUpdateTimeEnd;
    private String orderBy;
    private Integer payItemState;
    private Integer payLedgerState;
    private Integer payChannel;
    /**
     * These lists can hold several ids beside the single payOrderId and payObjectId, and the
     * generated setters store the given list reference as it is.
     */
    private List<Long> payOrderIds;
    private List<Long> payObjectIds;
    
}
