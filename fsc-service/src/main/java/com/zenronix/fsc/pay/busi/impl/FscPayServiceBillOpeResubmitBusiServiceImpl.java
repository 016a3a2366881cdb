/*
 * Resubmits a platform usage fee or transaction service fee bill by checking it against the
 * request's fee-type flag, then rewriting contract data, payee data and the charged amount on the
 * main order row. It then saves the invoice record, optionally opens an approval, and moves the
 * order through the status flow. dealPayServiceBillOpeResubmit runs these steps in a fixed order
 * on one update object, which initPayeeInformation fills with payee fields before the row is
 * written. insertOrderInvoice writes the invoice, and invokeUacNoTask opens an approval only for a
 * strictly positive credit before calling the status flow. Any failed lookup or non-success
 * response throws FscBusinessException and skips every later step.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQrySingleConfigAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillOpeResubmitBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeResubmitBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeResubmitBusiRspBO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscRspUtil;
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

/**
 * 付款单据运营点重新提交逻辑
 */
@Service
public class FscPayServiceBillOpeResubmitBusiServiceImpl implements FscPayServiceBillOpeResubmitBusiService {
	
	private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillOpeResubmitBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    /**
     * Approval creation service, called only when the request asks for a positive credit.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Configuration lookup that supplies the charging unit whose merchant and payee account become
     * the bill's payee.
     */
    @Autowired
    private FscUmcQrySingleConfigAbilityService fscUmcQrySingleConfigAbilityService;

    /**
     * Returns the order id together with approveFlag, which is "1" only when an approval was
     * created and is still open.
     */
    @Override
    public FscPayServiceBillOpeResubmitBusiRspBO dealPayServiceBillOpeResubmit(FscPayServiceBillOpeResubmitBusiReqBO reqBo) {
        FscPayServiceBillOpeResubmitBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscPayServiceBillOpeResubmitBusiRspBO.class);
        Long fscOrderId = reqBo.getFscOrderId();
        FscOrderPO fscOrderQry = new FscOrderPO();
        fscOrderQry.setFscOrderId(fscOrderId);
        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderQry);
        // Validation order matters: existence first, then the fee-type check, then the credit
        // bound, so the amount check never runs on a missing bill.
        if(modelBy==null){
            throw new FscBusinessException("193127","单据查询不存在");
        }else if(!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(modelBy.getOrderFlow()) && "2".equals(reqBo.getServiceFeeTypeFlag())){
            throw new FscBusinessException("193127","单据类型错误，不是平台使用费单据");
        }else if("1".equals(reqBo.getServiceFeeTypeFlag()) && !Arrays.asList(FscConstants.OrderFlow.MONTH_SERVICE_FEE,FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE,FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE).contains(modelBy.getOrderFlow())){
            throw new FscBusinessException("193127","单据类型错误，不是成交服务费单据");
        }else if(null!=reqBo.getCreditAmount() && reqBo.getCreditAmount().compareTo(modelBy.getTotalCharge())>0){
            throw new FscBusinessException("193127","减免金额不能大于收费金额！");
        }
        // 初始化主单信息
        FscOrderPO fscOrderUpdate = new FscOrderPO();
        // Only the fields set on this fresh object are meant to change; the id selects the row for
        // updateById.
        fscOrderUpdate.setFscOrderId(modelBy.getFscOrderId());//单据Id
        //变更为当前提交人
        fscOrderUpdate.setCreateOperName(reqBo.getName());
        fscOrderUpdate.setExtContractNo(reqBo.getExtContractNo());//合同编码
        fscOrderUpdate.setExtContractName(reqBo.getExtContractName());//合同名称
        fscOrderUpdate.setExtSaleOrgCode(reqBo.getExtSaleOrgCode());//销售组织编码
        fscOrderUpdate.setExtCmContractNo(reqBo.getExtCmContractNo());//CM合同编码
        // Must run before updateById so the payee fields are written in the same update.
        initPayeeInformation(fscOrderUpdate,reqBo);
        // compareTo returning -1 means the credit is strictly greater than zero, so a zero or
        // negative credit, or creditOpt other than "1", takes the else branch. The same condition
        // gates the approval in invokeUacNoTask, so the two must stay identical.
        if("1".equals(reqBo.getCreditOpt()) && null!=reqBo.getCreditAmount() && BigDecimal.ZERO.compareTo(reqBo.getCreditAmount()) ==-1) {
            // 减免申请后，收费=总金额-减免金额
            fscOrderUpdate.setCreditAmount(reqBo.getCreditAmount());
            // Example: total charge 1000 and credit 200 give an actual amount of 800.
            fscOrderUpdate.setActualAmount(modelBy.getTotalCharge().subtract(reqBo.getCreditAmount()));
            fscOrderUpdate.setDiscountOperId(reqBo.getDiscountOperId());
            fscOrderUpdate.setDiscountOperName(reqBo.getDiscountOperName());
            // The discount time string is expected in yyyy-MM-dd HH:mm:ss format.
            fscOrderUpdate.setDiscountOperTime(DateUtil.strToDate(reqBo.getDiscountOperTime(),"yyyy-MM-dd HH:mm:ss"));
        }else{
            // 不减免时，金额=总金额-0
            fscOrderUpdate.setCreditAmount(BigDecimal.ZERO);
            // Resubmitting without a credit clears any earlier credit by writing zero and
            // restoring the full charge.
            fscOrderUpdate.setActualAmount(modelBy.getTotalCharge());
        }
        // Exactly one row must change; zero or several rows abort before the invoice and status
        // steps.
        int count = fscOrderMapper.updateById(fscOrderUpdate);
        if (count != 1) {
            throw new FscBusinessException("193127","更新主单信息异常");
        }
        // 更新发票信息
        insertOrderInvoice(reqBo, fscOrderId);
        // 调用UAC创建待办
        String approveFlag = invokeUacNoTask(reqBo, modelBy);
        rspBo.setFscOrderId(modelBy.getFscOrderId());
        rspBo.setApproveFlag(approveFlag);
        return rspBo;
    }

    /**
     * 根据配置中心的收费单位设置收款人信息
     * @param fscOrderUpdate
     * @param reqBo
     */
    private void initPayeeInformation(FscOrderPO fscOrderUpdate, FscPayServiceBillOpeResubmitBusiReqBO reqBo) {
        FscUmcQrySingleConfigAbilityReqBO umcQrySingleConfigAbilityReqBO = new FscUmcQrySingleConfigAbilityReqBO();
        // The fee-type flag picks which charging-unit entry is read from the configuration center.
        if ("2".equals(reqBo.getServiceFeeTypeFlag())) {
            umcQrySingleConfigAbilityReqBO.setPublicDicCode("CHARGING_UNIT");
            umcQrySingleConfigAbilityReqBO.setDicCode("platformUsageFee");
        }
        if ("1".equals(reqBo.getServiceFeeTypeFlag())) {
            umcQrySingleConfigAbilityReqBO.setPublicDicCode("CHARGING_UNIT");
            umcQrySingleConfigAbilityReqBO.setDicCode("transactionServiceFee");
        }
        FscUmcQrySingleConfigAbilityRspBO rspBo = fscUmcQrySingleConfigAbilityService.getSingleConfigPublicParamListPage(umcQrySingleConfigAbilityReqBO);
        // A failed configuration response stops the resubmit with the response description in the
        // message.
        if(FscRspUtil.isFailed(rspBo.getRespCode())){
            throw new FscBusinessException("193127","查询配置中心异常：" + rspBo.getRespDesc());
        }
        if(CollectionUtils.isEmpty(rspBo.getRows())){
            throw new FscBusinessException("193127","查询配置中心使用费收费单位为空");
        }
        // Only the first returned row is used: its dicValue is the payee name and field1 the
        // organisation id.
        UmcSingleConfigPublicParamBO umcSingleConfigPublicParamBo = rspBo.getRows().get(0);
        String orgName = umcSingleConfigPublicParamBo.getDicValue();
        String orgId = umcSingleConfigPublicParamBo.getField1();
        FscMerchantPO merchantPo = new FscMerchantPO();
        // field1 must hold a decimal organisation id, since Long.valueOf parses it and throws on
        // anything else.
        merchantPo.setOrgId(Long.valueOf(orgId));
        merchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        merchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        // The merchant must match that organisation and be valid, not deleted and not flagged as
        // an exception.
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        if (merchantPo == null) {
            throw new FscBusinessException("193127","平台使用费/成交服务费收款单位[" + orgName + "]未配置商户");
        }
        FscMerchantPayeePO qryPayeePo = new FscMerchantPayeePO();
        qryPayeePo.setMerchantId(merchantPo.getMerchantId());
        // The payee account is looked up by merchant id alone.
        FscMerchantPayeePO payeePo = fscMerchantPayeeMapper.getModelBy(qryPayeePo);
        if (payeePo == null) {
            throw new FscBusinessException("191141", "未查询到机构[" + orgName + "]的收款账户信息");
        }
        // The configured unit name, not the merchant record, becomes the payee name on the bill.
        fscOrderUpdate.setPayeeName(orgName);
        fscOrderUpdate.setPayeeAccountName(payeePo.getPayeeAccountName());
        fscOrderUpdate.setPayeeBankAccount(payeePo.getPayeeBankAccount());
        fscOrderUpdate.setPayeeBankName(payeePo.getPayeeBankName());
    }

    /**
     * 保存发票信息，已存在则更新，否则新增
     * @param reqBo
     * @param fscOrderId
     */
    private void insertOrderInvoice(FscPayServiceBillOpeResubmitBusiReqBO reqBo, Long fscOrderId) {
        // 更新发票信息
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
        // The billing operator id is set only when a user id is present, while the operator name
        // and the billing time are set on every save.
        if(null != reqBo.getUserId())
        	fscOrderInvoicePo.setBillOperId(reqBo.getUserId().toString());//开票人Id
        fscOrderInvoicePo.setBillOperName(reqBo.getUserName());//开票人名称
        fscOrderInvoicePo.setBillTime(new Date());//开票时间
        FscOrderInvoicePO fscOrderInvoiceQry = new FscOrderInvoicePO();
        fscOrderInvoiceQry.setFscOrderId(fscOrderId);
        // Counts existing invoices for the order to choose between update and insert.
        int count = fscOrderInvoiceMapper.getCheckBy(fscOrderInvoiceQry);
        if(count>0){
            count = fscOrderInvoiceMapper.updateById(fscOrderInvoicePo);
        }else{
            count = fscOrderInvoiceMapper.insert(fscOrderInvoicePo);
        }
        // Either branch must touch exactly one row, otherwise the resubmit fails after the main
        // order was already updated.
        if (count != 1) {
            throw new FscBusinessException("193207", "服务费主单创建----生成发票信息失败");
        }
    }

    /**
     * 在减免状态下，调用UAC创建待办任务
     * @param busiReqBO
     */
    private String invokeUacNoTask(FscPayServiceBillOpeResubmitBusiReqBO busiReqBO, FscOrderPO modelBy) {
        Long supplierId = modelBy.getSupplierId();
        Map<String, Object> paramMap = new HashMap<>();
        // Starts at "0" and becomes "1" only on the credit path when the approval service reports
        // neither notFind nor finish.
        String approveFlag = "0";
        if("1".equals(busiReqBO.getCreditOpt()) && null!=busiReqBO.getCreditAmount() && BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount()) ==-1) {
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            // On this path the request must carry a user id and the bill a supplier id, since both
            // are converted to strings here.
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            // The menu id and the supplier as organisation id are passed to the approval service
            // with the request.
            uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
            uacNoTaskAuditCreateReqBO.setOrgId(supplierId.toString());
            List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
            // Each call creates one approval object covering just this order.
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
            // The request and response are serialised to JSON only when debug logging is enabled.
            if(log.isDebugEnabled()){
            	log.debug("审批单创建入参:{}",JSON.toJSONString(uacNoTaskAuditCreateReqBO));
            }
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            if(log.isDebugEnabled()){
            	log.debug("审批单创建出参:{}",JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            }
            // Only "0000" counts as success; any other code aborts before the status flow runs.
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("193208", uacNoTaskAuditCreateRspBO.getRespDesc());
            }
            // Trace: approval created, notFindFlag false and finish false keep approveFlag "1"
            // with RESUBMIT_FLAG_1; if either flag is true both values fall back to "0" and
            // RESUBMIT_FLAG_0.
            approveFlag = "1";
            paramMap.put("resubmitFlag", FscConstants.ProcessParam.RESUBMIT_FLAG_1);
            if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                approveFlag = "0";
                paramMap.put("resubmitFlag", FscConstants.ProcessParam.RESUBMIT_FLAG_0);
            }
            if (uacNoTaskAuditCreateRspBO.getFinish()) {
                approveFlag = "0";
                paramMap.put("resubmitFlag", FscConstants.ProcessParam.RESUBMIT_FLAG_0);
            }
        }else{
            // Without a positive credit no approval is created and the flow always receives
            // RESUBMIT_FLAG_0.
            approveFlag = "0";
            paramMap.put("resubmitFlag", FscConstants.ProcessParam.RESUBMIT_FLAG_0);
        }
        // The JSON round trip copies every same-named property of the resubmit request into the
        // status-flow request; the lines after it then set the parameter map, current status and
        // order id.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        // The transition always starts from the to-be-rejected state, with resubmitFlag passed as
        // a flow parameter.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_BE_REJECT);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A non-"0000" status-flow response throws, so approveFlag is returned only after the
        // transition succeeds.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193208", atomRspBO.getRespDesc());
        }
        return approveFlag;
    }
}
