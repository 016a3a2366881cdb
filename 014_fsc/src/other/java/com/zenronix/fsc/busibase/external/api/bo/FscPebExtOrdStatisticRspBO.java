/*
 * Carries the result of an order statistics query, the total amount and order count, on top of the
 * base response fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscPebExtOrdStatisticRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6977651161242609654L;

    //订单金额
    private BigDecimal totalFee;

    //订单数量
    private Integer totalCount;

}
