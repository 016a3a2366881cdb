/*
 * Validates a refund application and passes it to ElecRefundService.operate with the APPLY
 * operation type. The operate call does the work, and success is shown only by returning without
 * an exception.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.ElecRefundService;
import com.zenronix.fsc.settle.busi.api.BusiElecRefundApplyService;
import com.zenronix.fsc.settle.busi.api.bo.BusiElecRefundApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiElecRefundApplyRspBO;
import com.zenronix.fsc.settle.enums.ElecRefundOprType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiElecRefundApplyServiceImpl implements BusiElecRefundApplyService {

    private static final Logger logger = LoggerFactory.getLogger(BusiElecRefundApplyServiceImpl.class);

    @Autowired
    private ElecRefundService elecRefundService;

    @Override
    public BusiElecRefundApplyRspBO applyRefund(BusiElecRefundApplyReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("电力专区退货申请,reqBo=" + reqBO);
        }

        String operUnitNo = reqBO.getOperUnitNo();
        String purchaseNo = reqBO.getPurchaseNo();

        // The two unit fields are checked before the order and inspection ids, and every failure
        // uses code "0001".
        if (!StringUtils.hasText(operUnitNo)) {
            throw new BusinessException("0001", "专业公司机构无效(operUnitNo)");
        }
        if (!StringUtils.hasText(purchaseNo)) {
            throw new BusinessException("0001", "无法确定采购单位的机构(purchaseNo)");
        }

        String saleOrdId = reqBO.getSaleOrderId();
        String inspId = reqBO.getInspectionId();
        if (!StringUtils.hasText(saleOrdId)) {
            throw new BusinessException("0001", "订单号必须输入(saleOrderId)");
        }
        if (!StringUtils.hasText(inspId)) {
            throw new BusinessException("0001", "验收单号必须输入(inspectionId)");
        }
        // A null or empty item list is rejected here, so operate never gets one; the items
        // themselves are not checked in this class.
        if (reqBO.getRefundItems() == null || reqBO.getRefundItems().size() == 0) {
            throw new BusinessException("0001", "未发现需申请退货的商品数据(refundItems)");
        }
        // Exceptions from operate pass straight to the caller and are not logged here, unlike the
        // item query service.
        elecRefundService.operate(ElecRefundOprType.APPLY, saleOrdId, inspId, purchaseNo, operUnitNo, reqBO.getRefundItems());

        // The response carries no data.
        BusiElecRefundApplyRspBO rspBO = new BusiElecRefundApplyRspBO();
        return rspBO;
    }
}
