/*
 * Response that reports, through one required flag, whether the checked item is in the
 * payment-in-progress state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscCheckIsPayMidAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5858044054979063401L;

    /**
     * This is a boxed Boolean, so it reads null until it is set, even though it is marked
     * required.
     */
    @DocField(value = "是否为付款中状态", required = true)
    private Boolean isPayMid;

}
