/*
 * Request for batch auto-creating Gc orders; it adds nothing to FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBatchAutoCreateGcOrderAbilityReqBO extends FscReqBaseBO {
    /**
     * Uses the same serialVersionUID value as the other batch BOs.
     */
    private static final long serialVersionUID = -3407390801386523550L;
}
