/*
 * Response for batch auto-creating Gc orders; it adds nothing to FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBatchAutoCreateGcOrderAbilityRspBO extends FscRspBaseBO {
    /**
     * Uses the same serialVersionUID value as the other batch BOs.
     */
    private static final long serialVersionUID = -3407390801386523550L;
}
