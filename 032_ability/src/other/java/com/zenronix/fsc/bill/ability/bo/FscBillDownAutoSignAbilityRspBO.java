/*
 * Batch auto-sign response; it adds no fields to the inherited base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillDownAutoSignAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4120262351025292325L;
}
