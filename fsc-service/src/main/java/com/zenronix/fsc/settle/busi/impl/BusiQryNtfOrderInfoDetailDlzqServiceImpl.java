/*
 * Lists the purchased items behind an invoicing notification. query loads the notification's order
 * records, then fetches the items for each order by notification number, order id and inspection
 * id. It maps every item into a flat response row. The result is all or nothing: if there are no
 * orders, or if any one order has no items, an exception is thrown and no partial list is
 * returned.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiQryNtfOrderInfoDetailDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfOrderInfoDetailDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfOrderInfoDetailDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfOrderInfoDetailInfoDlzqRspBO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description：配送类业务开票通知下的订单明细信息服务
 */

@Service
public class BusiQryNtfOrderInfoDetailDlzqServiceImpl implements BusiQryNtfOrderInfoDetailDlzqService {
	private static final Logger logger = LoggerFactory.getLogger(BusiQryNtfOrderInfoDetailDlzqServiceImpl.class);

	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

	@Autowired
	private PayItemInfoMapper payItemInfoMapper;

	@Override
	public BusiQryNtfOrderInfoDetailDlzqRspBO query(BusiQryNtfOrderInfoDetailDlzqReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.info("查询配送类开票通知下的订单明细服务reqBO:" + reqBO);
		}

		// A null request or a null notificationNo fails with code 0001.
		if (reqBO == null) {
			throw new BusinessException("0001", "不参不能为空");
		}

		if (null == reqBO.getNotificationNo()) {
			throw new BusinessException("0001", "开票申请单号不能为空");
		}
		String notificationNo = reqBO.getNotificationNo();

		PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
		purchaseOrderInfoVO.setNotificationNo(notificationNo);
		// The notification number goes in through a query VO with only that field set.
		List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper
				.getListByItemNotifNo(purchaseOrderInfoVO);
		// When there are no order records, the request fails with code 18001, so an empty dataList
		// is never returned.
		if (purchaseOrderInfos == null || purchaseOrderInfos.isEmpty()) {
			throw new BusinessException("18001", "开票通知单号：" + notificationNo + "没有订单记录");
		}

		List<BusiQryNtfOrderInfoDetailInfoDlzqRspBO> itemInfoData = new LinkedList<BusiQryNtfOrderInfoDetailInfoDlzqRspBO>();
		for (PayPurchaseOrderInfo singleInfo : purchaseOrderInfos) {
			List<PayItemInfo> itemInfos = payItemInfoMapper.selectByNtfNoAndOrderIdAndInspId(notificationNo,
					singleInfo.getOrderId(), singleInfo.getInspectionId());
			// A single order with no items fails the whole request with code 18000, even if
			// earlier orders already added rows.
			if (itemInfos == null || itemInfos.isEmpty()) {
				throw new BusinessException("18000",
						"通知单号：" + notificationNo + ",订单编号：" + singleInfo.getOrderId() + "无采购商品明细");
			} else {
				for (PayItemInfo itemInfo : itemInfos) {
					BusiQryNtfOrderInfoDetailInfoDlzqRspBO itemInfoRspBO = new BusiQryNtfOrderInfoDetailInfoDlzqRspBO();
					itemInfoRspBO.setPurchaseOrderCode(itemInfo.getPurchaseOrderCode());
					itemInfoRspBO.setItemNo(itemInfo.getItemNo());
					itemInfoRspBO.setItemName(itemInfo.getItemName());
					// Spec and model are joined with no separator, so spec "A" and model "B" give
					// "AB".
					itemInfoRspBO.setSpecAndModel(
							FscStringUtils.valueOf(itemInfo.getSpec()) + FscStringUtils.valueOf(itemInfo.getModel()));
					itemInfoRspBO.setUnitName(itemInfo.getUnitName());
					// The unit purchase price is written into the priceIntax field.
					itemInfoRspBO.setPriceIntax(itemInfo.getPurchaseUnitPrice());
					itemInfoRspBO.setQuantity(itemInfo.getQuantity());
					itemInfoRspBO.setAmount(itemInfo.getAmount());
					itemInfoRspBO.setUntaxAmt(itemInfo.getUntaxAmt());
					itemInfoRspBO.setTaxAmt(itemInfo.getTaxAmt());

					// Rows are added in order-list order, and by item order within each order.
					itemInfoData.add(itemInfoRspBO);
				}
			}
		}

		BusiQryNtfOrderInfoDetailDlzqRspBO rspBO = new BusiQryNtfOrderInfoDetailDlzqRspBO();
		rspBO.setDataList(itemInfoData);
		return rspBO;
	}
}
