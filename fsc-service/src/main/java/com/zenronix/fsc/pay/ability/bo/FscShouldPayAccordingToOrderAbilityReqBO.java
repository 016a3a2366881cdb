/*
 * Request carrying the ids of the should-pay records to handle according to their orders; the id
 * list is the only field added to the base.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscShouldPayAccordingToOrderAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2514553538416774396L;
    /**
     * 应付单ids
     */
    private List<Long> shouldPayIds;
}
