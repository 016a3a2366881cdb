/*
 * Response type that adds no fields, so it carries only what FscRspBaseBO defines.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscDealReceiveInfoByNcAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5480679675653812900L;

}
