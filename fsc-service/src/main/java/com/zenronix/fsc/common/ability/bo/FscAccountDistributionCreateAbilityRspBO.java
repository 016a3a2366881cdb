/*
 * Response for the transfer-creation call; it declares no fields, so everything it returns comes
 * from its base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 应付账户划拨-创建能力出参
 */
@Data
public class FscAccountDistributionCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4312430778759546689L;


}
