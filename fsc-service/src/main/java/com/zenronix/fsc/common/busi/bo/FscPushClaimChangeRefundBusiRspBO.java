/*
 * Response for the claim change push; it adds no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 功能描述：结算推送索赔变更单向应收冲账 - 服务响应VO
 */
@Data
public class FscPushClaimChangeRefundBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7597527770036553899L;
}
