package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 结算单异常变更服务返回参数
 */
@Data
public class FscBillAbnormalChangeAbilityRspBO extends FscRspBaseBO {
}
