/*
 * Returns the identifiers tied to a pay-back: the finance pay-back record, the pay-back order, and
 * the original payment order.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true includes FscRspBaseBO's fields in equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreatePayBackAtomServiceRspBO extends FscRspBaseBO {


    /**
     * @description serialVersionUID
     */
    private static final long serialVersionUID = 615647664306340730L;

    /**
     * 财务支付单据ID
     */
    private Long fscPayBackOrderId;

    /**
     * 对外缴费主单ID
     */
    private Long payBackOrderId;

    /**
     * 原支付单id
     */
    private Long payOrderId;

}
