/*
 * Response that returns the after-sale number as a single string.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 描述： 获取售后单编号RspBo
 */

@Data
public class FscRefundSerialNoAbilityRspBO extends FscRspBaseBO {
    /**
     * Keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 6009383056063968023L;
    /**
     * 售后编号
     */
    private String refundNo;

}
