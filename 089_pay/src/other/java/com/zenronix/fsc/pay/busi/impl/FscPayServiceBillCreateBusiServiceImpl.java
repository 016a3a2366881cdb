/*
 * Creates one service-fee payment order under a newly generated id and starts its process. The
 * order row is always written. The invoice row and the related-order rows are written only outside
 * the platform-service-fee flow, and the related rows only when the task flag is false or the flow
 * is the monthly one. When credit is used, the payable amount is reduced and a credit serial
 * number is drawn from the encoding service. The last step picks process parameters from the
 * credit and professional-org settings, may open an approval with the UAC service, and starts the
 * status process. Any insert count other than 1, or any response code other than "0000", throws a
 * business exception.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayServiceBillCreateBusiServiceImpl implements FscPayServiceBillCreateBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Prefix for the error messages of this service and the business name passed to the
     * status-start atom.
     */
    private static final String BUSI_NAME = "服务费主单创建";

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Override
    public FscPayServiceBillCreateBusiRspBO dealPayServiceOrdCreate(FscPayServiceBillCreateBusiReqBO reqBO) {
        // The id is drawn once here and reused as the key for every row and call below.
        Long fscOrderId = Sequence.getInstance().nextId();
        /**插入付款主单表--ord*/
        insertOrder(reqBO, fscOrderId);
        // Platform-service-fee orders get only the main row, with no invoice or relation rows.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            /**插入付款发票表--ord*/
            insertOrderInvoice(reqBO,fscOrderId);
            /**插入付款关联订单--ord*/
            if (!reqBO.getTaskFlag() || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
                // Runs when there is no task flag. The monthly flow inserts relations even when
                // the task flag is true.
                insertOrderRelation(reqBO,fscOrderId);
            }
        }
        /**服务费主单流程--启动*/
        invokeUacNoTaskAndStatusStart(reqBO,fscOrderId);
        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = new FscPayServiceBillCreateBusiRspBO();
        fscPayServiceBillCreateBusiRspBO.setFscOrderId(fscOrderId);
        return fscPayServiceBillCreateBusiRspBO;
    }

    /**插入付款主单表*/
    private void insertOrder(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // The JSON round trip copies every field whose name matches between the request and the
        // entity. The explicit settings below then override or add the rest.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderPO.class);
        fscOrderPO.setFscOrderId(fscOrderId);
        //个性化-----平台服务费
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            // For each of the four named flows, the entity's flow is set explicitly to the
            // request's flow value.
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        }
        //个性化-----交易服务费
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        }
        //个性化-----年付--调货上架服务费
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE);
        }
        //个性化-----年付--预验收服务费
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE);
        }
        //付款方ID：默认服务商ID
        fscOrderPO.setPayerId(busiReqBO.getSupplierId());
        //收款方ID：默认专业委员会ID
        fscOrderPO.setPayeeId(busiReqBO.getProOrgId());
        //收款方账户：默认专业委员会银行账户
        fscOrderPO.setPayeeBankAccount(busiReqBO.getAccount());
        //应付类型
        fscOrderPO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);
        //创建人ID/名称/时间
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            // Platform-fee orders record only a creator name, taken from the contact person, and
            // leave the creator id unset.
            fscOrderPO.setCreateOperName(busiReqBO.getLinkMan());
        } else {
            // Other flows take the creator id from the numeric user id and the name from the
            // display name.
            fscOrderPO.setCreateOperId(busiReqBO.getUserId());
            fscOrderPO.setCreateOperName(busiReqBO.getName());
        }
        fscOrderPO.setCreateTime(new Date());
        //创建单位ID/名称，创建部门ID/名称
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        // Company and org fields are copied one to one from the request.
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        /**服务费信息*/
        fscOrderPO.setTotalCharge(busiReqBO.getTotalCharge());
        // Cycle and rate are stored as given, with no check or calculation.
        fscOrderPO.setServiceFeeCycle(busiReqBO.getServiceFeeCycle());
        fscOrderPO.setServiceFeeRate(busiReqBO.getServiceFeeRate());
        //不允许使用账户额度时，置空额度使用金额
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())){
            // This clears the credit amount on the request object itself, so any later read of it
            // sees null.
            busiReqBO.setCreditAmount(null);
        }
        /**额度使用金额  -- 为空则不使用额度*/
        fscOrderPO.setCreditAmount(busiReqBO.getCreditAmount());
        // A null credit amount means no credit is used, and the whole charge is payable.
        if (busiReqBO.getCreditAmount() != null){
            /**实际应付金额 = 总金额 - 使用的额度*/
            fscOrderPO.setActualAmount(busiReqBO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
            // One serial number is requested from the "FSC" center with org type "-1".
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setNum(1);
            // The rule code depends on the flow. A flow matching none of the three checks leaves
            // it unset.
            encodedSerialGetServiceReqBO.setOrgType("-1");
            /**交易服务费--月付*/
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
                // Monthly transaction service fee with credit.
                encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            /**年付--调货上架服务费*/
            /**年付--预验收费*/
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) ||
                    FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
                // Both yearly flows share the same credit serial rule.
                encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            /**个性化-----平台服务费*/
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            // Only the first serial in the returned list is used as the credit number, since
            // exactly one was requested.
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            fscOrderPO.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            // The discount operator is recorded only when credit is used, with the id taken from
            // the user name.
            fscOrderPO.setDiscountOperId(busiReqBO.getUserName());
            fscOrderPO.setDiscountOperName(busiReqBO.getName());
            fscOrderPO.setDiscountOperTime(new Date());
        }else {
            /**实际应付金额*/
            fscOrderPO.setActualAmount(busiReqBO.getTotalCharge());
        }
        // 入数据库
        int insert = fscOrderMapper.insert(fscOrderPO);
        // Anything other than exactly one inserted row is a failure.
        if (insert != 1){
            throw new FscBusinessException("193207",BUSI_NAME+"----生成付款主单失败");
        }
    }

    /**插入付款发票表*/
    private void insertOrderInvoice(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Invoice fields are copied by matching names from the request, and then linked to the new
        // order id.
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderInvoicePO.class);
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        // The numeric user id is stored as a string and left empty when absent. The operator name
        // comes from the user name.
        if (null != busiReqBO.getUserId()){
            fscOrderInvoicePO.setBillOperId(busiReqBO.getUserId().toString());
        }
        // The bill time is the moment of creation, not a date from the request.
        fscOrderInvoicePO.setBillOperName(busiReqBO.getUserName());
        fscOrderInvoicePO.setBillTime(new Date());
        // 入数据库
        int insert = fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        if (insert != 1){
            throw new FscBusinessException("193207",BUSI_NAME+"----生成发票信息失败");
        }
    }

    /**插入付款关联订单*/
    private void insertOrderRelation(FscPayServiceBillCreateBusiReqBO busiReqBO,Long fscOrderId) {
        // Serializing a null list yields a JSON null, which parses back to null. That case is
        // replaced by an empty list.
        List<FscOrderRelationPO> fscOrderRelationPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getRelOrderBOList()), FscOrderRelationPO.class);
        if (fscOrderRelationPOS == null) {
            fscOrderRelationPOS = new ArrayList<>();
        }
        //fsc_order_relation
        for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOS) {
            // Each related row gets its own sequence id and the same parent order id.
            Long id = Sequence.getInstance().nextId();
            fscOrderRelationPO.setId(id);
            fscOrderRelationPO.setFscOrderId(fscOrderId);
            // Every row takes the single order number from the request, overwriting any value
            // copied from the list item.
            fscOrderRelationPO.setOrderNo(busiReqBO.getOrderNo());
        }
        // The batch insert is skipped when there are no rows, and its row count is not checked.
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)){
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        }
    }

    /**无任务流程---启动;发起服务费主单流程*/
    private void invokeUacNoTaskAndStatusStart(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // The parameter map carries either an "auditFlag" key or a "processFlag" key, never both.
        Map<String, Object> paramMap = new HashMap<>(4);
        //不使用额度
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())){
            // When credit is not allowed, no approval is requested and the audit flag is the
            // no-audit value.
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag0);
        } else if ("0".equals(busiReqBO.getIsProfessionalOrgExt())){
            //使用额度大于0时发起审批流程
            if (busiReqBO.getCreditAmount()!=null  && BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount())==-1){
                UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
                // The user id and org id are converted with toString, so both must be non-null on
                // this path.
                uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
                uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
                uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
                uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
                // The approval covers one object of the service-fee reduction type, keyed by the
                // new order id.
                uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
                uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
                List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
                UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
                //objType: 服务费减免处理单
                uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
                //objNum: 固定值 1
                uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
                uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
                createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
                List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
                ApprovalObjBO approvalObjBO = new ApprovalObjBO();
                approvalObjBO.setObjId(fscOrderId.toString());
                approvalObjBO.setObjName("服务费减免处理单");
                approvalObjBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
                approvalObjInfo.add(approvalObjBO);
                uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
                uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
                // This creates an approval instance with the UAC service. A non-"0000" code throws
                // before the process starts.
                UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
                if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                    throw new FscBusinessException("193207", uacNoTaskAuditCreateRspBO.getRespDesc());
                }
                // The default is to require audit. Either flag below resets it to no-audit. For
                // example, a credit of 50 with an approval flow found and not finished keeps audit
                // on.
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
                //审批流未找到时不走审批
                if (uacNoTaskAuditCreateRspBO.getNotFindFlag()){
                    // No approval flow is configured for this object, so the audit step is
                    // skipped.
                    paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag0);
                }
                //无审批流程时 uac 直接返回 finish 为 true
                if (uacNoTaskAuditCreateRspBO.getFinish()) {
                    // UAC reports the approval as already finished, so no audit step is needed.
                    paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag0);
                }
            }else {
                //未使用额度或额度小于等于0
                paramMap.put("processFlag", FscConstants.ProcessParam.auditFlag0);
            }
        } else {
            // Reached when credit is allowed but the professional-org flag is anything other than
            // "0", including null.
            paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.UNDO);
        }
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        // The monthly flow is used to start the process whatever flow the order was created with.
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        //平台服务费不设置待办处理人
        if(!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())&& !busiReqBO.getTaskFlag()){
        // A handling operator is set only for non-platform flows without a task flag. This
        // requires a non-null user id.
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserId().toString());
        }
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        // The parameter map chosen above decides which branch the started process takes.
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())){
            throw new FscBusinessException("193207", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }
}
