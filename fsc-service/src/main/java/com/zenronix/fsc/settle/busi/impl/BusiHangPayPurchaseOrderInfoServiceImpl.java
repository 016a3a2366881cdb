/*
 * Moves purchase orders, chosen by inspection id, between the not-applied and hanging statuses.
 * Both public methods reject an empty selection and run checkStatus over every id before changing
 * anything. They then update all orders of those ids in one mapper call and fail if no row
 * changed. Cancelling also returns the orders' items to not-applied. Each method runs in one
 * transaction that is rolled back on any exception, so a failed check or a zero-row update leaves
 * every order as it was.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiHangPayPurchaseOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.ProcessCancelHangReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ProcessHangReqBO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 采购订单挂起/取消挂起（开票通知待申请列表）：
 * 挂起把未申请(NO_APPLY)的采购订单改为挂起(HANGING)，挂起的订单不再出现在待申请开票通知的订单里；
 * 取消挂起把挂起的采购订单及其明细改回未申请。所选订单中有一笔状态不符时整批不改。
 */
@Service
public class BusiHangPayPurchaseOrderInfoServiceImpl implements BusiHangPayPurchaseOrderInfoService {
    private static final Logger logger = LoggerFactory.getLogger(BusiHangPayPurchaseOrderInfoServiceImpl.class);

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Object processHang(ProcessHangReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("挂起采购订单服务入参：" + reqBO);
        }
        // A null request and a null or empty id list give the same 0001 error.
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getInspectionIds())) {
            throw new BusinessException("0001", "请勾选订单");
        }
        List<Long> inspectionIds = reqBO.getInspectionIds();
        // Only NO_APPLY orders can be hung. Checking first means a mixed selection is refused
        // before any update runs.
        checkStatus(inspectionIds, OrderStatus.NO_APPLY);
        // Only the orders change; their items stay NO_APPLY, as after a hand-up of a notification.
        int update = payPurchaseOrderInfoMapper.updateHandStatusByInspectionIds(inspectionIds, OrderStatus.HANGING.getCode());
        // A count of zero updated rows throws, and rollbackFor = Exception.class then undoes the
        // transaction.
        if (update < 1) {
            throw new BusinessException("18000", "数据库更新信息异常");
        }
        return success();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Object processCancelHang(ProcessCancelHangReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("取消挂起采购订单服务入参：" + reqBO);
        }
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getInspectionIds())) {
            throw new BusinessException("0001", "请勾选订单");
        }
        List<Long> inspectionIds = reqBO.getInspectionIds();
        checkStatus(inspectionIds, OrderStatus.HANGING);
        // Orders go back to NO_APPLY first. A zero count throws before the items are touched.
        int update = payPurchaseOrderInfoMapper.updateHandStatusByInspectionIds(inspectionIds, OrderStatus.NO_APPLY.getCode());
        if (update < 1) {
            throw new BusinessException("18000", "数据库更新信息异常");
        }
        // The items go back to not-applied with their order, so the order can be put on a new
        // notification as a whole.
        payItemInfoMapper.updateHandStatusByInspectionIds(inspectionIds, OrderStatus.NO_APPLY.getCode());
        // The item update's row count is not checked, so ids whose orders have no item rows still
        // return success.
        return success();
    }

    /**
     * Every inspection id must have purchase orders, all in the expected status; the first one that
     * does not stops the whole batch.
     */
    private void checkStatus(List<Long> inspectionIds, OrderStatus expected) {
        // Runs one query per id, so n selected ids cost n lookups before any update. A duplicate
        // id is simply checked twice.
        for (Long inspectionId : inspectionIds) {
            // A null id inside the list is rejected here; the earlier isEmpty check only covers
            // the list itself.
            if (inspectionId == null) {
                throw new BusinessException("0001", "验收单号不能为空");
            }
            PayPurchaseOrderInfo cond = new PayPurchaseOrderInfo();
            cond.setInspectionId(inspectionId);
            List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.getListByCondition(cond);
            if (CollectionUtils.isEmpty(orders)) {
                throw new BusinessException("18000", "根据验收单号[" + inspectionId + "]找不到采购订单");
            }
            for (PayPurchaseOrderInfo order : orders) {
                // Every order under the id must match, not just one. Example: expected NO_APPLY,
                // and id 7 has one NO_APPLY order and one HANGING order. The HANGING one throws
                // with id 7 in the message, and no order in the batch is updated.
                if (!expected.getCode().equals(order.getOrderStatus())) {
                    throw new BusinessException("18000",
                            "验收单号[" + inspectionId + "]的订单状态必须是" + expected.getDescr());
                }
            }
        }
    }

    /**
     * Builds the shared success answer that both public methods return as Object.
     */
    private FscBaseRspBo success() {
        FscBaseRspBo rspBO = new FscBaseRspBo();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
