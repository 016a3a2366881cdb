/*
 * Saves intelligent-account transaction details in a single batch insert and skips rows that are
 * already stored. An item without a tenant takes the request's tenant id and name. Each item is
 * then checked with its own query on host trace, detail serial number, accounting date and tenant.
 * A null request, or an empty other-tenant list, writes nothing.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.common.busi.api.FscIntelligentPaymentBatchSaveBusiService;
import com.zenronix.fsc.common.busi.bo.FscIntelligentPaymentBatchSaveBusiReqBO;
import com.zenronix.fsc.dao.FscIntelligentPaymentDetailsMapper;
import com.zenronix.fsc.po.FscIntelligentPaymentDetailsPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 智能账户交易明细批量保存（非默认租户的交易明细，按租户分批保存，已存在的明细不重复保存）
 */
@Service
public class FscIntelligentPaymentBatchSaveBusiServiceImpl implements FscIntelligentPaymentBatchSaveBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscIntelligentPaymentBatchSaveBusiServiceImpl.class);

    @Autowired
    private FscIntelligentPaymentDetailsMapper fscIntelligentPaymentDetailsMapper;

    @Override
    public void intelligentPaymentBatchSave(FscIntelligentPaymentBatchSaveBusiReqBO reqBO) {
        if (reqBO == null || ObjectUtil.isEmpty(reqBO.getListOtherTenant())) {
            return;
        }
        List<FscIntelligentPaymentDetailsPO> insertList = new ArrayList<>();
        for (FscIntelligentPaymentDetailsPO item : reqBO.getListOtherTenant()) {
            // The tenant is filled in on the item itself, before the duplicate check, so both the
            // check and the insert use that tenant.
            if (item.getSysTenantId() == null) {
                item.setSysTenantId(reqBO.getSysTenantId());
                item.setSysTenantName(reqBO.getSysTenantName());
            }
            // 去重：主机流水号+明细序号+记账日期（租户内）
            FscIntelligentPaymentDetailsPO check = new FscIntelligentPaymentDetailsPO();
            check.setHostTrace(item.getHostTrace());
            check.setDetailSerialNo(item.getDetailSerialNo());
            check.setAcctDate(item.getAcctDate());
            check.setSysTenantId(item.getSysTenantId());
            // The check sees only rows already stored, so two identical items in the same request
            // both pass it.
            if (!ObjectUtil.isEmpty(fscIntelligentPaymentDetailsMapper.checkDetails(check))) {
                log.info("当前数据已经存在，无需重复添加，hostTrace:{},detailSerialNo:{},acctDate:{}", item.getHostTrace(), item.getDetailSerialNo(), item.getAcctDate());
                continue;
            }
            insertList.add(item);
        }
        // insertBatch runs only when at least one item remains, so a batch made up entirely of
        // duplicates makes no insert call.
        if (!insertList.isEmpty()) {
            fscIntelligentPaymentDetailsMapper.insertBatch(insertList);
        }
    }
}
