/*
 * Builds three read-only views of one billing notification: its header with a page of purchase
 * orders and their items, its first invoice with a page of detail lines, and a page of all its
 * invoices. Each public method runs the same steps in order. It rejects a null notification
 * number, loads the notification by primary key and throws if none is found, screens the sort
 * fields, builds a Page, queries the mappers and copies the rows into response objects. The Page
 * is handed to the paged query and read back afterwards for record and page totals. Database
 * exceptions are wrapped as BusinessException with code 18000 or 18001.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQryNotificationDetailService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfDetailPart1RspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfDetailPart2RspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfDetailRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceDetailVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceDetailWithItemListVO;
import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.OrderItemVO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.utils.AntiSqlInjectionManage;

import java.util.ArrayList;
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
 * 查询开票通知详情业务服务<br>
 */
@Service
public class BusiQryNotificationDetailServiceImpl implements BusiQryNotificationDetailService{
	
	private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationDetailServiceImpl.class);
	
	@Autowired
	private PayItemInfoMapper payItemInfoMapper;
	
	@Autowired
	private BillNotificationInfoMapper billNotificationInfoMapper;
	
	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	
	@Autowired
	private PayInvoiceDetailMapper payInvoiceDetailMapper;
	
	/**
	 * Turns organisation and supplier codes into display names; it is called once for the header
	 * and again for every order row.
	 */
	@Autowired
	private OrganizationInfoService organizationInfoService;
	
	/**
	 * Turns InvoiceType and OrderStatus enum instances into their text descriptions for the
	 * response.
	 */
	@Autowired
	private EnumsService enumsService;
	

	/**
	 * Returns the notification's applicant, invoicing and mailing details, plus one page of its
	 * purchase orders, each carrying its item list.
	 */
	@Override
	public BusiQryNtfDetailPart1RspBO qryNotifyDetailPart1(BusiQryNotificationDetailReqBO reqBO) {
		if(logger.isDebugEnabled()){
			logger.debug("查询开票通知详情业务服务第一部分入参："+reqBO.toString());
		}
		// Only null is rejected here; an empty string passes on to the primary-key lookup, which
		// then finds no row and fails below.
		if(null == reqBO.getNotificationNo()){
			throw new BusinessException("0001", "查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空" );
		}
		
		//查询开票通知对象信息
		BillNotificationInfo notification = new BillNotificationInfo();
		try {
			// The placeholder object is replaced by the mapper result, so the null check below
			// sees a missing record.
			notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
		} catch (Exception e) {
			logger.error("查询开票通知单列表-通知单号入参："+reqBO.getNotificationNo(),e);
			throw new BusinessException("18000","查询开票通知列表-数据库操作错误");
		}
		if(null == notification){
			logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参："+reqBO.getNotificationNo());
			throw new BusinessException("18001","开票通知单号："+reqBO.getNotificationNo()+"没有通知单记录");
		}
		
		String orderBy = null;
		// Sorting is applied only when both the field name and the direction are non-empty;
		// otherwise orderBy stays null and the mapper gets no ordering.
		if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())){
			// sqlValidate returning true marks a value as illegal, and a bad value in either field
			// rejects the whole request.
			if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
				logger.error("您发送请求中的参数中含有非法字符");
				throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
			}
			// For example, sortName "order_date" and sortOrder "desc" give "order_date desc",
			// which is passed to the mapper as text.
			orderBy = reqBO.getSortName()+" "+reqBO.getSortOrder();
		}
		
		//构建分页信息
		Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		
		List<PayPurchaseOrderInfo> orderInfos = new LinkedList<>();
		try {
			// The whole request object is passed, together with the page and the ordering, so the
			// mapper decides which request fields filter the orders.
			orderInfos = payPurchaseOrderInfoMapper.getListPageByReq(reqBO, page, orderBy);
		} catch (Exception e) {
			logger.info("payPurchaseOrderInfoMapper.getListPageByNotifNo查询返回为空,入参："
					+reqBO.getNotificationNo()
					+","+reqBO.getExtOrderId()
					+","+reqBO.getPurchaseOrderCode()
					);
			throw new BusinessException("18001","开票通知单号，查询订单信息，数据库操作失败");
		}
		
		// No orders is not an error: the header is still returned, with an empty rows list.
		if(orderInfos.isEmpty()){
			logger.info("payPurchaseOrderInfoMapper.selectByNotifNo查询返回为空,入参："
					+reqBO.getNotificationNo()
					+","+reqBO.getExtOrderId()
					+","+reqBO.getPurchaseOrderCode()
					);
		}
		
		//构建出参
		BusiQryNtfDetailPart1RspBO rspBO = new BusiQryNtfDetailPart1RspBO();
		
		/*************开始构建notification相关的值****************/
		
		//开票通知单号
		rspBO.setNotificationNo(notification.getNotificationNo());
		//申请开票日期	
		rspBO.setApplyDate(notification.getApplyDate());
		//申请开票金额	非空
		rspBO.setApplyAmt(notification.getAmt());
		//订单总数量
		rspBO.setOrderNum(page.getTotalCount());
		//申请单位
		rspBO.setApplyBranch(notification.getOperNo());
		// Resolves the applicant code stored as the operator number into an organisation name.
		String orgNameStr = organizationInfoService.queryOrgName(rspBO.getApplyBranch());
		rspBO.setApplyBranchName(orgNameStr);
		//开票信息
		rspBO.setInvoiceTitle(notification.getInvoceName());
		rspBO.setInvoiceType(notification.getInvoceType());
		rspBO.setTaxId(notification.getTaxNo());
		rspBO.setCompanyAddr(notification.getAddr());
		rspBO.setPhone(notification.getPhone());
		rspBO.setOpenBankName(notification.getBankName());
		rspBO.setBankAcctNo(notification.getBankAccNo());
		
		//邮寄信息
		rspBO.setMailAddr(notification.getAddrDesc());
		// Prefixes province and city only when the street text does not already contain the city.
		// With province "浙江省", city "杭州市" and street "西湖区1号" the result is "浙江省杭州市西湖区1号". A street
		// beginning "杭州市…" is kept unchanged.
		if(!StringUtils.isEmpty(notification.getAddrDesc()) && !StringUtils.isEmpty(notification.getCity()) && !(notification.getAddrDesc().contains(notification.getCity()))){
			rspBO.setMailAddr( notification.getProvince() + notification.getCity() + notification.getAddrDesc());
		}
		rspBO.setMailPhone(notification.getMobile());
		rspBO.setMailReciever(notification.getName());
		
		// 发票信息
		// 发票状态与开票状态反馈
		rspBO.setInvoiceResult(notification.getInvoiceResult());
		
		//明细信息
		rspBO.setRows(moveOrderInfosToVO(orderInfos));
		
		//分页返回信息
		rspBO.setRecordsTotal(page.getTotalCount());
		// The page counts come from the Page object after getListPageByReq has run; orderNum and
		// recordsTotal both carry the same total count.
		rspBO.setTotal(page.getTotalPages());
		rspBO.setPageNo(page.getPageNo());
		//发票状态
		rspBO.setInvoiceStatus(notification.getInvoiceStatus());
		
		return rspBO;
	}

	/**
	 * Returns the header fields of the notification's first invoice and one page of that invoice's
	 * detail lines.
	 */
	@Override
	public BusiQryNtfDetailPart2RspBO qryNotifyDetailPart2(BusiQryNotificationDetailReqBO reqBO) {
		if(logger.isDebugEnabled()){
			logger.debug("查询开票通知详情业务服务第二部分-电子超市入参："+reqBO.toString());
		}
		if(null == reqBO.getNotificationNo()){
			throw new BusinessException("0001", "查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空" );			
		}
		//通知单对象
		BillNotificationInfo notification = new BillNotificationInfo();
		try {
			notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
		} catch (Exception e) {
			logger.error("查询开票通知单列表-通知单号入参："+reqBO.getNotificationNo());
			throw new BusinessException("18000","查询开票通知列表-数据库操作错误");
		}
		if(null == notification){
			logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参："+reqBO.getNotificationNo());
			throw new BusinessException("18001","开票通知单号："+reqBO.getNotificationNo()+"没有通知单记录");
		}
		
		String orderBy = null;
		if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())){
			if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
				logger.error("您发送请求中的参数中含有非法字符");
				throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
			}
			orderBy = reqBO.getSortName()+" "+reqBO.getSortOrder();
		}
		
		//构建分页信息
		Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		
		// 通过开票通知单号查询发票信息
		List<PayInvoiceInfo> invoiceList = new LinkedList<>();
		try {
			// This overload takes no page, so every invoice of the notification is loaded, but
			// only the first one is used below.
			invoiceList = payInvoiceInfoMapper.selectByNotifyNo(reqBO.getNotificationNo());
		} catch (Exception e) {
			logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参："+reqBO.getNotificationNo());
			throw new BusinessException("18001","开票通知单号，查询发票信息，数据库操作失败");
		}
		
		//用于返回信息
		BusiQryNtfDetailPart2RspBO rspBO = new BusiQryNtfDetailPart2RspBO();
		
		// With no invoices the response is returned empty: no notification number, no rows and no
		// paging values.
		if(invoiceList.isEmpty()){
			logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参："+reqBO.getNotificationNo());

			return rspBO;
		}
		
		//获取第一张发票
		PayInvoiceInfo singleInvoice = invoiceList.get(0);
		rspBO.setAddr(singleInvoice.getAddress());
		rspBO.setBankAcctNo(singleInvoice.getBankAcNo());
		rspBO.setBankName(singleInvoice.getBankName());
		rspBO.setInvoiceAmt(singleInvoice.getAmt());
		rspBO.setInvoiceCode(singleInvoice.getInvoiceCode());
		rspBO.setInvoiceDate(singleInvoice.getInvoiceDate());
		rspBO.setInvoiceNo(singleInvoice.getInvoiceNo());
		rspBO.setName(singleInvoice.getName());
		rspBO.setNoneTaxAmt(singleInvoice.getNotTaxAmt());
		rspBO.setPhone(singleInvoice.getPhone());
		rspBO.setTaxAmt(singleInvoice.getTaxAmt());
		rspBO.setTaxNo(singleInvoice.getTaxNo());
		
		//****存发票类型和中文描述
		rspBO.setInvoiceType(singleInvoice.getInvoiceType());
		// The invoice type code is mapped to its enum, and the enum's description is stored next
		// to the code.
		InvoiceType invoiceTypeEnum = InvoiceType.getInstance(rspBO.getInvoiceType());
		rspBO.setInvoiceTypeStr(enumsService.getDescr(invoiceTypeEnum));
		
		List<PayInvoiceDetail> invoiceDetails = new LinkedList<>();
		
		//相应的发票明细
		try {
			// The detail lines are found by the first invoice's code, number and date together,
			// and the page and ordering apply to this query.
			invoiceDetails = payInvoiceDetailMapper.getPageByInvoiceListPK(
					singleInvoice.getInvoiceCode(),
					singleInvoice.getInvoiceNo(),
					singleInvoice.getInvoiceDate(),
					page,
					orderBy
					);
		} catch (Exception e) {
			logger.info("payInvoiceDetailMapper.getPageByInvoiceListPK查询出错,入参："
					+singleInvoice.getInvoiceCode()
					+","+singleInvoice.getInvoiceNo()
					+","+singleInvoice.getInvoiceDate()
					,e);
			throw new BusinessException("18001","开票通知单号，查询发票详情信息，数据库操作失败");
		}
		// This early return keeps the invoice header fields already set, but leaves the
		// notification number, rows and paging unset.
		if(invoiceDetails.isEmpty()){
			logger.info("payInvoiceDetailMapper.getPageByInvoiceListPK查询返回为空,入参："
					+singleInvoice.getInvoiceCode()
					+","+singleInvoice.getInvoiceNo()
					+","+singleInvoice.getInvoiceDate());
			return rspBO;
		}
		
		//构建发票的详情对象
		List<InvoiceDetailVO> detailsOut = new LinkedList<>();
		for(PayInvoiceDetail singleDetail : invoiceDetails){
			InvoiceDetailVO invoiceDetailOut = new InvoiceDetailVO();
			// copyProperties copies only the properties whose names match in both classes, so any
			// field named differently on InvoiceDetailVO stays unset.
			BeanUtils.copyProperties(singleDetail, invoiceDetailOut);
			
			detailsOut.add(invoiceDetailOut);
		}
		
		//通知单号
		rspBO.setNotificationNo(notification.getNotificationNo());
		
		//具体的发票单列表
		rspBO.setRows(detailsOut);
		
		//分页信息
		rspBO.setRecordsTotal(page.getTotalCount());
		// The totals reflect the paged detail query, not the number of invoices.
		rspBO.setTotal(page.getTotalPages());
		rspBO.setPageNo(page.getPageNo());
		
		return rspBO;
	}
	
	/**
	 * 
	 * 合并对象<br>
	 */
	private List<OrderInfoVO> moveOrderInfosToVO(List<PayPurchaseOrderInfo> orderInfos){
		
		// Maps each order to a view object. For every order it makes a supplier-name lookup, an
		// order-status description, a purchaser-name lookup and an item query, so the work grows
		// with the page size.
		List<OrderInfoVO> infos = new LinkedList<>();
		for(PayPurchaseOrderInfo singleInfo : orderInfos){
			OrderInfoVO singleVO = new OrderInfoVO();
			//拷贝供应商相关信息
			singleVO.setSupplierNo(singleInfo.getSupplierNo());
			String supplierStr = organizationInfoService.querySupplierName(singleVO.getSupplierNo());
			singleVO.setSupplierName(supplierStr);
			
			// Both the confirm date and the last confirm date are filled from the same receive
			// date.
			singleVO.setConfirmDate(singleInfo.getRecvDate());
			singleVO.setInspectionId(String.valueOf(singleInfo.getInspectionId()));
			singleVO.setLastConfirmDate(singleInfo.getRecvDate());
			
			singleVO.setOrderAmt(singleInfo.getOrderAmt());
			singleVO.setOrderCreateDate(singleInfo.getOrderDate());
			singleVO.setOrderCreator(singleInfo.getPurchaserName());
			singleVO.setOrderId(String.valueOf(singleInfo.getOrderId()) );
			singleVO.setPurchaseOrderCode(singleInfo.getPurchaseOrderCode());
			singleVO.setPurchaseOrderName(singleInfo.getPurchaseOrderName());
			singleVO.setOrderStatus(singleInfo.getOrderStatus());
			//电子超市id
			singleVO.setExtOrderId(singleInfo.getExtOrderId());
			//订单状态编码和订单状态文字描述
			OrderStatus orderStatusEnum = OrderStatus.getInstance(singleVO.getOrderStatus());
			// The status code is mapped to its OrderStatus enum, and its description is shown next
			// to the code.
			singleVO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
			singleVO.setOrderType(singleInfo.getOrderType());
			
			//拷贝采购单位信息和相关信息
			singleVO.setPurchaseNo(singleInfo.getPurchaseNo());
			// The purchaser display name is looked up from the purchase organisation code,
			// replacing the purchaser name held on the order row.
			String purchaserName = organizationInfoService.queryOrgName(singleVO.getPurchaseNo());
			singleVO.setPurchaserName(purchaserName);
			
			//构建物料信息
			List<PayItemInfo> itemInfos = payItemInfoMapper.selectByNotifNoAndOrderId(
					singleInfo.getNotificationNo(),
					singleInfo.getOrderId(),
					null
					);
			
			// Unlike the other queries, the item lookup above has no try block, so a database
			// exception reaches the caller unwrapped.
			List<OrderItemVO> itemVOs = new LinkedList<>();
			// For each item, the sale price is the purchase unit price, and sumTaxPrice is the
			// untaxed amount plus the tax amount; for example, 100.00 plus 13.00 gives 113.00.
			// totalAmt copies the stored amount.
			for(PayItemInfo itemInfo : itemInfos){
				OrderItemVO vo = new OrderItemVO();
				vo.setItemName(itemInfo.getItemName());
				vo.setSpec(itemInfo.getSpec());
				vo.setModel(itemInfo.getModel());
				vo.setUnit(itemInfo.getUnitName());
				vo.setUnitId(itemInfo.getUnitId());
				vo.setQuantity(itemInfo.getQuantity());
				
				//含税单价
				vo.setSalePrice(itemInfo.getPurchaseUnitPrice());
				
				// 含税合计
				vo.setSumTaxPrice(itemInfo.getUntaxAmt().add(itemInfo.getTaxAmt()));
				
				vo.setTotalAmt(itemInfo.getAmount());
				itemVOs.add(vo);
			}
			
			// Each order carries all of its items for this notification, and the items are not
			// paged.
			singleVO.setItemList(itemVOs);
			
			infos.add(singleVO);
		}
		
		return infos;
	}

	/**
	 * Returns one page of every invoice under the notification, each with its type description and
	 * the notification number.
	 */
	@Override
	public BusiQryNtfDetailRspBO qryNotifyDetailWithItemListPart(
			BusiQryNotificationDetailReqBO reqBO) {
		if(logger.isDebugEnabled()){
			logger.debug("查询开票通知详情业务服务第二部分-电子超市入参："+reqBO.toString());
		}
		if(null == reqBO.getNotificationNo()){
			throw new BusinessException("0001", "查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空" );			
		}
		//通知单对象
		BillNotificationInfo notification = new BillNotificationInfo();
		try {
			notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
		} catch (Exception e) {
			logger.error("查询开票通知单列表-通知单号入参："+reqBO.getNotificationNo());
			throw new BusinessException("18000","查询开票通知列表-数据库操作错误");
		}
		if(null == notification){
			logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参："+reqBO.getNotificationNo());
			throw new BusinessException("18001","开票通知单号："+reqBO.getNotificationNo()+"没有通知单记录");
		}
		
		if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())){
			// The sort fields are checked in the same way as in the other two methods, and an
			// illegal value in either one rejects the request.
			if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
				logger.error("您发送请求中的参数中含有非法字符");
				throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
			}
		}
		
		//构建分页信息
		Page<PayInvoiceInfo> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		
		// 通过开票通知单号查询发票信息
		List<PayInvoiceInfo> invoiceList = new LinkedList<>();
		try {
			// The paged overload fills this Page, typed to invoice rows, so the totals read at the
			// end describe the invoice list.
			invoiceList = payInvoiceInfoMapper.selectByNotifyNo(reqBO.getNotificationNo(), page);
		} catch (Exception e) {
			logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参："+reqBO.getNotificationNo());
			throw new BusinessException("18001","开票通知单号，查询发票信息，数据库操作失败");
		}
		
		//用于返回信息
		BusiQryNtfDetailRspBO rspBO = new BusiQryNtfDetailRspBO();
		
		// With no invoices the response is returned empty, with no rows and no paging values.
		if(invoiceList.isEmpty()){
			logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参："+reqBO.getNotificationNo());

			return rspBO;
		}
		List<InvoiceDetailWithItemListVO> list = new ArrayList<InvoiceDetailWithItemListVO>();
		// Each invoice on the page becomes one row, copied field by field.
		for(PayInvoiceInfo singleInvoice:invoiceList) {
			InvoiceDetailWithItemListVO vo = new InvoiceDetailWithItemListVO();
			vo.setAddr(singleInvoice.getAddress());
			vo.setBankAcctNo(singleInvoice.getBankAcNo());
			vo.setBankName(singleInvoice.getBankName());
			vo.setInvoiceAmt(singleInvoice.getAmt());
			vo.setInvoiceCode(singleInvoice.getInvoiceCode());
			vo.setInvoiceDate(singleInvoice.getInvoiceDate());
			vo.setInvoiceNo(singleInvoice.getInvoiceNo());
			vo.setName(singleInvoice.getName());
			vo.setNoneTaxAmt(singleInvoice.getNotTaxAmt());
			vo.setPhone(singleInvoice.getPhone());
			vo.setTaxAmt(singleInvoice.getTaxAmt());
			vo.setTaxNo(singleInvoice.getTaxNo());
			
			//****存发票类型和中文描述
			vo.setInvoiceType(singleInvoice.getInvoiceType());
			// Here the invoice type is resolved per row, so invoices of different types in one
			// notification each get their own description.
			InvoiceType invoiceTypeEnum = InvoiceType.getInstance(vo.getInvoiceType());
			vo.setInvoiceTypeStr(enumsService.getDescr(invoiceTypeEnum));
			
			//通知单号
			vo.setNotificationNo(notification.getNotificationNo());
			list.add(vo);
		}
		rspBO.setRows(list);
		//分页信息
		rspBO.setRecordsTotal(page.getTotalCount());
		// The total pages and the page number come from the Page after the paged invoice query has
		// filled it.
		rspBO.setTotal(page.getTotalPages());
		rspBO.setPageNo(page.getPageNo());
		
		return rspBO;
	}

}
