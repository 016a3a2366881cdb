package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctDeleteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctDeleteAbilityRspBo;

/**
 * Service contract implemented by {@code FscLianDongContCtrctDeleteBusiServiceImpl}.
 */
public interface FscLianDongContCtrctDeleteBusiService {

    /**
     * 推送合同删除数据
     */
    FscLianDongContCtrctDeleteAbilityRspBo dealContCtrctDelete(FscLianDongContCtrctDeleteAbilityReqBO reqBO);
}
