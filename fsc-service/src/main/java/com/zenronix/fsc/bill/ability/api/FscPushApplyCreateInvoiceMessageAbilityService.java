package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPushApplyCreateInvoiceMessageAbilityReqBO;

/**
 * @description: 推送提票申请单建单服务
 */
public interface FscPushApplyCreateInvoiceMessageAbilityService {

    /**
     * 推送提票申请单建单服务
     */
    void dealPushApplyCreateInvoiceMessage(FscPushApplyCreateInvoiceMessageAbilityReqBO reqBO);

}
