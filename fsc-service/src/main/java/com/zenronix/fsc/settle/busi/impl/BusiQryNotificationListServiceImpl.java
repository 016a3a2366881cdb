/*
 * Builds one page of invoicing notifications for a company and returns it in a paged response with
 * code 0000. qryNotifyList checks the request, works out the ORDER BY text and the page bounds,
 * and fixes the sale type. It then runs one paged mapper query. Each returned row becomes a view
 * object that is filled in by separate per-row lookups: the status description, the supplier name
 * and the invoiced total. The row count, page count and current page are read back from the same
 * Page object that was passed into the query.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.BusiQryNotificationListService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListReqBO;
import com.zenronix.fsc.settle.busi.api.vo.BillNotificationInfoVO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.vo.Statis;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.PurchaseSaleType;
import com.zenronix.fsc.settle.utils.AntiSqlInjectionManage;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description：查询开票通知列表业务服务实现
 */
@Service
public class BusiQryNotificationListServiceImpl implements BusiQryNotificationListService {
	private static final Logger LOGGER = LoggerFactory.getLogger(BusiQryNotificationListServiceImpl.class);

	/**
	 * Mapper for the paged notification query; the constructor sets it and the other three
	 * collaborators, and none is reassigned later.
	 */
	private BillNotificationInfoMapper billNotificationInfoMapper;

	private EnumsService enumsService;

	private OrganizationInfoService organizationInfoService;

	private PayInvoiceInfoMapper payInvoiceInfoMapper;

	/**
	 * Spring can call this private constructor through reflection, so the four collaborators are
	 * injected here and not through fields.
	 */
	@Autowired
	private BusiQryNotificationListServiceImpl(BillNotificationInfoMapper billNotificationInfoMapper,
			EnumsService enumsService, OrganizationInfoService organizationInfoService,
			PayInvoiceInfoMapper payInvoiceInfoMapper) {
		super();
		this.billNotificationInfoMapper = billNotificationInfoMapper;
		this.enumsService = enumsService;
		this.organizationInfoService = organizationInfoService;
		this.payInvoiceInfoMapper = payInvoiceInfoMapper;
	}

	@Override
	public FscPageRspBo<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO) {
		LOGGER.info("查询开票通知列表业务服务入参：" + reqBO.toString());

		// companyId and source are both required, and a missing one fails with code 0001 before
		// any query runs.
		if (null == reqBO.getCompanyId()) {
			throw new BusinessException("0001", "查询开票通知列表业务服务-Session专业公司[companyId]不能为空");
		}

		if (null == reqBO.getSource()) {
			throw new BusinessException("0001", "查询开票通知列表业务服务-来源[source]不能为空");
		}

		// Any operUnitNo sent by the caller is cleared, so it never takes part in the query.
		reqBO.setOperUnitNo(null);

		String orderBy = null;
		// 判断排序字段不为空
		if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
			// The sort text is joined straight into the ORDER BY clause, so if sqlValidate flags
			// either part, the request fails with code 18000.
			if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName())
					|| AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
				LOGGER.error("您发送请求中的参数中含有非法字符");
				throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
			}
			// For example, sortName "APPLY_DATE" and sortOrder "asc" give "APPLY_DATE asc". If
			// either part is empty, both are ignored and the default order is used.
			orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
		} else {
			// 默认排序
			orderBy = " APPLY_DATE desc,NOTIFICATION_NO desc";
		}

		FscPageRspBo<BillNotificationInfoVO> rspPageBO = new FscPageRspBo<BillNotificationInfoVO>();
		// Values below 1 are replaced: pageNo 0 with pageSize 0 becomes page 1 with 10 rows, while
		// pageNo 3 with pageSize 20 is kept as it is.
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(
				reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo(), reqBO.getPageSize() < 1 ? 10 : reqBO.getPageSize());
		List<BillNotificationInfoVO> result = new LinkedList<BillNotificationInfoVO>();

		// 设置销售类型
		reqBO.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
		// The sale type is forced to MINMARKET just before this call, so it overrides whatever
		// type the request carried.
		List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(reqBO, true, page, orderBy);

		for (BillNotificationInfo notifyInfo : resultPO) {
			BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
			BeanUtils.copyProperties(notifyInfo, resultVO);
			// The row's invoiceStatus is copied by hand because copyProperties only matches
			// properties by name. The enum looked up from it supplies the status text.
			resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
			// 开票状态
			NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus
					.getInstance(resultVO.getNotifInvoiceStatus());
			resultVO.setNotifInvoiceStatusStr(enumsService.getDescr(notifInvoiceEnum));
			// 查询供应商名称
			String supplierStr = organizationInfoService.querySupplierName(resultVO.getSupplierNo());
			resultVO.setSupplierName(supplierStr);
			// 销售方式
			PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(resultVO.getPurchaseSaleType());
			resultVO.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));
			// 查询开票金额
			Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notifyInfo.getNotificationNo());
			// When no statistics come back, sumInvoiceAmt keeps whatever copyProperties put there.
			if (null != ivStatis) {
				resultVO.setSumInvoiceAmt(ivStatis.getTotAmt());
			}
			result.add(resultVO);
		}

		rspPageBO.setRows(result);
		// The totals are taken from the page object after getListPage has run with it, so these
		// calls must stay below the query.
		rspPageBO.setRecordsTotal(page.getTotalCount());
		rspPageBO.setTotal(page.getTotalPages());
		rspPageBO.setPageNo(page.getPageNo());

		rspPageBO.setRespCode("0000");
		rspPageBO.setRespDesc("查询开票通知列表成功");
		return rspPageBO;
	}
}
