/*
 * Confirms the hang-up of accepted orders named by inspection IDs. updateHandUpOrder first
 * requires checkStatus to pass. It then finds the billing notification of the first inspection ID,
 * moves the orders to HANGING and their items to NO_APPLY, and updates the notification's amount
 * through the mapper. If the re-read amount is zero, the notification is closed as HAS_CANCEL. If
 * the first linked invoice covers the amount, the notification becomes HAS_MAKE, and the orders
 * and items under it move to SEND_BILL with that invoice's code and number. Any write that reports
 * zero affected rows aborts with a BusinessException.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiOrderHandUpService;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderHandUpReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderHandUpRspBO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 挂账服务实现类
 */
@Service
public class BusiOrderHandUpServiceImpl implements BusiOrderHandUpService {
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	private PayItemInfoMapper payItemInfoMapper;
	private BillNotificationInfoMapper billNotificationInfoMapper;
	private PayInvoiceInfoMapper payInvoiceInfoMapper;

	/**
	 * Spring injects all four mappers through this private constructor, and nothing else in the
	 * class reassigns the fields.
	 */
	@Autowired
	private BusiOrderHandUpServiceImpl(PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper,
			PayItemInfoMapper payItemInfoMapper, BillNotificationInfoMapper billNotificationInfoMapper,
			PayInvoiceInfoMapper payInvoiceInfoMapper) {
		this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
		this.payItemInfoMapper = payItemInfoMapper;
		this.billNotificationInfoMapper = billNotificationInfoMapper;
		this.payInvoiceInfoMapper = payInvoiceInfoMapper;
	}

	/**
	 * 挂账确认服务实现
	 */
	@Override
	public BusiOrderHandUpRspBO updateHandUpOrder(BusiOrderHandUpReqBO reqBo) {
		// 1.校验
		if (CollectionUtils.isEmpty(reqBo.getInspectionIds())) {
			throw new BusinessException("0001", "请勾选订单");
		}
		// 2.初始化
		BusiOrderHandUpRspBO rspBo = new BusiOrderHandUpRspBO();
		List<Long> inspectionIds = reqBo.getInspectionIds();
		// 3.判断状态是否可以更新
		boolean flag = this.checkStatus(inspectionIds);
		// checkStatus passes only when the mapper's count for these IDs with the APPLIED code is
		// zero. Otherwise nothing is written, and the caller is told that the orders must be
		// APPLIED.
		if (!flag) {
			throw new BusinessException("18000",
					"订单状态必须是" + OrderStatus.APPLIED.getDescr());
		}
		// 4.根据验收单号查询开票通知单号
		String notificationNo = payPurchaseOrderInfoMapper.getNoficationNoByInspectionId(inspectionIds.get(0));
		if (!StringUtils.hasText(notificationNo)) {
			throw new BusinessException("0001",
					"根据验收单号[" + inspectionIds.get(0) + "]获取开票通知单号失败。");
		}
		// 5.更新订单状态
		int update = payPurchaseOrderInfoMapper.updateHandStatusByInspectionIds(inspectionIds,
				OrderStatus.HANGING.getCode());
		// Each write below is checked the same way: zero affected rows throws and stops the
		// remaining steps.
		if (update < 1) {
			throw new BusinessException("18000",
					"数据库更新信息异常");
		}
		// 6.更新明细
		int update1 = payItemInfoMapper.updateHandStatusByInspectionIds(inspectionIds, OrderStatus.NO_APPLY.getCode());
		if (update1 < 1) {
			throw new BusinessException("18000",
					"数据库更新信息异常");
		}
		// 7.更新开票通知单
		BillNotificationInfo notification;
		// The mapper changes the amount in the database, so the record is re-read afterwards to
		// get the new amount that the zero and invoice comparisons use.
		int update3 = billNotificationInfoMapper.updateAmtByNotificationNo(notificationNo);
		if (update3 < 1) {
			throw new BusinessException("18000",
					"数据库更新信息异常");
		}
		notification = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
		// 8.开票通知单金额为0，开票通知单设置HAS_CANCEL
		if (notification.getAmt().compareTo(BigDecimal.ZERO) == 0) {
			// A fresh object carrying only the key and the status makes
			// updateByPrimaryKeySelective change just the invoice status. For example, an amount
			// of 0.00 compares equal to ZERO despite its scale and ends here as HAS_CANCEL.
			notification = new BillNotificationInfo();
			notification.setNotificationNo(notificationNo);
			notification.setInvoiceStatus(NotificationInvoiceStatus.HAS_CANCEL.getCode());
			int update4 = billNotificationInfoMapper.updateByPrimaryKeySelective(notification);
			if (update4 < 1) {
				throw new BusinessException("18000",
						"数据库更新信息异常");
			}
			// 返回
			return rspBo;
		}
		List<PayInvoiceInfo> payInvoiceInfoList = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
		// With no invoice yet for this notification, the hang-up itself is complete and nothing
		// further changes.
		if (payInvoiceInfoList.isEmpty()) {
			return rspBo;
		}
		// Only the first returned invoice is compared. For example, an invoice of 100 against a
		// notification amount of 80 gives compareTo >= 0 and HAS_MAKE, while 60 against 80 takes
		// the else branch.
		PayInvoiceInfo invoiceInfo = payInvoiceInfoList.get(0);
		// 9.发票金额不小于通知单金额时，开票通知单设置HAS_MAKE
		if (invoiceInfo.getAmt().compareTo(notification.getAmt()) >= 0) {
			notification = new BillNotificationInfo();
			notification.setNotificationNo(notificationNo);
			notification.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
			int update5 = billNotificationInfoMapper.updateByPrimaryKeySelective(notification);
			if (update5 < 1) {
				throw new BusinessException("18000",
						"数据库更新信息异常");
			}
		} else {
			// When the invoice is smaller than the notification amount, the notification keeps its
			// status and the orders are not advanced.
			return rspBo;
		}
		// 10.更新订单
		PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
		// The selector object carries only the notification number and SEND_BILL, with none of the
		// request's inspection IDs.
		payOrderUpd.setNotificationNo(notificationNo);
		payOrderUpd.setOrderStatus(OrderStatus.SEND_BILL.getCode());
		int update6 = payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
		if (update6 < 1) {
			throw new BusinessException("18000",
					"数据库更新信息异常");
		}
		// 11.更新明细
		PayItemInfo payItemUpd = new PayItemInfo();
		// Items are stamped with SEND_BILL plus the invoice code and number of the same first
		// invoice compared above.
		payItemUpd.setNotificationNo(notificationNo);
		payItemUpd.setItemStatus(OrderStatus.SEND_BILL.getCode());
		payItemUpd.setInvoiceCode(invoiceInfo.getInvoiceCode());
		payItemUpd.setInvoiceNo(invoiceInfo.getInvoiceNo());
		int update7 = payItemInfoMapper.updateByPrimaryKeySelective(payItemUpd);
		if (update7 < 1) {
			throw new BusinessException("18000",
					"数据库更新信息异常");
		}
		// 返回
		return rspBo;
	}

	/**
	 * Returns true only when getNotAppliedCountByInspectionIds, given the IDs and the APPLIED
	 * code, returns zero. Any other count yields false.
	 */
	private boolean checkStatus(List<Long> inspectionIds) {
		boolean flag = false;
		int count = payPurchaseOrderInfoMapper.getNotAppliedCountByInspectionIds(inspectionIds,
				OrderStatus.APPLIED.getCode());
		if(count == 0) {
			flag = true;
		}
		return flag;
	}
}
