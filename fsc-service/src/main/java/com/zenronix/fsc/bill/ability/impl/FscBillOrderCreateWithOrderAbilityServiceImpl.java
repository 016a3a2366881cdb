/*
 * Creates invoicing main orders for pay-with-order splits through one REST endpoint. The request
 * is checked field by field, then checked against existing invoice orders for the same payment
 * details. It is then flagged as all-prepaid or not, its amounts are scaled, and its orders are
 * loaded. It is copied into a business request and given party data, a supplier flag, serial
 * numbers, payer and payee, and a settlement period. The copy is handed to the business service.
 * For manual builds, follow-up messages, syncs and status updates run only after that service
 * reports "0000". The static UP prefix is written by val on each call and read only by val's error
 * messages.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcQueryAccountingPeriodSettlementDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateWithOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscAccountSettleBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateWithOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateWithOrderAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateWithOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWithOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWithOrderBusiRspBO;
import com.zenronix.fsc.bo.RelOrderWithOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderItemListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderItemListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderItemListQueryAtomRspBO;
import com.zenronix.fsc.busibase.comb.api.FscPushNcFinanceIntfCombService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscPushNcFinanceIntfCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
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
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uoc.common.ability.api.PebExtMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebOrdStakeholderRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 随单付开票主单创建
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api"+".FscBillOrderCreateWithOrderAbilityService")
public class FscBillOrderCreateWithOrderAbilityServiceImpl implements FscBillOrderCreateWithOrderAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateWithOrderAbilityServiceImpl.class);
	
    @Autowired
    private FscBillOrderCreateWithOrderBusiService fscBillOrderCreateWithOrderBusiService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    
    /**
     * Passed to the business service as the deal description of every order this endpoint creates.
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
	 * Topic for the invoice-apply message that sendMq sends only when makeType is electronic
	 * commerce; with no property set it defaults to the key name itself.
	 */
	@Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
	private String FSC_INVOICE_APLLY_TOPIC;

	/**
	 * The tag defaults to "*" when the property is absent.
	 */
	@Value("${FSC_INVOICE_APPLY_TAG:*}")
	private String FSC_INVOICE_APPLY_TAG;

	@Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
	private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

	@Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
	private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

	@Resource(name = "fscInvoiceApplyProvider")
	private ProxyMessageProducer fscInvoiceApplyProvider;

	@Resource(name = "fscDownTakeUpOrderCreateProvider")
	private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

	@Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

	@Autowired
	private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

	@Autowired
	private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

	@Autowired
	private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

	// 允许下游单创建上游单配置项
	private static final String ALLOW_DOWN_CREATE_FSC_ORDER = "1";

	private static final Integer GROUPWAY_NOSPLIT = 0;
	
	/**
	 * Static and shared by every call; val overwrites it before its first check, so each error
	 * message carries the prefix of the current validation.
	 */
	private static String UP;

	// uoc订单明细查询
	@Autowired
	private PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService;

	@Autowired
	private FscPushNcFinanceIntfCombService fscPushNcFinanceIntfCombService;

	@Autowired
	private CfcQueryAccountingPeriodSettlementDetailAbilityService cfcQueryAccountingPeriodSettlementDetailAbilityService;

	//随单付结算规则
	@Value("${WITH_ORDER_SETTLE_ID:1111}")
	private Long WithOrderSettleId;

	@Autowired
	private FscOrderItemListQueryAtomService fscOrderItemListQueryAtomService;

	
	/**
	 * Steps run in a fixed order, and each step relies on data an earlier step set. Validation
	 * runs first. The duplicate-invoice check and the prepaid flag must both precede the supplier
	 * flag, which reads preFlag. The party override must precede setPayInfo, which reads those
	 * fields. The business call must succeed before sendMq, because sendMq uses the order ids it
	 * returns.
	 */
	@BigDecimalConvert
	@FscDuplicateCommitLimit
	@PostMapping("dealCreateWithOrder")
	@Override
	public FscBillOrderCreateWithOrderAbilityRspBO dealCreateWithOrder(@RequestBody FscBillOrderCreateWithOrderAbilityReqBO reqBO) {
		// 入参校验
		val(reqBO, false);
		// A missing orderFlow defaults to the invoice code; the business request still gets its
		// flow set explicitly further down.
		if(null==reqBO.getOrderFlow()){
			reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
		}
		// 调用账结中心查询订单信息
		List<Long> orderIdList = new ArrayList<>();
		// Every rel order adds its extOrderNo, duplicates kept, while order ids are deduplicated;
		// e.g. (10,A),(10,B),(11,C) gives orderIdList [10,11] and payDetailIdList [A,B,C].
		List<String> payDetailIdList = new ArrayList<>();
		for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
			// A null amount on any split aborts the request before any lookup or write.
			if (null == splitOrderBO.getAmount()) {
				throw new FscBusinessException("191014", "随单付订单金额为空");
			}
			// ZERO.compareTo(amount) >= 0 means amount <= 0, so 0 and negatives are rejected while
			// 0.01 passes.
			if(BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0){
				throw new FscBusinessException("191014", "随单付订单金额必须大于0");
			}
			splitOrderBO.getRelOrderWithOrderList().forEach(relOrderBO -> {
				payDetailIdList.add(relOrderBO.getExtOrderNo());
				// The contains check keeps orderIdList free of repeats, which the size comparison
				// against the order map relies on.
				if (!orderIdList.contains(relOrderBO.getOrderId())){
					orderIdList.add(relOrderBO.getOrderId());
				}
			});
		}
		//检查订单付款单的开票状态
		checkOrderBillStatus(payDetailIdList);
		//判断开票的付款单是否是随单付
		checkIfALlPreOrder(reqBO);
		// Amounts are scaled to two decimals half-up (12.345 becomes 12.35, 12.344 becomes 12.34).
		// The split objects are then handed on as-is, so the business service sees the scaled
		// values.
		reqBO.getSplitOrderList().forEach(splitOrderBO -> {
			splitOrderBO.setAmount(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
		});

		FscOrderItemListQueryAtomReqBO fscOrderItemListQueryAtomReqBO = new FscOrderItemListQueryAtomReqBO();
		fscOrderItemListQueryAtomReqBO.setMakeType(reqBO.getMakeType());
		fscOrderItemListQueryAtomReqBO.setOrderIds(orderIdList);
		FscOrderItemListQueryAtomRspBO fscOrderItemListQueryAtomRspBO = fscOrderItemListQueryAtomService.query(fscOrderItemListQueryAtomReqBO);
		// The order map must hold exactly one entry per distinct order id; two ids with a
		// one-entry map, or a null map, abort with "order info empty".
		if (null == fscOrderItemListQueryAtomRspBO.getFscOrderInfoBoMap() || fscOrderItemListQueryAtomRspBO.getFscOrderInfoBoMap().size() != orderIdList.size()) {
			throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
		}

		// 转BO
		FscBillOrderCreateWithOrderBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateWithOrderBusiReqBO.class);

		//当操作方为人工处理时，以订单详情中orderLevel = 1的档案信息内容覆盖提交开票申请单据档案内容
		if (FscConstants.FscOrderBuildAction.HAND.equals(reqBO.getBuildAction())){
			//查询uoc订单详情
			PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO = new PebExtMainOrderDetailQueryReqBO();
			// Only the first order's level-1 detail is read, so in a manual build its stakeholder
			// data overwrites the party fields for all splits.
			pebExtMainOrderDetailQueryReqBO.setOrderId(orderIdList.get(0));
			List<Integer> qryLevelList = new ArrayList<>();
			qryLevelList.add(1);
			pebExtMainOrderDetailQueryReqBO.setQueryLevelList(qryLevelList);
			PebExtMainOrderDetailQueryRspBO pebExtMainOrderDetailQueryRspBO = pebExtMainOrderDetailQueryAbilityService.getPebExtMainOrderDetailQuery(pebExtMainOrderDetailQueryReqBO);
			// Any response code other than "0000" aborts before any order is created.
			if (!"0000".equals(pebExtMainOrderDetailQueryRspBO.getRespCode())){
				throw new FscBusinessException("191040","查询订单详情出错");
			}
			PebOrdStakeholderRspBO pebOrdStakeholderRspBO = pebExtMainOrderDetailQueryRspBO.getOrdStakeholderRspBO();
			fscBillOrderCreateBusiReqBO.setSupplierName(pebOrdStakeholderRspBO.getSupName());
			// supNo and purAccount go through Long.parseLong, so a null or non-numeric value ends
			// the request with a NumberFormatException.
			fscBillOrderCreateBusiReqBO.setSupplierId(Long.parseLong(pebOrdStakeholderRspBO.getSupNo()));
			fscBillOrderCreateBusiReqBO.setProOrgName(pebOrdStakeholderRspBO.getProName());
			fscBillOrderCreateBusiReqBO.setPurchaserName(pebOrdStakeholderRspBO.getCompanyName());
			fscBillOrderCreateBusiReqBO.setPurchaserId(pebOrdStakeholderRspBO.getCompanyId());
			fscBillOrderCreateBusiReqBO.setAccountSetId(Long.parseLong(pebOrdStakeholderRspBO.getPurAccount()));
			fscBillOrderCreateBusiReqBO.setAccountSetName(pebOrdStakeholderRspBO.getPurAccountName());
			// proNo is parsed only when non-blank; otherwise proOrgId keeps the value copied from
			// the request.
			if (!StringUtils.isBlank(pebOrdStakeholderRspBO.getProNo())){
				fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(pebOrdStakeholderRspBO.getProNo()));
			}
		}

		// The split list is set again from the request object, replacing the list produced by the
		// JSON copy with the scaled originals.
		fscBillOrderCreateBusiReqBO.setSplitOrderList(reqBO.getSplitOrderList());
		fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
		fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
		fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
		fscBillOrderCreateBusiReqBO.setDealDesc(DEAL_DESC);
		fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscOrderItemListQueryAtomRspBO.getFscOrderInfoBoMap());

		// supplierFlag is set only when orderType is pay-with-order and orderSource is "1". If
		// none of the three branches matches, the map stays empty; this happens, for example, with
		// electronic-commerce makeType and a not-all-prepaid flag.
		Map<String, Object> paramMap = new HashMap<>(4);
		//随单付订单：全部是预付款
		if ( FscConstants.ORDER_TYPE.WITH_ORDER.equals(reqBO.getOrderType())
				&& FscConstants.PRE_FLAG.ALL_PRE.equals(reqBO.getPreFlag()) && "1".equals(reqBO.getOrderSource())) {
				// Picks the flag for an all-prepaid order; preFlag here is the value computed by
				// checkIfALlPreOrder, not the one the caller sent.
				paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START_PRE_ORDER);
		}
		//随单付订单：非全部是预付款，运营方开票
		if ( FscConstants.ORDER_TYPE.WITH_ORDER.equals(reqBO.getOrderType())
				&& FscConstants.PRE_FLAG.NO_ALL_PRE.equals(reqBO.getPreFlag())
				&& FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && "1".equals(reqBO.getOrderSource())) {
				// This flag is the one sendMq later checks to push invoice data to the finance
				// interface.
				paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START_NO_PRE_OPERATE);
		}
		//随单付订单：非全部是预付款，供应商开票
		if (FscConstants.ORDER_TYPE.WITH_ORDER.equals(reqBO.getOrderType())
				&& FscConstants.PRE_FLAG.NO_ALL_PRE.equals(reqBO.getPreFlag())
				&& FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && "1".equals(reqBO.getOrderSource())) {
				// Each branch calls put on the same key, so if more than one condition held, the
				// last matching branch's flag would remain.
				paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START_NO_PRE_SUPPLE);
		}
		fscBillOrderCreateBusiReqBO.setParamMap(paramMap);

		StringBuffer keySb = new StringBuffer();
		//中心打通流水号设置
		keySb = new StringBuffer();
		// The serial key concatenates receiveType, a business model and orderSource. TRADE is used
		// when either makeType or receiveType is operation, and MATCHING otherwise.
		keySb.append(reqBO.getReceiveType());
		if(FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
			keySb.append(FscConstants.FscBusiModel.TRADE);
		} else {
			keySb.append(FscConstants.FscBusiModel.MATCHING);
		}
		keySb.append(reqBO.getOrderSource());
		// One serial number is requested per split order, so the business request carries as many
		// order numbers as there are splits.
		fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));

		//根据makeType、receiveType设置收款方、付款方
		setPayInfo(fscBillOrderCreateBusiReqBO);

	    // 查询账期
        FscAccountSettleBO fscAccountSettleBO = this.qryCfcAccountSettle(WithOrderSettleId);
        // The settlement period comes from the configured WITH_ORDER_SETTLE_ID, not from anything
        // in the request.
        fscBillOrderCreateBusiReqBO.setFscAccountSettleBO(fscAccountSettleBO);

		//调用订单创建处理业务
		FscBillOrderCreateWithOrderBusiRspBO fscBillOrderCreateBusiRspBO = fscBillOrderCreateWithOrderBusiService.dealCreateWithOrder(fscBillOrderCreateBusiReqBO);
		// A non-"0000" business response becomes an exception carrying its description, so none of
		// the follow-up steps run.
		if (!"0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
			throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
		}

		//开票已完成后需要推送中心订单状态等
		if (FscConstants.FscOrderBuildAction.HAND.equals(reqBO.getBuildAction())){
			//发送MQ开始自动开票
			sendMq(fscBillOrderCreateBusiRspBO, reqBO, paramMap);
		}

		// The returned fscOrderIds are the ones produced by the business service, one per created
		// order.
		FscBillOrderCreateWithOrderAbilityRspBO fscBillOrderCreateWithOrderAbilityRspBO = new FscBillOrderCreateWithOrderAbilityRspBO();
		fscBillOrderCreateWithOrderAbilityRspBO.setRespCode("0000");
		fscBillOrderCreateWithOrderAbilityRspBO.setRespDesc("成功");
		//提交开票申请能拿到的唯一标识
		fscBillOrderCreateWithOrderAbilityRspBO.setFscOrderIds(fscBillOrderCreateBusiRspBO.getFscOrderIds());
		return fscBillOrderCreateWithOrderAbilityRspBO;
	}

	/**
	 * Checks run top to bottom and the first failure throws with code 191000. dealCreateWithOrder
	 * passes isUp as false, so its messages carry no prefix.
	 */
	private void val(FscBillOrderCreateWithOrderAbilityReqBO reqBO,boolean isUp){
		if(isUp){
			UP = "下游带动上游开票时，";
		}else {
			UP = "";
		}

		if (null == reqBO) {
			throw new FscBusinessException("191000", UP+"入参对象为空");
		}

		if (null == reqBO.getMakeType()) {
			throw new FscBusinessException("191000", UP+"入参[makeType]为空");
		}
		// makeType must be electronic commerce, supplier or operation; any other value is rejected
		// here.
		if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(
				reqBO.getMakeType()) && !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())){
			throw new FscBusinessException("191000", UP+"开票方只能为电商、供应商、运营方");
		}
		if (null == reqBO.getBuildAction()) {
			throw new FscBusinessException("191000", UP+"入参[buildAction]为空");
		}
		if (null == reqBO.getOrderType()) {
			throw new FscBusinessException("191000", UP+"入参[orderType]为空");
		}
		if (null == reqBO.getReceiveType()) {
			throw new FscBusinessException("191000", UP+"入参[receiveType]为空");
		}

		// supplierId is required even in manual builds, where the stakeholder detail later
		// replaces it.
		if (null == reqBO.getSupplierId()) {
			throw new FscBusinessException("191000", UP+"入参[supplierId]为空");
		}
		// purchaserId is required only for manual builds.
		if (FscConstants.FscOrderBuildAction.HAND.equals(reqBO.getBuildAction())){
			if (null == reqBO.getPurchaserId()){
				throw new FscBusinessException("191000", UP+"入参[purchaserId]为空");
			}
		}
		if (StringUtils.isBlank(reqBO.getOrderSource())) {
			throw new FscBusinessException("191000", UP+"入参[orderSource]为空");
		}

		if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
			throw new FscBusinessException("191000", UP+"入参[splitOrderList]为空");
		}

		// taxNo may be omitted only when memUserType is exactly "1".
		if(!"1".equals(reqBO.getMemUserType())){
			if (null == reqBO.getTaxNo()) {
				throw new FscBusinessException("191000", UP+"入参[taxNo]为空");
			}
		}

		if (null == reqBO.getBuyName()) {
			throw new FscBusinessException("191000", UP+"入参[buyName]为空");
		}
		if (null == reqBO.getRuleType()) {
			throw new FscBusinessException("191000", UP+"入参[ruleType]为空");
		}
		if (null == reqBO.getInvoiceCategory()) {
			throw new FscBusinessException("191000", UP+"入参[invoiceCategory]为空");
		}
		// Only the electronic and paper categories pass; the checks below then apply to whichever
		// one was given.
		if (!FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory()) &&
				!FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())) {
			throw new FscBusinessException("191000", UP+"入参[invoiceCategory]发票类别只能为1或2");
		}
		if(FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())){
			if (StringUtils.isBlank(reqBO.getReceiveEmail())){
				throw new FscBusinessException("191000", UP+"提交电票时，收票邮箱不能为空");
			}
		}
		// For paper invoices every address and recipient field must be non-blank;
		// StringUtils.isBlank also rejects strings made only of whitespace.
		if (FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())){
			if (StringUtils.isBlank(reqBO.getProvince())){
				throw new FscBusinessException("191000", UP+"提交纸票时，入参[province]不能为空");
			}

			if (StringUtils.isBlank(reqBO.getProvinceCode())){
				throw new FscBusinessException("191000", UP+"提交纸票时，入参[provinceCode]不能为空");
			}

			if (StringUtils.isBlank(reqBO.getCity())){
				throw new FscBusinessException("191000", UP+"提交纸票时，入参[city]不能为空");
			}

			if (StringUtils.isBlank(reqBO.getCityCode())){
				throw new FscBusinessException("191000", UP+"提交纸票时，入参[cityCode]不能为空");
			}

			if (StringUtils.isBlank(reqBO.getArea())){
				throw new FscBusinessException("191000", UP+"提交纸票时，入参[area]不能为空");
			}

			if (StringUtils.isBlank(reqBO.getAreaCode())){
				throw new FscBusinessException("191000", UP+"提交纸票时，入参[areaCode]不能为空");
			}

			if (StringUtils.isBlank(reqBO.getReceiveAddr())){
				throw new FscBusinessException("191000", UP+"提交纸票时，入参[receiveAddr]不能为空");
			}

			if (StringUtils.isBlank(reqBO.getReceivePhone())){
				throw new FscBusinessException("191000", UP+"提交纸票时，入参[receivePhone]不能为空");
			}

			if (StringUtils.isBlank(reqBO.getReceiveName())){
				throw new FscBusinessException("191000", UP+"提交纸票时，入参[receiveName]不能为空");
			}
		}

		if (null == reqBO.getInvoiceType()) {
			throw new FscBusinessException("191000", UP+"入参[invoiceType]为空");
		}
	}

	/**
	 * 检查订单开票单状态，已开票不能重复发起开票申请
	 */
	private void checkOrderBillStatus(List<String> orderIdList) {
		// The list passed in holds extOrderNo values, which are matched against extOrderIds in the
		// relation table. If there are no relations, nothing has been invoiced yet and the check
		// passes.
		FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
		fscOrderRelationPO.setExtOrderIds(orderIdList);
		List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
		if (CollectionUtils.isEmpty(fscOrderRelationPOS)){
			return;
		}

		// 获取上游Id集合，查询上游单据
		List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
		if (CollectionUtils.isEmpty(fscOrderIds)) {
			return;
		}

		// 根据上游Id集合查找订单
		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setFscOrderIds(fscOrderIds);
		// The query passes the cancellation state as removeState together with the invoice flow.
		// Any order it returns blocks the new request with code 191014.
		fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
		fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
		List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
		// 是否有已开票的上游单，若有则不能重新发起订单结算
		if (!CollectionUtils.isEmpty(fscOrderPOS)) {
			throw new FscBusinessException("191014", "存在订单已发起结算单，不能重复发起订单结算");
		}
	}

	/**
	 * The payee follows makeType: operation uses the project org, and both other make types use
	 * the supplier. The payer follows receiveType. An unmatched receiveType leaves the payer
	 * fields as copied from the request.
	 */
	private void setPayInfo(FscBillOrderCreateWithOrderBusiReqBO fscBillOrderCreateWithOrderBusiReqBO){
		if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateWithOrderBusiReqBO.getMakeType())){
			fscBillOrderCreateWithOrderBusiReqBO.setPayeeId(fscBillOrderCreateWithOrderBusiReqBO.getProOrgId());
			fscBillOrderCreateWithOrderBusiReqBO.setPayeeName(fscBillOrderCreateWithOrderBusiReqBO.getProOrgName());
		}else{
			fscBillOrderCreateWithOrderBusiReqBO.setPayeeId(fscBillOrderCreateWithOrderBusiReqBO.getSupplierId());
			fscBillOrderCreateWithOrderBusiReqBO.setPayeeName(fscBillOrderCreateWithOrderBusiReqBO.getSupplierName());
		}

		if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateWithOrderBusiReqBO.getReceiveType())){
			fscBillOrderCreateWithOrderBusiReqBO.setPayerId(fscBillOrderCreateWithOrderBusiReqBO.getProOrgId());
			fscBillOrderCreateWithOrderBusiReqBO.setPayerName(fscBillOrderCreateWithOrderBusiReqBO.getProOrgName());
		}
		if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateWithOrderBusiReqBO.getReceiveType())){
			fscBillOrderCreateWithOrderBusiReqBO.setPayerId(fscBillOrderCreateWithOrderBusiReqBO.getPurchaserId());
			fscBillOrderCreateWithOrderBusiReqBO.setPayerName(fscBillOrderCreateWithOrderBusiReqBO.getPurchaserName());
		}
		if(FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateWithOrderBusiReqBO.getReceiveType())){
			fscBillOrderCreateWithOrderBusiReqBO.setPayerId(fscBillOrderCreateWithOrderBusiReqBO.getSupplierId());
			fscBillOrderCreateWithOrderBusiReqBO.setPayerName(fscBillOrderCreateWithOrderBusiReqBO.getSupplierName());
		}
	}

	private List<String>  getSerial(String key,Integer num){

		CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
		encodedSerialGetServiceReqBO.setCenter("FSC");
		// The concatenated key is mapped through FscBillInvoiceSerial to the encoding rule code
		// requested from the serial service, with org type "-1".
		encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
		encodedSerialGetServiceReqBO.setOrgType("-1");
		encodedSerialGetServiceReqBO.setNum(num);
		CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
		// The call fails on a null response, an empty list or a blank first entry. Only the first
		// entry is inspected, and the whole list is returned.
		if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))
		) {
			throw new FscBusinessException("191014", "获取配置流水号异常");
		}
		return encodedSerialGetServiceRspBO.getSerialNoList();
	}

	//发送mq
	private void sendMq(FscBillOrderCreateWithOrderBusiRspBO fscBillOrderCreateBusiRspBO, FscBillOrderCreateWithOrderAbilityReqBO reqBO, Map<String, Object> paramMap) {
		//==================mq消息==========================
		if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
			// The message body is {"orderIds":[...]} with every created order id, sent on the
			// configured invoice-apply topic and tag.
			JSONObject fscOrderIdJson = new JSONObject();
			fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
			fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
		}

		//================同步开票单到ES===============
		for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()){
			// Each created order is synced through its own call, in the order the business service
			// returned the ids.
			FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
			fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
			fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
		}

		//===========================更新关联表开票状态为开票中========================
		for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
			// Each created order's relation rows are moved to the BILLING state, keyed by
			// fscOrderId.
			FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
			fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
			fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
			fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.BILLING);
			fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
		}

		//==================同步开票接口数据给NC =================
		if (FscConstants.BillOrderSupplieFlag.PURCHASE_START_NO_PRE_OPERATE.equals(paramMap.get("supplierFlag"))) {
			// Finance data is pushed only when paramMap carries PURCHASE_START_NO_PRE_OPERATE, one
			// call per created order.
			for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()){
				FscPushNcFinanceIntfCombReqBO fscPushNcFinanceIntfCombReqBO = new FscPushNcFinanceIntfCombReqBO();
				fscPushNcFinanceIntfCombReqBO.setFscOrderId(fscOrderId);
				fscPushNcFinanceIntfCombReqBO.setPushFlag(FscConstants.PUSH_NC_FLAG.PUSH_INVOICE);
				fscPushNcFinanceIntfCombService.dealPushNcFinanceData(fscPushNcFinanceIntfCombReqBO);
			}
		}
	}

	//默认全部的付款阶段都是1，即随单付全款
	private void checkIfALlPreOrder(FscBillOrderCreateWithOrderAbilityReqBO reqBO){
		// Starts as all-prepaid and switches to not-all-prepaid at the first rel order whose
		// payStage differs from 1. Stages [1,1,2] give NO_ALL_PRE. The break only leaves the inner
		// loop, so later splits are still scanned, but the flag never switches back.
		reqBO.setPreFlag(FscConstants.PRE_FLAG.ALL_PRE);
		reqBO.getSplitOrderList().forEach(splitOrderBO -> {
			for (RelOrderWithOrderBO relOrderWithOrderBO : splitOrderBO.getRelOrderWithOrderList()){
				if (relOrderWithOrderBO.getPayStage() != 1){
					reqBO.setPreFlag(FscConstants.PRE_FLAG.NO_ALL_PRE);
					break;
				}
			}
		});
	}


	// 查询账期
	private FscAccountSettleBO qryCfcAccountSettle(Long id){
		CfcQueryAccountingPeriodSettlementDetailAbilityReqBO cfcQueryAccountingReqBO = new CfcQueryAccountingPeriodSettlementDetailAbilityReqBO();
		cfcQueryAccountingReqBO.setId(id);
		CfcQueryAccountingPeriodSettlementDetailAbilityRspBO cfcQueryAccountingRspBO = cfcQueryAccountingPeriodSettlementDetailAbilityService.queryAccountingDetail(cfcQueryAccountingReqBO);
		// A non-"0000" response is rethrown with the remote code and description.
		if(cfcQueryAccountingRspBO != null && !"0000".equals(cfcQueryAccountingRspBO.getRespCode())){
			throw new FscBusinessException(cfcQueryAccountingRspBO.getRespCode(), cfcQueryAccountingRspBO.getRespDesc());
		}
		// reconciliationPeriod and accountingPeriod arrive as strings and are parsed with
		// Integer.parseInt. accountingPeriod becomes billDay, and a non-numeric value throws
		// NumberFormatException.
		FscAccountSettleBO fscAccountSettleBO = new FscAccountSettleBO();
		// 对账周期
		fscAccountSettleBO.setReconciliationPeriod(Integer.parseInt(cfcQueryAccountingRspBO.getReconciliationPeriod()));
		// 结算日
		fscAccountSettleBO.setBillDay(Integer.parseInt(cfcQueryAccountingRspBO.getAccountingPeriod()));
		return fscAccountSettleBO;
	}

}
