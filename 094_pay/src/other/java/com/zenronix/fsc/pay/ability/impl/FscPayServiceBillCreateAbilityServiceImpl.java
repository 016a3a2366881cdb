/*
 * Creates a service-fee settlement order through a REST endpoint. The request is validated first.
 * A platform-fee request that finds an existing record returns early. The supplier's fee-rule
 * config is loaded, and credit amounts it forbids are rejected. For linked orders, the code checks
 * that every one still has an uncommitted service-fee relation. The request is then copied into a
 * business request, given a serial order number and credit deadlines, and passed to the business
 * service. Afterwards, depending on the result and the order flow, it may start an approval, mark
 * the linked relations committed, and call the order sync service with the new order id.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * 服务费主单创建
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService")
public class FscPayServiceBillCreateAbilityServiceImpl implements FscPayServiceBillCreateAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateAbilityServiceImpl.class);

	@Autowired
	private FscPayServiceBillCreateBusiService fscPayServiceBillCreateBusiService;

	@Autowired
	private CfcEncodedSerialGetService encodedSerialGetService;

	@Autowired
	private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

	@Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
	@Autowired
	private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
	@Autowired
	private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
	@Autowired
	private FscOrderMapper fscOrderMapper;
	@Autowired
	private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
	/**
	 * The topic and tag have defaults after the colon. The process system code below has none, so
	 * its property must be supplied.
	 */
	@Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
	private String fscTodoSyncTopic;
	@Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
	private String fscTodoSyncTag;
	/**
	 * Sent as the system code when an approval process is started in startAuditFlow.
	 */
	@Value("${process.sysCode}")
	private String processSysCode;
	@Autowired
	private EacProjectAbilityService eacProjectAbilityService;

	//是否允许减免:2:不允许减免
	private static final String NO_EXEMPTION = "2";

	/**
	 * Fee-type codes that verifyIsCanExemption searches for with a substring match against the
	 * config's dealFeeBusiType.
	 */
	private static final String CFC_MONTH_FEE = "1";

	private static final String CFC_YEAR_FEE = "2";

	@Override
	@FscDuplicateCommitLimit
	@PostMapping("dealPayServiceOrdCreate")
	public FscPayServiceBillCreateAbilityRspBO dealPayServiceOrdCreate(@RequestBody FscPayServiceBillCreateAbilityReqBO reqBO) {

		// Missing proOrgId is defaulted to 1 before validation runs, so val's proOrgId check
		// cannot fail for requests that reach it.
		if (null == reqBO.getProOrgId()) {
			reqBO.setProOrgId(Long.valueOf("1"));
		}

		//参数校验
		val(reqBO);
		//平台服务费已存在时直接返回
		if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !"FSC".equals(reqBO.getCreateSource())) {
			// Platform-fee requests whose createSource is not "FSC" look up an existing record by
			// supplier and order flow. If one exists, an empty response with no fscOrderId is
			// returned and nothing is created. Requests with createSource "FSC" always go on to
			// create a new order.
			FscOrderPO fscOrderPO = new FscOrderPO();
			fscOrderPO.setSupplierId(reqBO.getSupplierId());
			fscOrderPO.setOrderFlow(reqBO.getOrderFlow());
			fscOrderPO = fscOrderMapper.selectPlFeeData(fscOrderPO);
			if (null != fscOrderPO) {
				return new FscPayServiceBillCreateAbilityRspBO();
			}
		}
		//查询减免的配置
		FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryConfig(reqBO);
		//校验是否允许减免
		verifyIsCanExemption(fscCfcUniteParamQryListDetailExternalRspBO, reqBO);

		//获取制单方组织path
		String proPath = "";
		// Both paths stay empty for platform-fee or task-flag requests, because only the
		// linked-order branch below fills them.
		String supPath = "";
		//获取采购合同编号
		Map<Long, String> saleOrderNoMap = new HashMap<>();
		//非平台服务费且非任务执行时需要校验关联单据
		if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !reqBO.getTaskFlag()) {
			//将销售验收单以及销售订单id装入list中
			List<Long> acceptOrderIdList = new ArrayList<>();
			// Every relation adds its orderId, which val has already checked is non-null.
			// acceptOrderId is optional, so the two lists can differ in length.
			List<Long> orderIdList = new ArrayList<>();
			reqBO.getRelOrderBOList().stream().forEach(relOrderBO -> {
				if (null != relOrderBO.getAcceptOrderId()) {
					acceptOrderIdList.add(relOrderBO.getAcceptOrderId());
				}
				orderIdList.add(relOrderBO.getOrderId());
			});
			FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
			// Inspection ids are sent only when at least one relation has one. Otherwise the query
			// filters by sale order ids alone.
			if (!CollectionUtils.isEmpty(acceptOrderIdList)) {
				fscUocProTransactionServiceListQueryReqBO.setInspOrderIdList(acceptOrderIdList);
			}

			fscUocProTransactionServiceListQueryReqBO.setSaleOrderIdList(orderIdList);
			//关联类型 服务费
			fscUocProTransactionServiceListQueryReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
			//关联状态 未提交
			fscUocProTransactionServiceListQueryReqBO.setRelStatus(FscConstants.FscRelStatus.UNCOMMITTED);
			//查询未提交的服务费对象,理论上能查询到同入参数量的总数
			fscUocProTransactionServiceListQueryReqBO.setPageSize(1000);
			// Only relations of service-invoice type still in uncommitted state are returned,
			// capped at 1000 rows by the page size.
			FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
			// The row count must equal the number of requested relations. For example, 3 relations
			// but 2 rows means one was already committed by an earlier settlement, so the request
			// is rejected as a repeat. An empty result is rejected the same way.
			if (CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows()) || fscUocProTransactionServiceListQueryRspBO.getRows().size() != reqBO.getRelOrderBOList().size()) {
				throw new FscBusinessException("191203", "存在已发起成交服务费结算单的单据，请不要重复发起！");
			}
			//对数据进行一致性校验
			checkOrderParam(fscUocProTransactionServiceListQueryRspBO.getRows(), reqBO);
			// The org paths for the whole bill are taken from the first row only.
			proPath = fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getProOrgPath();
			supPath = fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getSupOrgPath();
			//获取采购合同编号
			saleOrderNoMap = fscUocProTransactionServiceListQueryRspBO.getRows().stream().collect(Collectors.toMap(FscUocProInspectionDetailsListBO::getSaleOrderId, FscUocProInspectionDetailsListBO::getSaleOrderNo, (old, cur) -> cur));
		}


		// A JSON round trip copies every same-named property from the ability request into the
		// business request. The explicit setters further down then override selected fields.
		FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayServiceBillCreateBusiReqBO.class);
		//处理单号
		StringBuffer keySb = new StringBuffer();

		// The serial rule code depends on the order flow. Both year flows share one code, and the
		// monthly and platform flows each have their own.
		if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			keySb.append("MONTH_DEAL_SERVICE_FEE_ORDER_NO");
		} else if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())
				|| FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			keySb.append("YEAR_DEAL_SERVICE_FEE_ORDER_NO");
		} else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			keySb.append("PLATFORM_SERVICE_FEE_ORDER_NO");
		}
		List<String> orderNos = getSerial(keySb.toString());
		// Only the first serial number returned is used. getSerial has already guaranteed it is
		// present and not blank.
		fscPayServiceBillCreateBusiReqBO.setOrderNo(orderNos.get(0));

		//处理减免规则
		if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())
				|| FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())
				|| FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())
				|| FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			// This condition lists the same four flows the serial key covers. dealChargeRule
			// itself handles the platform flow differently from the three transaction flows.
			dealChargeRule(reqBO, fscPayServiceBillCreateBusiReqBO, fscCfcUniteParamQryListDetailExternalRspBO);
		}

		fscPayServiceBillCreateBusiReqBO.setOrderFlow(reqBO.getOrderFlow());
		// The total is rounded half-up to 2 decimals: 10.005 becomes 10.01 and 10.004 becomes
		// 10.00.
		fscPayServiceBillCreateBusiReqBO.setTotalCharge(reqBO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
		fscPayServiceBillCreateBusiReqBO.setTaskFlag(reqBO.getTaskFlag());
		fscPayServiceBillCreateBusiReqBO.setProPath(proPath);
		fscPayServiceBillCreateBusiReqBO.setSupplierPath(supPath);
		fscPayServiceBillCreateBusiReqBO.setSaleOrderNoMap(saleOrderNoMap);
		FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = fscPayServiceBillCreateBusiService.dealPayServiceOrdCreate(fscPayServiceBillCreateBusiReqBO);

		// A business-layer failure is rethrown with its own description, so nothing after this
		// point runs for a failed create.
		if (!"0000".equals(fscPayServiceBillCreateBusiRspBO.getRespCode())) {
			throw new FscBusinessException("191203", fscPayServiceBillCreateBusiRspBO.getRespDesc());
		}
		// The business service decides whether approval is needed and supplies the process key,
		// partition and variables for it.
		if (fscPayServiceBillCreateBusiRspBO.getIsStartAuditFlow()) {
			startAuditFlow(reqBO, fscPayServiceBillCreateBusiRspBO.getFscAuditBaseBo());
		}
		// Platform-fee orders have no linked order relations, so only the other flows mark
		// relations committed.
		if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			syncOrderStatus(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
		}
		//同步ES
		FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
		// The sync is keyed only by the newly created order id and runs for every flow, including
		// platform fee.
		fscComOrderListSyncAbilityReqBO.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
		fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

		//组装出参对象
		FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = new FscPayServiceBillCreateAbilityRspBO();
		// The response carries nothing but the new order id.
		fscPayServiceBillCreateAbilityRspBO.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
		return fscPayServiceBillCreateAbilityRspBO;
	}

	/**
	 * 发起审批
	 *
	 * @param reqBO
	 * @param fscAuditBaseBo
	 */
	private void startAuditFlow(FscPayServiceBillCreateAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {
		// The request's same-named fields are copied by JSON. System code, process definition,
		// partition, variables, business ids and user name are then overridden.
		EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacStartProjectAbilityReqBO.class);
		eacStartProjectAbilityReqBO.setSysCode(processSysCode);
		eacStartProjectAbilityReqBO.setProcDefKey(fscAuditBaseBo.getProcDefKey());
		eacStartProjectAbilityReqBO.setPartitionKey(fscAuditBaseBo.getPartitionKey());
		eacStartProjectAbilityReqBO.setVariables(fscAuditBaseBo.getVariables());
		eacStartProjectAbilityReqBO.setBusinessIdList(fscAuditBaseBo.getBusinessIdList());
		eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
		log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
		// The start request is sent through the MQ-based call. A non-"0000" code is raised as a
		// ZTBusinessException, unlike the FscBusinessException used elsewhere in this class.
		EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
		log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
		if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
			throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
		}
	}

	/**
	 * 同步修改订单状态
	 *
	 * @param fscOrderId
	 */
	private void syncOrderStatus(Long fscOrderId) {
		// Every relation tied to the new order is moved to committed with operation type
		// FSC_ORDER. A later request for the same orders then finds fewer uncommitted rows and
		// fails the count check in dealPayServiceOrdCreate.
		FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
		fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
		fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
		fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
		FscUocOrderRelUpdateCombRspBO fscUocOrderRelUpdateCombRspBO = fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
		if (!"0000".equals(fscUocOrderRelUpdateCombRspBO.getRespCode())) {
			throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateCombRspBO.getRespDesc()));
		}
	}

	//查询成交服务费规则减免配置
	private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(FscPayServiceBillCreateAbilityReqBO reqBO) {
		// Loads the "transaction_service_fee_rules" parameter for this supplier, keyed by the
		// supplier id as a string. A call failure is surfaced with the service's own description.
		FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
		//成交服务费规则
		fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("transaction_service_fee_rules");
		fscCfcUniteParamQryListDetailExternalReqBO.setRelId(reqBO.getSupplierId().toString());
		FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
		if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
			throw new FscBusinessException("191203", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
		}
		//是否允许减免 为空标识未配置,需要将信息返回前台,要求用户对配置进行处理
		if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())) {
			// A blank isAllowReduce is treated as "not configured", and the caller is told to
			// configure the fee rule.
			throw new FscBusinessException("191203", "请配置成交服务费规则");
		}
		// Values such as "3.5" are rejected here. Values that are not numbers at all pass this
		// check and fail later in string2Int when the due dates are computed.
		if (fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime().contains(".")) {
			throw new FscBusinessException("191203", "减免成交服务费最大处理时限 单位（自然日），请配置正整数");
		}
		if (fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime().contains(".")) {
			throw new FscBusinessException("191203", "减免后供应商确认时限 单位（自然日），请配置正整数");
		}
		// The returned config feeds both verifyIsCanExemption and dealChargeRule, so it is fetched
		// once per request.
		return fscCfcUniteParamQryListDetailExternalRspBO;
	}

	/***
	 * @Description 校验是否允许减免
	 * @param fscCfcUniteParamQryListDetailExternalRspBO
	 * @param reqBO *
	 * @return void
	 */
	private void verifyIsCanExemption(FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO, FscPayServiceBillCreateAbilityReqBO reqBO) {
		// Only the month flow maps to fee type "1" and the two year flows to "2". Platform-fee and
		// any other flow leave it null and are never restricted here.
		String serviceFeeType = null;
		if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			serviceFeeType = CFC_MONTH_FEE;
		} else if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())
				|| FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			serviceFeeType = CFC_YEAR_FEE;
		}
		// contains is a substring test. A dealFeeBusiType of "1,2" matches both monthly and
		// yearly, and "2" alone matches only yearly.
		if (null != serviceFeeType
				&& fscCfcUniteParamQryListDetailExternalRspBO.getDealFeeBusiType().contains(serviceFeeType)
				&& NO_EXEMPTION.equals(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())) {
			// When credit is disallowed for this fee type, any non-null credit amount is rejected.
			// A null amount passes.
			if (null != reqBO.getCreditAmount()) {
				throw new FscBusinessException("191203", "不允许减免成交服务费");
			}
		}
	}

	/***
	 * @Description 获取编码流水号
	 * @param key
	 * @return java.util.List<java.lang.String>
	 */
	private List<String> getSerial(String key) {

		// Serials are requested under center "FSC" with org type "-1" and the rule code chosen by
		// the caller.
		CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
		encodedSerialGetServiceReqBO.setCenter("FSC");
		encodedSerialGetServiceReqBO.setOrgType("-1");
		encodedSerialGetServiceReqBO.setEncodedRuleCode(key);
		CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = null;
		// Any exception from the encoding service is replaced by a business error suggesting the
		// rule code is misconfigured.
		try {
			encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
		} catch (Exception e) {
			throw new FscBusinessException("191203", "获取编码异常，请检查编码是否配置正确");
		}
		// A null response, an empty serial list or a blank first serial all fail, so callers can
		// safely read element 0.
		if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
				|| StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
			throw new FscBusinessException("191203", "获取配置流水号异常");
		}
		return encodedSerialGetServiceRspBO.getSerialNoList();
	}

	/***
	 * @Description 入参校验
	 * @param reqBO
	 * @return void
	 */
	private void val(FscPayServiceBillCreateAbilityReqBO reqBO) {
		if (null == reqBO) {
			throw new FscBusinessException("191000", "服务费主单创建Api入参对象为空");
		}
		// These fields are required for every order flow, including platform fee.
		if (null == reqBO.getMakeType()) {
			throw new FscBusinessException("191000", "服务费主单创建Api入参[makeType]为空");
		}
		if (null == reqBO.getReceiveType()) {
			throw new FscBusinessException("191000", "服务费主单创建Api入参[receiveType]为空");
		}
		if (null == reqBO.getOrderFlow()) {
			throw new FscBusinessException("191000", "服务费主单创建Api入参[orderFlow]为空");
		}
		if (null == reqBO.getSupplierId()) {
			throw new FscBusinessException("191000", "服务费主单创建Api入参[supplierId]为空");
		}
		if (null == reqBO.getSupplierName()) {
			throw new FscBusinessException("191000", "服务费主单创建Api入参[supplierName]为空");
		}
		if (null == reqBO.getProOrgId()) {
			throw new FscBusinessException("191000", "服务费主单创建Api入参[proOrgId]为空");
		}
		if (null == reqBO.getProOrgName()) {
			throw new FscBusinessException("191000", "服务费主单创建Api入参[proOrgName]为空");
		}

		if (null == reqBO.getTotalCharge()) {
			throw new FscBusinessException("191000", "服务费主单创建Api入参[totalCharge]为空");
		}

		// Non-platform flows also need the buyer's invoicing and contact details, since those
		// bills are invoiced to a buyer.
		if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			if (null == reqBO.getBuyName()) {
				throw new FscBusinessException("191000", "服务费主单创建Api入参[buyName]为空");
			}
			if (null == reqBO.getTaxNo()) {
				throw new FscBusinessException("191000", "服务费主单创建Api入参[taxNo]为空");
			}
			if (null == reqBO.getInvoiceType()) {
				throw new FscBusinessException("191000", "服务费主单创建Api入参[invoiceType]为空");
			}
			if (null == reqBO.getInvoiceCategory()) {
				throw new FscBusinessException("191000", "服务费主单创建Api入参[invoiceCategory]为空");
			}
			if (null == reqBO.getBank()) {
				throw new FscBusinessException("191000", "服务费主单创建Api入参[bank]为空");
			}
			if (null == reqBO.getAccount()) {
				throw new FscBusinessException("191000", "服务费主单创建Api入参[account]为空");
			}
			if (null == reqBO.getAddress()) {
				throw new FscBusinessException("191000", "服务费主单创建Api入参[address]为空");
			}
			if (null == reqBO.getPhone()) {
				throw new FscBusinessException("191000", "服务费主单创建Api入参[phone]为空");
			}
			if (null == reqBO.getReceiveEmail()) {
				throw new FscBusinessException("191000", "服务费主单创建Api入参[recrviceEmail]为空");
			}

		}
		// Each relation must carry an orderId, but only when the flow is not platform fee, no task
		// flag is set and the list is non-empty.
		if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())
				&& !reqBO.getTaskFlag() && !CollectionUtils.isEmpty(reqBO.getRelOrderBOList())) {
			reqBO.getRelOrderBOList().forEach(relOrderBO -> {
				if (null == relOrderBO.getOrderId()) {
					throw new FscBusinessException("191000", "服务费主单创建Api入参[orderId]为空");
				}
			});
		}
		// compareTo >= 0 rejects zero as well as negatives: a credit of 0 or -5 fails, while 0.01
		// passes.
		if (null != reqBO.getCreditAmount()) {
			if (BigDecimal.ZERO.compareTo(reqBO.getCreditAmount()) >= 0) {
				throw new FscBusinessException("191000", "减免金额不能小于0");
			}
		}
	}

	/***
	 * @Description 校验查询到的单据供应商一致
	 * @param fscUocProInspectionDetailsListBOS 查询到的验收单信息
	 * @param reqBO 入参
	 * @return void
	 */
	private void checkOrderParam(List<FscUocProInspectionDetailsListBO> fscUocProInspectionDetailsListBOS,
								 FscPayServiceBillCreateAbilityReqBO reqBO) {
		// The first row is the reference. The caller has already checked that the list is
		// non-empty, so this null test covers only a null first element.
		FscUocProInspectionDetailsListBO fscUocInspectionDetailsListBO = fscUocProInspectionDetailsListBOS.get(0);
		if (null == fscUocInspectionDetailsListBO) {
			throw new FscBusinessException("191203", "查询订单验收单信息为空");
		}
		fscUocProInspectionDetailsListBOS.forEach(fscUocInspectionDetails -> {
			// The supplier-number match is enforced only when makeType is not OPERTION. Otherwise
			// orders from different suppliers are allowed together.
			if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
				if (!fscUocInspectionDetails.getSupNo().equals(fscUocInspectionDetailsListBO.getSupNo())) {
					throw new FscBusinessException("191203", "开票方为运营方时，只能选择相同供应商的订单");
				}
			}
		});
	}

	/**
	 * 设置是否允许减免及减免确认、处理时限
	 *
	 * @param reqBO
	 * @param fscPayServiceBillCreateBusiReqBO
	 * @param fscCfcUniteParamQryListDetailExternalRspBO
	 */
	private void dealChargeRule(FscPayServiceBillCreateAbilityReqBO reqBO, FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO,
								FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO) {
		// For the three transaction flows, credit is disabled when isAllowReduce is "2" and
		// enabled for any other value. The platform flow skips this and keeps whatever
		// allowCreditEnable the business request already holds.
		if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())
				|| FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())
				|| FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			if ("2".equals(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())) {
				fscPayServiceBillCreateBusiReqBO.setAllowCreditEnable(FscConstants.AllowCreditEnable.NO);
			} else {
				fscPayServiceBillCreateBusiReqBO.setAllowCreditEnable(FscConstants.AllowCreditEnable.YES);
			}
		}

		// When credit is enabled, both due dates are computed with DateUtils.getDate from the
		// current time and the configured day counts. The confirmation day count is also stored as
		// its raw string, for example "5".
		if (FscConstants.AllowCreditEnable.YES.equals(fscPayServiceBillCreateBusiReqBO.getAllowCreditEnable())) {
			fscPayServiceBillCreateBusiReqBO.setCreditConfirmDueDate(DateUtils.getDate(new Date(), string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime())));
			fscPayServiceBillCreateBusiReqBO.setCreditConfirmDueDay(fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime());
			//计算减免处理时限的日期
			fscPayServiceBillCreateBusiReqBO.setCreditDealDueDate(DateUtils.getDate(new Date(), string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime())));
		}
	}

	/**
	 * A value that Integer.parseInt cannot parse, including null, becomes a business error instead
	 * of a NumberFormatException.
	 */
	private Integer string2Int(String str) {
		try {
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			throw new FscBusinessException("191203", "服务费规则参数转换异常");

		}
	}
}
