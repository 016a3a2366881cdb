/*
 * Confirms a settlement order for one of two operator roles, given by the isprofess code "0" or
 * "2". A call that passes the role check first compares the requested amounts with the stored
 * order. It then records an adjustment-process row and any attachments linked to that row, and
 * applies updates that depend on the role. Role "0" mostly fills a parameter map for the status
 * flow, and on a passing adjustment asks the rule engine for an approval process key. Role "2"
 * writes the confirmation and amount fields, may create should-pay records and updates the
 * order-invoice row. The status-flow service is then called from TO_BE_CONFIRM, and the approval
 * process starts only after that call returns "0000".
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscGeneralBusiRuleExecAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderAdjustProcessMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderAdjustProcessPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;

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

import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import org.springframework.beans.BeanUtils;
@Service
public class FscComOrderConfirmBusiServiceImpl implements FscComOrderConfirmBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscComOrderConfirmBusiServiceImpl.class);

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderAdjustProcessMapper fscOrderAdjustProcessMapper;

    @Autowired
    private FscGeneralBusiRuleExecAtomService fscGeneralBusiRuleExecAtomService;
    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * Marker key for "no approval needed". When the rule engine returns this key, or no key at
     * all, the status flow gets skigFlag "5" and no approval process is started. It defaults to
     * "noNeedAudit" when the property is absent.
     */
    @Value("${no.need.audit.key:noNeedAudit}")
    private String noNeedAudit;

    /**
     * System code sent when an approval process is started. The placeholder has no default, so the
     * Spring context cannot start unless the property is set.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    /**
     * The business name and code are passed to the status-flow service on every confirmation,
     * together with the flag map built in dealOrderConfirm.
     */
    public static final String BUSI_NAME = "主单确认";

    public static final String BUSI_CODE = "1005";

    @Override
    public FscComOrderConfirmBusiRspBO dealOrderConfirm(FscComOrderConfirmBusiReqBO reqBO) {
        // 非协议单位操作人员和协议单位操作人员可以操作
        if (!"0".equals(reqBO.getIsprofess()) && !"2".equals(reqBO.getIsprofess())) {
            // Any other isprofess value, including null, is rejected here, before the order is
            // read or any row is written.
            throw new FscBusinessException("193110", "无操作权限！");
        }
        if (null == reqBO.getAdjustAmount()) {
            // Missing amounts are set to zero on the request itself, so the check below, the
            // adjustment row and the later arithmetic never see null.
            reqBO.setAdjustAmount(BigDecimal.ZERO);
        }
        if (null == reqBO.getCreditAmount()) {
            reqBO.setCreditAmount(BigDecimal.ZERO);
        }
        // 校验付款金额和扣减金额
        //参数OrderId查询订单，订单金额
        FscOrderPO qry = new FscOrderPO();
        qry.setFscOrderId(reqBO.getOrderId());
        qry.setSysTenantId(reqBO.getSysTenantId());
        // The stored order is read once by id and tenant. Its total, credit and adjust amounts
        // feed the check below and both role branches, and they are the values from before this
        // call changes the row.
        qry = fscOrderMapper.getModelBy(qry);
        if (null == qry.getCreditAmount()) {
            qry.setCreditAmount(BigDecimal.ZERO);
        }
        // Rejects the call when the request total is below stored credit plus requested credit
        // minus requested adjustment. Example: total 100, stored credit 20, new credit 90 and
        // adjust 0 give 110, which is above 100, so it throws. With adjust 20 the sum is 90 and
        // the call passes.
        if (reqBO.getTotalCharge().compareTo(qry.getCreditAmount().add(reqBO.getCreditAmount()).subtract(reqBO.getAdjustAmount())) < 0) {
            //调整后实付金额小于0，请重新调整！
            throw new FscBusinessException("193110", "调整后金额小于0，请重新调整！");
        }

        FscOrderAdjustProcessPO fscOrderAdjustProcessPo = new FscOrderAdjustProcessPO();
        // The adjustment row gets its own sequence id. The attachment rows below reuse that id as
        // their object id, which links them back to this row.
        fscOrderAdjustProcessPo.setAdjustProcessId(Sequence.getInstance().nextId());
        fscOrderAdjustProcessPo.setFscOrderId(reqBO.getOrderId());
        // Role "0" is stored as the PRO adjustment type and role "2" as SUPPLIER. The row is
        // inserted for every confirmation that passes the checks above, whatever branch runs
        // later.
        fscOrderAdjustProcessPo.setAdjustType("0".equals(reqBO.getIsprofess()) ? FscConstants.AdjustType.PRO : FscConstants.AdjustType.SUPPLIER);
        fscOrderAdjustProcessPo.setAdjustResult(reqBO.getAdjustResult());
        fscOrderAdjustProcessPo.setAdjustAmount(reqBO.getAdjustAmount());
        fscOrderAdjustProcessPo.setCreditAmount(reqBO.getCreditAmount());
        fscOrderAdjustProcessPo.setAdjustRemark(reqBO.getAdjustRemark());
        fscOrderAdjustProcessPo.setCreateOperId(reqBO.getUserId());
        fscOrderAdjustProcessPo.setCreateOperName(reqBO.getName());
        fscOrderAdjustProcessPo.setCreateTime(new Date());
        fscOrderAdjustProcessPo.setCreateOrgId(reqBO.getOrgId());
        fscOrderAdjustProcessPo.setCreateOrgName(reqBO.getOrgName());
        fscOrderAdjustProcessPo.setSysTenantId(reqBO.getSysTenantId());
        fscOrderAdjustProcessPo.setSysTenantName(reqBO.getSysTenantName());
        // Inserted before any order update or status change, so a later exception leaves this row
        // behind unless a surrounding transaction rolls it back.
        fscOrderAdjustProcessMapper.insert(fscOrderAdjustProcessPo);

        // 附件表
        if (ObjectUtil.isNotEmpty(reqBO.getAttachmentBOList())) {
            List<FscAttachmentPO> attachmentBoList = new ArrayList<>();
            FscAttachmentPO attachmentPO;
            for (AttachmentBO attachmentBO : reqBO.getAttachmentBOList()) {
                attachmentPO = new FscAttachmentPO();
                // Each attachment gets a fresh id and is typed as a service-fee adjustment file of
                // this order, tied to the adjustment row. Its URL source is stored as "0".
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setFscOrderId(reqBO.getOrderId());
                attachmentPO.setObjId(fscOrderAdjustProcessPo.getAdjustProcessId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.SERVICE_FEE);
                attachmentPO.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                attachmentPO.setAttachmentName(attachmentBO.getAttachmentName());
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.SERVICE_FEE_ADJUST);
                attachmentPO.setAttachmentUrlSource("0");
                attachmentPO.setSysTenantId(reqBO.getSysTenantId());
                attachmentPO.setSysTenantName(reqBO.getSysTenantName());
                attachmentBoList.add(attachmentPO);
            }
            // All attachments go in one batch insert. A null or empty list skips the whole block.
            fscAttachmentMapper.insertBatch(attachmentBoList);
        }

        // Stays empty unless the pass branch below asks the rule engine. An empty key means no
        // approval process is started after the status flow.
        String createEvaProcessKey = "";
        // Flags that the status-flow service receives with the current status. For role "2" the
        // map stays empty.
        Map<String, Object> paramMap = new HashMap<>();
        if ("0".equals(reqBO.getIsprofess())) {// 非协议单位操作人员才允许进行调整及减免操作
            if (null != reqBO.getCreditAmount() && reqBO.getCreditAmount().compareTo(BigDecimal.ZERO) > 0) {
                // A positive credit takes precedence over the adjust result. The flow gets
                // auditFlag "6", and the order's credit and actual amount are rewritten here
                // without an approval process.
                paramMap.put("auditFlag", "6");// 暂不走流程，驳回到单位操作人
                // 订单金额更改setActualAmount=totalCharge-creditAmount+adjustAmount
                FscOrderPO set = new FscOrderPO();
                set.setCreditAmount(reqBO.getCreditAmount());
                // Actual amount is request total minus requested credit plus the stored adjust
                // amount, or 0 when none is stored. Example: total 100, credit 30 and stored
                // adjust 5 give 75.
                set.setActualAmount(reqBO.getTotalCharge().subtract(reqBO.getCreditAmount()).add(null != qry.getAdjustAmount() ? qry.getAdjustAmount() : BigDecimal.ZERO));
                FscOrderPO where = new FscOrderPO();
                where.setFscOrderId(reqBO.getOrderId());
                where.setSysTenantId(reqBO.getSysTenantId());
                fscOrderMapper.updateBy(set, where);
            } else if ("pass".equals(reqBO.getAdjustResult())) {
                // With no positive credit and an adjust result of "pass", auditFlag "5" is sent
                // and the rule engine chooses the approval process.
                paramMap.put("auditFlag", "5");// 流程需要判断是否需要调用流程

                createEvaProcessKey = getAuditKey(reqBO);
                if (ObjectUtil.isEmpty(createEvaProcessKey) || noNeedAudit.equals(createEvaProcessKey)) {
                    // skigFlag "5" is added when approval is not needed, that is when the key is
                    // empty, null or equal to the configured marker.
                    paramMap.put("skigFlag", "5");
                }
                // Full reduction is judged on the stored values read above, so a credit entered in
                // this call is not counted. Example: a stored total of 50 with a stored credit of
                // 50 adds the orderFinish flag.
                if (qry.getTotalCharge().compareTo(null == qry.getCreditAmount() ? BigDecimal.ZERO : qry.getCreditAmount()) == 0) {
                    //全额减免，直接结束
                    log.info("全额减免，直接结束");
                    paramMap.put("orderFinish", FscConstants.ProcessParam.orderFinish);
                }
            } else {
                //暂不走流程，待处理（阅读，单位操作人重新确认、调整单）
                paramMap.put("auditFlag", "6");
            }
        } else if ("2".equals(reqBO.getIsprofess())) {// 协议单位
            FscOrderPO set = new FscOrderPO();
            //订单确认信息
            set.setOrderConfirmId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
            set.setOrderConfirmName(reqBO.getName());
            set.setOrderConfirmTime(new Date());
            // The order moves to pay state TO_PAY in the same update that records who confirmed it
            // and when.
            set.setPayState(FscConstants.FscServiceOrderState.TO_PAY);
            if (null != reqBO.getAdjustAmount()) {// 处理协议单位确认信息
                set.setAdjustAmount(reqBO.getAdjustAmount());
                // Actual amount is stored total minus stored credit, or 0 when none is stored,
                // plus the requested adjustment. Example: total 100, credit 10 and adjust -5 give
                // 85.
                set.setActualAmount(qry.getTotalCharge().subtract(null != qry.getCreditAmount() ? qry.getCreditAmount() : BigDecimal.ZERO).add(reqBO.getAdjustAmount()));
            }
            FscOrderPO where = new FscOrderPO();
            where.setFscOrderId(reqBO.getOrderId());
            where.setSysTenantId(reqBO.getSysTenantId());
            // The update is matched by order id and tenant, and it runs before the status flow.
            fscOrderMapper.updateBy(set, where);

            //服务费应付单
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())
                    || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())
                    || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())
                    || FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                // Should-pay records are created only for the four service-fee flows, and only
                // when the request carries should-pay entries.
                createShouldPay(reqBO.getFscShouldPayBOS(), reqBO);
            }
            // 非PL服务费订单更新开票信息
            if(!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                // Every flow except the PL service fee also has its order-invoice row updated from
                // the request.
                updateOrderInvoice(reqBO);
            }
        }
        // 订单状态变更
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The status flow always starts from TO_BE_CONFIRM, whatever branch ran above, and carries
        // the flags gathered in paramMap.
        flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_CONFIRM.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setParamMap(paramMap);
        flowAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);

        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            // A non-"0000" result stops the call with the flow service's description, so the
            // approval process below is not started.
            throw new FscBusinessException("193110", flowAtomRspBO.getRespDesc());
        }
        //提报接口调用流程引擎
        if (ObjectUtil.isNotEmpty(createEvaProcessKey) && !noNeedAudit.equals(createEvaProcessKey)) {
            try {
                // Runs only after a successful status flow. Any exception from creating the audit
                // record or starting the process is logged and raised again as 193110 with its
                // message.
                invokeUacNoTaskAndStatusStart(reqBO, createEvaProcessKey);
            }catch (Exception e){
                log.error("生成审批记录单或启动审批流程失败", e);
                throw new FscBusinessException("193110", e.getMessage());
            }
        }
        FscComOrderConfirmBusiRspBO rspBO = new FscComOrderConfirmBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 应付单生成
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscComOrderConfirmBusiReqBO reqBO) {
        // A null or empty list sends nothing, so a service-fee confirmation without entries
        // creates no should-pay records.
        if(!CollectionUtils.isEmpty(fscShouldPayBOS)){
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            fscPayShouldPayCreateAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            // The entries are sent with the confirming user's id, names, company and organisation.
            // A non-"0000" reply is raised with its description.
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193110", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    private void updateOrderInvoice(FscComOrderConfirmBusiReqBO busiReqBO) {
        // The request is copied into the invoice PO by a JSON round trip, so every field with a
        // matching name carries over. The settings below then override some of those fields.
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderInvoicePO.class);
        //订单ID
        fscOrderInvoicePO.setFscOrderId(busiReqBO.getOrderId());
        //开票人
        if(null != busiReqBO.getUserId()){
            // Set only when a user id is present. Otherwise any value copied from the request
            // stays.
            fscOrderInvoicePO.setBillOperId(busiReqBO.getUserId().toString());
        }

        fscOrderInvoicePO.setBillOperName(busiReqBO.getUserName());
        //开票时间
        fscOrderInvoicePO.setBillTime(new Date());
        //发票ID
        fscOrderInvoicePO.setBillInvoiceId(busiReqBO.getInvoiceId());

        fscOrderInvoicePO.setInvoiceType(busiReqBO.getInvoiceType());
        fscOrderInvoicePO.setInvoiceCategory(busiReqBO.getInvoiceCategory());

        FscOrderInvoicePO wherePO = new FscOrderInvoicePO();
        wherePO.setFscOrderId(busiReqBO.getOrderId());
        wherePO.setSysTenantId(busiReqBO.getSysTenantId());
        // Updates the order-invoice row matched by order id and tenant. The bill time written is
        // the current time.
        fscOrderInvoiceMapper.updateBy(fscOrderInvoicePO,wherePO);

    }

    private String getAuditKey(FscComOrderConfirmBusiReqBO busiReqBO) {
        String createEvaProcessKey = "";
        // 调用规则引擎，匹配服务减免审批流程的processKey
        FscGeneralBusiRuleExecAtomReqBO fscGeneralBusiRuleExecAtomReqBO = new FscGeneralBusiRuleExecAtomReqBO();
        // Rule service FSC001 receives the whole request as JSON. Its reply is read as a JSON
        // object that holds the process key.
        fscGeneralBusiRuleExecAtomReqBO.setServiceCode("FSC001");//服务编码
        fscGeneralBusiRuleExecAtomReqBO.setParamJsonStr(JSON.toJSONString(busiReqBO));//参数Json字符串
        fscGeneralBusiRuleExecAtomReqBO.setSysTenantId(busiReqBO.getSysTenantId());
        FscGeneralBusiRuleExecAtomRspBO fscGeneralBusiRuleExecAtomRspBO = fscGeneralBusiRuleExecAtomService.dealGeneralBusiRuleExec(fscGeneralBusiRuleExecAtomReqBO);
        if (!StringUtils.hasText(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult())) {
            // 为空，流程审批找不到，未匹配到规则
            throw new FscBusinessException("193208", "没有配置服务减免审批流规则");
        } else {
            JSONObject callRuleRspJsonObj = JSON.parseObject(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult());
            // A result without processKey yields null, which the caller treats like an empty key
            // and marks to skip approval.
            createEvaProcessKey = callRuleRspJsonObj.getString("processKey");
        }
        return createEvaProcessKey;
    }

    // 生成审批记录单并启动审批流程
    private void invokeUacNoTaskAndStatusStart(FscComOrderConfirmBusiReqBO busiReqBO , String createEvaProcessKey){
        Map<String, Object> invokeUacTaskParam = new HashMap<String, Object>(4);
        log.info("busiReqBO === :{}" ,busiReqBO);

        FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
        fscAuditOrderCreateAtomReqBO.setOrderId(busiReqBO.getOrderId());
        fscAuditOrderCreateAtomReqBO.setObjId(busiReqBO.getOrderId());
        // The audit record is typed by order flow. PL service fee gets the process-approval type,
        // the three other service-fee flows get the charge-approval type, and any other flow
        // leaves the type unset.
        fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
        }
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
        }
        if(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
        }
        if(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
        }
        fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
        fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
        fscAuditOrderCreateAtomReqBO.setSysTenantId(busiReqBO.getSysTenantId());
        //生成审批记录单
        FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);

        // The start request begins as a JSON copy of the confirmation request. The lines below
        // then set the system code, the template key, variables and business ids.
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), EacStartProjectAbilityReqBO.class);
        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        eacStartProjectAbilityReqBO.setProcDefKey(createEvaProcessKey);//流程模板
        // The order id and tenant id must be non-null here, because both are turned into text for
        // the partition key, the business id list and the tenant field.
        eacStartProjectAbilityReqBO.setPartitionKey(busiReqBO.getOrderId().toString());
        Map<String, Object> variables = new HashMap<>();
        variables.put("auditId", atomRspBO.getAuditOrderId());
        variables.put("todoOrderNo",busiReqBO.getFscOrderNo());
        variables.put("sysTenantId", busiReqBO.getSysTenantId());
        eacStartProjectAbilityReqBO.setVariables(variables);
        List<String> strings = new ArrayList<>();
        strings.add(busiReqBO.getOrderId().toString());
        eacStartProjectAbilityReqBO.setBusinessIdList(strings);
        eacStartProjectAbilityReqBO.setSysTenantId(busiReqBO.getSysTenantId().toString());
        eacStartProjectAbilityReqBO.setSysTenantName(busiReqBO.getSysTenantName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = null;
        // The process is started through startProjectByMq. A non-"0000" reply throws
        // ZTBusinessException with the code and description, and dealOrderConfirm wraps it again
        // as 193110.
        eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    /**
     * 若主单已经分账，则继续流转到已确认付款状态
     * @param reqBO 请求入参
     * @param fscOrderStatusFlowAtomReqBO 流转入参
     */
    private void nextFlow(FscComOrderConfirmBusiReqBO reqBO, FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO) {
        log.debug("次度成交服务费已经分账则继续流转到已确认付款状态开始");
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The order is read again after the first flow, so it shows the divide flag as stored.
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if(fscOrderMapperModelBy == null){
            throw new FscBusinessException("190000","主单信息查询为空,请联系管理员");
        }
        //主单已分账，继续流转
        if(fscOrderMapperModelBy.getIsDivideAccount() != null &&
            FscConstants.IsDivideAccount.YES.equals(fscOrderMapperModelBy.getIsDivideAccount())){
            // The second flow starts from status 1013.
            fscOrderStatusFlowAtomReqBO.setCurStatus(1013);
            // The param map is built but never passed on.
            Map<String, Object> param = new HashMap<>(1);
            param.put("confirmFlag",0);
            log.debug("次度成交服务费已经分账则继续流转到已确认付款状态入参{}", fscOrderStatusFlowAtomReqBO);
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBoNext = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            log.debug("次度成交服务费已经分账则继续流转到已确认付款状态出参{}", fscOrderStatusFlowAtomRspBoNext);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBoNext.getRespCode())) {
                throw new FscBusinessException("193110", fscOrderStatusFlowAtomRspBoNext.getRespDesc());
            }
        }
    }
}
