/*
 * Response to a re-push request, adding a list of push results to the inherited base response
 * fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @description: (服务费订单重推结果Rspbo) Rspbo
 */
@Data
public class JnFscServFeeRePushSapRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7467018711014465452L;

    // 推送结果
    private List<JnFscFeePushResultBO> pushResult;

}
