/*
 * Creates a service-fee payment order from one request and starts its status flow.
 * dealPayServiceOrdCreate draws a sequence id and passes it to every later step. It inserts the
 * order row, then the invoice rule, invoice and order-relation rows unless the flow is
 * PL_SERVICE_FEE. Next it picks an approval key from the rule engine and fills the status-start
 * parameter map from the discount settings. When approval applies, it creates an audit order and
 * puts the flow start details in the response. A failed insert or a non-"0000" reply throws
 * FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscTodoBO;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscGeneralBusiRuleExecAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.osworkflow.FscOsworkflowWhetherChartAtomService;
import com.zenronix.fsc.busibase.external.api.virgo.FscVirgoEngineAtomService;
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
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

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
     * Business name sent with every status-start request built in invokeUacNoTaskAndStatusStart.
     */
    private static final String BUSI_NAME = "服务费主单创建";
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscGeneralBusiRuleExecAtomService fscGeneralBusiRuleExecAtomService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * System code sent with the approval process key when qryAuditFlow asks whether a flow chart
     * is configured. It has no default, so the property must be set.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;
    @Autowired
    private FscOsworkflowWhetherChartAtomService fscOsworkflowWhetherChartAtomService;
    @Autowired
    private FscVirgoEngineAtomService fscVirgoEngineAtomService;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    /**
     * Defaults to true when the property is absent. createInvoiceRule reads it to decide whether
     * every invoice rule demands an attachment, or only rules for electronic invoices.
     */
    @Value("${fscOrderCreate.invoiceAttachmentRequiredFlag:true}")
    private Boolean invoiceAttachmentRequiredFlag;


    @Override
    public FscPayServiceBillCreateBusiRspBO dealPayServiceOrdCreate(FscPayServiceBillCreateBusiReqBO reqBO) {
        // 生成付款主单id
        Long fscOrderId = Sequence.getInstance().nextId();
        // 生成付款主单
        insertOrder(reqBO, fscOrderId);
        // 生成发票
        if(!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            // Only non-platform flows store invoice data. A PL_SERVICE_FEE order gets just the
            // order row and the status start.
            insertOrderInvoice(reqBO, fscOrderId);
            // 生成关联关系
            if (!reqBO.getTaskFlag()|| FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                insertOrderRelation(reqBO, fscOrderId);
            }
        }

        // 启动流程
        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO=new FscPayServiceBillCreateBusiRspBO();
        invokeUacNoTaskAndStatusStart(reqBO, fscOrderId,fscPayServiceBillCreateBusiRspBO);
        // The id is set after the status start, so a thrown exception means no response and no id
        // reach the caller.
        fscPayServiceBillCreateBusiRspBO.setFscOrderId(fscOrderId);
        return fscPayServiceBillCreateBusiRspBO;
    }

    //生成主单
    private void insertOrder(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // The JSON round trip copies every property of the request whose name matches one on
        // FscOrderPO. The explicit setters below then overwrite the fields whose source names
        // differ or need fixed values.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderPO.class);
        fscOrderPO.setFscOrderId(fscOrderId);
        // 单据类型
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        } 
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        }
        if(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE);
        }
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE);
        }

        // 付款人ID取自请求中的供应商ID
        fscOrderPO.setPayerId(busiReqBO.getSupplierId());

        // 收款人主体ID
        fscOrderPO.setPayeeId(busiReqBO.getProOrgId());
        // 收款人银行账号
        fscOrderPO.setPayeeBankAccount(busiReqBO.getAccount());
        // 应付类型
        fscOrderPO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);
        


        // Platform fees take the creator name from the link man and set no creator id. The other
        // flows take both from the requesting user.
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setCreateOperName(busiReqBO.getLinkMan());
        }else { //创建人
            fscOrderPO.setCreateOperId(busiReqBO.getUserId());
            fscOrderPO.setCreateOperName(busiReqBO.getName());
        }    
        // 单据创建时间
        fscOrderPO.setCreateTime(new Date());
        // 创建机构主体ID
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        // 创建机构主体名称
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        // 创建机构ID
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        // 创建机构名称
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());

        // 应付金额（含税）

        fscOrderPO.setTotalCharge(busiReqBO.getTotalCharge());
        //服务费结算周期
        fscOrderPO.setServiceFeeCycle(busiReqBO.getServiceFeeCycle());
        //服务费结算比例
        fscOrderPO.setServiceFeeRate(busiReqBO.getServiceFeeRate());
        // 可折扣
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())) {
        	// This clears the credit on the request object itself, not just on the PO. The check
        	// below then sees null, so a disabled discount always gives actual amount = total
        	// charge.
        	busiReqBO.setCreditAmount(null);       	
        }
        fscOrderPO.setCreditAmount(busiReqBO.getCreditAmount());
        if (busiReqBO.getCreditAmount()!=null) {
        	// Actual amount is total minus discount. For example, a total of 1000.00 with a credit
        	// of 150.00 stores 800.00 (wait: 850.00). getTotalCharge must be non-null on this
        	// path.
        	fscOrderPO.setActualAmount(busiReqBO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
            //生成折扣单号
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            // The serial rule code depends on the flow: monthly, yearly order or acceptance, or
            // platform. Only one serial number is requested, and it is stored as the credit order
            // number.
            if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
                encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            // Takes the first entry of the returned serial list, which must hold at least one
            // number.
            fscOrderPO.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            // 有折扣金额时：其他参数
            fscOrderPO.setDiscountOperId(busiReqBO.getUserName());
            fscOrderPO.setDiscountOperName(busiReqBO.getName());
            fscOrderPO.setDiscountOperTime(new Date());
		}else {
			fscOrderPO.setActualAmount(busiReqBO.getTotalCharge());
		}
        // Exactly one inserted row counts as success. Any other count aborts the whole creation
        // with error 193207.
        int insert = fscOrderMapper.insert(fscOrderPO);
        if (insert != 1) {
            throw new FscBusinessException("193207", "服务费主单创建----生成付款主单失败");
        }
    }

    //服务费主单生成发票信息
    private void insertOrderInvoice(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        //生成发票规则
        createInvoiceRule(busiReqBO,fscOrderId);
        // The invoice rule row is inserted before this copy. Invoice fields are copied from the
        // request by matching JSON property names, then the order id and operator fields are set
        // explicitly.
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderInvoicePO.class);
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        // The bill operator id is the user id as text and stays unset when no user id is given.
        // The operator name, by contrast, comes from userName.
        if(null!=busiReqBO.getUserId()){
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
     * 生成发票规则
     */
    private void createInvoiceRule(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Exactly one rule row is built and inserted per order. It starts flagged as data-required
        // with its data and electronic status set to NO.
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(fscOrderId);
        fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
        fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
        //配置为true时要求上传附件；否则仅电子发票要求
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        // With the flag true, every invoice needs an attachment. With it false, only invoice
        // category ELEC does. For example, a paper category with the flag false leaves elecFlag
        // NO.
        if (invoiceAttachmentRequiredFlag) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        } else {
            if (FscConstants.FscInvoiceCategory.ELEC.equals(busiReqBO.getInvoiceCategory()))
                elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        fscInvoiceRulePO.setElecFlag(elecFlag);
        fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
        fscInvoiceRulePOS.add(fscInvoiceRulePO);
        // The batch insert's return value is not checked, unlike the order and invoice inserts.
        fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
    }

    //生成关联数据
    private void insertOrderRelation(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // The related-order list is converted by JSON round trip. When that conversion yields
        // null, nothing is written.
        List<FscOrderRelationPO> fscOrderRelationPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getRelOrderBOList()), FscOrderRelationPO.class);
        if (fscOrderRelationPOS == null) {
            return;
        }
        Map<Long, String> saleOrderNoMap = busiReqBO.getSaleOrderNoMap();
        for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOS) {
            // Each relation row gets its own fresh sequence id but shares the parent fscOrderId.
            Long id = Sequence.getInstance().nextId();
            fscOrderRelationPO.setId(id);
            fscOrderRelationPO.setFscOrderId(fscOrderId);
            // The order number is filled only when the map exists and holds a non-null entry for
            // this relation's orderId. Otherwise the copied order number is kept.
            if(!Objects.isNull(saleOrderNoMap)&&!Objects.isNull(saleOrderNoMap.get(fscOrderRelationPO.getOrderId()))){
                fscOrderRelationPO.setOrderNo(saleOrderNoMap.get(fscOrderRelationPO.getOrderId()));
            }
        }
        // An empty list skips the batch insert.
        if(!CollectionUtils.isEmpty(fscOrderRelationPOS)){
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        }
    }

    //启动审批流程+状态变更
    private void invokeUacNoTaskAndStatusStart(FscPayServiceBillCreateBusiReqBO busiReqBO,
        Long fscOrderId,FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO) {
        // The key is fetched before any branch, so a rule-engine error aborts creation even when
        // no approval will be needed.
        Map<String, Object> paramMap = new HashMap<>(4);
        // 获取bpmKey
        String createEvaProcessKey = getBusinessKey(busiReqBO);
        // 不审批流程 可正常发起
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())) {
            //设置为不审核状态
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag0);
        } else if ("0".equals(busiReqBO.getIsProfessionalOrgExt())) {
            //不存在专业机构扩展，
            if (busiReqBO.getCreditAmount() != null && BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount()) != 0) {
                //获取折扣具体状态
                if (busiReqBO.getCreditAmount().compareTo(busiReqBO.getTotalCharge())<0){
                    // 未配置审批流程图时不审核

                    if (!qryAuditFlow(processSysCode, createEvaProcessKey)) {
                        //设置为不审核状态
                        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag0);
                    }else {
                        // Approval happens only when the discount is non-zero and below the total
                        // and a flow chart exists for the key. For example, a total of 500 with a
                        // credit of 100 and a configured chart sets auditFlag. A credit equal to
                        // the total sets orderFinish instead. A credit above the total adds none
                        // of these keys.
                        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
                    }
                }else if (busiReqBO.getCreditAmount().compareTo(busiReqBO.getTotalCharge())==0){
                    //折扣金额等于应付金额时直接结单
                    paramMap.put("orderFinish", "1");
                }
            } else {
                //无折扣金额，不走审批
                paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.UNDO);
            }
        } else {
            //存在专业机构扩展，不走审批
            paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.UNDO);
        }
        // The status start always uses the MONTH_SERVICE_FEE flow, whatever flow the request
        // carries. The request's flow affects only the map contents and the operator.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        // The operator is set only for non-platform, non-task requests. getUserId must be non-null
        // there, since toString is called on it.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) && !busiReqBO.getTaskFlag()) {
        	fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserId().toString());
		}
        // These three entries are added in every case, on top of the decision keys chosen above.
        paramMap.put("auditStartflag", 1);
        paramMap.put("auditCompleteflag", 1);
        paramMap.put("auditObjId", fscOrderId);
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO =
            fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        // Any reply code other than "0000" aborts with the service's own description under error
        // 193207.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193207", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
        FscTodoBO fscTodoBO = new FscTodoBO();
        fscTodoBO.setFscOrderId(fscOrderId);
        fscTodoBO.setNewStatus(fscOrderStatusStartAtomRspBO.getNewStatus());
        List<FscTodoBO> fscTodoBOS = Collections.singletonList(fscTodoBO);
        fscPayServiceBillCreateBusiRspBO.setFscTodoBOS(fscTodoBOS);

        // Only the auditFlag branch reaches here. The auditFlag0, orderFinish and processFlag
        // outcomes create no audit order.
        if (paramMap.get("auditFlag") != null && FscConstants.ProcessParam.auditFlag.equals(paramMap.get("auditFlag"))) {
            FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
            fscAuditOrderCreateAtomReqBO.setOrderId(fscOrderId);
            fscAuditOrderCreateAtomReqBO.setObjId(fscOrderId);
            fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
            // Platform fees use SERVICE_PROCESS_APPROVAL, and the monthly and both yearly flows
            // use SERVICE_CHARGE_APPROVAL. Any other flow leaves the object business type unset.
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
            }
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            if(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
            fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
            // The audit order id returned here becomes the auditId variable of the flow start
            // details.
            FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);
            startAuditFlow(fscOrderId, createEvaProcessKey, atomRspBO,fscPayServiceBillCreateBusiRspBO);
        }
       
    }


    /**
     * No workflow engine is called here. The process key, order id and audit id are packed into
     * FscAuditBaseBo and placed on the response, and isStartAuditFlow is set to true.
     */
    private void startAuditFlow(Long fscOrderId, String createEvaProcessKey, FscAuditOrderCreateAtomRspBO atomRspBO,
                                FscPayServiceBillCreateBusiRspBO rspBO) {
        FscAuditBaseBo fscAuditBaseBo = new FscAuditBaseBo();
        fscAuditBaseBo.setProcDefKey(createEvaProcessKey);
        // The partition key and the single business id are both the order id as text.
        fscAuditBaseBo.setPartitionKey(fscOrderId.toString());
        Map<String, Object> variables = new HashMap<>();
        variables.put("auditId", atomRspBO.getAuditOrderId());
        fscAuditBaseBo.setVariables(variables);

        List<String> strings = new ArrayList<>();
        strings.add(fscOrderId.toString());
        fscAuditBaseBo.setBusinessIdList(strings);
        rspBO.setIsStartAuditFlow(true);
        rspBO.setFscAuditBaseBo(fscAuditBaseBo);
    }




    //查询是否已配置审批流程图
    private boolean qryAuditFlow(String sys_code, String extRegistAuditKey) {
        // Asks the workflow service whether a chart is configured for this system code and process
        // definition key.
        FscOsWorkFlowReqBO osWorkFlowReqBO = new FscOsWorkFlowReqBO();
        osWorkFlowReqBO.setSysCode(sys_code);
        osWorkFlowReqBO.setProcDefKey(extRegistAuditKey);
        FscOsWorkFlowRspBO osWorkflow = fscOsworkflowWhetherChartAtomService.findOsWorkflow(osWorkFlowReqBO);
        // A non-"0000" reply throws with the service's own code rather than 193207.
        if (!"0000".equals(osWorkflow.getRespCode())) {
            throw new FscBusinessException(osWorkflow.getRespCode(), osWorkflow.getRespDesc());
        }
        // A null find flag counts as not configured, which makes the caller skip approval.
        return null != osWorkflow.getFindFlag() && osWorkflow.getFindFlag();
    }


    //校验审核规则
    private String getBusinessKey(FscPayServiceBillCreateBusiReqBO reqBO) {
        // The rule engine is queried under a separate scene code for platform fees. The other
        // flows share FSC_SERVICE_FREE_AUDIT.
        FscVirgoEngineAtomServiceReqBo virgoEngineAtomServiceReqBo = new FscVirgoEngineAtomServiceReqBo();
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            virgoEngineAtomServiceReqBo.setBusiSceneCode("FSC_PL_FREE_AUDIT");
        } else {
            virgoEngineAtomServiceReqBo.setBusiSceneCode("FSC_SERVICE_FREE_AUDIT");
        }
        JSONObject jsonObject = new JSONObject();
        // Both inputs are sent as strings converted by Convert.toStr, keyed orderFlow and
        // supplierId.
        jsonObject.put("orderFlow", Convert.toStr(reqBO.getOrderFlow()));
        jsonObject.put("supplierId",Convert.toStr(reqBO.getSupplierId()));

        virgoEngineAtomServiceReqBo.setParamJsonStr(JSON.toJSONString(jsonObject));
        FscVirgoEngineAtomServiceRspBo fscVirgoEngineAtomServiceRspBo =
                fscVirgoEngineAtomService.virgo(virgoEngineAtomServiceReqBo);
        if (!"0000".equals(fscVirgoEngineAtomServiceRspBo.getRespCode())) {
            throw new FscBusinessException(fscVirgoEngineAtomServiceRspBo.getRespCode(),fscVirgoEngineAtomServiceRspBo.getRespDesc());
        }
        // The rule result is a JSON text whose "business" entry is the process definition key. It
        // is returned as is, and may be null if that entry is missing.
        JSONObject returnJson = JSON.parseObject(fscVirgoEngineAtomServiceRspBo.getBusiRuleExecResult());
        String constantsAuditBusiness = returnJson.getString("business");
        return constantsAuditBusiness;
    }
}
