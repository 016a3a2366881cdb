/*
 * Creates a payment application order, either from should-pay rows the caller selected or from new
 * should-pay rows it inserts itself. dealPayBillCreate picks the path. updateShouldPay checks and
 * reserves the selected rows, or reuses an existing to-pay order. insertShouldPay numbers and
 * inserts new rows. Both build pay items that link each should-pay row to the new order id. The
 * request object is shared state: both helpers write the total and other derived values into it,
 * and insertOrder and invokeUacNoTask read them back. Pay items must be inserted before
 * insertOrder runs. The order row must exist before invokeUacNoTask starts its status flow, which
 * may first create an audit task.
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
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

@Service
public class FscPayBillCreateAtomServiceImpl implements FscPayBillCreateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAtomServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    /**
     * Issues serial numbers by rule code: the order and pay numbers in insertOrder, and the
     * should-pay numbers in insertShouldPay.
     */
    @Autowired
    private CfcRedisSerialService encodedSerialGetService;
    /**
     * Used with the payee mapper to turn a should-pay payee org id into a merchant, and then into
     * that merchant's bank account.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;



    /**
     * Returns the id and pay number of either a reused or a newly created order, with response
     * code 0000. Lookup and downstream failures are thrown as FscBusinessException rather than
     * returned as codes.
     */
    @Override
    public FscPayBillCreateAtomRspBO dealPayBillCreate(FscPayBillCreateAtomReqBO atomReqBO) {
        FscPayBillCreateAtomRspBO atomRspBO = new FscPayBillCreateAtomRspBO();
        //获取订单id
        Long fscOrderId = Sequence.getInstance().nextId();
        List<FscOrderPayItemPO> fscOrderPayItemPOs = null;


        //是否走的是 付款申请页面生成的付款申请单
        //或者 列表页面选择一个应付信息
        if (!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            // On the reuse path this returns null, and the request then carries the existing order
            // id in payFscOrderId. Otherwise it returns unsaved pay items and has already run
            // updateAmount on each should-pay row.
            fscOrderPayItemPOs = updateShouldPay(atomReqBO, fscOrderId,atomRspBO);

            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayId(atomReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId());
            // Looks for any pay item that already points at the first selected should-pay row.
            // When one exists, that order is returned and the items just built are never inserted.
            FscOrderPayItemPO fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);
            if (fscOrderPayItemMapperModelBy != null) {
                // When the flag is given, it is written as the existing order's orderType, the
                // same field insertOrder fills for a new order.
                if (atomReqBO.getIsAutoApplyInvoice() != null) {

                    FscOrderPO fscOrderPoSet = new FscOrderPO();
                    fscOrderPoSet.setOrderType(atomReqBO.getIsAutoApplyInvoice());
                    FscOrderPO fscOrderPoWhere = new FscOrderPO();
                    fscOrderPoWhere.setFscOrderId(fscOrderPayItemMapperModelBy.getFscOrderId());
                    fscOrderMapper.updateBy(fscOrderPoSet,fscOrderPoWhere);
                    }
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderPayItemMapperModelBy.getFscOrderId());

                FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPO);
                if (fscOrderMapperModelBy ==null){
                    throw new FscBusinessException("8888", "查询付款单信息为空！");
                }

                atomRspBO.setFscOrderId(fscOrderPayItemMapperModelBy.getFscOrderId());

                // On the reuse path updateShouldPay returns before setting the total, so this
                // echoes the caller's own totalAmount.
                atomRspBO.setTotalAmount(atomReqBO.getTotalAmount());
                atomRspBO.setRespCode("0000");
                atomRspBO.setRespDesc("付款申请单创建成功");
                atomRspBO.setPayNo(fscOrderMapperModelBy.getPayNo());

                return atomRspBO;
            }

            // Reached when no pay item references the first should-pay id but an order id is on
            // the request, whether the caller sent it or the reuse branch set it. No new order is
            // created.
            if (atomReqBO.getPayFscOrderId() != null) {
                atomRspBO.setFscOrderId(atomReqBO.getPayFscOrderId());
                return atomRspBO;
            }

        } else {//是否走的是 应付列表页面的 生成的付款申请单
            // New rows are numbered and inserted here, and the request's total is overwritten with
            // their sum.
            fscOrderPayItemPOs = insertShouldPay(atomReqBO, fscOrderId);

        }


        // Must come before insertOrder, because without selected items insertOrder finds the payer
        // and payee by reading these rows back by fscOrderId.
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        //插入订单信息表
        insertOrder(atomReqBO, fscOrderId,atomRspBO);


        // Runs after the order row is inserted, since the status start is keyed by fscOrderId.
        invokeUacNoTask(atomReqBO, fscOrderId);


        atomRspBO.setFscOrderId(fscOrderId);

        atomRspBO.setTotalAmount(atomReqBO.getTotalAmount());
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }

    /**
     * 调用审核方法
     *
     * @param busiReqBO
     * @param fscOrderId
     */
    private void invokeUacNoTask(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        //启动流程 更改状态
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);

        // auditFlag2 is used whenever no pending audit is left: none was requested, the audit
        // service found no rule, or it finished at once. Only the remaining case switches to
        // auditFlag.
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);

        // getQueryAuditFlag is unboxed here, so the request must carry a non-null value.
        if (busiReqBO.getQueryAuditFlag()) {
            //生成审核订单
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            // userId and orgId are dereferenced with toString, so both must be set when auditing
            // is requested.
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
            uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

            // A single audit entry covering one object, the new payment application order, is
            // submitted.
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


            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审核出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            // A reply other than 0000 aborts with code 194203 and the service's own description.
            // By this point the order and its pay items have already been inserted in this call.
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
            }

            // Worked case: with respCode 0000 and notFindFlag and finish both false, auditFlag
            // stays. If either flag is true, it resets to auditFlag2. Both flags are unboxed, so
            // they must be non-null.
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                //不需要审核流程，直接生成订单
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }

            if (uacNoTaskAuditCreateRspBO.getFinish() == true) {//直接审核通过 无需流程
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }

        }

        // The status request starts as a JSON copy of the whole pay request, so matching fields
        // pass through. The parameters, order id, flow and operator are then set explicitly.
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        // The operator passed to the status flow is the login userName, not the numeric userId
        // used for the audit task.
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }


    /**
     * 插入订单信息
     *
     * @param busiReqBO
     * @param fscOrderId
     * @param atomRspBO
     */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO atomRspBO) {
        //插入付款单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);

        // Each order gets two serials: orderNo from the rule that busiCategory selects, and payNo
        // from PAYMENT_REQUEST_NO.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        // busiCategory is dereferenced, so it must be non-null. REFUND and PAY each choose the
        // rule for orderNo.
        if(busiReqBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)){
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_RETRUN_NO");
        }
        if(busiReqBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)){
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_PAY_NO");
        }
        FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
        // The payer and payee come from the first referenced should-pay row only. updateShouldPay
        // has already required them to be unique across all rows when items were selected.
        if (CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            // With no selected items, this order's pay items were just batch-inserted, so reading
            // them back by order id yields the first should-pay row.
            FscOrderPayItemPO payItemQuery = new FscOrderPayItemPO();
            payItemQuery.setFscOrderId(fscOrderId);
            List<FscOrderPayItemPO> payItems = fscOrderPayItemMapper.getList(payItemQuery);
            if (CollectionUtils.isEmpty(payItems)) {
                throw new FscBusinessException("8888", "查询应付信息失败");
            }
            fscShouldPayPoModel.setShouldPayId(payItems.get(0).getShouldPayId());
        } else {
            fscShouldPayPoModel.setShouldPayId((busiReqBO.getFscOrderPayItemBOS().get(0)).getShouldPayId());
        }
        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
        if (modelBy == null){
            throw new FscBusinessException("8888", "查询应付信息失败");
        }
        // A count of one asks for a single serial per call, which is why only the first list
        // element is used below.
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");


        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);


        // The same request object is reused with only the rule code changed, so the second call
        // yields payNo under the same center, count and orgType.
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        CfcEncodedSerialGetServiceRspBO  encodedSerialGetServicePayRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);

        log.debug("付款申请单编号创建了---------------------------------------------------------------------" + encodedSerialGetServicePayRspBO.getSerialNoList().get(0));

        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        fscOrderPO.setPayNo(encodedSerialGetServicePayRspBO.getSerialNoList().get(0));
        fscOrderPO.setPayerId(modelBy.getPayerId());
        fscOrderPO.setPayerName(modelBy.getPayerName());
        fscOrderPO.setPayeeId(modelBy.getPayeeId());
        fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.TO_PAY);

        // Bank details come from the merchant whose orgId equals the should-pay payeeId and whose
        // exceptionFlag is 0, then from that merchant's payee record. A miss at either step throws
        // 8888 before the order row is inserted.
        FscMerchantPO merchantPo = new FscMerchantPO();
        merchantPo.setOrgId(modelBy.getPayeeId());
        merchantPo.setExceptionFlag(0);
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        if(null == merchantPo){
            throw new FscBusinessException("8888", "查询收款方信息为空");
        }
        FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
        fscMerchantPayeePO.setMerchantId(merchantPo.getMerchantId());
        FscMerchantPayeePO modelByPayee = fscMerchantPayeeMapper.getModelBy(fscMerchantPayeePO);
        if(modelByPayee == null){
            throw new FscBusinessException("8888", "查询商户账户信息为空");
        }
        fscOrderPO.setPayeeName(modelBy.getPayeeName());
        fscOrderPO.setPayeeBankAccount(modelByPayee.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(modelByPayee.getPayeeBankName());
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
        fscOrderPO.setPayType(busiReqBO.getPayType());
        fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        // Here this is always the sum computed by updateShouldPay or insertShouldPay, since both
        // paths that reach insertOrder set it.
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        fscOrderPO.setContractId(busiReqBO.getContractId());
        fscOrderPO.setBusiCategory(busiReqBO.getBusiCategory());
        fscOrderPO.setOrderType(busiReqBO.getIsAutoApplyInvoice());
        // payType is converted with toString, so it must be non-null. For value 3 the creator is
        // also recorded as the pay operator.
        if ("3".equals(busiReqBO.getPayType().toString())) {
            if (null != busiReqBO.getUserId()) {
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        fscOrderMapper.insert(fscOrderPO);

        // The response's payNo is the PAYMENT_REQUEST_NO serial, not orderNo.
        atomRspBO.setPayNo(encodedSerialGetServicePayRspBO.getSerialNoList().get(0));


    }

    /**
     * Validates the selected should-pay rows. It then either reuses an existing order and returns
     * null, or reserves each row's amount and returns pay items for fscOrderId.
     */
    private List<FscOrderPayItemPO> updateShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId,FscPayBillCreateAtomRspBO atomRspBO) {
        //先判断应付类型是否一致 是否属于一个订单
        FscShouldPayPO fscShouldPayPO1 = new FscShouldPayPO();
        List<Long> shouldPayIds = new ArrayList<>();
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO1 -> {
            shouldPayIds.add(fscOrderPayItemBO1.getShouldPayId());
        });
        fscShouldPayPO1.setShouldPayIds(shouldPayIds);

        // The rows come from one query by id list. An empty result fails here. An unknown id among
        // known ones passes, and is caught by the per-item lookup only when no order is reused.
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayPO1);
        if (CollectionUtils.isEmpty(poResult)){

            throw new FscBusinessException("194203", "应付信息不存在！");
        }
        //更新应付的付款方式，并置为未核销
        FscShouldPayPO fscShouldPayPoSet = new FscShouldPayPO();
        fscShouldPayPoSet.setPayType(busiReqBO.getPayType());
        fscShouldPayPoSet.setWriteOffState(FscConstants.WriteOffType.NotWriteOff);
        FscShouldPayPO fscShouldPayPoWhere = new FscShouldPayPO();
        fscShouldPayPoWhere.setShouldPayIds(shouldPayIds);
        fscShouldPayMapper.updateBy(fscShouldPayPoSet,fscShouldPayPoWhere);

        Set<Integer> shouldPayType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();

        // Null values and blank contract numbers are skipped, and each kept value overwrites the
        // request, so the request ends with the last such row's value. Should-pay type, payer and
        // payee are then required to be single-valued; contract number and contract id are not.
        poResult.forEach(fscShouldPayPO2 -> {
            if (null != fscShouldPayPO2.getShouldPayType()) {
                shouldPayType.add(fscShouldPayPO2.getShouldPayType());
                busiReqBO.setShouldPayType(fscShouldPayPO2.getShouldPayType());
            }
            if (null != fscShouldPayPO2.getPayerId()) {
                payerIds.add(fscShouldPayPO2.getPayerId());
                busiReqBO.setPayerId(fscShouldPayPO2.getPayerId());
                busiReqBO.setPayerName(fscShouldPayPO2.getPayerName());
            }
            if (null != fscShouldPayPO2.getPayeeId()) {
                payeeIds.add(fscShouldPayPO2.getPayeeId());
                busiReqBO.setPayeeId(fscShouldPayPO2.getPayeeId());
                busiReqBO.setPayeeName(fscShouldPayPO2.getPayeeName());
            }
            if (null != fscShouldPayPO2.getPayType()) {
                payType.add(fscShouldPayPO2.getPayType());
            }
            if (StringUtils.hasText(fscShouldPayPO2.getContractNo())) {
                contractNos.add(fscShouldPayPO2.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO2.getContractNo());
            }
            if(fscShouldPayPO2.getContractId() != null){
                busiReqBO.setContractId(fscShouldPayPO2.getContractId());
            }
        });
        // Example: payer ids {5, 5, null} pass because nulls are never added, while {5, 6} throws.
        if (shouldPayType.size() > 1) {
            throw new FscBusinessException("194203", "应付类型必须唯一！");
        }
        if (payerIds.size() > 1) {
            throw new FscBusinessException("194203", "付款方必须唯一！");
        }
        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194203", "收款方必须唯一！");
        }
        if (payType.size() > 1) {
            throw new FscBusinessException("194203", "付款方式必须唯一！");
        }

        // Reuse needs as many pay items as selected ids, all pointing at one order. Three ids with
        // items on order 77 reuse 77 if it is in TO_PAY state. Items spread over orders 77 and 78
        // throw. If only two of the three ids have items, no reuse happens and a new order is
        // built.
        if (!FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(busiReqBO.getShouldPayType())){//除日间付款外，应付若已全部关联同一待付款的付款申请单，则复用该申请单
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(itemPOS) && itemPOS.size() == shouldPayIds.size()){
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(fscOrderPayItemPO1 -> {
                    payFscOrderIds.add(fscOrderPayItemPO1.getFscOrderId());
                });
                if (payFscOrderIds.size() == 1){
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
                    // The lookup also filters on TO_PAY state, so a linked order in any other
                    // state yields null and the error below.
                    FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPO);
                    if (po != null){
                        busiReqBO.setPayFscOrderId(po.getFscOrderId());
                        FscOrderPO set = new FscOrderPO();
                        FscOrderPO where = new FscOrderPO();
                        set.setPayChannel(busiReqBO.getPayChannel());
                        set.setPayMethod(busiReqBO.getPayMethod());
                        set.setPayType(busiReqBO.getPayType());
                        where.setFscOrderId(po.getFscOrderId());
                        fscOrderMapper.updateBy(set,where);

                        // Returns before any amount is reserved and before the total is set. The
                        // caller detects reuse through payFscOrderId or the existing pay item.
                        return null;
                    }else {
                        throw new FscBusinessException("194203", "当前应付信息已存在付款申请单，且不是待付款状态！");
                    }
                }else {
                    throw new FscBusinessException("194203", "当前应付信息存在多个付款申请单，请到付款申请页面进行支付！");
                }
            }
        }


        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        //循环应付单进行判断
        BigDecimal totalAmount = new BigDecimal(0);
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
            fscShouldPayPoModel.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
            if (modelBy == null){
                throw new FscBusinessException("8888", "查询应付信息失败");
            }
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            // Pays the full shouldPayAmount rounded half-up to four places, so 12.34565 becomes
            // 12.3457. The same scaled value feeds the update, the pay item and the total, so all
            // three agree.
            fscShouldPayPO.setPayAmount(modelBy.getShouldPayAmount().setScale(4, RoundingMode.HALF_UP));
            // Any row count other than one is reported as the pay amount exceeding what is still
            // due, and stops the loop.
            int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count != 1) {
                throw new FscBusinessException("194203", "付款金额大于待付金额！");
            }
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(modelBy.getShouldPayAmount().setScale(4, RoundingMode.HALF_UP));
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(modelBy.getShouldPayAmount().setScale(4, RoundingMode.HALF_UP));
        }
        busiReqBO.setTotalAmount(totalAmount);
        // After the uniqueness checks, each set holds at most one id, which becomes the response's
        // payer or payee.
        atomRspBO.setPayeeId(payeeIds.iterator().next());
        atomRspBO.setPayerId(payerIds.iterator().next());
        return fscOrderPayItemPOs;
    }

    /**
     * Turns the caller's should-pay BOs into new rows tied to this order, numbered by the rule for
     * the first row's shouldPayType.
     */
    private List<FscOrderPayItemPO> insertShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {

        // The JSON round trip copies matching properties from the BO list into PO objects, which
        // are then filled in and inserted.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);

        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        List<String> serialNoList = null;

        // Only the first row's type chooses the numbering rule, and the whole list is numbered
        // with it. An unknown type throws 194203, and an empty list fails at get(0).
        if(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType())!=null) {


            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // One request fetches as many serials as there are rows, and row i takes serial i.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            CfcEncodedSerialGetServiceRspBO  encodedSerialGetServiceRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);

            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();

            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                Long shouldPayId = Sequence.getInstance().nextId();
                fscShouldPayPO.setShouldPayId(shouldPayId);
                fscShouldPayPO.setCreateId(busiReqBO.getUserId());
                fscShouldPayPO.setCreateName(busiReqBO.getName());
                fscShouldPayPO.setCreateAccount(busiReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(busiReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(busiReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(busiReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(busiReqBO.getOrgName());
                // A new row is reserved in full when created: payingAmount equals shouldPayAmount,
                // paidAmount and toPayAmount are zero, and originalAmount keeps the starting
                // figure.
                fscShouldPayPO.setPayingAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setToPayAmount(new BigDecimal(0));
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);

                FscOrderPayItemPO po = new FscOrderPayItemPO();
                po.setFscOrderId(fscOrderId);
                po.setOrderPayItemId(Sequence.getInstance().nextId());
                po.setShouldPayId(shouldPayId);
                // Unlike updateShouldPay, amounts are used as given without rescaling, so rows of
                // 100 and 50.5 give a total of 150.5.
                po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
                fscOrderPayItemPOs.add(po);
                totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());

            }
            busiReqBO.setTotalAmount(totalAmount);

            // Runs only after every row is filled, so an earlier throw in this method inserts no
            // should-pay rows. The matching pay items are inserted afterwards by
            // dealPayBillCreate.
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);

        }else{
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }

        return fscOrderPayItemPOs;
    }
}
