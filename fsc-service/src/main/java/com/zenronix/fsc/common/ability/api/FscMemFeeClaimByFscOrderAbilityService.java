package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMemFeeClaimByFscOrderServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeClaimByFscOrderServiceRspBO;

/**
 * 会员费用查询为分离认领界面插入该数据
 */
public interface FscMemFeeClaimByFscOrderAbilityService {
    /**
     * 会员费用插入数据为分离认领做数据初始化
     * @param reqBo
     * @return
     */
    FscMemFeeClaimByFscOrderServiceRspBO memFeeClaimByFscOrder(FscMemFeeClaimByFscOrderServiceReqBO reqBo);

}
