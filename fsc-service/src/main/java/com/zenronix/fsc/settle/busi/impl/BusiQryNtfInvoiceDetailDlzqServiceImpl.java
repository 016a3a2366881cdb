/*
 * Gathers every invoice line under one invoicing notification. query loads the notification's
 * invoice headers, then fetches the lines for each header by its invoice code, number and date. It
 * flattens all the lines into one list of view objects.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiQryNtfInvoiceDetailDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfInvoiceDetailDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfInvoiceDetailDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceDetailVO;
import com.zenronix.fsc.settle.dao.PayInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description：付款管理查询配送类开票通知下的发票明细信息服务实现
 */

@Service
public class BusiQryNtfInvoiceDetailDlzqServiceImpl implements BusiQryNtfInvoiceDetailDlzqService {
	private static final Logger logger = LoggerFactory.getLogger(BusiQryNtfInvoiceDetailDlzqServiceImpl.class);

	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;

	@Autowired
	private PayInvoiceDetailMapper payInvoiceDetailMapper;

	@Override
	public BusiQryNtfInvoiceDetailDlzqRspBO query(BusiQryNtfInvoiceDetailDlzqReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.info("查询配送类业务开票通知下的发票明细信息服务入参");
		}

		// A null request or a null notificationNo fails with code 0001 before any query runs.
		if (reqBO == null) {
			throw new BusinessException("0001", "不参不能为空");
		}

		if (null == reqBO.getNotificationNo()) {
			throw new BusinessException("0001", "开票申请单号不能为空");
		}

		List<PayInvoiceInfo> invoiceList = payInvoiceInfoMapper.selectByNotifyNo(reqBO.getNotificationNo());

		BusiQryNtfInvoiceDetailDlzqRspBO rspBO = new BusiQryNtfInvoiceDetailDlzqRspBO();

		List<InvoiceDetailVO> detailsOut = new LinkedList<InvoiceDetailVO>();
		// The output list is attached before the lookups, so the early return below still gives an
		// empty list and not a null one.
		rspBO.setDataList(detailsOut);

		if (invoiceList == null || invoiceList.isEmpty()) {
			logger.debug("付款通知单号为:" + reqBO.getNotificationNo() + "的付款通知找不到发票信息");
			return rspBO;
		} else {
			for (PayInvoiceInfo singleInvoice : invoiceList) {
				List<PayInvoiceDetail> invoiceDetails = payInvoiceDetailMapper
						.selectByInvoiceListPK(singleInvoice.getInvoiceCode(), singleInvoice.getInvoiceNo(),
								singleInvoice.getInvoiceDate());
				// A header that has no lines is logged and skipped, and it adds nothing to the
				// result.
				if (invoiceDetails == null || invoiceDetails.isEmpty()) {
					logger.info("查询该发票对应的发票明细为空，发票信息：" + singleInvoice.getInvoiceCode() + ","
							+ singleInvoice.getInvoiceNo() + "," + singleInvoice.getInvoiceDate());
					continue;
				} else {
					for (PayInvoiceDetail singleDetail : invoiceDetails) {
						InvoiceDetailVO invoiceDetailOut = new InvoiceDetailVO();
						BeanUtils.copyProperties(singleDetail, invoiceDetailOut);
						// The order id is turned into text by hand, with "" when it is null. For
						// example, order id 1024 becomes "1024".
						invoiceDetailOut.setOrderId(
								singleDetail.getOrderId() == null ? "" : String.valueOf(singleDetail.getOrderId()));
						detailsOut.add(invoiceDetailOut);
					}
				}
			}
			rspBO.setDataList(detailsOut);
		}
		return rspBO;
	}
}
