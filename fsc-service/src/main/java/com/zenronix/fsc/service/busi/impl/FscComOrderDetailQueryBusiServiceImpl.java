/*
 * Builds the detail view of one settlement order. The order row is loaded by id and copied into
 * the response object through a JSON round trip. Attachments, related orders, invoices, mailing
 * records, the invoice header, payment plans and accept-order details are then read and folded
 * into that same object. Dictionary maps fetched by code, and the payment-instrument service, turn
 * stored codes into display text at the end. The request's fscOrderId, checked first by
 * validateParams, keys the queries; an order that cannot be found stops the call with an
 * exception.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busi.api.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.enums.FscOrderFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsRspBo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 改结算单详情
 */
@Service
public class FscComOrderDetailQueryBusiServiceImpl implements FscComOrderDetailQueryBusiService {

	@Autowired
	private FscOrderMapper fscOrderMapper;
	/**
	 * Turns a dictionary code into a map from stored value, as a string, to display text; most
	 * description fields set near the end come from such maps.
	 */
	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;
	@Autowired
	private FscAttachmentMapper fscAttachmentMapper;
	@Autowired
	private FscOrderRelationMapper fscOrderRelationMapper;
	@Autowired
	private FscInvoiceMapper fscInvoiceMapper;
	@Autowired
	private FscOrderInvoiceMapper fscOrderInvoiceMapper;
	@Autowired
	private FscInvoicePostMapper fscInvoicePostMapper;
	@Autowired
	private FscShouldPayMapper fscShouldPayMapper;
	/**
	 * Queried only when the order has related accept orders; it supplies inspector, receiver and
	 * plan names keyed by accept order id.
	 */
	@Autowired
	private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
	/**
	 * Resolves the numeric pay channel id into display names for the channel and the pay method.
	 */
	@Autowired
	private FscPayTransPayInsService fscPayTransPayInsService;

	/**
	 * The result is assembled in steps that each fill their own fields. Later steps read fields
	 * set earlier, such as payChannel and payMethod from the copied order. The accept-order step
	 * reuses both the id list from the relation step and the invoice header loaded before it.
	 */
	@Override
	public FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO) {
		//入参校验
		validateParams(reqBO);
		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
		fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
		// StringUtils.isEmpty on an object is true for null, so a missing row raises error 188888
		// here rather than failing later.
		if (StringUtils.isEmpty(fscOrderPO)) {
			throw new FscBusinessException("188888", "改结算单id"+reqBO.getFscOrderId()+"无法查询到结算单");
		}
		//转BO
		FscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO),
				FscComOrderListDetailRspBO.class);
		// The JSON copy moves fields by matching names; the order number goes to a differently
		// named target, so it is set by hand.
		fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());
		// getOrderFlow is unboxed, so the stored order must carry a flow. Flow 1 maps to audit
		// type 0 and flows 2 and 3 to 1; any other flow keeps whatever the JSON copy left.
		if (1 == fscOrderPO.getOrderFlow().intValue()) {
			fscComOrderListBO.setAuditType(0);
		} else if (2 == fscOrderPO.getOrderFlow().intValue() || 3 == fscOrderPO.getOrderFlow().intValue()) {
			fscComOrderListBO.setAuditType(1);
		}
		//结算单附件
		FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
		fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
		List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
		// Stays null when there are no attachments, so the response then carries null rather than
		// an empty list in both attachment fields.
		List<String> attUrls = null;
		if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
			attUrls = new ArrayList<>(fscAttachmentPOS.size());
			for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
				attUrls.add(fscAttachmentPO.getAttachmentUrl());
			}
		}
		//结算单订单关系关联
		FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
		fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
		//订单信息
		List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);
		// Left null when no relation rows exist, which makes the accept-order block further down
		// skip its query.
		List<Long> acceptOrderIdList = null;
		if (!CollectionUtils.isEmpty(fscOrderRelationCounts)) {
			fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
			List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
			List<Long> orderIdList = new ArrayList<>(fscOrderRelationCounts.size());
			List<String> extOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
			List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
			acceptOrderIdList = new ArrayList<>(fscOrderRelationCounts.size());
			// The four lists are filled in one pass and stay index-aligned: position i in each
			// describes the same relation row.
			for (FscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts) {
				acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
				orderIdList.add(fscOrderRelationCount.getOrderId());
				extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
				orderNoList.add(fscOrderRelationCount.getOrderNo());
				acceptOrderIdList.add(fscOrderRelationCount.getAcceptOrderId());
			}
			fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
			fscComOrderListBO.setExtOrderNoList(extOrderNoList);
			fscComOrderListBO.setOrderIdList(orderIdList);
			fscComOrderListBO.setOrderNo(orderNoList);
		}else {
			fscComOrderListBO.setOrderNum(0);
		}
		//开票信息
		FscInvoicePO fscInvoicePo = new FscInvoicePO();
		fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
		List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
		// 查询字典工具类
		Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
		Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE");
		Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE");
		Map<String,String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
		Map<String, String> orderStateMap;
		// Flow 0 picks the state dictionary by make type, with e-commerce orders using their own
		// dictionary; every other flow uses the service-order dictionary.
		if (0 == fscOrderPO.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
			// 电子卖场订单
			orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE");
		} else if (0 == fscOrderPO.getOrderFlow() && !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
			orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
		} else {
			// 服务类订单
			orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
		}
		//查询支付渠道
		if (null != fscComOrderListBO.getPayChannel()){
			FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
			// payChannel is a string holding a numeric id, and Long.parseLong throws on anything
			// else. The reply maps are looked up with the original string, not the parsed number.
			fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(fscComOrderListBO.getPayChannel())));
			FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
			// Either reply map may be absent; each description is set only when its map came back.
			if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)){
				if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())){
					fscComOrderListBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscComOrderListBO.getPayChannel()));
				}
				if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())){
					fscComOrderListBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(fscComOrderListBO.getPayMethod()));
				}
			}
		}

		// Sum of all invoice amounts, so two invoices of 100.00 and 50.50 give 150.50. It is set
		// on the response only when at least one invoice exists.
		BigDecimal totalChargeBill =new BigDecimal("0");
		if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
			List<Long> mailIdList = new ArrayList<>(fscInvoicePOS.size());
			List<String> invoiceNoList = new ArrayList<>(fscInvoicePOS.size());
			List<String> invoiceCodeList = new ArrayList<>(fscInvoicePOS.size());
			for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
				totalChargeBill=totalChargeBill.add(fscInvoicePO.getAmt());
				mailIdList.add(fscInvoicePO.getMailId());
				invoiceNoList.add(fscInvoicePO.getInvoiceNo());
				invoiceCodeList.add(fscInvoicePO.getInvoiceCode());
			}
			fscComOrderListBO.setTotalChargeBill(totalChargeBill);
			// Only the first invoice's number and code are shown, even when several invoices
			// exist.
			fscComOrderListBO.setInvoiceNo(invoiceNoList.get(0));
			fscComOrderListBO.setInvoiceCode(invoiceCodeList.get(0));
			//获取快递邮寄信息
			List<FscInvoicePostPO> InvoicePostPOList = fscInvoicePostMapper.getListByIds(mailIdList);
			if(!CollectionUtils.isEmpty(InvoicePostPOList)) {
				List<String> sendInfoStr = new ArrayList<>(InvoicePostPOList.size());
				for (FscInvoicePostPO fscInvoicePostPO : InvoicePostPOList) {
					String sendCompany = fscInvoicePostPO.getSendCompany();
					String sendOrder = fscInvoicePostPO.getSendOrder();
					// A post record is listed as "company,tracking" only when both parts are
					// present; records missing either are dropped.
					if (!StringUtils.isEmpty(sendCompany) && !StringUtils.isEmpty(sendOrder)) {
						sendInfoStr.add(sendCompany + "," + sendOrder);
					}

				}
				fscComOrderListBO.setSendInfoStr(sendInfoStr);
			}

		}
		// 开票信息
		FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
		fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
		// 订单开票信息
		fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
		// The invoice header is read as one row. When it is absent, neither these fields nor the
		// invoice descriptions are set, and the accept-order names below are skipped too.
		if (!StringUtils.isEmpty(fscOrderInvoicePO)) {
			fscComOrderListBO.setAccountSetId(fscOrderInvoicePO.getAccountSetId());
			fscComOrderListBO.setBuyName(fscOrderInvoicePO.getBuyName());
			fscComOrderListBO.setSignTime(fscOrderInvoicePO.getSignTime());
			fscComOrderListBO.setBillTime(fscOrderInvoicePO.getBillTime());
			fscComOrderListBO.setSignOperName(fscOrderInvoicePO.getSignOperName());
			fscComOrderListBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
			fscComOrderListBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
			fscComOrderListBO.setAccountSetName(fscOrderInvoicePO.getAccountSetName());
			// 发票种类
			Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService
					.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
			//发票类型
			Map<String, String> invoiceTypeMap =  fscDictionaryBusiService
					.queryBypCodeBackMap("FSC_INVOICE_TYPE");
			// Category is turned into a string key with String.valueOf, while type is passed to
			// its map as is.
			if(!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())){
				fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
			}
			if(!StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())){
				fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
			}
		}
		//应付计划
		List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(reqBO.getFscOrderId());
		// Start and end span the earliest and latest non-null plan dates. Plans dated d2, null and
		// d1, with d1 earlier, give start d1 and end d2. If every date is null, both stay unset.
		if (!CollectionUtils.isEmpty(shouldPayList)){
			 List<Date> dateList = shouldPayList.stream().map(FscShouldPayPO::getShouldPayDate).collect(Collectors.toList());
			 //去除空值
			dateList = dateList.stream().filter(Objects::nonNull).collect(Collectors.toList());
			//如果存在数据为空的情况,不新增时间
			if (!CollectionUtils.isEmpty(dateList)){
				//排序
				dateList.sort(Date::compareTo);
				//最早应付款时间
				fscComOrderListBO.setShouldPayDateStart(dateList.get(0));
				//最后应付款的时间
				fscComOrderListBO.setShouldPayDateEnd(dateList.get(dateList.size()-1));
			}
		}
		if (!CollectionUtils.isEmpty(acceptOrderIdList)){
			//检验人List
			List<String> inspectionOper = new ArrayList<>(acceptOrderIdList.size());
			//采购积极验收单收货人
			List<String> receiverName = new ArrayList<>(acceptOrderIdList.size());
			//采购计划单名称
			List<String> purPlaceOrderName = new ArrayList<>(acceptOrderIdList.size());
			FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO =  new FscAcceptOrderListQueryAtomReqBO();
			fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(acceptOrderIdList);
			FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
			// Accept-order names are filled only when the order has an invoice header and the
			// query returned a non-empty map; otherwise the three lists are not set at all.
			if (!StringUtils.isEmpty(fscOrderInvoicePO)&&!StringUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())){
				Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
				// Iterating the relation ids keeps the names in relation order. A duplicate id
				// adds the same names again, and skipped ids leave these lists shorter than
				// orderNum.
				acceptOrderIdList.forEach(acceptOrderId -> {
					// Each relation row's accept order id is looked up in the returned map; an id
					// missing from the map is skipped.
					FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptOrderId);
					if (fscOrderInfoBO == null) {
						return;
					}
					inspectionOper.add(fscOrderInfoBO.getInspectionOper());
					receiverName.add(fscOrderInfoBO.getReceiverName());
					purPlaceOrderName.add(fscOrderInfoBO.getPurPlaceOrderName());
				});
				fscComOrderListBO.setInspectionOper(inspectionOper);
				fscComOrderListBO.setReceiverName(receiverName);
				fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
			}
		}

		if (fscComOrderListBO.getBillCycle()!=null){
			// A cycle of 30 becomes "30个自然日".
			fscComOrderListBO.setBillCycleStr(fscComOrderListBO.getBillCycle()+"个自然日");
		}
		//状态描述
		fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
		// Codes become keys by appending an empty string, so code 2 looks up "2" and a null code
		// looks up "null".
		fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction() + ""));
		fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState() + ""));
		fscComOrderListBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscComOrderListBO.getShouldPayType() + ""));
		fscComOrderListBO.setOrderSourceStr(orderSourceMap.get(fscComOrderListBO.getOrderSource() + ""));
		//支付方式
		fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType() + ""));
		//结算单附件信息
		fscComOrderListBO.setAttachmentList(attUrls);
		// Both fields receive the same list instance built from the order's attachments.
		fscComOrderListBO.setPayEvidenceUrls(attUrls);
		fscComOrderListBO.setRespCode("0000");
		fscComOrderListBO.setRespDesc("成功");
		return fscComOrderListBO;
	}

	/**
	 * Rejects a missing request, a missing id and an id of zero, each with code 184000; negative
	 * ids pass.
	 */
	private void validateParams(FscComOrderListQueryBusiReqBO reqBO) {
		if (null == reqBO) {
			throw new FscBusinessException("184000", "入参【reqBO】不能为空");
		}
		if (null ==reqBO.getFscOrderId()) {
			throw new FscBusinessException("184000", "入参【fscOrderId】不能为空");
		}
		if (0L ==reqBO.getFscOrderId()) {
			throw new FscBusinessException("184000", "入参【fscOrderId】不能为0");
		}
	}
}
