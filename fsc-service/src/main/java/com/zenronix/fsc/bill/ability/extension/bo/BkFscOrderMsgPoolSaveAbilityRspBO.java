/*
 * Save response that adds no fields and carries only what FscRspBaseBO holds.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class BkFscOrderMsgPoolSaveAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8078618860696979525L;

}
