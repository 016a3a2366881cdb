/*
 * A plain interface with one void call; unlike its neighbours it carries no Feign or HTTP mapping.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;

/**
 * 银行对账明细同步ES公共服务
 *
 */
public interface FscComBankItemSyncAbilityService {
    void dealBankCheckItemSyncEs(FscComOrderListSyncAbilityReqBO reqBO);
}
