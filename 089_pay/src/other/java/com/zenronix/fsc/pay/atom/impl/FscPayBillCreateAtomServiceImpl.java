/*
 * Creates a payment application order together with its pay items, then optionally starts an
 * approval and always starts the order status flow. dealPayBillCreate takes one of two paths. If
 * the request lists pay items, updateShouldPay checks the existing payables they point to and
 * deducts the amounts; otherwise insertShouldPay builds new payables from the request. Both
 * helpers write the total, and the first path also writes the payer, payee, types and contract,
 * into the shared request object, which insertOrder then reads. That is why they must run first.
 * The items are batch inserted before the order row, and invokeUacNoTask runs last, using the same
 * generated order id.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 付款单创建原子服务
 */
@Service
public class FscPayBillCreateAtomServiceImpl implements FscPayBillCreateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAtomServiceImpl.class);

    /**
     * Writes the payment order header row in insertOrder.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Reads, deducts and batch inserts payables.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Batch inserts the pay items linking payables to the order.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Creates the approval record when the request asks for an audit.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    /**
     * Starts the order status flow after the order exists.
     */
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    /**
     * Supplies the payment order number and the payable numbers.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Override
    public FscPayBillCreateAtomRspBO dealPayBillCreate(FscPayBillCreateAtomReqBO busiReqBO) {
        // On the pay-item path, updateShouldPay also fills the payer and payee ids here.
        FscPayBillCreateAtomRspBO rspBO = new FscPayBillCreateAtomRspBO();
        // The id is generated up front because every pay item built by either helper, the order
        // row and the approval object all carry it.
        Long fscOrderId = Sequence.getInstance().nextId();
        //生成付款明细并更新应付金额
        List<FscOrderPayItemPO> fscOrderPayItemPOS = null;
        // A non-empty pay-item list means paying existing payables; an empty or null list means
        // the payables come from getFscShouldPayBOS instead.
        if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            // Any failed check or deduction throws here, before anything else is written by this
            // method.
            fscOrderPayItemPOS = updateShouldPay(busiReqBO,fscOrderId,rspBO);
            // When a pay order id is supplied, the payables have already been deducted, but the
            // method returns that id without inserting items, creating an order or starting any
            // flow.
            if(busiReqBO.getPayFscOrderId() != null){
                rspBO.setFscOrderId(busiReqBO.getPayFscOrderId());
                return rspBO;
            }
        } else {
            // Also sets the request total to the sum of the new payables' amounts.
            fscOrderPayItemPOS = insertShouldPay(busiReqBO,fscOrderId);
        }
        // Items go in before the order row; both reference fscOrderId.
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOS);
        //生成付款单
        insertOrder(busiReqBO,fscOrderId);
        //调用流程接口
        invokeUacNoTask(busiReqBO,fscOrderId);

        // The code "0000" is the same success code this class checks in the approval and
        // status-flow responses.
        rspBO.setFscOrderId(fscOrderId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("付款申请单创建成功");


        return rspBO;
    }

    /**
     * Decides the auditFlag process parameter and starts the status flow for the new order. A
     * business exception with code 194203 stops the creation when either downstream call does not
     * answer "0000".
     */
    private void invokeUacNoTask(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        // The JSON round trip copies every property whose name matches into the status-flow
        // request.
        FscOrderStatusStartAtomReqBO reqBO = JSON.parseObject(JSON.toJSONString(busiReqBO),FscOrderStatusStartAtomReqBO.class);
        // auditFlag2 is the default and stays in place whenever no approval is requested.
        Map<String,Object> paramMap = new HashMap<>();
        //根据是否需要校验流程,且判断是否应该启动流程
        paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag2);
        //1.调用审批流
        if(busiReqBO.getQueryAuditFlag()){
            // The approval request is only built when getQueryAuditFlag is true.
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            // getUserId and, below, getOrgId must be non-null here because toString is called on
            // them.
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
            uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

            // One info entry is sent, carrying objNum "1", the new order id and a single approval
            // object of the pay-apply-order type.
            List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
            uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
            createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            approvalObjBO.setObjId(fscOrderId.toString());
            approvalObjBO.setObjName("付款申请单");
            approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            approvalObjInfo.add(approvalObjBO);

            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

            // The response decides both whether creation continues and which auditFlag the status
            // flow receives.
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
            }

            // Worked cases: if the approval was created and neither getNotFindFlag nor getFinish
            // is true, auditFlag stays; if either is true, it falls back to auditFlag2, so the
            // status flow treats the order as needing no approval.
            paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag);
            if(uacNoTaskAuditCreateRspBO.getNotFindFlag()){
                paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag2);
            }
            if(uacNoTaskAuditCreateRspBO.getFinish()){
                paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag2);
            }
        }

        // The map always holds exactly one auditFlag entry by this point.
        reqBO.setParamMap(paramMap);
        //2.调用状态流
        reqBO.setOrderId(fscOrderId);
        // The same default flow is chosen in insertOrder, so the order row and the status flow
        // agree.
        if (null != busiReqBO.getOrderFlow()) {
            reqBO.setOrderFlow(busiReqBO.getOrderFlow());
        }else{
            reqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        }
        //调用状态流
        reqBO.setOperId(busiReqBO.getUserName());
        // Any response code other than "0000" aborts creation.
        FscOrderStatusStartAtomRspBO rspBO1 = fscOrderStatusStartAtomService.dealStatusStart(reqBO);
        if (!"0000".equals(rspBO1.getRespCode())) {
            throw new FscBusinessException("194203",rspBO1.getRespDesc());
        }
    }

    /**
     * Builds and inserts the order header from the request, which the helpers have already
     * enriched with the payer, payee, types, contract and total.
     */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        if (null != busiReqBO.getOrderFlow()) {
            fscOrderPO.setOrderFlow(busiReqBO.getOrderFlow());
        }else{
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        }
        // One serial number is requested under the PAYMENT_REQUEST_NO rule and the first element
        // of the returned list becomes the order number, so the list must not be empty.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        //付款方及收款方信息
        fscOrderPO.setPayerId(busiReqBO.getPayerId());
        fscOrderPO.setPayerName(busiReqBO.getPayerName());
        fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
        fscOrderPO.setPayeeName(busiReqBO.getPayeeName());
        fscOrderPO.setPayeeBankAccount(busiReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(busiReqBO.getPayeeBankName());
        //付款方式
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
        //付款类型
        fscOrderPO.setPayType(busiReqBO.getPayType());
        //应付类型
        fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
        //付款渠道
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        //付款单创建信息
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        // The company and org fields come straight from the request; only the total and, on the
        // pay-item path, the parties, types and contract are overwritten by the helpers.
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        //总金额
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        //合同编号
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        //合同id
        fscOrderPO.setContractId(busiReqBO.getContractId());
        //业务类型:付款
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        //付款渠道为3时,记录付款人信息
        if("3".equals(busiReqBO.getPayChannel())){
            // Only for pay channel "3" is the payer recorded, with the id set just when the user
            // id is present; the name is set regardless.
            if(null != busiReqBO.getUserId()){
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        // The row is inserted without a status; status handling is left to the status flow started
        // afterwards.
        fscOrderMapper.insert(fscOrderPO);
    }

    /**
     * Checks the referenced payables for consistency, deducts each requested amount and returns
     * one pay item per request entry. Throws 194203 on the first problem it finds.
     */
    private List<FscOrderPayItemPO> updateShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId,FscPayBillCreateAtomRspBO rspBO) {
        //校验输入参数
        //1.校验应付信息是否正确
        FscShouldPayPO fscShouldPayPO1 = new FscShouldPayPO();
        // Duplicate ids are kept here, and each entry is still deducted separately in the loop
        // below.
        List<Long> shouldPayIds = new ArrayList<>();
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            shouldPayIds.add(fscOrderPayItemBO.getShouldPayId());
        });
        fscShouldPayPO1.setShouldPayIds(shouldPayIds);
        // Returns only the payables that exist; if none are found at all, the request is rejected.
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayPO1);
        if(CollectionUtils.isEmpty(poResult)){
            throw new FscBusinessException("194203","应付信息不存在！");
        }
        Set<Integer> shouldPayType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        // Each loaded row copies its non-null values into the request, so the last row with a
        // value wins; the uniqueness checks below ensure that value is the only one. The contract
        // id is copied but not checked for uniqueness.
        poResult.forEach(fscShouldPayPO2 -> {
            if(null != fscShouldPayPO2.getShouldPayType()){
                shouldPayType.add(fscShouldPayPO2.getShouldPayType());
                busiReqBO.setShouldPayType(fscShouldPayPO2.getShouldPayType());
            }
            if(null != fscShouldPayPO2.getPayerId()){
                payerIds.add(fscShouldPayPO2.getPayerId());
                busiReqBO.setPayerId(fscShouldPayPO2.getPayerId());
                busiReqBO.setPayerName(fscShouldPayPO2.getPayerName());
            }
            if(null != fscShouldPayPO2.getPayeeId()){
                payeeIds.add(fscShouldPayPO2.getPayeeId());
                busiReqBO.setPayeeId(fscShouldPayPO2.getPayeeId());
                busiReqBO.setPayeeName(fscShouldPayPO2.getPayeeName());
            }
            if(null != fscShouldPayPO2.getPayType()){
                payType.add(fscShouldPayPO2.getPayType());
                busiReqBO.setPayType(fscShouldPayPO2.getPayType());
            }
            if(StringUtils.hasText(fscShouldPayPO2.getContractNo())){
                contractNos.add(fscShouldPayPO2.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO2.getContractNo());
            }
            if(fscShouldPayPO2.getContractId() != null) {
                busiReqBO.setContractId(fscShouldPayPO2.getContractId());
            }
        });
        //a.应付类型必须唯一
        if (shouldPayType.size() > 1) {
            // Null values were never added to the sets, so a mix of one type and nulls passes.
            throw new FscBusinessException("194203", "应付类型必须唯一！");
        }
        //b.付款方必须唯一
        if (payerIds.size() > 1) {
            throw new FscBusinessException("194203","付款方必须唯一！");
        }
        //c.收款方必须唯一
        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194203","收款方必须唯一！");
        }
        //d.付款方式必须唯一
        if(payType.size() > 1){
            throw new FscBusinessException("194203","付款方式必须唯一！");
        }
        //e.合同编号必须唯一
        if(contractNos.size() > 1){
            throw new FscBusinessException("194203","合同编号必须唯一！");
        }

        //2.生成付款明细订单
        List<FscOrderPayItemPO> fscOrderPayItemPOS = new ArrayList<>();
        //3.更新应付订单金额,如果付款金额大于待付金额,提示
        int count;
        // Example: items paying 100 and 50.5 leave totalAmount at 150.5, which becomes the order
        // total.
        BigDecimal totalAmount = new BigDecimal(0);
        for (FscOrderPayItemBO fscOrderPayItemBO:busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // Only an affected-row count of exactly 1 is accepted; 0 or more than 1 is reported as
            // a pay amount above the amount to pay. Earlier deductions in the loop have already
            // been issued when this throws.
            count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if(count != 1){
                throw new FscBusinessException("194203","付款金额大于待付金额！");
            }
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            // Each item gets its own sequence id but shares fscOrderId, linking it to the order
            // header.
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            fscOrderPayItemPOS.add(po);
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // insertOrder reads this value as the order's total charge.
        busiReqBO.setTotalAmount(totalAmount);
        // At least one loaded row must have a non-null payee id and a non-null payer id, otherwise
        // next() on the empty set throws.
        rspBO.setPayeeId(payeeIds.iterator().next());
        rspBO.setPayerId(payerIds.iterator().next());
        return fscOrderPayItemPOS;
    }


    /**
     * 插入应付单并生成明细
     */
    private List<FscOrderPayItemPO> insertShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        //生成应付单并获取应付明细列表
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()),FscShouldPayPO.class);
        // New payables each get exactly one pay item for their full amount.
        List<FscOrderPayItemPO> fscOrderPayItemPOS = new ArrayList<>();
        FscOrderPayItemPO po;
        BigDecimal totalAmount = new BigDecimal(0);
        List<String> serialNoList = null;
        // The numbering rule comes from the first payable's type and is applied to all of them, so
        // the list must be non-empty, and a type with no enum entry is rejected.
        if(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null){
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // One serial is requested per payable, so serialNoList.get(i) lines up with the loop
            // index.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
        }else{
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }
        // Each pass assigns the payable a new id, fills its creator fields from the request and
        // records an item pointing to that id.
        for (int i = 0; i < fscShouldPayPOS.size(); i++) {
            FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
            Long shouldPayId = Sequence.getInstance().nextId();
            fscShouldPayPO.setShouldPayId(shouldPayId);
            //填充应付单相关信息
            fscShouldPayPO.setCreateId(busiReqBO.getUserId());
            fscShouldPayPO.setCreateName(busiReqBO.getName());
            fscShouldPayPO.setCreateAccount(busiReqBO.getUserName());
            fscShouldPayPO.setCreateTime(new Date());
            fscShouldPayPO.setCreateCompanyId(busiReqBO.getCompanyId());
            fscShouldPayPO.setCreateCompanyName(busiReqBO.getCompanyName());
            fscShouldPayPO.setCreateOrgId(busiReqBO.getOrgId());
            fscShouldPayPO.setCreateOrgName(busiReqBO.getOrgName());
            //付款中金额为应付金额,已付金额和待付金额默认为0
            fscShouldPayPO.setPayingAmount(fscShouldPayPO.getShouldPayAmount());
            fscShouldPayPO.setPaidAmount(new BigDecimal(0));
            fscShouldPayPO.setToPayAmount(new BigDecimal(0));
            //应付单号
            fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
            //罚息
            fscShouldPayPO.setPenalty(new BigDecimal(0));
            //原始金额
            fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
            //应付单状态:待付款
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
            // The item reuses shouldPayId so the link holds after insertBatch stores the payables.
            po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(shouldPayId);
            po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
            fscOrderPayItemPOS.add(po);
            // Example: payables of 200 and 300 give a total of 500.
            totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());
        }
        //记录应付总金额
        busiReqBO.setTotalAmount(totalAmount);
        //将应付插入数据库
        fscShouldPayMapper.insertBatch(fscShouldPayPOS);
        // Payables are inserted here, before the caller inserts the items that reference them.
        return fscOrderPayItemPOS;
    }


}
