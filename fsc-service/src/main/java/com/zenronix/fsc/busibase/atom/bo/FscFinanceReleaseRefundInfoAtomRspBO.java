/*
 * Response for releasing a refund document; it adds no fields to its base response.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description: 释放退款单响应BO
 */
@Data
public class FscFinanceReleaseRefundInfoAtomRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 123430778759546689L;

}
