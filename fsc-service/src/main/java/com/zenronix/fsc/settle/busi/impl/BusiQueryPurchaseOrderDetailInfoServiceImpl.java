/*
 * Answers a purchase order detail query keyed by inspection number. It reads the matching purchase
 * order rows, keeps the first as the header, copies it into a response object and adds a readable
 * order status from EnumsService. It then reads the items recorded under that inspection number,
 * copies each into an item response object and returns both with code 0000. A null request, a
 * missing inspection number or an inspection number with no purchase order ends in
 * BusinessException 18000 before any item query runs.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.BusiQueryPurchaseOrderDetailInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiPurchaseOrderDetailInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPurchaseOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.PayItemInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.PayPurchaseOrderInfoRspBO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 采购订单明细查询：按验收单号返回采购订单主信息(含订单状态描述)和该验收单的全部商品明细。
 */
@Service
public class BusiQueryPurchaseOrderDetailInfoServiceImpl implements BusiQueryPurchaseOrderDetailInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryPurchaseOrderDetailInfoServiceImpl.class);

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public Object queryPurchaseOrderDetailInfo(BusiPurchaseOrderDetailInfoReqBO reqBO) {
        // The guard keeps the request from being concatenated into a log string when debug logging
        // is off.
        if (logger.isDebugEnabled()) {
            logger.debug("查询采购订单明细信息服务入参：" + reqBO);
        }
        if (reqBO == null || null == reqBO.getInspectionId()) {
            throw new BusinessException("18000", "验收单号不能为空");
        }

        PayPurchaseOrderInfo cond = new PayPurchaseOrderInfo();
        cond.setInspectionId(reqBO.getInspectionId());
        // Only the inspection number is set on the condition object, so it alone narrows the
        // lookup.
        List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.getListByCondition(cond);
        if (orders == null || orders.isEmpty()) {
            logger.error("根据验收单号：" + reqBO.getInspectionId() + "找不到采购订单。");
            throw new BusinessException("18000", "根据验收单号：" + reqBO.getInspectionId() + "找不到采购订单");
        }
        // One inspection belongs to one purchase order; the first row is its header.
        PayPurchaseOrderInfo order = orders.get(0);

        BusiPurchaseOrderDetailInfoRspBO rspBO = new BusiPurchaseOrderDetailInfoRspBO();
        // 订单主信息返回
        PayPurchaseOrderInfoRspBO orderRspBO = new PayPurchaseOrderInfoRspBO();
        // copyProperties fills the target properties that share a name and an assignable type with
        // the source; the status description has no counterpart there and is set on the next line.
        BeanUtils.copyProperties(order, orderRspBO);
        orderRspBO.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(order.getOrderStatus())));
        rspBO.setPayPurchaseOrderInfo(orderRspBO);

        // 商品明细信息返回
        List<PayItemInfo> items = payItemInfoMapper.selectByOrderAndInspector(null, reqBO.getInspectionId());
        // Starts empty so the response carries an empty item list, not null, when the mapper
        // returns null or no rows.
        List<PayItemInfoRspBO> itemList = new ArrayList<>();
        if (items != null) {
            for (PayItemInfo item : items) {
                PayItemInfoRspBO itemRspBO = new PayItemInfoRspBO();
                BeanUtils.copyProperties(item, itemRspBO);
                itemList.add(itemRspBO);
            }
        }
        rspBO.setPayItemList(itemList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
