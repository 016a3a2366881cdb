/*
 * Creates a service-fee payment order and starts its workflow. `dealPayServiceOrdCreate` takes one
 * new id and passes it to every step. `insertOrder` inserts the main order row. Its payee comes
 * from the configured charging unit, that unit's merchant and the merchant's payee account, and it
 * also works out the credit amount, actual amount and credit number. Platform-fee flows skip the
 * invoice and relation rows; other flows insert them. `invokeUacNoTaskAndStatusStart` then decides
 * whether a credit audit is needed, starts the order status machine and returns the approve flag.
 * Any failed lookup, insert or remote call throws `FscBusinessException`.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQrySingleConfigAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.bo.UmcSingleConfigPublicParamBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean; every collaborator below is field-injected, so the class holds no
 * per-request state.
 */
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
     * Used as the prefix of insert-failure messages and as the busiName passed to the status
     * machine.
     */
    private static final String BUSI_NAME = "服务费主单创建";
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscUmcQrySingleConfigAbilityService fscUmcQrySingleConfigAbilityService;

    @Override
    public FscPayServiceBillCreateBusiRspBO dealPayServiceOrdCreate(FscPayServiceBillCreateBusiReqBO reqBO) {
        // Generated once so that the order, invoice and relation rows, the audit object and the
        // status machine all refer to the same order id.
        Long fscOrderId = Sequence.getInstance().nextId();
        //插入订单信息
        insertOrder(reqBO, fscOrderId);
        //平台服务费不生成订单发票信息
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            //插入订单发票信息
            insertOrderInvoice(reqBO, fscOrderId);
            //非任务生成或月度服务费时生成关联单据
            if (!reqBO.getTaskFlag() || (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()))) {
                // Relation rows are written for non-task requests of any non-platform flow, and
                // also for task-generated requests when the flow is the monthly service fee.
                insertOrderRelation(reqBO, fscOrderId);
            }
        }
        //调用启动无流程单据和启动状态机
        String approveFlag = invokeUacNoTaskAndStatusStart(reqBO, fscOrderId);
        // approveFlag is "1" only when an audit was created and is still pending; otherwise it is
        // "0".
        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = new FscPayServiceBillCreateBusiRspBO();
        fscPayServiceBillCreateBusiRspBO.setFscOrderId(fscOrderId);
        fscPayServiceBillCreateBusiRspBO.setApproveFlag(approveFlag);
        return fscPayServiceBillCreateBusiRspBO;
    }


    /**
     * 插入订单信息
     *
     * @param busiReqBO
     * @param fscOrderId
     */
    private void insertOrder(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Copies the request into the PO through a JSON round trip, so only properties whose names
        // match in both classes are carried over.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderPO.class);
        fscOrderPO.setFscOrderId(fscOrderId);
        //平台服务费
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            // Each of these four branches writes back the flow value it matched; a flow outside
            // the four keeps whatever the JSON copy produced.
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        }
        //月度服务费
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        }
        //年度商品协议服务费
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE);
        }
        //年度售前协议服务费
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE);
        }

        // 付款方id存的是填报机构id
        fscOrderPO.setPayerId(busiReqBO.getSupplierId());

        // 查询默认收费单位
        String publicDicCode = "CHARGING_UNIT";
        String orgName;
        String orgId;

        // The config query picks its dicCode by flow: the platform fee uses "platformUsageFee",
        // and the monthly and both yearly flows use "transactionServiceFee". Any other flow sends
        // no dicCode.
        FscUmcQrySingleConfigAbilityReqBO reqBo = new FscUmcQrySingleConfigAbilityReqBO();
        // 平台服务费
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            reqBo.setDicCode("platformUsageFee");
        } else if (Arrays.asList(FscConstants.OrderFlow.MONTH_SERVICE_FEE, FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE, FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)
                .contains(busiReqBO.getOrderFlow())) {
            reqBo.setDicCode("transactionServiceFee");
        }
        reqBo.setPublicDicCode(publicDicCode);
        FscUmcQrySingleConfigAbilityRspBO rspBo = fscUmcQrySingleConfigAbilityService.getSingleConfigPublicParamListPage(reqBo);
        // A failed config query stops creation before anything is inserted.
        if (FscRspUtil.isFailed(rspBo.getRespCode())) {
            throw new FscBusinessException("193127", "查询配置中心异常：" + rspBo.getRespDesc());
        }
        if (CollectionUtils.isEmpty(rspBo.getRows())) {
            throw new FscBusinessException("193127", "查询配置中心收费单位为空");
        }
        // Only the first config row is used: its dicValue becomes the payee name and its field1
        // the payee org id.
        UmcSingleConfigPublicParamBO umcSingleConfigPublicParamBo = rspBo.getRows().get(0);
        orgName = umcSingleConfigPublicParamBo.getDicValue();
        orgId = umcSingleConfigPublicParamBo.getField1();
        // 根据 机构id 获取商户信息
        FscMerchantPO merchantPo = new FscMerchantPO();
        // field1 must be a numeric string here, because `Long.valueOf` throws
        // `NumberFormatException` on null or non-numeric text.
        merchantPo.setOrgId(Long.valueOf(orgId));
        merchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        merchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        // Looks up the merchant for that org, restricted to merchants that are not flagged as
        // exceptions, not deleted and valid.
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        if (merchantPo == null) {
            throw new FscBusinessException("191141", "根据收款方未查询到商户信息");
        }
        // 根据商户id 获取收款方
        FscMerchantPayeePO qryPayeePo = new FscMerchantPayeePO();
        qryPayeePo.setMerchantId(merchantPo.getMerchantId());
        // The payee account is looked up by merchant id alone.
        FscMerchantPayeePO payeePo = fscMerchantPayeeMapper.getModelBy(qryPayeePo);
        if (payeePo == null) {
            throw new FscBusinessException("191141", "未查询到机构：" + fscOrderPO.getPayeeId() + "，的收款账户信息");
        }
        // The payee bank details come from the merchant's payee record, not from the request.
        fscOrderPO.setPayeeAccountName(payeePo.getPayeeAccountName());
        fscOrderPO.setPayeeBankName(payeePo.getPayeeBankName());
        fscOrderPO.setPayeeBankAccount(payeePo.getPayeeBankAccount());
        // 默认生成对公订单
        fscOrderPO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);
        // The payee is the configured charging unit, whatever payee the request carried.
        fscOrderPO.setPayeeName(orgName);
        if (StringUtils.hasText(orgId)) {
            fscOrderPO.setPayeeId(Long.valueOf(orgId));
        }

        // 平台服务费只记录联系人作为创建人名称
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            // For the platform fee only the contact name is recorded as creator, and no creator id
            // is set.
            fscOrderPO.setCreateOperName(busiReqBO.getLinkMan());
        } else {
            // Other flows record the requesting user's id and name as the creator.
            fscOrderPO.setCreateOperId(busiReqBO.getUserId());
            fscOrderPO.setCreateOperName(busiReqBO.getName());
        }
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        // The producing org is set to the same org as the creating org.
        fscOrderPO.setProOrgId(busiReqBO.getOrgId());
        fscOrderPO.setProOrgName(busiReqBO.getOrgName());
        fscOrderPO.setTotalCharge(busiReqBO.getTotalCharge());
        fscOrderPO.setServiceFeeCycle(busiReqBO.getServiceFeeCycle());
        fscOrderPO.setServiceFeeRate(busiReqBO.getServiceFeeRate());

        // This clears creditAmount on the caller's request object itself, so the caller sees the
        // change, and the later credit checks read null.
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())) {
            // 当免单功能未启用时，清空免单金额
            busiReqBO.setCreditAmount(null);
        }

        fscOrderPO.setCreditAmount(busiReqBO.getCreditAmount());
        if (busiReqBO.getCreditAmount() != null) {
            // When a credit amount is present, actual = total − credit. For example, a total of
            // 1000.00 with a credit of 200.00 gives an actual amount of 800.00.
            fscOrderPO.setActualAmount(busiReqBO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // Requests exactly one serial number from the FSC center's encoding service.
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            // 月度服务费
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                // The numbering rule depends on the flow: monthly, yearly (both yearly flows share
                // one rule) and platform each have their own credit-number rule.
                encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            //年度订单
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            // 平台服务费
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            // The single serial returned becomes the order's credit number.
            fscOrderPO.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            // The discount operator fields record who applied the credit and when.
            fscOrderPO.setDiscountOperId(busiReqBO.getUserName());
            fscOrderPO.setDiscountOperName(busiReqBO.getName());
            fscOrderPO.setDiscountOperTime(new Date());
        } else {
            // With no credit amount, the actual amount equals the total charge.
            fscOrderPO.setActualAmount(busiReqBO.getTotalCharge());
        }
        int insert = fscOrderMapper.insert(fscOrderPO);
        // Exactly one inserted row counts as success; any other count aborts creation.
        if (insert != 1) {
            throw new FscBusinessException("193207", BUSI_NAME + "----生成付款主单失败");
        }
    }


    /**
     * 插入订单发票信息
     *
     * @param busiReqBO
     * @param fscOrderId
     */
    private void insertOrderInvoice(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // The invoice PO is filled by the same JSON property copy as the order, then linked to the
        // new order id.
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderInvoicePO.class);
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        if (null != busiReqBO.getUserId()) {
            // The bill operator id is stored as a string and left unset when the request has no
            // user id.
            fscOrderInvoicePO.setBillOperId(busiReqBO.getUserId().toString());
        }
        fscOrderInvoicePO.setAccountSetId(busiReqBO.getAccountSetId());
        fscOrderInvoicePO.setAccountSetName(busiReqBO.getAccountSetName());
        // The bill operator name comes from userName, while the creator name in `insertOrder`
        // comes from name.
        fscOrderInvoicePO.setBillOperName(busiReqBO.getUserName());
        fscOrderInvoicePO.setBillTime(new Date());
        int insert = fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        if (insert != 1) {
            throw new FscBusinessException("193207", BUSI_NAME + "----生成发票信息失败");
        }
    }


    /**
     * 插入订单关系信息
     *
     * @param busiReqBO
     * @param fscOrderId
     */
    private void insertOrderRelation(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // A null relation list serializes to null and parses back as null, in which case no
        // relation rows are written.
        List<FscOrderRelationPO> fscOrderRelationPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getRelOrderBOList()), FscOrderRelationPO.class);
        if (fscOrderRelationPOS == null) {
            return;
        }
        //插入订单关系表信息
        for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOS) {
            // Each relation row gets its own new id but shares the new order id and the request's
            // orderNo.
            Long id = Sequence.getInstance().nextId();
            fscOrderRelationPO.setId(id);
            fscOrderRelationPO.setFscOrderId(fscOrderId);
            fscOrderRelationPO.setOrderNo(busiReqBO.getOrderNo());
        }
        // An empty list skips the batch insert, so no empty batch statement is issued.
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        }
    }


    /**
     * 调用启动无流程单据和启动状态机
     *
     * @param busiReqBO
     * @param fscOrderId
     */
    private String invokeUacNoTaskAndStatusStart(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        //启动状态机
        Map<String, Object> paramMap = new HashMap<>(4);
        // Starts at "0" (no pending audit); only the audit branch below can change it to "1".
        String approveFlag = "0";
        log.debug("调用无流程审批单创建业务服务和状态机入参:{}", JSON.toJSONString(busiReqBO));
        // Credit disabled means no audit, so the status machine is started with `AUDIT_FLAG_0`.
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG_0);
            approveFlag = "0";
        } else if ("0".equals(busiReqBO.getIsProfessionalOrgExt())) {
            // 所有机构需根据免单金额进行判断是否需要审批
            if (busiReqBO.getCreditAmount() != null && BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount()) < 0) {
                //调用无流程审批单创建业务服务
                UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
                // Precondition: `userId` and `supplierId` must be non-null on this branch, because
                // both are converted with `toString`.
                uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
                uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
                uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
                uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
                uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
                // The audit is created under the supplier's org, matching the payer id stored on
                // the order.
                uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getSupplierId().toString());

                List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
                UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
                uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
                // One audit record covers one approval object: this order, typed as a
                // service-process approval.
                uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
                uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
                createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
                //审批对象编码
                List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
                ApprovalObjBO approvalObjBO = new ApprovalObjBO();
                approvalObjBO.setObjId(fscOrderId.toString());
                approvalObjBO.setObjName("服务费减免处理单");
                approvalObjBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
                approvalObjInfo.add(approvalObjBO);
                uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
                uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
                log.debug("uacNoTaskAuditCreateRspBO入参:{}", JSON.toJSONString(uacNoTaskAuditCreateReqBO));
                UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
                log.debug("uacNoTaskAuditCreateRspBO出参:{}", JSON.toJSONString(uacNoTaskAuditCreateRspBO));
                // A non-"0000" audit response throws after the order rows have already been
                // inserted.
                if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                    throw new FscBusinessException("193207", uacNoTaskAuditCreateRspBO.getRespDesc());
                }
                // Assumes the audit is pending, then the two checks below can reset it. For
                // example, notFindFlag=false and finish=false leaves `AUDIT_FLAG` and "1", while
                // either flag being true gives `AUDIT_FLAG_0` and "0".
                paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG);
                approveFlag = "1";
                //表示无审批配置
                if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                    // No approval configuration was found, so the order proceeds without an audit.
                    paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG_0);
                    approveFlag = "0";
                }
                //表示流程已完成，无需审批
                if (uacNoTaskAuditCreateRspBO.getFinish()) {
                    // The audit process finished at creation, so no approval is left pending.
                    paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG_0);
                    approveFlag = "0";
                }
            } else {
                // 如果免单金额为空或小于等于0，不需要发起审批
                paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG_0);
                // A credit that is null, zero or negative needs no approval.
                approveFlag = "0";
            }

        } else {
            // With credit enabled and `isProfessionalOrgExt` not equal to "0", no auditFlag is
            // sent at all; the status machine gets processFlag `UNDO` instead.
            paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.UNDO);
            approveFlag = "0";
        }
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        // The status machine is always started with the monthly service-fee flow, whatever flow
        // the request carried.
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        // An operator id is passed only for non-platform, non-task requests, because those are the
        // cases where a requesting user is expected.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) && !busiReqBO.getTaskFlag())
            fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserId().toString());
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        log.debug("启动状态机入参:{}", JSON.toJSONString(fscOrderStatusStartAtomReqBO));
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        // A failed status start throws after the order rows, and any audit, have already been
        // created.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193207", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
        // Returned to `dealPayServiceOrdCreate`, which copies it into the response.
        return approveFlag;
    }
}
