/*
 * Validates a refund operation request and passes it to ElecRefundService.operate. The operation
 * type comes from the request's oprType code, not a fixed value. It reaches the same operate call
 * as applyRefund and differs only in how the type is chosen. The fields are checked in the same
 * order with the same "0001" errors.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.ElecRefundService;
import com.zenronix.fsc.settle.busi.api.BusiElecRefundOperateService;
import com.zenronix.fsc.settle.busi.api.bo.BusiElecRefundOperateReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiElecRefundOperateRspBO;
import com.zenronix.fsc.settle.busi.api.vo.ElecAllowRefundItemVO;
import com.zenronix.fsc.settle.enums.ElecRefundOprType;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiElecRefundOperateServiceImpl implements BusiElecRefundOperateService {

    private static final Logger logger = LoggerFactory.getLogger(BusiElecRefundOperateServiceImpl.class);

    @Autowired
    private ElecRefundService elecRefundService;

    @Override
    public BusiElecRefundOperateRspBO processRefund(BusiElecRefundOperateReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("退货操作处理reqBO:" + reqBO);
        }

        String saleOrdId = reqBO.getSaleOrderId(); //电力专区订单
        String inspId = reqBO.getInspectionId();
        String operUnitNo = reqBO.getOperUnitNo();
        String purchaseNo = reqBO.getPurchaseNo();

        if (!StringUtils.hasText(operUnitNo)) {
            throw new BusinessException("0001", "专业公司机构无效(operUnitNo)");
        }
        if (!StringUtils.hasText(purchaseNo)) {
            throw new BusinessException("0001", "无法确定采购单位的机构(purchaseNo)");
        }

        if (!StringUtils.hasText(saleOrdId)) {
            throw new BusinessException("0001", "订单号必须输入(saleOrderId)");
        }
        if (!StringUtils.hasText(inspId)) {
            throw new BusinessException("0001", "验收单号必须输入(inspectionId)");
        }
        // getInstance turns the numeric code into an ElecRefundOprType. A code it does not map
        // yields null and is rejected before any items are examined.
        Integer oprType = reqBO.getOprType();
        ElecRefundOprType opr = ElecRefundOprType.getInstance(oprType);
        if (opr == null) {
            throw new BusinessException("0001", "请指定操作类型(oprType)");
        }
        // The item list must be non-null and non-empty, as in applyRefund; the entries themselves
        // are not checked here.
        List<ElecAllowRefundItemVO> items = reqBO.getRefundItems();
        if (items == null || items.size() == 0) {
            throw new BusinessException("0001", "未发现需申请退货的商品数据(refundItems)");
        }
        // The type and items are passed as received, and any exception from operate reaches the
        // caller unchanged.
        elecRefundService.operate(opr, saleOrdId, inspId, purchaseNo, operUnitNo, items);

        BusiElecRefundOperateRspBO rspBO = new BusiElecRefundOperateRspBO();
        return rspBO;
    }

}
