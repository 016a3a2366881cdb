/*
 * Validates an invoice-creation request over a set of acceptance orders, enriches it with order
 * and settlement data, gets serial numbers and passes creation to the busi service, then runs
 * follow-up notifications for hand-built requests. dealCreate drives the flow in order: val checks
 * request fields, checkOrderBillStatus blocks resubmission, the acceptance-order query and
 * checkOrderParam cross-check amounts and settlement rules, and the busi request is assembled from
 * the request plus the first referenced order. The static UP prefix is written at the start of val
 * and checkOrderParam and read by their error messages. calAutoBillParam builds a second,
 * upstream-facing request by reusing val and checkOrderParam with isUp set to true.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcQueryAccountingPeriodSettlementDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscAccountSettleBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.comb.api.FscPushNcFinanceIntfCombService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscPushNcFinanceIntfCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description:   发票单据主单创建AbilityImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);

	@Autowired
	private FscBillOrderCreateBusiService fscBillOrderCreateBusiService;
	@Autowired
	private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

	/**
	 * Deal description copied onto every busi request built by dealCreate.
	 */
	private static final String DEAL_DESC = "开票主单创建";

	@Autowired
	private FscCheckResultMapper fscCheckResultMapper;

	@Autowired
	private FscOrderRelationMapper fscOrderRelationMapper;
	@Autowired
	private FscOrderMapper fscOrderMapper;

	@Autowired
	private CfcEncodedSerialGetService encodedSerialGetService;
	/**
	 * Topic for the invoice-apply message sent by sendMq; when the property is absent the literal
	 * property name is used as the topic.
	 */
	@Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
	private String FSC_INVOICE_APLLY_TOPIC;
	/**
	 * Tag for the invoice-apply message; defaults to "*" when the property is absent.
	 */
	@Value("${FSC_INVOICE_APPLY_TAG:*}")
	private String FSC_INVOICE_APPLY_TAG;
	@Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
	private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;
	@Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
	private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;
	/**
	 * Producer for the invoice-apply message, used only when the invoicing party is the e-commerce
	 * make type.
	 */
	@Resource(name = "fscInvoiceApplyProvider")
	private ProxyMessageProducer fscInvoiceApplyProvider;
	@Resource(name = "fscDownTakeUpOrderCreateProvider")
	private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

	/**
	 * Called once per created order id in sendMq to sync that order.
	 */
	@Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
	/**
	 * Parameter-lookup client used by getConfiguration.
	 */
	@Autowired
	private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
	/**
	 * Looks up an org's main account invoice and default invoice address; used by
	 * checkInvoiceParam.
	 */
	@Autowired
	private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
	/**
	 * Used by sendMq to move each created order's relations to the BILLING state.
	 */
	@Autowired
	private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
	private static final String ALLOW_DOWN_CREATE_FSC_ORDER = "1";
	//不拆单
	private static final Integer GROUPWAY_NOSPLIT = 0;
	/**
	 * Message prefix, written at the start of val and checkOrderParam ("" for downstream, an
	 * upstream prefix when isUp is true) and prepended to every exception message those two
	 * methods throw.
	 */
	private static String UP;
	@Autowired
	private FscPushNcFinanceIntfCombService fscPushNcFinanceIntfCombService;
	/**
	 * Remote settlement-period query used by qryCfcAccountSettle.
	 */
	@Autowired
	private CfcQueryAccountingPeriodSettlementDetailAbilityService cfcQueryAccountingPeriodSettlementDetailAbilityService;

	/**
	 * Settlement-config id looked up for every request by qryCfcAccountSettle; falls back to 1111
	 * when the property is absent.
	 */
	@Value("${ACCOUNT_SETTLE_ID:1111}")
	private Long accountSettleId;

	/**
	 * 开票主单创建
	 *
	 * @param reqBO
	 * @return
	 */
	@Override
	@BigDecimalConvert
	@FscDuplicateCommitLimit
	@PostMapping("dealCreate")
	public FscBillOrderCreateAbilityRspBO dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO reqBO) {
		//校验入参
		val(reqBO, false);
		// A missing order flow defaults to the INVOICE code; the busi request later forces its own
		// order flow to INVOICE anyway.
		if (null == reqBO.getOrderFlow()) {
			reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
		}
		// Collects every acceptance order id across all splits, in order and keeping duplicates,
		// so the size check after the order query also catches a repeated id: if two splits both
		// list id 7, this list holds 2 entries, the query map at most 1, and the request is
		// rejected.
		List<Long> inspectionVoucherIdList = new ArrayList<>();
		for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
			// Each split needs a non-null amount strictly above zero; for 0.00, compareTo returns
			// 0, which matches >= 0, so it is rejected.
			if (null == splitOrderBO.getAmount()) {
				throw new FscBusinessException("191014", "拆分订单金额为空");
			}
			if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0) {
				throw new FscBusinessException("191014", "拆分订单金额必须大于0");
			}
			// Every related order in a split must carry an acceptance id, since that id keys both
			// the duplicate check and the order query.
			splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
				if (null == relOrderBO.getAcceptOrderId()) {
					throw new FscBusinessException("191014", "验收单ID为空");
				}
				inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
			});
		}

		//验证是否重复提交
		checkOrderBillStatus(reqBO, inspectionVoucherIdList);

		//数据校验
		FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
		// The query looks up the collected acceptance ids. Its receive type starts as the
		// request's own but may be overridden just below.
		fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
		fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
		// A purchase-receiving, e-commerce-made request looks orders up as operation-receiving;
		// relType below is still chosen from the request's original receive type.
		if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
			fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
		}
		// relType starts as TRADE_INVOICE, becomes PRO_INVOICE for operation receive, and
		// MATCH_INVOICE for purchase receive with any make type except OPERTION. Example: purchase
		// + SUPPLIER gives MATCH_INVOICE, purchase + OPERTION keeps TRADE_INVOICE, and purchase +
		// e-commerce gives MATCH_INVOICE even though the query receive type was switched to
		// operation.
		fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
		if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
			fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
		}
		if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
			fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
		}
		// Only uncommitted, downstream relations are matched, so orders already under a committed
		// relation do not come back.
		fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
		fscAcceptOrderListQueryAtomReqBO.setIsUpStream(false);
		FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();
		//是不是自动开票，如果是不要重复调用原子查询，原有结构是其本身就是调用了原子服务查询的，但是要获取设置子单的订单id值
		if (reqBO.getIsAutoCreateOrder()) {
			// Auto-created requests already carry the order map, so the query is skipped; the
			// query request above still supplies relType to the busi request.
			fscAcceptOrderListQueryAtomRspBO.setFscOrderInfoBoMap(reqBO.getFscOrderInfoBoMap());
		} else {
			fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
		}

		// The map must hold exactly one entry per collected id. A missing order, or a duplicate id
		// in the request, makes the sizes differ.
		if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
			throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
		}
		// Validates with isUp false and returns the order behind the first split's first related
		// order; supplier, purchaser, account set and pay type for the whole bill come from that
		// one order.
		FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO, false);
		// Amounts are rounded HALF_UP to two decimals only after checkOrderParam has compared them
		// at that scale, so 100.005 is stored as 100.01.
		reqBO.getSplitOrderList().forEach(s -> s.setAmount(s.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
		if ("1".equals(reqBO.getMemUserType())) {
			// Only requests whose memUserType is "1" get the invoicing time-limit check; val also
			// waives taxNo for the same value.
			verifyIsExtPersonal(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
		}

		//校验对账单是否一致
		if ("2".equals(reqBO.getOrderSource())) {
			// The reconciliation check runs only for order source "2", and checkResult itself
			// narrows further by make and receive type.
			checkResult(reqBO, inspectionVoucherIdList);
		}
		// 入参转换、数据组装
		FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateBusiReqBO.class);
		// The busi request is a fastjson round-trip copy of the ability request, so fields with
		// matching names carry over; the lines below then overwrite or add fields from the query
		// and the reference order.
		fscBillOrderCreateBusiReqBO.setRelType(fscAcceptOrderListQueryAtomReqBO.getRelType());
		// The supplier id is held as a string on the order info; a null or non-numeric value makes
		// Long.parseLong throw NumberFormatException.
		fscBillOrderCreateBusiReqBO.setSupplierId(Long.parseLong(fscOrderInfoBO.getSupplierId()));
		fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
		fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
		fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
		fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
		fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
		fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
		// The operating org id is optional; when blank it stays unset, and setPayInfo then copies
		// a null payee or payer id for operation-side roles.
		if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
			fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
		}
		fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
		fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
		// Order flow and business code/name are always the invoice values here, whatever the
		// request carried.
		fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
		fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
		fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
		fscBillOrderCreateBusiReqBO.setDealDesc(DEAL_DESC);
		Map<String, Object> paramMap = new HashMap<>(4);
		// The supplierFlag entry is added only for BILL order type from order source "1";
		// otherwise the busi layer gets an empty map.
		if (FscConstants.ORDER_TYPE.BILL.equals(reqBO.getOrderType()) && "1".equals(reqBO.getOrderSource())) {
			paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START_BILL);
		}
		fscBillOrderCreateBusiReqBO.setParamMap(paramMap);
		// 设置生产的订单流水号
		StringBuffer keySb = new StringBuffer();
		// The serial key is receive type + business model + order source, concatenated; getSerial
		// maps it to an encoding rule and asks for one number per split. Only the four
		// make/receive/build combinations below set orderNos; any other combination leaves them
		// unset.
		if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
			keySb.append(FscConstants.FscOrderReceiveType.PURCHASE);
			keySb.append(FscConstants.FscBusiModel.MATCHING);
			keySb.append(reqBO.getOrderSource());
			fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
		} else if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
				&& FscConstants.FscOrderBuildAction.AUTO.equals(reqBO.getBuildAction())) {
			keySb.append(FscConstants.FscOrderReceiveType.PURCHASE);
			keySb.append(FscConstants.FscBusiModel.TRADE);
			keySb.append(reqBO.getOrderSource());
			fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
		} else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())
				&& FscConstants.FscOrderBuildAction.AUTO.equals(reqBO.getBuildAction())) {
			keySb.append(FscConstants.FscOrderReceiveType.OPERATION);
			keySb.append(FscConstants.FscBusiModel.TRADE);
			keySb.append(reqBO.getOrderSource());
			fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
			//手工开票
		} else if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
				&& FscConstants.FscOrderBuildAction.HAND.equals(reqBO.getBuildAction())) {
			// This branch only runs for OPERTION make, so the test below always picks TRADE: split
			// order numbers use the key SUPPLIER + TRADE + source, as if the supplier invoiced the
			// operator.
			keySb.append(FscConstants.FscOrderMakeType.SUPPLIER);
			if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
					|| FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
				keySb.append(FscConstants.FscBusiModel.TRADE);
			} else {
				keySb.append(FscConstants.FscBusiModel.MATCHING);
			}
			keySb.append(reqBO.getOrderSource());
			fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
			// The buffer is reset so the second key starts with the request's receive type
			// (purchase here); it yields a single purchase-side order number for purOrderNo.
			keySb = new StringBuffer();
			keySb.append(reqBO.getReceiveType());
			if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
					|| FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
				keySb.append(FscConstants.FscBusiModel.TRADE);
			} else {
				keySb.append(FscConstants.FscBusiModel.MATCHING);
			}
			keySb.append(reqBO.getOrderSource());
			fscBillOrderCreateBusiReqBO.setPurOrderNo(getSerial(keySb.toString(), 1));
		}
		// Runs before the hand branch below rewrites makeType and receiveType, so payee and payer
		// reflect the original pair: operating org as payee, purchaser as payer.
		setPayInfo(fscBillOrderCreateBusiReqBO);
		FscBillOrderCreateAbilityReqBO upReqBO = null;
		// For a hand-built operator-to-purchaser request, the busi request is rewritten as a
		// supplier-to-operator invoice. The purchase side is carried separately as one merged
		// split, with invoice details from the operating org's main account; this matches the two
		// serial keys chosen above.
		if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
				&& FscConstants.FscOrderBuildAction.HAND.equals(reqBO.getBuildAction())) {
			fscBillOrderCreateBusiReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
			fscBillOrderCreateBusiReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
			fscBillOrderCreateBusiReqBO.setSplitPurchaseOrderList(buildPurchaseSplitOrderInfo(reqBO, fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()));
			fscBillOrderCreateBusiReqBO.setInvoiceFlag("0");
			ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values());
			// The operating org is taken from the first value of the order map; Long.valueOf in
			// checkInvoiceParam throws if that id is null or non-numeric.
			FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(fscOrderInfoBOS.get(0).getProOrgId());
			fscBillOrderCreateBusiReqBO.setOrderInvoiceBO(buildInvoiceBO(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO));
		}
		//获取相关结算天数信息
		FscAccountSettleBO fscAccountSettleBO = qryCfcAccountSettle(accountSettleId);
		// Billing and reconciliation day counts come from the settlement configuration selected by
		// accountSettleId.
		fscBillOrderCreateBusiReqBO.setFscAccountSettleBO(fscAccountSettleBO);
		FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO = fscBillOrderCreateBusiService.dealCreate(fscBillOrderCreateBusiReqBO);
		// Any busi response code other than "0000" aborts with the busi layer's own description;
		// nothing after this line runs in that case.
		if (!"0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
			throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
		}
		// 发送mq
		if (FscConstants.FscOrderBuildAction.HAND.equals(reqBO.getBuildAction())) {
			// Messaging, sync and relation-state updates run only for hand-built requests; upReqBO
			// is always null at this call.
			sendMq(fscBillOrderCreateBusiRspBO, reqBO, upReqBO);
		}
		FscBillOrderCreateAbilityRspBO rspBO = new FscBillOrderCreateAbilityRspBO();
		// The response returns the ids of the orders the busi service created.
		rspBO.setFscOrderIds(fscBillOrderCreateBusiRspBO.getFscOrderIds());

		return rspBO;
	}

	private void val(FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
		// The prefix must be set before any check, because every message below reads the shared
		// static.
		if (isUp) {
			UP = "下游带动上游开票时，";
		} else {
			UP = "";
		}
		if (null == reqBO) {
			throw new FscBusinessException("191000", UP + "入参对象为空");
		}
		if (null == reqBO.getMakeType()) {
			throw new FscBusinessException("191000", UP + "入参[makeType]为空");
		}
		// The invoicing party must be one of three make types: e-commerce, OPERTION or SUPPLIER.
		if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
				&& !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
				&& !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
			throw new FscBusinessException("191000", UP + "开票方只能为电商、供应商、运营方");
		}
		if (null == reqBO.getBuildAction()) {
			throw new FscBusinessException("191000", UP + "入参[buildAction]为空");
		}
		if (null == reqBO.getOrderType()) {
			throw new FscBusinessException("191000", UP + "入参[orderType]为空");
		}
		if (null == reqBO.getReceiveType()) {
			throw new FscBusinessException("191000", UP + "入参[receiveType]为空");
		}
		if (StringUtils.isBlank(reqBO.getOrderSource())) {
			throw new FscBusinessException("191000", UP + "入参[orderSource]为空");
		}
		if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
			throw new FscBusinessException("191000", UP + "入参[splitOrderList]为空");
		}
		// A tax number is required unless memUserType is "1"; only null is rejected, so a blank
		// string passes.
		if (!"1".equals(reqBO.getMemUserType())) {
			if (null == reqBO.getTaxNo()) {
				throw new FscBusinessException("191000", UP + "入参[taxNo]为空");
			}
		}
		// Only null is rejected for buyName and the other Integer or object fields below, while
		// string address fields use isBlank.
		if (null == reqBO.getBuyName()) {
			throw new FscBusinessException("191000", UP + "入参[buyName]为空");
		}
		if (null == reqBO.getRuleType()) {
			throw new FscBusinessException("191000", UP + "入参[ruleType]为空");
		}
		if (null == reqBO.getInvoiceCategory()) {
			throw new FscBusinessException("191000", UP + "入参[invoiceCategory]为空");
		}
		// Invoice category must be ELECTRON or PAPER. Electronic invoices need a non-blank receive
		// email; paper invoices need the full province/city/area set with codes, a street address,
		// a contact name and a phone.
		if (!FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory()) && !FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())) {
			throw new FscBusinessException("191000", UP + "入参[invoiceCategory]发票类别只能为1或2");
		}
		if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory()) && StringUtils.isBlank(reqBO.getReceiveEmail())) {
			throw new FscBusinessException("191000", UP + "提交电票时，收票邮箱不能为空");
		}
		if (FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())) {
			if (StringUtils.isBlank(reqBO.getProvince())) {
				throw new FscBusinessException("191000", UP + "提交纸票时，入参[province]不能为空");
			}
			if (StringUtils.isBlank(reqBO.getProvinceCode())) {
				throw new FscBusinessException("191000", UP + "提交纸票时，入参[provinceCode]不能为空");
			}
			if (StringUtils.isBlank(reqBO.getCity())) {
				throw new FscBusinessException("191000", UP + "提交纸票时，入参[city]不能为空");
			}
			if (StringUtils.isBlank(reqBO.getCityCode())) {
				throw new FscBusinessException("191000", UP + "提交纸票时，入参[cityCode]不能为空");
			}
			if (StringUtils.isBlank(reqBO.getArea())) {
				throw new FscBusinessException("191000", UP + "提交纸票时，入参[area]不能为空");
			}
			if (StringUtils.isBlank(reqBO.getAreaCode())) {
				throw new FscBusinessException("191000", UP + "提交纸票时，入参[areaCode]不能为空");
			}
			if (StringUtils.isBlank(reqBO.getReceiveAddr())) {
				throw new FscBusinessException("191000", UP + "提交纸票时，入参[receiveAddr]不能为空");
			}
			if (StringUtils.isBlank(reqBO.getReceiveName())) {
				throw new FscBusinessException("191000", UP + "提交纸票时，入参[receiveName]不能为空");
			}
			if (StringUtils.isBlank(reqBO.getReceivePhone())) {
				throw new FscBusinessException("191000", UP + "提交纸票时，入参[receivePhone]不能为空");
			}
		}
		// Invoice type is checked last, so an earlier failure is reported first.
		if (null == reqBO.getInvoiceType()) {
			throw new FscBusinessException("191000", UP + "入参[invoiceType]为空");
		}
	}

	/**
	 * 外部个人可开具发票时限
	 *
	 * @param orderMap
	 * @param reqBO
	 */
	private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> orderMap, FscBillOrderCreateAbilityReqBO reqBO) {
		// Format used only to render the deadline in logs and the error message.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		//外部个人可开具发票时限
		FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
		// The configured value is a day count, parsed with Integer.parseInt; a non-numeric value
		// throws NumberFormatException.
		String billingTime = configuration.getBillingTime();
		// The deadline is measured from the earliest inspection time across all queried orders, so
		// the oldest order decides; an empty map would make get() throw NoSuchElementException.
		FscOrderInfoBO fscOrderInfoBO = orderMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime)).get();
		Calendar cal = new GregorianCalendar();
		cal.setTime(fscOrderInfoBO.getInspectionTime());
		// Deadline = earliest inspection time plus billingTime calendar days at the same clock
		// time; with billingTime 30 and inspection at day D 10:00, the last allowed moment is D+30
		// 10:00.
		cal.add(Calendar.DATE, Integer.parseInt(billingTime));
		Date latestBillDate = cal.getTime();
		String latestBillDateStr = simpleDateFormat.format(latestBillDate);
		if (log.isDebugEnabled()) {
			log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
			log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
			log.debug("订单开具发票时限：{} ", latestBillDateStr);
		}

		// Rejects only when the deadline is strictly earlier than now.
		if (latestBillDate.getTime() < System.currentTimeMillis()) {
			throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));

		}


	}

	private void checkResult(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
		// Applies only to e-commerce make, or to OPERTION make with purchase receive; other
		// combinations skip the reconciliation check.
		if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
				|| (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))) {
			FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
			fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
			// Both qualifying cases filter on the same EQUALS status, so the query counts matching
			// check results for the given acceptance ids.
			if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
				fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
			}
			if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
				fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
			}
			Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
			log.info("对账一致数量:{}", checkCount);
			// The count must equal the number of acceptance ids; with 3 ids and only 2 matching
			// results, the invoice is refused.
			if (!checkCount.equals(inspectionVoucherIdList.size())) {
				throw new FscBusinessException("191014", "对账不一致，无法开票");
			}
		}
	}

	private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
		FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
		// Looks up a single parameter by code; any response code other than "0000" throws with the
		// remote description.
		fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
		FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
		if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
			throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
		}
		return fscCfcUniteParamQryListDetailExternalRspBO;
	}

	private List<String> getSerial(String key, Integer num) {
		CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
		encodedSerialGetServiceReqBO.setCenter("FSC");
		encodedSerialGetServiceReqBO.setOrgType("-1");
		// The concatenated key is mapped through FscBillInvoiceSerial to an encoding rule code,
		// and num serials are requested from the "FSC" center.
		encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
		encodedSerialGetServiceReqBO.setNum(num);
		CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
		// Only the first returned serial is checked for non-blank; the list is returned as given,
		// and callers take one serial per split.
		if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
			throw new FscBusinessException("191014", "获取配置流水号异常");
		}
		return encodedSerialGetServiceRspBO.getSerialNoList();
	}

	/**
	 * 发送mq
	 *
	 * @param fscBillOrderCreateBusiRspBO
	 */
	private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateAbilityReqBO upReqBO) {
		// Only e-commerce-made bills publish the invoice-apply message: one message whose JSON
		// body holds all created ids under "orderIds".
		if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
			JSONObject fscOrderIdJson = new JSONObject();
			fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
			fscInvoiceApplyProvider.send(
					new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
		}
		// Each created order is synced individually before its relations are updated below.
		for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
			FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
			fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
			fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
		}

		// Relations of each created order move to BILLING, so a later query filtered to
		// UNCOMMITTED no longer returns those acceptance orders.
		for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
			FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
			fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
			fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
			fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.BILLING);
			fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
		}
		// 数据同步nc
		if(FscConstants.ORDER_TYPE.BILL.equals(reqBO.getOrderType())){
			FscOrderPO fscOrderPO = new FscOrderPO();
			fscOrderPO.setFscOrderIds(fscBillOrderCreateBusiRspBO.getFscOrderIds());
			List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
			if(!CollectionUtils.isEmpty(fscOrderPOS)){
				for (FscOrderPO fscOrderPo : fscOrderPOS) {
					// Purchase-receive/OPERTION-make orders push with PUSH_YF_YS,
					// operation-receive/SUPPLIER-make orders push with PUSH_YF, and any other pair
					// is not pushed.
					if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())){
						FscPushNcFinanceIntfCombReqBO fscPushNcFinanceIntfCombReqBO = new FscPushNcFinanceIntfCombReqBO();
						fscPushNcFinanceIntfCombReqBO.setFscOrderId(fscOrderPo.getFscOrderId());
						fscPushNcFinanceIntfCombReqBO.setPushFlag(FscConstants.PUSH_NC_FLAG.PUSH_YF_YS);
						fscPushNcFinanceIntfCombService.dealPushNcFinanceData(fscPushNcFinanceIntfCombReqBO);
					}else if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPo.getReceiveType()) && FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPo.getMakeType())){
						FscPushNcFinanceIntfCombReqBO fscPushNcFinanceIntfCombReqBO = new FscPushNcFinanceIntfCombReqBO();
						fscPushNcFinanceIntfCombReqBO.setFscOrderId(fscOrderPo.getFscOrderId());
						fscPushNcFinanceIntfCombReqBO.setPushFlag(FscConstants.PUSH_NC_FLAG.PUSH_YF);
						fscPushNcFinanceIntfCombService.dealPushNcFinanceData(fscPushNcFinanceIntfCombReqBO);
					}
				}
			}
		}

	}


	private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> orderMap, FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
		// The prefix is set first because every exception below prepends it; isUp true marks the
		// upstream validation from calAutoBillParam.
		if (isUp) {
			UP = "下游带动上游开票时，";
		} else {
			UP = "";
		}
		// The first split's first related order is the reference that every other order is
		// compared against; if its acceptance id is missing from the map, the request fails here.
		FscOrderInfoBO fscOrderInfoBO = orderMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
		if (null == fscOrderInfoBO) {
			throw new FscBusinessException("191014", UP + "查询订单验收单[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]信息为空");
		}
		// A one-element array lets the forEach lambda accumulate a BigDecimal, since lambdas
		// cannot reassign local variables.
		BigDecimal[] totalCharge = {BigDecimal.ZERO};
		orderMap.forEach((acceptOrderId, fscOrderInfo) -> {
			// Every order's inspection total must be strictly positive, so a zero-value acceptance
			// order blocks the whole request.
			if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0) {
				throw new FscBusinessException("191014", UP + "查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
			}
			totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
			//账期支付校验规则
			if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {
				if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayType()) {
					throw new FscBusinessException("191014", UP + "订单账期支付结算规则返回为空");
				}
				if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())) {
					throw new FscBusinessException("191014", UP + "订单账期支付结算规则不一致，不允许一起开票");
				}
				if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
					if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()) {
						throw new FscBusinessException("191014", UP + "订单账期起算特定业务节点为空");
					}
					if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())) {
						throw new FscBusinessException("191014", UP + "订单账期起算特定业务节点不一致，不允许一起开票");
					}
					if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()) {
						throw new FscBusinessException("191014", UP + "订单账期天数为空");
					}
					if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())) {
						throw new FscBusinessException("191014", UP + "订单账期天数不一致，不允许一起开票");
					}
				} else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
					if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()) {
						throw new FscBusinessException("191014", UP + "订单账期日结算订单规则为空");
					}
					if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())) {
						throw new FscBusinessException("191014", UP + "订单账期日结算订单规则不一致，不允许一起开票");
					}
					if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
						throw new FscBusinessException("191014", UP + "订单指定账期日为空");
					}
					if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())) {
						throw new FscBusinessException("191014", UP + "订单指定账期日不一致，不允许一起开票");
					}
				} else {
					// The error names the sale order number for MATCHING trade mode and the
					// purchase order number otherwise.
					String orderNo = fscOrderInfo.getPurchaseOrderNo();
					if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())) {
						orderNo = fscOrderInfo.getSaleOrderNo();
					}

					throw new FscBusinessException("191014", UP + "订单【" + orderNo + "】账期支付结算规则【" + fscOrderInfoBO.getPayRule() + "】错误，不允许开票");
				}
			}
			//校验数据是否从同一家公司
			if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
				if (!fscOrderInfoBO.getCompanyId().equals(fscOrderInfo.getCompanyId())) {
					throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同采购单位的订单");
				}
			}
			//校验数据是否从同一家供货商
			if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
				throw new FscBusinessException("191014", UP + "开票方为运营方时，只能选择相同供应商的订单");
			}
		});
		// Each split's submitted amount must equal the sum of its orders' backend amounts at two
		// decimals, HALF_UP. Purchase money is used for purchase/e-commerce or upstream checks,
		// inspection money otherwise. Example: 33.333 + 66.666 = 99.999 rounds to 100.00 and
		// matches a submitted 100.
		reqBO.getSplitOrderList().forEach(s -> {
			BigDecimal[] amount = {BigDecimal.ZERO};
			s.getRelOrderList().forEach(ro -> {
				if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
					amount[0] = amount[0].add(orderMap.get(ro.getAcceptOrderId()).getInspTotalPurchaseMoney());
				} else if (isUp) {
					amount[0] = amount[0].add(orderMap.get(ro.getAcceptOrderId()).getInspTotalPurchaseMoney());
				} else {
					amount[0] = amount[0].add(orderMap.get(ro.getAcceptOrderId()).getInspTotalMoney());
				}
			});
			if (amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(s.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) != 0) {
				throw new FscBusinessException("191014", UP + "提交订单金额与后端不一致");
			}
		});
		return fscOrderInfoBO;
	}

	/**
	 * set支付方/收款方信息
	 *
	 * @param fscBillOrderCreateBusiReqBO
	 */
	private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
		// 自行开票
		if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
			// The operator invoicing itself makes the operating org the payee; supplier and
			// e-commerce invoicing make the supplier the payee.
			fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
			fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
		} else {
			// 供应商、电商开票
			fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
			fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
		}
		// 运营方收票
		if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
			// The payer follows the receive type (operating org, purchaser or supplier); any other
			// receive type leaves the payer unset.
			fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
			fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
		}
		// 采购单位收票
		if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
			fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getPurchaserId());
			fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getPurchaserName());
		}
		if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
			fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getSupplierId());
			fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getSupplierName());
		}
	}

	//获取参数

	private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
		ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
		FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
		//筛选订单逻辑：有订单是可以带动上游开发票的
		Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
		// Keeps only orders with at least one uncommitted PRO_INVOICE relation; an order with
		// several such relations is put once, because the map is keyed by acceptance id.
		fscOrderInfoBoMap.forEach((k, v) -> {
			v.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
				if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType()) && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
					fscOrderInfoMap.put(k, v);
				}
			});
		});
		// With no qualifying order, a request with only the disabled flag set is returned; no
		// other field is filled.
		if (CollectionUtils.isEmpty(fscOrderInfoMap)) {
			fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
			return fscBillOrderCreateAbilityReqBO;
		}
		//上游数据校验
		FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(fscOrderInfoBOS.get(0).getProOrgId());
		//构建上游订单基本信息
		fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
		fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
		fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
		fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
		fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
		fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
		// The upstream request is never split, and is always operation-receiving; its make type is
		// e-commerce for order source "2" and supplier otherwise.
		fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
		fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());
		if ("2".equals(reqBO.getOrderSource())) {
			fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
		} else {
			fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
		}
		fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
		fscBillOrderCreateAbilityReqBO.setOrderSource(reqBO.getOrderSource());
		fscBillOrderCreateAbilityReqBO.setSupplierName(reqBO.getSupplierName());
		fscBillOrderCreateAbilityReqBO.setSupplierId(reqBO.getSupplierId());
		fscBillOrderCreateAbilityReqBO.setPurchaserId(reqBO.getPurchaserId());
		fscBillOrderCreateAbilityReqBO.setMaxCharge(reqBO.getMaxCharge());
		fscBillOrderCreateAbilityReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
		//构建上游开票信息,setOrderInvoiceBO
		fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
		fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
		fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
		fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
		fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
		fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
		fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
		fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
		fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());
		//收货地址信息
		fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
		fscBillOrderCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
		fscBillOrderCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
		fscBillOrderCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
		fscBillOrderCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
		fscBillOrderCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
		fscBillOrderCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
		fscBillOrderCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
		fscBillOrderCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
		fscBillOrderCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
		fscBillOrderCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
		fscBillOrderCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());
		//拆分订单信息
		fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
		//可上游开票订单信息
		List<SplitOrderBO> splitOrderList = new ArrayList<>();
		// The upstream bill is one split whose amount is the total purchase money of the
		// qualifying orders, with one related order per qualifying order.
		BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
		SplitOrderBO splitOrderBO = new SplitOrderBO();
		splitOrderBO.setAmount(totalPurAmt);
		splitOrderBO.setOrderNum(fscOrderInfoMap.size());
		List<RelOrderBO> relOrderList = new ArrayList<>();
		for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()) {
			RelOrderBO relOrderBO = new RelOrderBO();
			relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
			relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
			relOrderList.add(relOrderBO);
		}
		splitOrderBO.setRelOrderList(relOrderList);
		splitOrderList.add(splitOrderBO);
		fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
		// val runs with isUp true, so any missing copied field fails with the upstream prefix.
		val(fscBillOrderCreateAbilityReqBO, true);
		if (log.isDebugEnabled()) {
			log.debug("带动上游开票上游入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
		}
		if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
			//校验数据合法性,是否可以上游开票
			checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO, true);
			fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
		}
		return fscBillOrderCreateAbilityReqBO;
	}

	private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
		FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
		// Long.valueOf throws NumberFormatException on a null or non-numeric org id before any
		// remote call is made.
		fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
		FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
		// The lookup must return "0000" and both a main account invoice and a default invoice
		// address; callers dereference both without further checks.
		if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
			throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
		}
		if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
			throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
		}
		if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
			throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
		}
		return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
	}

	private void checkOrderBillStatus(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
		FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
		fscOrderRelationPO.setAcceptOrderIds(inspectionVoucherIdList);
		// Finds existing relations for any of the acceptance ids; with none, the request is
		// treated as first-time.
		List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
		if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
			List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(fscOrderIds)) {
				FscOrderPO fscOrderPO = new FscOrderPO();
				fscOrderPO.setFscOrderIds(fscOrderIds);
				// Loads the related invoice-flow orders, passing the cancellation remove-state
				// code as a filter value.
				fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
				fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
				List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
				if (!CollectionUtils.isEmpty(fscOrderPOS)) {
					fscOrderPOS.forEach(fo -> {
						// Only an existing order with the same receive type and make type blocks
						// the request. An order for the same acceptance ids with a different pair,
						// such as a supplier-to-operator bill, does not block a purchase-side one.
						if (reqBO.getReceiveType().equals(fo.getReceiveType()) && reqBO.getMakeType().equals(fo.getMakeType())) {
							throw new FscBusinessException("191014", "存在订单已发起结算单，不能重复发起订单结算");
						}
					});
				}
			}
		}
	}

	//拼装上游采购单数据
	private List<SplitOrderBO> buildPurchaseSplitOrderInfo(FscBillOrderCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
		// Flattens the related orders of all splits into one purchase-side split; each related
		// order is a property copy, so later edits do not touch the request's objects.
		List<SplitOrderBO> splitOrderBOList = new ArrayList<>();
		List<RelOrderBO> relOrderBOList = new ArrayList<>();
		Integer orderNum = 0;
		for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
			splitOrderBO.getRelOrderList().forEach(r -> {
				RelOrderBO relOrderBO = new RelOrderBO();
				BeanUtils.copyProperties(r, relOrderBO);
				relOrderBOList.add(relOrderBO);
			});
			// orderNum counts related orders across all splits; splits with 2 and 3 related orders
			// give one split with 5 orders and purchaserNum 1.
			orderNum += splitOrderBO.getRelOrderList().size();
		}
		// The amount is the total purchase money over every order in the map, which holds one
		// entry per acceptance id after the size check in dealCreate.
		BigDecimal totalPurAmt = fscOrderInfoBoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
		SplitOrderBO orderBO = new SplitOrderBO();
		orderBO.setAmount(totalPurAmt);
		orderBO.setOrderNum(orderNum);
		orderBO.setPurchaserNum(1);
		orderBO.setRelOrderList(relOrderBOList);
		splitOrderBOList.add(orderBO);
		return splitOrderBOList;
	}

	private OrderInvoiceBO buildInvoiceBO(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO res) {
		OrderInvoiceBO invoiceBO = new OrderInvoiceBO();
		// Maps the main account invoice and default address onto an invoice BO with the same field
		// mapping calAutoBillParam uses; invoiceClass is parsed as an Integer.
		invoiceBO.setBuyName(res.getAccountInvoiceBO().getInvoiceTitle());
		invoiceBO.setInvoiceType(res.getAccountInvoiceBO().getInvoiceType());
		invoiceBO.setInvoiceCategory(Integer.valueOf(res.getAccountInvoiceBO().getInvoiceClass()));
		invoiceBO.setTaxNo(res.getAccountInvoiceBO().getTaxpayerId());
		invoiceBO.setBank(res.getAccountInvoiceBO().getBank());
		invoiceBO.setBank(res.getAccountInvoiceBO().getBank());
		invoiceBO.setAccount(res.getAccountInvoiceBO().getAccount());
		invoiceBO.setAddress(res.getAccountInvoiceBO().getAddress());
		invoiceBO.setPhone(res.getAccountInvoiceBO().getPhone());
		//收货地址信息
		invoiceBO.setReceiveName(res.getUmcInvoiceAddressBO().getContactNameWeb());
		invoiceBO.setReceiveAddr(res.getUmcInvoiceAddressBO().getAddrDesc());
		invoiceBO.setReceivePhone(res.getUmcInvoiceAddressBO().getTel());
		invoiceBO.setReceiveEmail(res.getUmcInvoiceAddressBO().getElcInvoiceEmail());
		invoiceBO.setTownCode(res.getUmcInvoiceAddressBO().getTownId());
		invoiceBO.setTown(res.getUmcInvoiceAddressBO().getTownName());
		invoiceBO.setAreaCode(res.getUmcInvoiceAddressBO().getCountyId());
		invoiceBO.setArea(res.getUmcInvoiceAddressBO().getCountyName());
		invoiceBO.setCityCode(res.getUmcInvoiceAddressBO().getCityId());
		invoiceBO.setCity(res.getUmcInvoiceAddressBO().getCityName());
		invoiceBO.setProvinceCode(res.getUmcInvoiceAddressBO().getProvinceId());
		invoiceBO.setProvince(res.getUmcInvoiceAddressBO().getProvinceName());
		return invoiceBO;
	}

	//获取结算天数信息
	private FscAccountSettleBO qryCfcAccountSettle(Long id) {
		CfcQueryAccountingPeriodSettlementDetailAbilityReqBO cfcQueryAccountingReqBO = new CfcQueryAccountingPeriodSettlementDetailAbilityReqBO();
		// Queries the settlement configuration by the given id; a non-"0000" response throws with
		// the remote code and description.
		cfcQueryAccountingReqBO.setId(id);
		CfcQueryAccountingPeriodSettlementDetailAbilityRspBO cfcQueryAccountingRspBO = cfcQueryAccountingPeriodSettlementDetailAbilityService.queryAccountingDetail(cfcQueryAccountingReqBO);
		if (cfcQueryAccountingRspBO != null && !"0000".equals(cfcQueryAccountingRspBO.getRespCode())) {
			throw new FscBusinessException(cfcQueryAccountingRspBO.getRespCode(), cfcQueryAccountingRspBO.getRespDesc());
		}
		FscAccountSettleBO fscAccountSettleBO = new FscAccountSettleBO();
		// Both period values arrive as strings and are parsed with Integer.parseInt, so a null or
		// non-numeric value throws NumberFormatException.
		fscAccountSettleBO.setBillDay(Integer.parseInt(cfcQueryAccountingRspBO.getAccountingPeriod()));
		fscAccountSettleBO.setReconciliationPeriod(Integer.parseInt(cfcQueryAccountingRspBO.getReconciliationPeriod()));
		return fscAccountSettleBO;
	}
}
