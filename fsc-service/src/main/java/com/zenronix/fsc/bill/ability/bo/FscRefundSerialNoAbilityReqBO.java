/*
 * Request that carries the order number for which an after-sale number is asked.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 描述 ：获取售后单编号Bo
 */
@Data
public class FscRefundSerialNoAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization version so serialized forms stay compatible.
     */
    private static final long serialVersionUID = 1535553562648855357L;

    /**
     * 订单编号
     */
    private String fscOrderNo;
}
