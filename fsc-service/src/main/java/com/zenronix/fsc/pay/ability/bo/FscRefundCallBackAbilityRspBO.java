/*
 * Refund callback response whose only own field is a notify result string. Lombok generates its
 * accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscRefundCallBackAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7233188216520607023L;

    private String notifyResult;
}
