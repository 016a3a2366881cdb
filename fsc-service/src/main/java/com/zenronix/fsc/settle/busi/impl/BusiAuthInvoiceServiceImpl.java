/*
 * Marks invoices as authenticated by setting status "02", given one invoice number, a list of
 * numbers, or both. Each number is first looked up with selectByInvoiceNo. A number with no record
 * goes to the fail list; a found one is updated with updateInvoiceStatus and goes to the success
 * list. An exception from either mapper call ends the whole call with a BusinessException instead
 * of a per-number failure.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiAuthInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAuthInvoiceServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAuthInvoiceServiceRspBO;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 认证发票业务服务的实现类
 */
@Service
public class BusiAuthInvoiceServiceImpl implements BusiAuthInvoiceService {

	private static final Log logger = LogFactory.getLog(BusiAuthInvoiceServiceImpl.class);
	
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	
	@Override
	public BusiAuthInvoiceServiceRspBO authInvoice(BusiAuthInvoiceServiceReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("认证发票业务服务的实现类入参：" + reqBO.toString());
		}

		// The request is rejected only when both inputs are absent; a blank single number with a
		// non-empty list goes ahead with just the list.
		if(!StringUtils.hasText(reqBO.getInvoiceNo())
				&& (null == reqBO.getInvoiceNoList() || reqBO.getInvoiceNoList().isEmpty())) {
			throw new BusinessException("18000", "发票编号不能为空");
		}

		// Both lists are attached before any processing, so the single and batch steps append to
		// the same response, and an unused list comes back empty, not null. Example: invoiceNo "A"
		// exists and the list is ["B","A"] with B missing; the result is success [A, A] and fail
		// [B], and A is updated twice.
		BusiAuthInvoiceServiceRspBO rspBO = new BusiAuthInvoiceServiceRspBO();
		List<String> sucessList = new ArrayList<>();
		List<String> failList = new ArrayList<>();
		rspBO.setSucessList(sucessList);
		rspBO.setFailList(failList);

		//即发票编号对应单笔发票认证
		if(StringUtils.hasText(reqBO.getInvoiceNo())) {
			logger.info("单笔更新发票认证状态，发票编号为：" + reqBO.getInvoiceNo());
			//查询数据库中是否存在该发票编号的发票记录
			List<PayInvoiceInfo> resultList = null;
			try {
				// Any non-empty result counts as existing; the records themselves are not read.
				resultList = payInvoiceInfoMapper.selectByInvoiceNo(reqBO.getInvoiceNo());
			} catch (Exception e) {
				logger.error("根据发票编号查询发票信息表失败，发票编号为：" + reqBO.getInvoiceNo(), e);
				throw new BusinessException("18000", "根据发票编号查询发票信息表失败");
			}

			if(null == resultList || resultList.isEmpty()) {
				logger.error("找不到发票编号对应的发票信息记录--发票编号为：" + reqBO.getInvoiceNo());
				// A missing single number is reported in the fail list, and any invoiceNoList in
				// the same request is still processed below.
				rspBO.getFailList().add(reqBO.getInvoiceNo());
			} else {

			// Only the number and the status are filled in; the queried records serve just as an
			// existence check.
			PayInvoiceInfo invoiceInfo = new PayInvoiceInfo();
			invoiceInfo.setInvoiceNo(reqBO.getInvoiceNo());
			//02：已认证
			invoiceInfo.setInvoiceStatus("02");

			try {
				payInvoiceInfoMapper.updateInvoiceStatus(invoiceInfo);
			} catch (Exception e) {
				logger.error("在发票信息表更新发票认证状态失败,发票编号为：" + reqBO.getInvoiceNo() + e);
				throw new BusinessException("18000", "逐笔更新发票信息表发票认证状态失败");
			}

			rspBO.getSucessList().add(reqBO.getInvoiceNo());
			logger.info("成功更新一笔发票认证状态为已认证，发票编号为：" + reqBO.getInvoiceNo());
			}
		}

		//批量更新发票认证状态
		if(null != reqBO.getInvoiceNoList() && !reqBO.getInvoiceNoList().isEmpty()) {
			logger.info("批量更新发票认证状态，count=" + reqBO.getInvoiceNoList().size()
					+ "，具体发票编号为：" + reqBO.getInvoiceNoList());
			//循环更新发票认证状态
			for (String invoiceNo : reqBO.getInvoiceNoList()) {
				//查询数据库中是否存在该发票编号的发票记录
				List<PayInvoiceInfo> resultList = null;
				try {
					resultList = payInvoiceInfoMapper.selectByInvoiceNo(invoiceNo);
				} catch (Exception e) {
					logger.error("根据发票编号查询发票信息表失败，发票编号为：" + invoiceNo, e);
					throw new BusinessException("18000", "根据发票编号查询发票信息表失败");
				}

				// The continue skips the update, so a missing number never reaches the success
				// list.
				if(null == resultList || resultList.isEmpty()) {
					logger.error("批量认证发票过程中存在一笔认证失败--该发票编号对应的发票信息记录不存在：" + invoiceNo);
					rspBO.getFailList().add(invoiceNo);
					continue;
				}

				PayInvoiceInfo invoiceInfo = new PayInvoiceInfo();
				invoiceInfo.setInvoiceNo(invoiceNo);
				invoiceInfo.setInvoiceStatus("02");
				try {
					// A failure here stops the loop, so later numbers are not attempted and no
					// response is returned.
					payInvoiceInfoMapper.updateInvoiceStatus(invoiceInfo);
				} catch (Exception e) {
					logger.error("批量更新发票认证状态失败:" + invoiceNo + "\\n" + e.getMessage());
					throw new BusinessException("18000", "批量更新发票信息表发票认证状态失败");
				}
				rspBO.getSucessList().add(invoiceNo);
				logger.info("成功更新一笔发票认证状态为已认证，发票编号为：" + invoiceNo);
			}
		}
		return rspBO;
	}

}
