/*
 * Updates an existing platform-usage-fee order. It checks the order, rewrites its contract,
 * owning-org and payee fields, and can record a credit (reduction) against the charge. It then
 * inserts or updates the order's invoice details and moves the order status on.
 * dealPayServiceBillOpeUpdate is the entry point and runs these steps in a fixed order: load and
 * validate, fill payee data from the config center and merchant tables, write the order, write the
 * invoice, then invokeUacNoTask. That last step settles an approval flag from the credit request
 * and the approval result. The flag drives the status-flow parameters and decides whether a to-do
 * and an SMS are created.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscSendMessageBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQrySingleConfigAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtUtdCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillOpeUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeUpdateBusiRspBO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 平台使用费修改服务业务实现类
 */
@Service
public class FscPayServiceBillOpeUpdateBusiServiceImpl implements FscPayServiceBillOpeUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillOpeUpdateBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    /**
     * Used only by getCfcEncodedSerialNo to number a credit.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * Creates the approval document that invokeUacNoTask opens when a credit is requested.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Config-center lookup that initPayeeInformation uses to find which org collects the fee.
     */
    @Autowired
    private FscUmcQrySingleConfigAbilityService fscUmcQrySingleConfigAbilityService;

    @Autowired
    private FscSendMessageBusiService fscSendMessageBusiService;

    @Autowired
    private FscExtUtdCreateAbilityService fscExtUtdCreateAbilityService;

    /**
     * Loads and validates the order, writes a partial update, upserts the invoice, then runs
     * approval and status flow. Returns "0000" only if every step succeeds, because each failure
     * throws FscBusinessException.
     */
    @Override
    public FscPayServiceBillOpeUpdateBusiRspBO dealPayServiceBillOpeUpdate(FscPayServiceBillOpeUpdateBusiReqBO reqBo) {
        Long fscOrderId = reqBo.getFscOrderId();
        FscOrderPO fscOrderQry = new FscOrderPO();
        fscOrderQry.setFscOrderId(fscOrderId);
        // A null result means no order has this id, and the request is rejected with 193127.
        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderQry);
        if (modelBy == null) {
            throw new FscBusinessException("193127", "平台使用费单据查询不存在");
        }
        // Only orders whose flow is PL_SERVICE_FEE may be changed here.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(modelBy.getOrderFlow())) {
            throw new FscBusinessException("193127", "单据类型错误，不是平台使用费单据");
        }
        // This check runs whatever creditOpt is. For example, with a total charge of 100, a credit
        // of 120 is rejected, while a credit of exactly 100 passes and later leaves an actual
        // amount of 0.
        if(reqBo.getCreditAmount() != null && reqBo.getCreditAmount().compareTo(modelBy.getTotalCharge()) > 0){
            throw new FscBusinessException("193127", "减免金额不能大于收费金额！");
        }
        // A fresh object carrying only the id and the fields set below. Fields not set here stay
        // null on this object.
        FscOrderPO fscOrderUpdate = new FscOrderPO();
        fscOrderUpdate.setFscOrderId(modelBy.getFscOrderId());
        fscOrderUpdate.setCreateOperName(reqBo.getName());
        fscOrderUpdate.setExtContractNo(reqBo.getExtContractNo());
        fscOrderUpdate.setExtContractName(reqBo.getExtContractName());
        fscOrderUpdate.setExtSaleOrgCode(reqBo.getExtSaleOrgCode());
        fscOrderUpdate.setExtCmContractNo(reqBo.getExtCmContractNo());
        //归属单位
        fscOrderUpdate.setProOrgId(reqBo.getOrgId());
        fscOrderUpdate.setProOrgName(reqBo.getOrgName());

        //平台使用费费收款信息
        initPayeeInformation(fscOrderUpdate);

        //修改减免信息
        if("1".equals(reqBo.getCreditOpt()) && reqBo.getCreditAmount() != null && BigDecimal.ZERO.compareTo(reqBo.getCreditAmount()) == -1){
            fscOrderUpdate.setCreditAmount(reqBo.getCreditAmount());
            // The actual amount is the total charge minus the credit. For example, a charge of 500
            // with a credit of 120 gives 380.
            fscOrderUpdate.setActualAmount(modelBy.getTotalCharge().subtract(reqBo.getCreditAmount()));
            fscOrderUpdate.setDiscountOperId(reqBo.getDiscountOperId());
            fscOrderUpdate.setDiscountOperName(reqBo.getDiscountOperName());
            // discountOperTime must be a string in "yyyy-MM-dd HH:mm:ss" form.
            fscOrderUpdate.setDiscountOperTime(DateUtil.strToDate(reqBo.getDiscountOperTime(),"yyyy-MM-dd HH:mm:ss"));
            // This can be null when the serial service returns no number, and the update still
            // goes ahead.
            fscOrderUpdate.setCreditNo(getCfcEncodedSerialNo());
        }

        int count = fscOrderMapper.updateById(fscOrderUpdate);
        // Exactly one row must change. Zero rows, such as when the order has been removed since it
        // was loaded, aborts before any invoice or status work.
        if (count != 1) {
            throw new FscBusinessException("193127", "更新主单信息异常");
        }
        //生成发票信息
        insertOrderInvoice(reqBo, fscOrderId);

        // Runs only after the order and invoice writes. If approval creation or the status flow
        // fails here, the exception is raised after those writes were issued.
        invokeUacNoTask(reqBo, modelBy);
        FscPayServiceBillOpeUpdateBusiRspBO rspBo = new FscPayServiceBillOpeUpdateBusiRspBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
    /**
     * 初始化平台使用费收款信息.
     *
     * @param fscOrderUpdate 主单对象
     */
    private void initPayeeInformation(FscOrderPO fscOrderUpdate)
    {
        //查询配置中心获取平台使用费收费单位
        String publicDicCode = "CHARGING_UNIT";
        // Looks up the charging-unit entry under the "platformUsageFee" dictionary in the config
        // center.
        FscUmcQrySingleConfigAbilityReqBO reqBo = new FscUmcQrySingleConfigAbilityReqBO();
        reqBo.setDicCode("platformUsageFee");
        reqBo.setPublicDicCode(publicDicCode);
        FscUmcQrySingleConfigAbilityRspBO rspBo = fscUmcQrySingleConfigAbilityService.getSingleConfigPublicParamListPage(reqBo);
        // A failed response code is turned into a business error that carries the config center's
        // description.
        if (FscRspUtil.isFailed(rspBo.getRespCode()))
        {
            throw new FscBusinessException("193127", "查询配置中心异常：" + rspBo.getRespDesc());
        }
        //判空
        if (CollectionUtils.isEmpty(rspBo.getRows()))
        {
            throw new FscBusinessException("193127", "查询配置中心平台使用费收费单位为空");
        }
        // Only the first row is used. Its dicValue becomes the payee name and field1 must hold the
        // collecting org's numeric id.
        UmcSingleConfigPublicParamBO umcSingleConfigPublicParamBo = rspBo.getRows().get(0);
        String orgName = umcSingleConfigPublicParamBo.getDicValue();
        String orgId = umcSingleConfigPublicParamBo.getField1();
        //查询收款商户
        FscMerchantPO merchantPo = new FscMerchantPO();
        // Long.valueOf throws NumberFormatException when field1 is null or not numeric.
        merchantPo.setOrgId(Long.valueOf(orgId));
        //商户有效/未删除/正常商户
        merchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        merchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        // The merchant must match the org and be non-exception, not deleted and valid. Otherwise
        // there is no merchant to collect the fee.
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        if(merchantPo == null){
            throw new FscBusinessException("193127", "平台使用费收款单位["+orgName+"]未配置商户");
        }
        //查询商户收款账户
        FscMerchantPayeePO qryPayeePo = new FscMerchantPayeePO();
        qryPayeePo.setMerchantId(merchantPo.getMerchantId());
        // The merchant's receiving account supplies the account name, bank account and bank name
        // copied onto the order.
        FscMerchantPayeePO payeePo = fscMerchantPayeeMapper.getModelBy(qryPayeePo);
        if(payeePo == null){
            throw new FscBusinessException("191141", "未查询到机构[" + orgName + "]的收款账户信息");
        }
        //收款单位信息
        fscOrderUpdate.setPayeeName(orgName);
        // These payee fields overwrite whatever the order held, so each update re-reads the
        // current config and merchant account.
        fscOrderUpdate.setPayeeAccountName(payeePo.getPayeeAccountName());
        fscOrderUpdate.setPayeeBankAccount(payeePo.getPayeeBankAccount());
        fscOrderUpdate.setPayeeBankName(payeePo.getPayeeBankName());
    }

    //新增或更新发票信息
    private void insertOrderInvoice(FscPayServiceBillOpeUpdateBusiReqBO reqBo, Long fscOrderId) {
        // Builds the invoice record entirely from request fields, keyed by the order id.
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(fscOrderId);
        fscOrderInvoicePo.setBuyName(reqBo.getBuyName());
        fscOrderInvoicePo.setTaxNo(reqBo.getTaxNo());
        fscOrderInvoicePo.setAccountSetId(reqBo.getAccountSetId());
        fscOrderInvoicePo.setAccountSetName(reqBo.getAccountSetName());
        fscOrderInvoicePo.setInvoiceType(reqBo.getInvoiceType());
        fscOrderInvoicePo.setInvoiceCategory(reqBo.getInvoiceCategory());
        fscOrderInvoicePo.setBank(reqBo.getBank());
        fscOrderInvoicePo.setAccount(reqBo.getAccount());
        fscOrderInvoicePo.setAddress(reqBo.getAddress());
        fscOrderInvoicePo.setPhone(reqBo.getPhone());
        fscOrderInvoicePo.setReceiveName(reqBo.getReceiveName());
        fscOrderInvoicePo.setProvince(reqBo.getProvince());
        fscOrderInvoicePo.setCity(reqBo.getCity());
        fscOrderInvoicePo.setArea(reqBo.getArea());
        fscOrderInvoicePo.setTown(reqBo.getTown());
        fscOrderInvoicePo.setProvinceCode(reqBo.getProvinceCode());
        fscOrderInvoicePo.setCityCode(reqBo.getCityCode());
        fscOrderInvoicePo.setAreaCode(reqBo.getAreaCode());
        fscOrderInvoicePo.setTownCode(reqBo.getTownCode());
        fscOrderInvoicePo.setReceiveAddr(reqBo.getReceiveAddr());
        fscOrderInvoicePo.setReceivePhone(reqBo.getReceivePhone());
        fscOrderInvoicePo.setReceiveEmail(reqBo.getReceiveEmail());
        fscOrderInvoicePo.setFscOrderId(fscOrderId);
        // userId is optional here and is stored as a string. invokeUacNoTask, by contrast, needs
        // it to be non-null whenever a credit is requested.
        if (null != reqBo.getUserId()) {
            fscOrderInvoicePo.setBillOperId(reqBo.getUserId().toString());
        }
        fscOrderInvoicePo.setBillOperName(reqBo.getUserName());
        // The bill time is reset to now on every call, including updates.
        fscOrderInvoicePo.setBillTime(new Date());
        FscOrderInvoicePO fscOrderInvoiceQry = new FscOrderInvoicePO();
        fscOrderInvoiceQry.setFscOrderId(fscOrderId);
        // getCheckBy returns how many invoice rows already exist for the order. Any positive count
        // means update, and zero means insert.
        int count = fscOrderInvoiceMapper.getCheckBy(fscOrderInvoiceQry);
        if (count > 0) {
           count = fscOrderInvoiceMapper.updateById(fscOrderInvoicePo);
        } else {
            count = fscOrderInvoiceMapper.insert(fscOrderInvoicePo);
        }
        // Either path must affect exactly one row. Otherwise the whole operation fails with
        // 193207.
        if (count != 1) {
            throw new FscBusinessException("193207", "服务费主单创建----生成发票信息失败");
        }
    }

    //获取优惠减免编号
    private String getCfcEncodedSerialNo() {
        // Asks the encoding service for one serial number under the credit-order rule, for center
        // "FSC" with org type "-1".
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // The first serial is returned. An empty list is logged with the full response and yields
        // null instead of an error.
        if (!CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())) {
            return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
        } else {
            log.error("查询优惠减免编号失败:{}", JSON.toJSONString(encodedSerialGetServiceRspBO));
            return null;
        }
    }

    //有减免时创建审批单，随后流转单据状态
    private void invokeUacNoTask(FscPayServiceBillOpeUpdateBusiReqBO busiReqBO, FscOrderPO fscOrderPo) {
        // paramMap carries auditFlag to the status flow, which uses it to pick the next state.
        Map<String, Object> paramMap = new HashMap<>();
        boolean isToApproval = false;
        // This is the same condition as the credit branch in dealPayServiceBillOpeUpdate, so an
        // approval is requested only when a credit was actually written.
        if ("1".equals(busiReqBO.getCreditOpt()) && busiReqBO.getCreditAmount() != null && BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount()) < 0) {
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            // userId and the order's supplierId must be non-null in this branch because toString
            // is called on them directly.
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
            uacNoTaskAuditCreateReqBO.setOrgId(fscOrderPo.getSupplierId().toString());
            List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
            // One approval object is submitted, the order itself, named as a service-fee credit
            // document.
            uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
            uacNoTaskAuditCreateInfoReqBO.setOrderId(busiReqBO.getFscOrderId());
            createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            approvalObjBO.setObjId(busiReqBO.getFscOrderId().toString());
            approvalObjBO.setObjName("服务费减免处理单");
            approvalObjBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
            approvalObjInfo.add(approvalObjBO);
            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
            if (log.isDebugEnabled()) {
                log.debug("审批单创建入参:{}", JSON.toJSONString(uacNoTaskAuditCreateReqBO));
            }
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            if (log.isDebugEnabled()) {
                log.debug("审批单创建出参:{}", JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            }
            // Any response code other than "0000" aborts with the approval service's own
            // description.
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("193208", uacNoTaskAuditCreateRspBO.getRespDesc());
            } else {
                // An approval is assumed to be pending unless the response says no approval flow
                // was found or the approval already finished. In either of those cases the flag
                // falls back to AUDIT_FLAG_2 and isToApproval becomes false.
                isToApproval = true;
                paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG);
                if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                    isToApproval = false;
                    paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG_2);
                }
                if (uacNoTaskAuditCreateRspBO.getFinish()) {
                    isToApproval = false;
                    paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG_2);
                }
            }
        } else {
            // With no credit, the status flow gets AUDIT_FLAG_2 and no to-do or SMS is created.
            isToApproval = false;
            paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG_2);
        }

        // Copies the request into the status-flow request by JSON round trip, so fields with
        // matching names carry over. The flow is then told the order leaves TO_PROCESS.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A failed status transition aborts with the flow service's description.
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException("193208", atomRspBO.getRespDesc());
        }
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {
            // Both follow-ups act only when isToApproval is true, meaning an approval was created
            // and is still open.
            dealUtdMessage(busiReqBO, fscOrderPo, isToApproval);
            sendSmsMessage(busiReqBO, fscOrderPo, isToApproval);
        }
    }

    private void dealUtdMessage(FscPayServiceBillOpeUpdateBusiReqBO busiReqBo, FscOrderPO fscOrderPo, boolean isToApproval) {
        // WriteMapNullValue keeps null fields in the JSON. The base request fields are then parsed
        // and copied by name onto the to-do request.
        String reqJson = JSON.toJSONString(busiReqBo, SerializerFeature.WriteMapNullValue);
        FscReqBaseBO fscReqBaseBo = JSON.parseObject(reqJson, FscReqBaseBO.class);
        FscExtUtdCreateAbilityReqBO abilityReqBo = new FscExtUtdCreateAbilityReqBO();
        BeanUtils.copyProperties(fscReqBaseBo, abilityReqBo);
        abilityReqBo.setFscOrderId(fscOrderPo.getFscOrderId());
        if (isToApproval) {
            // The to-do is created for the approval role in the requester's org.
            abilityReqBo.setDataCode(FscUtdDataType.TODO_PL_FEE_APPROVE.getCode());
            abilityReqBo.setRoleOrgId(busiReqBo.getOrgId());
            FscExtUtdCreateAbilityRspBO abilityRspBo = fscExtUtdCreateAbilityService.dealUtdCreateProcessAndTask(abilityReqBo);
            // A failure here is only logged, so the order update, invoice and status change stand
            // even without a to-do.
            if (FscRspUtil.isFailed(abilityRspBo.getRespCode())) {
                log.error("待办预处理异常:{}", abilityRspBo.getRespDesc());
            }
        }
    }

    private void sendSmsMessage(FscPayServiceBillOpeUpdateBusiReqBO busiReqBO, FscOrderPO fscOrderPo, boolean isToApproval) {
        // The same JSON is reused below to build the send request, so both requests carry the
        // caller's common fields.
        String reqJson = JSON.toJSONString(busiReqBO);
        FscSendMessageAddLogReqBO reqBo = JSON.parseObject(reqJson, FscSendMessageAddLogReqBO.class);
        // An SMS is sent only while an approval is pending, addressed by the requester's org.
        if (isToApproval) {
            reqBo.setSendType(FscUtdDataType.SMS_PL_FEE_APPROVE.getCode());
            reqBo.setBaseOrgId(busiReqBO.getOrgId());
            reqBo.setFscOrderId(fscOrderPo.getFscOrderId());
            reqBo.setFscOrderNo(fscOrderPo.getOrderNo());
            // A send log is written first. Only if it succeeds is the message queued, carrying the
            // log id, open flag, recipient ids and data that the log step returned.
            FscSendMessageAddLogRspBO fscSendMessageAddLogRspBo = fscSendMessageBusiService.dealSmsSendAddLog(reqBo);
            if (FscRspUtil.isSuccess(fscSendMessageAddLogRspBo.getRespCode())) {
                FscSendMessageReqBO fscSendMessageReqBo = JSON.parseObject(reqJson, FscSendMessageReqBO.class);
                fscSendMessageReqBo.setBaseOrgId(reqBo.getBaseOrgId());
                fscSendMessageReqBo.setOpenFlag(fscSendMessageAddLogRspBo.getOpenFlag());
                fscSendMessageReqBo.setLogId(fscSendMessageAddLogRspBo.getLogId());
                fscSendMessageReqBo.setSendUserIdList(fscSendMessageAddLogRspBo.getSendUserIdList());
                fscSendMessageReqBo.setData(fscSendMessageAddLogRspBo.getData());
                fscSendMessageBusiService.dealSmsSendMq(fscSendMessageReqBo);
            }
        }
    }
}
