/*
 * Declares no fields of its own, so only the inherited base response fields are returned.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 功能描述
 * 〈财务代理业务审批通知单能力BO〉
 *
 */
@Data
public class FscApproveEntrustNotificationRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;
}
