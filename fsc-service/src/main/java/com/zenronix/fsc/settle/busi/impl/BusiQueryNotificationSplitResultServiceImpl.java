/*
 * Validates an invoice-notification split request, collects the candidate orders, hands them to
 * the split service and returns a summary row for each resulting group. Orders come from one of
 * three sources. When versionNo is set they come from a reconciliation statement. Otherwise a
 * select-all flag of Y runs a filtered order query, and N takes the caller's own list. Database
 * rows from the first two sources go through moveOrderInfosToVO, which also loads each order's
 * unapplied item lines. The groupWay value picks both the split mode given to getSplitResult and
 * which of the three group lists is filled in the response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BusiNotificationSplitService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryNotificationSplitResultService;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationExReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationNoSplitGroupBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationOrderGroupBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationPurchaseUnitGroupBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationSplitGroupRspBO;
import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.OrderItemVO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.dao.vo.QueryReconcilitionOrderVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.ReconciliationStatus;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BusiQueryNotificationSplitResultServiceImpl implements BusiQueryNotificationSplitResultService {

	private static final Logger LOGGER = LoggerFactory.getLogger(BusiQueryNotificationSplitResultServiceImpl.class);

	/**
	 * Select-all flags are compared with equalsIgnoreCase, so "y" and "n" are accepted as well.
	 */
	private static final String SELECT_ALL_YES = "Y";

	private static final String SELECT_ALL_NO = "N";

	/**
	 * The three group-way values are used in three places: the validation checks, the switch
	 * labels and the mode argument sent to the split service.
	 */
	private static final String GROUPWAY_NOSPLIT = "noSplitGroup";

	private static final String GROUPWAY_PURUNIT = "purchaseUnitGroup";

	private static final String GROUPWAY_ORDER = "orderGroup";

	/**
	 * Upper bound for maxOrderAmt, converted to BigDecimal when compared: a request value of 500
	 * passes and 500.01 is rejected.
	 */
	private static final String MAX_ORDER_AMT = "500";

	/**
	 * Upper bound for maxOrderNumber: 300 passes and 301 is rejected. Both this and the amount
	 * limit are checked only after the orders have been collected.
	 */
	private static final Integer MAX_ORDER_NUM = 300;

	private PayItemInfoMapper payItemInfoMapper;

	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

	private OrganizationInfoService organizationInfoService;

	private BusiNotificationSplitService busiNotificationSplitService;

	/**
	 * Spring supplies all four collaborators through this constructor, and the fields above keep
	 * them for the query and conversion methods.
	 */
	@Autowired
	private BusiQueryNotificationSplitResultServiceImpl(PayItemInfoMapper payItemInfoMapper, PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper, OrganizationInfoService organizationInfoService, BusiNotificationSplitService busiNotificationSplitService) {
		this.payItemInfoMapper = payItemInfoMapper;
		this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
		this.organizationInfoService = organizationInfoService;
		this.busiNotificationSplitService = busiNotificationSplitService;
	}

	/**
	 * Runs the shared limit checks first, then one of two input paths that both set orderInfos and
	 * groupWay, then the size and amount limit checks, and finally the split and summary for the
	 * chosen groupWay. The response's orderCount holds the number of groups. For example, 250
	 * orders split into groups of at most 100 give an orderCount of 3.
	 */
	@Override
	public BusiNotificationSplitGroupRspBO querySplitResult(BusiNotificationExReqBO busiNotificationExReqBO) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("开票通知拆分结果查询入参:" + busiNotificationExReqBO);
		}
		// 开票通知长度检查
		if (null == busiNotificationExReqBO.getMaxOrderNumber() || busiNotificationExReqBO.getMaxOrderNumber()<=0){
			throw new BusinessException("0001", "单张通知最大订单数[maxOrderNumber]不正确");
		}
		// Only null is rejected here. The value is converted to a BigDecimal further down and
		// compared with MAX_ORDER_AMT.
		if (null == busiNotificationExReqBO.getMaxOrderAmt()){
			throw new BusinessException("0001", "单张通知最大金额数[maxOrderAmt]不正确");
		}
		// Every path below either replaces this empty list or throws, so the emptiness check after
		// the branches sees the real input.
		List<OrderInfoVO> orderInfos = new LinkedList<OrderInfoVO>();
		// Both branches assign groupWay before the switch, and both reject any value other than
		// the three known modes.
		String groupWay;
		// 对账单编号不为空走订单列表查询--对账单弹出查询数据
		if (null != busiNotificationExReqBO.getVersionNo()){
			// The statement query keeps only orders in NO_APPLY status whose reconciliation status
			// is AGREEMENT, sorted oldest order date first. The split therefore fills groups in
			// date order.
			QueryReconcilitionOrderVO queryReconcilitionOrderVO = new QueryReconcilitionOrderVO();
			queryReconcilitionOrderVO.setVersionNo(busiNotificationExReqBO.getVersionNo());
			queryReconcilitionOrderVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
			queryReconcilitionOrderVO.setReconcilitionStatus(ReconciliationStatus.AGREEMENT.getCode());
			queryReconcilitionOrderVO.setOrderBy("orderDate asc");
			List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListByReconcilition(queryReconcilitionOrderVO);
			// An empty statement result is reported with code 18000, which separates "nothing to
			// invoice" from a bad parameter (code 0001).
			if (CollectionUtils.isEmpty(payPurchaseOrderInfoPOs)) {
				throw new BusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
			}
			orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);
			// groupWay must be one of the three known modes; null or any other value is rejected.
			groupWay = busiNotificationExReqBO.getGroupWay();
			if (!GROUPWAY_NOSPLIT.equals(groupWay) && !GROUPWAY_PURUNIT.equals(groupWay) && !GROUPWAY_ORDER.equals(groupWay)) {
				throw new BusinessException("0001", "分组方式不正确");
			}
		}else { 				//对账单编号为空按照列表查询流程跑
			// 全选标识检查
			if (null == busiNotificationExReqBO.getSelectAllFlag()) {
				throw new BusinessException("0001", "是否全选标识[selectAllFlag]不能为空");
			}
			// 订单结束日期[orderDateEnd]检查
			if (null == busiNotificationExReqBO.getOrderDateEnd()) {
				throw new BusinessException("0001", "结束日期[orderDateEnd]不能为空");
			}
			// Session专业公司机构ID[companyId]检查
			if (null == busiNotificationExReqBO.getCompanyId()) {
				throw new BusinessException("0001", "Session专业公司机构ID[companyId]不能为空");
			}
			// 分组方式[groupWay]检查
			if (null == busiNotificationExReqBO.getGroupWay()) {
				throw new BusinessException("0001", "分组方式[groupWay]不能为空");
			}
			// 分组方式必须是不分组、采购单位或订单
			groupWay = busiNotificationExReqBO.getGroupWay();
			if (!GROUPWAY_NOSPLIT.equals(groupWay) && !GROUPWAY_PURUNIT.equals(groupWay) && !GROUPWAY_ORDER.equals(groupWay)) {
				throw new BusinessException("0001", "分组方式不正确");
			}
			//来源默认电商
			busiNotificationExReqBO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
			if (!SELECT_ALL_YES.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag()) && !SELECT_ALL_NO.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())) {
				throw new BusinessException("0001", "开票通知业务服务-全选标识[selectAllFlag]只能输入Y或N");
			}
			// With the flag Y, the order list is rebuilt from the request's filters, and any
			// orderInfos the caller sent are ignored.
			if (SELECT_ALL_YES.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())){
				// 供应商编号检查[selectAllFlag]=Y
				if (null == busiNotificationExReqBO.getSupplierNo()) {
					throw new BusinessException("0001", "供应商编号[supplierNo]不能为空");
				}
				PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
				//默认来源电商
				payPurchaseOrderInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
				//公司编码
				payPurchaseOrderInfoVO.setOperUnitNo(busiNotificationExReqBO.getCompanyId());
				//交易单号
				payPurchaseOrderInfoVO.setPurchaseOrderCode(busiNotificationExReqBO.getPurchaseOrderCode());
				//电商订单号
				payPurchaseOrderInfoVO.setExtOrderId(busiNotificationExReqBO.getExtOrderId());
				//供应商编号
				payPurchaseOrderInfoVO.setSupplierNo(busiNotificationExReqBO.getSupplierNo());
				//采购单位
				payPurchaseOrderInfoVO.setPurchaseNo(busiNotificationExReqBO.getPurchaseNo());
				//开始日期
				payPurchaseOrderInfoVO.setOrderDateStart(busiNotificationExReqBO.getOrderDateStart());
				//结束日期
				payPurchaseOrderInfoVO.setOrderDateEnd(busiNotificationExReqBO.getOrderDateEnd());
				//开始签收日期
				payPurchaseOrderInfoVO.setRecvDateStart(busiNotificationExReqBO.getRecvDateStart());
				//结束签收日期
				payPurchaseOrderInfoVO.setRecvDateEnd(busiNotificationExReqBO.getRecvDateEnd());
				//对账状态
				payPurchaseOrderInfoVO.setReconcilitionStatus(busiNotificationExReqBO.getReconcilitionStatus());
				//订单日期升序排列
				payPurchaseOrderInfoVO.setOrderBy("orderDate asc");
				payPurchaseOrderInfoVO.setPurchaseSaleType(busiNotificationExReqBO.getPurchaseSaleType());
				// Filters the caller leaves null are passed through unchanged. Only supplierNo,
				// companyId and orderDateEnd are required beforehand.
				List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListExt(payPurchaseOrderInfoVO);
				// Unlike the statement path, this calls isEmpty on the result directly, so it
				// relies on the mapper returning a list rather than null.
				if (payPurchaseOrderInfoPOs.isEmpty()) {
					throw new BusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
				}
				orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);
			}
			else if (SELECT_ALL_NO.equalsIgnoreCase(busiNotificationExReqBO.getSelectAllFlag())) {
				// 订单[orderInfos]检查
				if (null == busiNotificationExReqBO.getOrderInfos()) {
					throw new BusinessException("0001", "开票通知业务服务-非全选时，订单列表不得为空");
				}
				orderInfos = busiNotificationExReqBO.getOrderInfos();
			}
		}
		// Catches an empty list sent by a caller with the flag N. A null list is already rejected
		// inside that branch.
		if (CollectionUtils.isEmpty(orderInfos)) {
			throw new BusinessException("0001", "开票通知业务服务-没有满足条件的订单");
		}

		//后续的拆分逻辑---拆分结果查询
		Integer maxOrderNumber = busiNotificationExReqBO.getMaxOrderNumber();
		BigDecimal maxOrderAmt = new BigDecimal(busiNotificationExReqBO.getMaxOrderAmt());
		//参数校验
		if (maxOrderNumber > MAX_ORDER_NUM){
			throw new BusinessException("0001", "开票通知业务服务-一张开票通知单最大允许订单数量为300条");
		}
		if (maxOrderAmt.compareTo(new BigDecimal(MAX_ORDER_AMT)) > 0){
			throw new BusinessException("0001", "开票通知业务服务-一张开票通知单最大允许开票金额为500万元");
		}
		BusiNotificationSplitGroupRspBO busiNotificationSplitGroupRspBO = new BusiNotificationSplitGroupRspBO();
		List<List<OrderInfoVO>> orderInfosList;
		//按分组方式拆分
		switch (groupWay) {
			case GROUPWAY_NOSPLIT:
				List<BusiNotificationNoSplitGroupBO> noSplitGroupBoList = new LinkedList<BusiNotificationNoSplitGroupBO>();
				// In no-split mode, each group reports the supplier name of its first order, the
				// number of distinct purchaseNo values, the order count and the summed amount.
				orderInfosList = busiNotificationSplitService.getSplitResult(orderInfos, maxOrderNumber, GROUPWAY_NOSPLIT, maxOrderAmt);
				for (List<OrderInfoVO> list : orderInfosList) {
					BusiNotificationNoSplitGroupBO busiNotificationNoSplitGroupBo = new BusiNotificationNoSplitGroupBO();
					// The HashSet removes duplicate purchase units. Orders with purchaseNo 7, 7
					// and 9 give a purchaseUnitCount of 2.
					Set<Long> purchaseUnitSet = new HashSet<Long>();
					BigDecimal sumAmt = BigDecimal.ZERO;
					for (OrderInfoVO orderInfoVO : list) {
						sumAmt = sumAmt.add(orderInfoVO.getOrderAmt());
						purchaseUnitSet.add(orderInfoVO.getPurchaseNo());
					}
					busiNotificationNoSplitGroupBo.setSupplierName(organizationInfoService.querySupplierName(list.get(0).getSupplierNo()));
					busiNotificationNoSplitGroupBo.setPurchaseUnitCount(purchaseUnitSet.size());
					busiNotificationNoSplitGroupBo.setOrderCount(list.size());
					busiNotificationNoSplitGroupBo.setOrderAmt(sumAmt);
					noSplitGroupBoList.add(busiNotificationNoSplitGroupBo);
				}
				busiNotificationSplitGroupRspBO.setNoSplitGroupBoList(noSplitGroupBoList);
				busiNotificationSplitGroupRspBO.setOrderCount(noSplitGroupBoList.size());
				break;
			case GROUPWAY_PURUNIT:
				List<BusiNotificationPurchaseUnitGroupBO> purchaseUnitGroupBoList = new LinkedList<BusiNotificationPurchaseUnitGroupBO>();
				orderInfosList = busiNotificationSplitService.getSplitResult(orderInfos, maxOrderNumber, GROUPWAY_PURUNIT, maxOrderAmt);
				for (List<OrderInfoVO> list : orderInfosList) {
					BusiNotificationPurchaseUnitGroupBO busiNotificationPurchaseUnitGroupBo = new BusiNotificationPurchaseUnitGroupBO();
					// The purchase-unit name is the accountName of the project looked up from the
					// first order's purchaseProjectId, not a lookup by purchaseNo.
					busiNotificationPurchaseUnitGroupBo.setSupplierName(organizationInfoService.querySupplierName(list.get(0).getSupplierNo()));
					busiNotificationPurchaseUnitGroupBo.setPurchaseUnitName(organizationInfoService.queryProjectName(list.get(0).getPurchaseProjectId()).getAccountName());
					busiNotificationPurchaseUnitGroupBo.setOrderCount(list.size());
					BigDecimal sumAmt = BigDecimal.ZERO;
					for (OrderInfoVO orderInfoVO : list) {
						sumAmt = sumAmt.add(orderInfoVO.getOrderAmt());
					}
					busiNotificationPurchaseUnitGroupBo.setOrderAmt(sumAmt);
					purchaseUnitGroupBoList.add(busiNotificationPurchaseUnitGroupBo);
				}
				busiNotificationSplitGroupRspBO.setPurchaseUnitGroupBoList(purchaseUnitGroupBoList);
				busiNotificationSplitGroupRspBO.setOrderCount(purchaseUnitGroupBoList.size());
				break;
			case GROUPWAY_ORDER:
				List<BusiNotificationOrderGroupBO> orderGroupBoList = new LinkedList<BusiNotificationOrderGroupBO>();
				// Order mode passes null as the count limit, so only maxOrderAmt limits the split.
				// Each group is then described by its first order alone.
				orderInfosList = busiNotificationSplitService.getSplitResult(orderInfos, null, GROUPWAY_ORDER, maxOrderAmt);
				for (List<OrderInfoVO> list : orderInfosList) {
					BusiNotificationOrderGroupBO busiNotificationOrderGroupBo = new BusiNotificationOrderGroupBO();
					busiNotificationOrderGroupBo.setSupplierName(organizationInfoService.querySupplierName(list.get(0).getSupplierNo()));
					busiNotificationOrderGroupBo.setPurchaseUnitName(organizationInfoService.queryOrgName(list.get(0).getPurchaseNo()));
					// Long.parseLong throws NumberFormatException if the purchase order code is
					// not all digits, and that aborts the whole query.
					busiNotificationOrderGroupBo.setPurchaseOrderCode(Long.parseLong(list.get(0).getPurchaseOrderCode()));
					busiNotificationOrderGroupBo.setOrderAmt(list.get(0).getOrderAmt());
					orderGroupBoList.add(busiNotificationOrderGroupBo);
				}
				busiNotificationSplitGroupRspBO.setOrderGroupBoList(orderGroupBoList);
				busiNotificationSplitGroupRspBO.setOrderCount(orderGroupBoList.size());
				break;
			default:
			    break;
		}
		// The success code is set only once the switch has finished. Any failure before this point
		// leaves the caller with an exception, not a partial response.
		busiNotificationSplitGroupRspBO.setRespCode("0000");
		busiNotificationSplitGroupRspBO.setRespDesc("查询开票通知拆分结果成功");
		return busiNotificationSplitGroupRspBO;
	}

	/**
	 * Converts purchase-order rows into OrderInfoVOs and runs one item query per order. A null or
	 * empty input gives an empty list. An order with no NO_APPLY item lines throws code 18000
	 * naming its purchase order code, which stops the conversion of every order.
	 */
	private List<OrderInfoVO> moveOrderInfosToVO(List<PayPurchaseOrderInfo> orderInfos) {
		List<OrderInfoVO> infos = new LinkedList<OrderInfoVO>();
		if (!CollectionUtils.isEmpty(orderInfos)) {
			for (PayPurchaseOrderInfo singleInfo : orderInfos) {
				OrderInfoVO singleVO = new OrderInfoVO();
				// Both confirmDate and lastConfirmDate take the receipt date, so the two fields
				// always match for converted orders.
				singleVO.setConfirmDate(singleInfo.getRecvDate());
				singleVO.setInspectionId(String.valueOf(singleInfo.getInspectionId()));
				singleVO.setLastConfirmDate(singleInfo.getRecvDate());
				singleVO.setOrderAmt(singleInfo.getOrderAmt());
				// 下单日期
				singleVO.setOrderCreateDate(singleInfo.getOrderDate());
				singleVO.setOrderCreator(singleInfo.getPurchaserName());
				singleVO.setOrderId(String.valueOf(singleInfo.getOrderId()));
				singleVO.setExtOrderId(singleInfo.getExtOrderId());
				singleVO.setOrderStatus(singleInfo.getOrderStatus());
				singleVO.setOrderType(singleInfo.getOrderType());
				singleVO.setPurchaseNo(singleInfo.getPurchaseNo());
				singleVO.setPurchaseProjectId(singleInfo.getPurchaseProjectId());
				// 交易单号
				singleVO.setPurchaseOrderCode(singleInfo.getPurchaseOrderCode());
				singleVO.setSupplierNo(singleInfo.getSupplierNo());
				PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
				// Items are matched by inspection ID and limited to NO_APPLY status, so lines
				// already applied for invoicing do not appear in the result.
				payItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
				payItemInfoVO.setInspectionId(singleInfo.getInspectionId());
				List<PayItemInfo> itemInfos = payItemInfoMapper.selectBy(payItemInfoVO);
				if (CollectionUtils.isEmpty(itemInfos)) {
					throw new BusinessException("18000", "订单编号：" + singleInfo.getPurchaseOrderCode() + "没有商品明细");
				}
				List<OrderItemVO> itemVOs = new LinkedList<OrderItemVO>();
				for (PayItemInfo itemInfo : itemInfos) {
					OrderItemVO vo = new OrderItemVO();
					vo.setItemName(itemInfo.getItemName());
					vo.setSpec(itemInfo.getSpec());
					vo.setModel(itemInfo.getModel());
					// 单位
					vo.setUnit(itemInfo.getUnitName());
					vo.setUnitId(itemInfo.getUnitId());
					// 数量
					vo.setQuantity(itemInfo.getQuantity());
					// 购货单价
					vo.setSalePrice(itemInfo.getPurchaseUnitPrice());
					// The tax-inclusive total is untaxed amount plus tax amount. For example,
					// 100.00 + 13.00 gives 113.00.
					vo.setSumTaxPrice(itemInfo.getUntaxAmt().add(itemInfo.getTaxAmt()));
					itemVOs.add(vo);
				}
				singleVO.setItemList(itemVOs);
				infos.add(singleVO);
			}
		}
		return infos;
	}
}
