/*
 * Response that adds no fields beyond what the shared response base defines.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscOrderPayNoticeAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2532430778759546689L;

}
