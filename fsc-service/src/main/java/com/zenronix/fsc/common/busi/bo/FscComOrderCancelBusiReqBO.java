/*
 * Carries the data for cancelling an order: which order, its state and flow step, the cancellation
 * reason, description and time, plus a source code, a refund ID, an engineering flag and the order
 * number.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Lombok generates getters, setters and toString, and callSuper makes equals and hashCode include
 * the base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderCancelBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4195507772254763942L;
    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 状态(单据状态)
     */
    private Integer orderState;

    /**
     * 订单环节
     */
    private Integer orderFlow;

    /**
     * 取消原因
     */
    private String cancelReason;

    /**
     * 取消说明
     */
    private String cancelDesc;

    /**
     * 取消时间
     */
    private Date cancelTime;

    private Integer orderSource;

    private Long refundId;

    /**
     * Boxed Boolean, so it can be null as well as true or false, and unboxing a null value throws.
     */
    private Boolean isEngineering;

    private String orderNo;
}
