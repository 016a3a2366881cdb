/*
 * Declares no fields of its own, so all of its content comes from the inherited response base.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 放款登记结果反馈登记能力服务 出参 BO
 *
 */
@Data
public class FscReceiveResultEnterAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3871860771323964165L;

}
