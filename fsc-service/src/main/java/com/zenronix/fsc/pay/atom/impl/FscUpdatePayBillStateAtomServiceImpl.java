/*
 * Sets the financial-sharing sync state of a payment order and re-syncs it to Elasticsearch, but
 * only when the order is not found in the APPLYING state. The public method first validates the
 * required fields. It then queries a count using the order id, tenant and APPLYING state. Only
 * when that count is zero or less does it write the new state, sync time, failure reason and org
 * id, and then trigger the ES sync. Otherwise it returns the same empty response without writing
 * anything, so the result doesn't show whether the update took place.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscUpdatePayBillStateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscUpdatePayBillStateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscUpdatePayBillStateAtomRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class FscUpdatePayBillStateAtomServiceImpl implements FscUpdatePayBillStateAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscUpdatePayBillStateAtomServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Override
    public FscUpdatePayBillStateAtomRspBO updatePayBillOrderSyncState(FscUpdatePayBillStateAtomReqBO reqBO) {
        val(reqBO);
        FscOrderPO fscOrderPO;
        //是否存在同步处理中的订单数据
        FscOrderPO fscOrderPOQry = new FscOrderPO();
        fscOrderPOQry.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPOQry.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPOQry.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
        //查询数量
        int count = fscOrderMapper.getCheckBy(fscOrderPOQry);
        if (count <= 0){
            fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPO.setSyncState(reqBO.getSyncState());
            fscOrderPO.setSyncTime(new Date());
            // A null or empty failure reason is stored as an empty string, so the update writes ""
            // instead of null.
            fscOrderPO.setSyncFailReason(ObjectUtils.isEmpty(reqBO.getFailReason()) ? "" : reqBO.getFailReason());
            fscOrderPO.setNotSecondOrgId(reqBO.getNotSecondOrgId());
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            //同步订单数据至ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        return new FscUpdatePayBillStateAtomRspBO();
    }

    /**
     * Throws FscBusinessException with code 198888 when the order id or sync state is null or
     * empty. Tenant and other fields aren't checked.
     */
    private void val(FscUpdatePayBillStateAtomReqBO reqBO){
        if (ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("198888", "付款单id不能为空");
        }

        if(ObjectUtils.isEmpty(reqBO.getSyncState())) {
            throw new FscBusinessException("198888", "财务共享同步状态不能为空");
        }
    }
}
