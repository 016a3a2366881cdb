/*
 * Request to terminate payables, which names the payable records to stop by their IDs, on top of
 * the shared request base.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscShouldPayTerminationAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1535787786184672979L;

    @DocField(value = "应付记录ID集合")
    private List<Long> shouldPayIds;

}
