package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 联动优势付款回传能力 Rsp
 */
@Data
public class FscLianDongNeedPayFscCallBackAbilityRspBo extends FscRspBaseBO {

}
