/*
 * Paged response for the charge list, typed to FscAccountChargeBO items through the generic page
 * base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * 扣款列表查询RspBO
 */
@Data
public class FscAccountChargeListAbilityRspBO extends FscRspPageBaseBO<FscAccountChargeBO> {
    private static final long serialVersionUID = 3635981287623303130L;

}
