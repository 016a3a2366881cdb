/*
 * Response for automatic signing; it adds no fields beyond the inherited base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillAutoSignAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6703123254490646852L;
}
