package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 联动处理应收单推送 API请求参数BO
 *
 */
@Data
public class FscLianDongDealReceivablePushAbilityReqBo implements Serializable {

}
