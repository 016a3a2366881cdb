package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 应付单生成 Rsp
 */
@Data
public class FscLianDongNeedPayCreateAbilityRspBo extends FscRspBaseBO {

}
