/*
 * Request naming the refund whose purchaser-initiated refund status is pushed to the external
 * interface.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 财务服务-基础功能提供
 * 推送采购发起退款状态给企调接口入参对象
 */
@Data
public class  FscSyncPushYcPurSettleChargeAbilityReqBO  extends FscReqBaseBO {

	private static final long serialVersionUID = -7337553538416774396L;

	private Long refundId; //退款单id
}
