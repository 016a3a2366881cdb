package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 创建应收单ABILITY 响应参数
 */
@Data
public class FscLianDongCreateReceivableAbilityRspBo extends FscRspBaseBO {
}
