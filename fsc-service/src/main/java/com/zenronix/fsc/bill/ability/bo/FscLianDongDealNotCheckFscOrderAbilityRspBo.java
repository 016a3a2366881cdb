package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 联动处理跳过订单CHECK响应参数BO
 *
 */
@Data
public class FscLianDongDealNotCheckFscOrderAbilityRspBo extends FscRspBaseBO {
}
