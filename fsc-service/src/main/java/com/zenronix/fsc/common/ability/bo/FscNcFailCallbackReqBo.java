/*
 * Request body for ncFailCallback that extends FscReqBaseBO, so the base request fields go out
 * with these. Lombok generates the accessors, and equals and hashCode include the superclass
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 中央采购OOP异常订单取消-预占取消失败通知FSC
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscNcFailCallbackReqBo extends FscReqBaseBO {
    /**
     * An instance built with the no-arg constructor starts with operFlag set to 0, not null.
     */
    private static final long serialVersionUID = -1031863241153213485L;

    /**
     * 采购申请单号
     */
    private Long orderId;

    /**
     * 订单状态
     */
    private Integer orderState;

    /**
     * 取消原因
     */
    private String cancelReason;

    /**
     * 取消描述
     */
    private String cancelDesc;

    /**
     * 取消时间
     */
    private Date cancelTime;

    /**
     * 操作标识，默认0
     */
    private Integer operFlag=0;
}
