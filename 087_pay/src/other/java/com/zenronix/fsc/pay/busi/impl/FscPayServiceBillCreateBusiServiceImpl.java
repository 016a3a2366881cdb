/*
 * Creates a service-fee payment order and starts its status flow, choosing whether it needs
 * approval. dealPayServiceOrdCreate draws one sequence id and passes it to every step, so the
 * order, invoice, invoice-rule, relation, status and audit records all share it. insertOrder must
 * run first. Non-platform flows also get invoice and invoice-rule rows, and relation rows when no
 * task flag is set or the flow is monthly or once-accept. invokeUacNoTaskAndStatusStart then fills
 * a parameter map from the credit amount and a rule lookup, and starts the status machine. Only
 * when that map holds the audit flag does it create an audit record and start an approval process.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscGeneralBusiRuleExecAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscPayServiceBillCreateBusiServiceImpl implements FscPayServiceBillCreateBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

	@Autowired
	private FscOrderInvoiceMapper fscOrderInvoiceMapper;

	@Autowired
	private FscOrderRelationMapper fscOrderRelationMapper;
	/**
	 * Passed as the business name on every status-start request.
	 */
	private static final String BUSI_NAME = "服务费主单创建";
	@Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
	@Autowired
	private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

	@Autowired
	private FscGeneralBusiRuleExecAtomService fscGeneralBusiRuleExecAtomService;
	@Autowired
	private CfcEncodedSerialGetService encodedSerialGetService;
	/**
	 * Compared with the processKey returned by the rule service; a match means the order skips
	 * approval. Defaults to noNeedAudit when the property is absent.
	 */
	@Value("${no.need.audit.key :noNeedAudit}")
	private String noNeedAudit;
	@Autowired
    private EacProjectAbilityService eacProjectAbilityService;
	/**
	 * Sent as the system code when an approval process is started.
	 */
	@Value("${process.sysCode}")
	private String processSysCode;
	@Autowired
	private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;
	@Autowired
	private FscInvoiceRuleMapper fscInvoiceRuleMapper;
	@Override
	public FscPayServiceBillCreateBusiRspBO dealPayServiceOrdCreate(FscPayServiceBillCreateBusiReqBO reqBO) {
		// Fixed to NO here and stored unchanged in the invoice rule row.
		Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
		//生成订单
		Long fscOrderId = Sequence.getInstance().nextId();
		insertOrder(reqBO, fscOrderId);
		// 平台服务费没有服务费发票信息和单据关联关系维护
		if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())){
			//保存发票信息
			insertOrderInvoice(reqBO, fscOrderId);
			//新增电子发票规则表
			insertInvoiceRule(elecFlag, fscOrderId);
			// getTaskFlag is unboxed, so it must be non-null for non-platform flows.
			if (!reqBO.getTaskFlag() || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) ||FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())){
				//保存单据支付单据关联关系
				insertOrderRelation(reqBO, fscOrderId);
			}
		}

        // Runs after all inserts so the status machine and audit record refer to an order that
        // already exists.
        invokeUacNoTaskAndStatusStart(reqBO, fscOrderId);
        // The response carries only the new order id.
        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = new FscPayServiceBillCreateBusiRspBO();
        fscPayServiceBillCreateBusiRspBO.setFscOrderId(fscOrderId);
        return fscPayServiceBillCreateBusiRspBO;
	}

	/**
	 * Writes one invoice-rule row for the order, with data status and electronic status both NO
	 * and the given electronic flag.
	 */
	private void insertInvoiceRule(Integer elecFlag, Long fscOrderId) {
		FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
		fscInvoiceRulePO.setFscOrderId(fscOrderId);
		fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
		fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
		fscInvoiceRulePO.setElecFlag(elecFlag);
		fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
		fscInvoiceRuleMapper.insert(fscInvoiceRulePO);
	}


	/**
	 * 服务费单据新增
	 *
	 * @param busiReqBO
	 * @param fscOrderId
	 */
	private void insertOrder(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
		// The JSON round trip copies every request property whose name matches a property of the
		// order PO. Explicit setters below then override or add fields.
		FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderPO.class);
		fscOrderPO.setFscOrderId(fscOrderId);
		// Each branch writes back the flow constant the request already holds. A flow outside
		// these five keeps whatever the JSON copy produced.
		if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
			fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
		}
		if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
			fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
		}
		if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
			fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE);
		}
		if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
			fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE);
		}
		if (FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
			fscOrderPO.setOrderFlow(FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE);
		}
		// The supplier is the payer, and the professional org is the payee, along with its
		// account.
		fscOrderPO.setPayerId(busiReqBO.getSupplierId());
		fscOrderPO.setPayerName(busiReqBO.getSupplierName());
		fscOrderPO.setPayerId(busiReqBO.getSupplierId());
		fscOrderPO.setPayeeName(busiReqBO.getProOrgName());
		fscOrderPO.setPayeeId(busiReqBO.getProOrgId());
		fscOrderPO.setPayeeBankAccount(busiReqBO.getAccount());
		fscOrderPO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);
		// Provisional value; both branches of the credit check below set actualAmount again.
		fscOrderPO.setActualAmount(busiReqBO.getTotalCharge());
		// Platform-fee orders take the link man as creator. Other orders take the user id and
		// name, and fall back to the fixed name when the name is empty.
		if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
			fscOrderPO.setCreateOperName(busiReqBO.getLinkMan());
		}else {
			if (busiReqBO.getUserId() != null) {
				fscOrderPO.setCreateOperId(busiReqBO.getUserId());
			}
			if (StringUtils.isEmpty(busiReqBO.getName())) {
				fscOrderPO.setCreateOperName("自动生成");
			} else {
				fscOrderPO.setCreateOperName(busiReqBO.getName());
			}
		}
		fscOrderPO.setCreateTime(new Date());
		fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
		fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
		fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
		fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
		fscOrderPO.setTotalCharge(busiReqBO.getTotalCharge());
		fscOrderPO.setServiceFeeCycle(busiReqBO.getServiceFeeCycle());
		fscOrderPO.setServiceFeeRate(busiReqBO.getServiceFeeRate());
		//是否存在授信
		if (FscConstants.AllowCreditEnable.NO .equals(busiReqBO.getAllowCreditEnable())){
			busiReqBO.setCreditAmount(null);
		}
		fscOrderPO.setCreditAmount(busiReqBO.getCreditAmount());
		// With credit, the payable amount is total minus credit: a total of 1000 and a credit of
		// 200 give an actual amount of 800. A credit number is also drawn.
		if (busiReqBO.getCreditAmount() != null){
			fscOrderPO.setActualAmount(busiReqBO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
			CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
			encodedSerialGetServiceReqBO.setCenter("FSC");
			encodedSerialGetServiceReqBO.setNum(1);
			encodedSerialGetServiceReqBO.setOrgType("-1");
			// The encoding rule depends on the flow. Both yearly flows share one rule.
			if (FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE .equals(busiReqBO.getOrderFlow())){
				encodedSerialGetServiceReqBO.setEncodedRuleCode("ONCE_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
			}
			if (FscConstants.OrderFlow.MONTH_SERVICE_FEE .equals(busiReqBO.getOrderFlow())){
				encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
			}
			if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE .equals(busiReqBO.getOrderFlow()) ||
					FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE .equals(busiReqBO.getOrderFlow())){
				encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
			}
			if (FscConstants.OrderFlow.PL_SERVICE_FEE .equals(busiReqBO.getOrderFlow())){
				encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
			}
			// One serial is requested (num 1), so the first list entry is the credit number.
			CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO =
					encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
			fscOrderPO.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
			fscOrderPO.setDiscountOperId(busiReqBO.getUserName());
			fscOrderPO.setDiscountOperName(busiReqBO.getName());
			fscOrderPO.setDiscountOperTime(new Date());
		}else{
			fscOrderPO.setActualAmount(busiReqBO.getTotalCharge());
		}
		// Any affected-row count other than 1 aborts creation with code 193207.
		int insert = fscOrderMapper.insert(fscOrderPO);
		if (insert != 1) {
			throw new FscBusinessException("193207", "服务费主单创建----生成付款主单失败");
		}
	}

	/**
	 * 新增发票信息
	 */
	private void insertOrderInvoice(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
		// Invoice fields are copied from the request by the same JSON round trip. The bill
		// operator id is the user id as a string, and is left unset when the user id is null.
		FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderInvoicePO.class);
		fscOrderInvoicePO.setFscOrderId(fscOrderId);
		if (null != busiReqBO.getUserId()) {
			fscOrderInvoicePO.setBillOperId(busiReqBO.getUserId().toString());
		}
		fscOrderInvoicePO.setAccountSetId(busiReqBO.getAccountSetId());
		fscOrderInvoicePO.setAccountSetName(busiReqBO.getAccountSetName());
		fscOrderInvoicePO.setBillOperName(busiReqBO.getUserName());
		fscOrderInvoicePO.setBillTime(new Date());
		int insert = fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
		if (insert != 1) {
			throw new FscBusinessException("193207", "服务费主单创建----生成发票信息失败");
		}
	}

	/**
	 * 新增单据关联单据关系
	 */
	private void insertOrderRelation(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
		// Relation POs are built from the request's related-order list by JSON copy. Each one gets
		// its own sequence id, the new order id and the request's order number.
		List<FscOrderRelationPO> fscOrderRelationPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getRelOrderBOList()),FscOrderRelationPO.class);
		for (FscOrderRelationPO fscOrderRelationPO:fscOrderRelationPOS){
			Long id = Sequence.getInstance().nextId();
			fscOrderRelationPO.setId(id);
			fscOrderRelationPO.setFscOrderId(fscOrderId);
			fscOrderRelationPO.setOrderNo(busiReqBO.getOrderNo());
		}
		// An empty list skips the batch insert, so no relation rows are written.
		if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
			fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
		}
	}

	/**
	 * @Description:  审批+状态机服务启动
	 * @return void
	 */
	private void invokeUacNoTaskAndStatusStart(FscPayServiceBillCreateBusiReqBO busiReqBO,Long fscOrderId) {
		// This map becomes the status machine's parameters. auditFlag, orderFinish or processFlag
		// selects the path, and the three audit keys are always added below.
		Map<String, Object> paramMap = new HashMap<>(4);
		// Stays empty unless the rule service returns a processKey. auditFlag is only set to the
		// audit value after such a key is read, so an empty key is never used as the process
		// definition.
		String createEvaProcessKey = "";
		// Credit disabled moves the status straight to created, with no rule call and no audit.
		if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())){
			//直接将订单状态机走到已创建
			paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag0);
		}else{
			// Only when this ext value is exactly "0" is the credit amount examined. Any other
			// value, including null, leaves the order pending.
			if ("0".equals(busiReqBO.getIsProfessionalOrgExt())){
				// A null or zero credit leaves the order pending. BigDecimal compareTo is used so
				// that 0.00 also counts as zero.
				if (busiReqBO.getCreditAmount() != null && BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount()) != 0){
					// Credit below the total asks rule FSC001 whether approval is needed. For
					// example, credit 200 with total 1000 gives -1 and takes this branch, while
					// credit 1000 with total 1000 gives 0 and marks the order finished.
					if (busiReqBO.getCreditAmount().compareTo(busiReqBO.getTotalCharge()) == -1){
						//减免金额小于服务费总额，按规则确定是否需要审核
						FscGeneralBusiRuleExecAtomReqBO fscGeneralBusiRuleExecAtomReqBO = new FscGeneralBusiRuleExecAtomReqBO();
						fscGeneralBusiRuleExecAtomReqBO.setServiceCode("FSC001");
						// The whole request, with the credit amount as set above, is serialized as
						// the rule input.
						fscGeneralBusiRuleExecAtomReqBO.setParamJsonStr(JSON.toJSONString(busiReqBO));
                        FscGeneralBusiRuleExecAtomRspBO fscGeneralBusiRuleExecAtomRspBO =
                                fscGeneralBusiRuleExecAtomService.dealGeneralBusiRuleExec(fscGeneralBusiRuleExecAtomReqBO);
                        // A blank rule result means no approval rule is configured, and creation
                        // fails with 193208.
                        if (StringUtils.hasText(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult())) {
                            JSONObject callRuleRspJsonObj = JSON.parseObject(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult());
                            createEvaProcessKey = callRuleRspJsonObj.getString("processKey");
                            if (noNeedAudit.equals(createEvaProcessKey)) {
                                //直接将订单状态机走到已创建
                                paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag0);
                            } else {
                                paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag);
                            }
                        } else {
                            throw new FscBusinessException("193208", "没有配置服务减免审批流规则");
                        }
					}else{
						//减免金额不小于服务费总额，不需要进行审核
						//直接将订单状态机走到订单完成
						paramMap.put("orderFinish","1");
					}
				}else{
					// 待审核
					paramMap.put("processFlag",FscConstants.ServiceFeeProcessFlag.UNDO);
				}
			}else{
				// 待审核
				paramMap.put("processFlag",FscConstants.ServiceFeeProcessFlag.UNDO);
			}
		}

		// The status request always carries the monthly service-fee flow constant, whatever the
		// request's flow is.
		FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
		// The operator id is set only for non-platform, non-task requests, and then getUserId must
		// be non-null.
		if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) && !busiReqBO.getTaskFlag()){
			fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserId().toString());
		}

		// These audit keys and the audit object id are sent on every path, alongside whichever
		// path flag was chosen.
		paramMap.put("auditStartflag",1);
		paramMap.put("auditCompleteflag",1);
		paramMap.put("auditObjId",fscOrderId);
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        // Any response code other than "0000" aborts with the service's own description.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193207", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
        // Reached only when the rule returned a processKey different from the no-audit key.
        if (paramMap.get("auditFlag") != null &&FscConstants.ProcessParam.auditFlag.equals(paramMap.get("auditFlag"))) {
			//生成审核记录数据
			FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
			fscAuditOrderCreateAtomReqBO.setOrderId(fscOrderId);
			fscAuditOrderCreateAtomReqBO.setObjId(fscOrderId);

			fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
			// The platform fee maps to the process-approval type, and the four other flows map to
			// charge approval.
			if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) ){
				fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
			}
			if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) ){
				fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
			}
			if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) ){
				fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
			}
			if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) ){
				fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
			}
			if (FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) ){
				fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
			}
			fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
			fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
			// The audit record id it returns is passed into the workflow variables below.
			FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);
			// 拉起审批流
			EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), EacStartProjectAbilityReqBO.class);

			eacStartProjectAbilityReqBO.setSysCode(processSysCode);
			//流程定义key
			eacStartProjectAbilityReqBO.setProcDefKey(createEvaProcessKey);
			//业务id
			eacStartProjectAbilityReqBO.setPartitionKey(fscOrderId.toString());
			// The workflow gets the audit record id under auditId, linking the process back to the
			// audit record created above.
			Map<String, Object> variables = new HashMap<>();
			variables.put("auditId", atomRspBO.getAuditOrderId());
			eacStartProjectAbilityReqBO.setVariables(variables);
			// The new order id is both the partition key and the only business id.
			List<String> strings = new ArrayList<>();
			strings.add(fscOrderId.toString());
			eacStartProjectAbilityReqBO.setBusinessIdList(strings);
			log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
			EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
			log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
			// A non-"0000" response fails creation, with the response code and description in the
			// message.
			if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
				throw new ZTBusinessException( "调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
			}
		}
	}
}
