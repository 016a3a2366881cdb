/*
 * Request for syncing one order's finished payment, carrying the actual pay time, actual amount
 * and operator. Lombok @Data supplies the accessors, and equality that also compares the base
 * request fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 付款完成同步-实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPaymentFinishSyncBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3402029730338316796L;

    private Long fscOrderId;
    /**
     * 实际支付时间
     */
    private Date payTime;

    /**
     * 实际支付金额
     */
    private BigDecimal fscOrderAmount;
    /**
     * 操作人
     */
    private String payNameCm;
}
