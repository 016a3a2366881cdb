/*
 * Response for the claim refund bill push; it adds no fields to FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 功能描述：推送索赔退款单 服务响应VO
 */
@Data
public class FscPushNewYcClaimRefundBillBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5321430778759546689L;

}
