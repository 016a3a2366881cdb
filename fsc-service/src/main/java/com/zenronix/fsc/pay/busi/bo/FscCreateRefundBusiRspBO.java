/*
 * Response carrier returning the refund id, refund number and refund amount, with Lombok @Data
 * generating its accessors.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscCreateRefundBusiRspBO extends FscRspBaseBO {
    /**
     * 退款单Id
     */
    private Long refundId;
    /**
     * 退款单编号
     */
    private String refundNo;

    private BigDecimal refundAmount;
}
