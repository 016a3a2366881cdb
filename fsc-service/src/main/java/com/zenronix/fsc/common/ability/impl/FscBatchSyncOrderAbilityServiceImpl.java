/*
 * Pushes settlement orders and bank reconciliation items to the search index in one request.
 * batchSyncOrder first records the request through fscBatchSyncEsRecordCreateBusiService. It then
 * either pages through every order matching the request filters or walks the given order IDs, and
 * separately hands any bank check IDs to the bank-item sync service. Each order goes through
 * syncOrder, which calls the order sync service one order at a time and swallows failures so the
 * batch keeps going. The returned count covers only orders found by the paged scan.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscBatchSyncOrderAbilityService;
import com.zenronix.fsc.common.ability.api.FscComBankItemSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBatchSyncOrderAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBatchSyncOrderAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscBatchSyncEsRecordCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscBatchSyncEsRecordCreateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRu;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 批量同步订单
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBatchSyncOrderAbilityService")
public class FscBatchSyncOrderAbilityServiceImpl implements FscBatchSyncOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchSyncOrderAbilityServiceImpl.class);

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscComBankItemSyncAbilityService fscComBankItemSyncAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscBatchSyncEsRecordCreateBusiService fscBatchSyncEsRecordCreateBusiService;

    @PostMapping(value = "batchSyncOrder")
    public FscBatchSyncOrderAbilityRspBO batchSyncOrder(@RequestBody FscBatchSyncOrderAbilityReqBO reqBO) {
        // The record call happens before any sync work, so it is made even when the request ends
        // up syncing nothing.
        FscBatchSyncEsRecordCreateBusiReqBO recordCreateBusiReqBO = FscRu.js(reqBO, FscBatchSyncEsRecordCreateBusiReqBO.class);
        fscBatchSyncEsRecordCreateBusiService.batchSyncEsRecord(recordCreateBusiReqBO);
        FscBatchSyncOrderAbilityRspBO rspBO = new FscBatchSyncOrderAbilityRspBO();
        Long syncNum = 0L;
        // The full scan runs only when both the order ID list and the bank check ID list are
        // empty. Given order IDs take the else-branch, and bank check IDs are handled afterwards
        // in either case, so a request carrying both kinds syncs both.
        if (ObjectUtil.isEmpty(reqBO.getFscOrderIds()) && ObjectUtil.isEmpty(reqBO.getBankCheckIdList())) {
            // 全量
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setPurchaserId(reqBO.getPurchaserId());
            // A supplier ID filters by payee only when the type matches the pay order flow. In
            // every other case it goes into the supplier filter, where a null supplier leaves that
            // filter unset.
            if (null != reqBO.getSupplierId() && FscConstants.OrderFlow.PAY.equals(reqBO.getType())) {
                fscOrderPO.setPayeeId(reqBO.getSupplierId());
            } else {
                fscOrderPO.setSupplierId(reqBO.getSupplierId());
            }
            fscOrderPO.setSecondOrgId(reqBO.getSecondOrgId());
            fscOrderPO.setOrderNo(reqBO.getOrderNo());
            fscOrderPO.setCreateTimeStart(reqBO.getCreateTimeStart());
            fscOrderPO.setCreateTimeEnd(reqBO.getCreateTimeEnd());
            fscOrderPO.setOrderState(reqBO.getOrderState());
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // The order-flow filter is set only when allDate is 0; any other value scans all
            // flows. Types 0, 1, 2 and 10 map to a flow, and any other type leaves the flow unset.
            if (reqBO.getAllDate().equals(0)) {
                switch (reqBO.getType()) {
                    case 0://采购结算
                        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                        break;
                    case 1://付款结算
                        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
                        break;
                    case 2://月服务费结算（收款）
                        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
                        break;
                    case 10://采购发票审批
                        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE_APPROVAL);
                        break;
                    default:
                        break;
                }
            }
            int pageSize = 1000;
            int pageNo = 1;
            // Keeps fetching while the last page came back full at 1000 rows. With 2500 matching
            // orders the pages hold 1000, 1000 and 500, so three queries run and syncNum ends at
            // 2500. With exactly 2000, a third query returns nothing and ends the loop.
            while (pageSize >= 1000) {
                Page<FscOrderPO> page = new Page<>(pageNo, 1000);
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPage(fscOrderPO, page);
                log.info("页码信息：{}", JSON.toJSONString(page));
                // An empty or null page sets pageSize to 0, which ends the loop after this pass.
                pageSize = ObjectUtil.isEmpty(fscOrderPOList) ? 0 : fscOrderPOList.size();
                ++pageNo;
                syncNum = syncNum + fscOrderPOList.size();
                for (FscOrderPO fscOrder : fscOrderPOList) {
                    this.syncOrder(fscOrder.getFscOrderId(), reqBO.getSysTenantId());
                }
            }
        } else if (ObjectUtil.isNotEmpty(reqBO.getFscOrderIds())) {
            // 按订单ID
            for (Long fscOrderId : reqBO.getFscOrderIds()) {
                this.syncOrder(fscOrderId, reqBO.getSysTenantId());
            }
        }
        if (ObjectUtil.isNotEmpty(reqBO.getBankCheckIdList())) {
            // 按银行对账ID
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setBankCheckIdList(reqBO.getBankCheckIdList());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComBankItemSyncAbilityService.dealBankCheckItemSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        // syncNum is raised only in the full-scan branch, so requests by order ID or bank check ID
        // report 0.
        rspBO.setSyncNum(syncNum);
        return rspBO;
    }

    /**
     * 同步订单信息至ES
     *
     * @param fscOrderId
     */
    private void syncOrder(Long fscOrderId, Long sysTenantId) {
        // Wrapping each call lets one failing order be printed and skipped without stopping the
        // remaining orders or the bank check sync that follows.
        try {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
            fscComOrderSyncAbilityService.dealComOrderCopySyncEs(fscComOrderListSyncAbilityReqBO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
