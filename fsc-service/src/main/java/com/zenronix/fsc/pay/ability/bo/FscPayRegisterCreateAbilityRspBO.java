/*
 * Response for the payment registration create call, carrying back the resulting order id.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPayRegisterCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2580570811464515904L;
    private Long fscOrderId;
}
