package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * abilityBO
 */
@Data
public class FscCreateRefundAbilityRspBO extends FscRspBaseBO {

    /**
     * 退款编号
     */
    private String refundNo;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

}
