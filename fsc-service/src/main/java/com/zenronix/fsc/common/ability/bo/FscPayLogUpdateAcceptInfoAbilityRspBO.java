/*
 * Carries a service result with no fields of its own; all response data comes from FscRspBaseBO,
 * and Lombok generates the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description: 付款通知回传信息变更发起申请-服务出参
 */

@Data
public class FscPayLogUpdateAcceptInfoAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3336196351849128917L;
}
