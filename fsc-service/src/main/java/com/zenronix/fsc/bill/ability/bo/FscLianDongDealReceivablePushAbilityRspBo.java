package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 联动处理应收单推送响应参数BO
 */
@Data
public class FscLianDongDealReceivablePushAbilityRspBo extends FscRspBaseBO {

}
