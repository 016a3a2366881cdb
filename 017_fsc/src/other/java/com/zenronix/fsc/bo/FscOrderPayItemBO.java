/*
 * Pairs a payable id with the amount paid against it, as a serializable Lombok bean.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单应付款关联中间表对象
 */
@Data
public class FscOrderPayItemBO implements Serializable {
    private static final long serialVersionUID = 1723960211229886841L;

    /**
     * 应付单id
     */
    private Long shouldPayId;

    /**
     * 支付金额
     */
    private BigDecimal payAmount;

}
