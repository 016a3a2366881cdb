/*
 * Empty response for the refund status push; any result travels in the inherited base response
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 财务服务-基础功能提供
 * 推送采购发起退款状态给企调接口返回对象
 */
@Data
public class FscSyncPushYcPurSettleChargeAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;


}
