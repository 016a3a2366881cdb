/*
 * Declares no fields of its own, so the check's outcome is carried only by what FscRspBaseBO
 * defines.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 付款单校验业务响应参数
 */
@Data
public class FscPayBillCheckBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1569842634955176157L;
}
