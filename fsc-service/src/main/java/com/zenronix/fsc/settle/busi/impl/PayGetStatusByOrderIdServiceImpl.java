/*
 * Looks up the payment status of each requested pay order number and returns the ones found as
 * pairs of order id and status. Each number is fetched on its own through
 * InquiryPayOrderMapper.selectByPrimaryKey. A number with no row is logged and left out, so the
 * response list can be shorter than the input but keeps the input order. A null id list raises
 * BusinessException "0001", while an empty list gives an empty response list.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.PayGetStatusByOrderIdService;
import com.zenronix.fsc.settle.busi.api.bo.PayGetStatusByOrderIdListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayGetStatusByOrderIdListRspBO;
import com.zenronix.fsc.settle.busi.api.bo.PayGetStatusByOrderIdRspBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 缴费单号获取缴费状态功能服务
 */
@Service
public class PayGetStatusByOrderIdServiceImpl implements PayGetStatusByOrderIdService {

    private static final Logger logger = LoggerFactory.getLogger(PayGetStatusByOrderIdServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper payOrderInfoMapper;

    @Override
    public PayGetStatusByOrderIdListRspBO getStatusByOrderId(PayGetStatusByOrderIdListReqBO reqBO) {
        PayGetStatusByOrderIdListRspBO rspBO = new PayGetStatusByOrderIdListRspBO();
        // 响应缴费明细状态列表
        List<PayGetStatusByOrderIdRspBO> orderList = new ArrayList<PayGetStatusByOrderIdRspBO>();
        if (null == reqBO.getOrderIdList()) {
            throw new BusinessException("0001", "缴费单号获取缴费状态功能服务-订单号[orderId]不能为空!");
        }
        for (int i = 0; i < reqBO.getOrderIdList().size(); i++) {
            PayGetStatusByOrderIdRspBO payGetStatusByOrderIdRspBO = new PayGetStatusByOrderIdRspBO();
            InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
            // Only the pay order number is set on the key object; unlike the load services, no fee
            // type is set here.
            inquiryPayOrderExt.setPayOrderNo(reqBO.getOrderIdList().get(i));
            InquiryPayOrder inquiryPayOrder = payOrderInfoMapper.selectByPrimaryKey(inquiryPayOrderExt);
            // A missing row is only logged, not thrown, so one unknown number does not fail the
            // rest of the batch.
            if (null != inquiryPayOrder) {
                payGetStatusByOrderIdRspBO.setOrderPayStatusType(inquiryPayOrder.getPaymentStatus());
                // The order id is echoed from the request rather than read back from the row.
                payGetStatusByOrderIdRspBO.setOrderId(reqBO.getOrderIdList().get(i));
                orderList.add(payGetStatusByOrderIdRspBO);
            } else {
                logger.info("未找到订单号" + reqBO.getOrderIdList().get(i) + "的信息");
            }
        }
        rspBO.setOrderList(orderList);
        return rspBO;
    }
}
