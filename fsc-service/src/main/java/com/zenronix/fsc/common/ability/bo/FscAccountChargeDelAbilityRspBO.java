/*
 * Response for charge deletion; it declares no fields of its own beyond its base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 扣款信息删除RspBO
 */
@Data
public class FscAccountChargeDelAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

}
