/*
 * Response for the credit balance query; it declares no fields, so callers read only what
 * FscRspBaseBO carries.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 结算查询额度余额 服务出参
 */
@Data
public class FscPurCreditBalanceQueryBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5312430778759546689L;


}
