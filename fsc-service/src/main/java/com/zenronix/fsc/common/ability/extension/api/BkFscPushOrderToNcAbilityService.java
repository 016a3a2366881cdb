/*
 * Declares an in-process call that pushes an order, described by the given request object, and
 * returns nothing.
 */
package com.zenronix.fsc.common.ability.extension.api;

import com.zenronix.fsc.common.ability.extension.bo.BkFscPushOrderToNcAbilityServiceReqBO;

public interface BkFscPushOrderToNcAbilityService {

    /**
     * 采购订单推送NC
     *
     * @param param
     */
    void dealFscOrderPushToNc(BkFscPushOrderToNcAbilityServiceReqBO param);
}
