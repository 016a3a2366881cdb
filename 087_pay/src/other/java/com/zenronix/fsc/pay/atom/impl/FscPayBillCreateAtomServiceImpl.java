/*
 * Creates a payment application order (a pay-flow order) over one or more payables, then creates
 * its audit and starts its status flow. dealPayBillCreate takes one of two paths. With pay item
 * BOs, updateShouldPay checks and updates existing payables and may hand back an order that
 * already holds them. Without them, insertShouldPay creates new payables from the request. On the
 * new-order path the pay items are batch-inserted, insertOrder writes the order header from the
 * first payable and the configured merchant, and invokeUacNoTask audits the order and starts its
 * flow; the helpers write totals, payer, payee, contract and order fields onto the request, which
 * later steps read.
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
import org.springframework.beans.factory.annotation.Value;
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

    @Autowired
    private CfcRedisSerialService encodedSerialGetService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    /**
     * Merchant id that insertOrder uses to find the payee bank account; it comes from the
     * MERCHANT_ORG_ID property, with a built-in default when that property is absent.
     */
    @Value("${MERCHANT_ORG_ID:759903388549152768}")
    private Long merchantOrgId;


    /**
     * Returns the order id, and on both the new-order and the existing-order return also the total
     * and code "0000". The branch that returns a preset payFscOrderId sets only the id.
     */
    @Override
    public FscPayBillCreateAtomRspBO dealPayBillCreate(FscPayBillCreateAtomReqBO atomReqBO) {
        FscPayBillCreateAtomRspBO atomRspBO = new FscPayBillCreateAtomRspBO();
        // The id is drawn up front so that both helpers can stamp it on each pay item they build;
        // it goes unused when an existing order is returned.
        Long fscOrderId = Sequence.getInstance().nextId();
        List<FscOrderPayItemPO> fscOrderPayItemPOs = null;

        if (!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            // updateShouldPay runs before the existing-order check, so payable pay type and
            // channel are already updated even when the method then returns an existing order id;
            // the amounts are not, as updateShouldPay returns before them for a to-pay order.
            fscOrderPayItemPOs = updateShouldPay(atomReqBO, fscOrderId, atomRspBO);
            //已存在付款订单id
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            // Only the first payable is probed. On the reuse path updateShouldPay has already
            // confirmed that all requested payables share one order. On a fall-through, e.g.
            // payables A and B where only A has an item, both amounts were updated and new items
            // built, yet this lookup finds A's order and returns it, so the built items are not
            // inserted.
            fscOrderPayItemPO.setShouldPayId(atomReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId());
            FscOrderPayItemPO fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);
            if (fscOrderPayItemMapperModelBy != null) {

                FscOrderPO fscOrderPoSet = new FscOrderPO();
                fscOrderPoSet.setPayType(atomReqBO.getPayType());
                fscOrderPoSet.setPayChannel(atomReqBO.getPayChannel());
                FscOrderPO fscOrderPoWhere = new FscOrderPO();
                fscOrderPoWhere.setFscOrderId(fscOrderPayItemMapperModelBy.getFscOrderId());
                // The existing order takes the request's pay type and channel, matching what
                // updateShouldPay wrote onto the payables.
                fscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderPayItemMapperModelBy.getFscOrderId());
                FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPO);
                // The order is re-read only to confirm that it exists; none of its fields go into
                // the response.
                if (fscOrderMapperModelBy == null) {
                    throw new FscBusinessException("190000", "查询付款单信息为空！");
                }
                atomRspBO.setFscOrderId(fscOrderPayItemMapperModelBy.getFscOrderId());
                // This is the request's total, which updateShouldPay recomputes only when it did
                // not return early, so on the reuse path it is whatever the caller sent.
                atomRspBO.setTotalAmount(atomReqBO.getTotalAmount());
                atomRspBO.setRespCode("0000");
                atomRspBO.setRespDesc("付款申请单创建成功");
                return atomRspBO;
            } else if (atomReqBO.getPayFscOrderId() != null) {
                atomRspBO.setFscOrderId(atomReqBO.getPayFscOrderId());
                return atomRspBO;
            }
        } else {
            // Without pay item BOs the request must carry payable BOs to create; their ids are
            // new, so no existing-order check applies.
            fscOrderPayItemPOs = insertShouldPay(atomReqBO, fscOrderId);
        }
        //生成付款单明细及付款申请单
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        // The header is built from the first pay item's payable only; for newly created payables,
        // the payers and payees of the others are not compared with it.
        insertOrder(atomReqBO, fscOrderId, atomRspBO, fscOrderPayItemPOs.get(0).getShouldPayId());


        // 调用审核
        invokeUacNoTask(atomReqBO, fscOrderId);
        atomRspBO.setFscOrderId(fscOrderId);
        atomRspBO.setTotalAmount(atomReqBO.getTotalAmount());
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }

    /**
     * When queryAuditFlag is true, creates an audit record for the new order first and uses its
     * result to choose the audit flag. It then starts the pay flow.
     */
    private void invokeUacNoTask(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        // The request is copied into the flow-start BO through a JSON round trip, so fields with
        // matching names carry over; the order-specific fields are overwritten further down.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);

        Map<String, Object> paramMap = new HashMap<>();
        // Default flag, kept as is when auditing is not requested.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        // userId and orgId are converted with toString below, so both must be set when this flag
        // is true.
        if (busiReqBO.getQueryAuditFlag()) {
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
            uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
            List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            // One audit object is submitted: the new order, counted as a single pay application
            // order.
            uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
            uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
            createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            approvalObjBO.setObjId(fscOrderId.toString());
            approvalObjBO.setObjName("付款申请单");
            // 审核对象类型为付款申请单
            approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            approvalObjInfo.add(approvalObjBO);

            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审核出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            // A code other than "0000" aborts with 194203 and carries the audit service's own
            // description.
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
            }
            // Worked cases: audit created and neither notFindFlag nor finish set leaves auditFlag;
            // notFindFlag true or finish true switches back to auditFlag2. Both Booleans are
            // unboxed, so the audit response must fill them.
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }
            if (uacNoTaskAuditCreateRspBO.getFinish()) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }
        }
        //调用启动接口生成单据
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        // The flow operator is the user name, while the audit creator above uses the numeric user
        // id.
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        // A failed flow start aborts with the same 194203 code as a failed audit, distinguished
        // only by the description.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * Writes the order header for fscOrderId and puts the pay number in the response. The payable
     * with shouldPayId supplies payer and payee, the configured merchant supplies the bank
     * account, and the request supplies the other fields.
     */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO atomRspBO, Long shouldPayId) {
        //创建付款申请单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        //编码
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");

        FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
        fscShouldPayPoModel.setShouldPayId(shouldPayId);
        // The number rule depends on busiCategory: REFUND and PAY each pick a code, and for any
        // other category no rule code is set before the first serial call.
        if (busiReqBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_RETRUN_NO");
        }
        if (busiReqBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_PAY_NO");
        }
        // A missing payable aborts with 190000 before any serial number is requested.
        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询应付信息失败");
        }

        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO;
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO;
        // Both serial calls reuse this BO with one number and org type "-1"; only the rule code
        // changes between them.
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);

        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        // The second call with PAYMENT_REQUEST_NO yields the pay number, which is not stored on
        // the order and only returned as payNo.
        encodedSerialGetServicePayRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
        log.debug("付款申请单编号创建了---------------------------------------------------------------------" + encodedSerialGetServicePayRspBO.getSerialNoList().get(0));
        // orderNo is the number from the category-specific rule.
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        fscOrderPO.setPayerId(modelBy.getPayerId());
        fscOrderPO.setPayerName(modelBy.getPayerName());
        fscOrderPO.setPayeeId(modelBy.getPayeeId());

        // 待支付
        fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.TO_PAY);

        //根据配置的商户获取收款方信息
        FscMerchantPO merchantPo = new FscMerchantPO();
        // The merchant is matched by the configured id with exceptionFlag 0; no match aborts with
        // 190000.
        merchantPo.setMerchantId(merchantOrgId);
        merchantPo.setExceptionFlag(0);
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        if (null == merchantPo) {
            throw new FscBusinessException("190000", "查询收款方信息为空");
        }
        //获取商户账户信息
        FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
        fscMerchantPayeePO.setMerchantId(merchantPo.getMerchantId());
        // The merchant's payee record supplies the bank account and bank name; a missing record
        // aborts with 190000.
        FscMerchantPayeePO modelByPayee = fscMerchantPayeeMapper.getModelBy(fscMerchantPayeePO);
        if (modelByPayee == null) {
            throw new FscBusinessException("190000", "查询商户账户信息为空");
        }

        // The payee name comes from the payable, not from the merchant payee record that supplies
        // the bank fields.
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
        // totalCharge is the request total, which updateShouldPay or insertShouldPay set from the
        // pay item amounts.
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        //合同相关
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        fscOrderPO.setContractId(busiReqBO.getContractId());

        fscOrderPO.setBusiCategory(busiReqBO.getBusiCategory());
        //账期订单
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.toString().equals(busiReqBO.getPayType().toString())) {
            // Reached only for the period pay type, compared through toString; the creator becomes
            // the pay operator, and a null userId leaves payOperId unset while the name is still
            // copied.
            if (null != busiReqBO.getUserId()) {
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        fscOrderMapper.insert(fscOrderPO);
        // payNo holds the PAYMENT_REQUEST_NO number, while the stored orderNo holds the
        // category-specific one.
        atomRspBO.setPayNo(encodedSerialGetServicePayRspBO.getSerialNoList().get(0));
    }

    /**
     * 更新已有应付单的付款方式及付款金额，生成付款单明细
     *
     * @param fscOrderId
     * @param busiReqBO
     */
    private List<FscOrderPayItemPO> updateShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO atomRspBO) {
        //获取应付单信息
        FscShouldPayPO fscShouldPayPO1 = new FscShouldPayPO();
        // Ids are collected in request order and duplicates are kept, which matters for the size
        // comparison in the reuse check.
        List<Long> shouldPayIds = new ArrayList<>();
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            shouldPayIds.add(fscOrderPayItemBO.getShouldPayId());
        });
        fscShouldPayPO1.setShouldPayIds(shouldPayIds);
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayPO1);
        // Only a wholly empty result aborts here; ids without a matching row are caught one by one
        // in the amount loop.
        if (CollectionUtils.isEmpty(poResult)) {
            throw new FscBusinessException("194203", "应付信息不存在！");
        }

        //更新应付单付款方式及渠道
        FscShouldPayPO fscShouldPayPoSet = new FscShouldPayPO();
        fscShouldPayPoSet.setPayType(busiReqBO.getPayType());
        // Pay type and channel are written onto all requested payables before the uniqueness
        // checks run; the channel goes through Integer.valueOf, so it must be numeric.
        fscShouldPayPoSet.setPayChannel(Integer.valueOf(busiReqBO.getPayChannel()));
        FscShouldPayPO fscShouldPayPoWhere = new FscShouldPayPO();
        fscShouldPayPoWhere.setShouldPayIds(shouldPayIds);
        fscShouldPayMapper.updateBy(fscShouldPayPoSet, fscShouldPayPoWhere);
        //唯一性校验
        Set<Integer> shouldPayType = new HashSet<>();
        // Each set gathers distinct non-null values, and a size above 1 fails the matching check:
        // payers 1 and 2 throw, while payer 1 and a payable with no payer pass.
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        // Request fields take each payable's values in turn, so the last payable with a value
        // wins. The checks make shouldPayType, payer and payee agree across payables, but contract
        // number and id are not checked and come from the last payable that has them.
        poResult.forEach(fscShouldPayPO -> {
            if (null != fscShouldPayPO.getShouldPayType()) {
                shouldPayType.add(fscShouldPayPO.getShouldPayType());
                busiReqBO.setShouldPayType(fscShouldPayPO.getShouldPayType());
            }
            if (null != fscShouldPayPO.getPayerId()) {
                payerIds.add(fscShouldPayPO.getPayerId());

                busiReqBO.setPayerId(fscShouldPayPO.getPayerId());
                busiReqBO.setPayerName(fscShouldPayPO.getPayerName());

            }
            if (null != fscShouldPayPO.getPayeeId()) {
                payeeIds.add(fscShouldPayPO.getPayeeId());
                busiReqBO.setPayeeId(fscShouldPayPO.getPayeeId());
                busiReqBO.setPayeeName(fscShouldPayPO.getPayeeName());
            }
            if (null != fscShouldPayPO.getPayType()) {
                payType.add(fscShouldPayPO.getPayType());
            }
            if (StringUtils.hasText(fscShouldPayPO.getContractNo())) {
                contractNos.add(fscShouldPayPO.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO.getContractNo());
            }
            if (fscShouldPayPO.getContractId() != null) {
                busiReqBO.setContractId(fscShouldPayPO.getContractId());
            }
        });
        if (shouldPayType.size() > 1) {
            throw new FscBusinessException("194203", "应付类型必须唯一！");
        }
        if (payerIds.size() > 1) {
            throw new FscBusinessException("194203", "付款方必须唯一！");
        }
        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194203", "收款方必须唯一！");
        }
        // poResult was read before the update above, so this compares the payables' previous pay
        // types, not the one just written.
        if (payType.size() > 1) {
            throw new FscBusinessException("194203", "付款方式必须唯一！");
        }
        // 非日结应付时校验已有付款申请单
        if (!FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(busiReqBO.getShouldPayType())) {
            //获取付款订单项
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            // The reuse check goes on only when the item count equals the id count: 3 ids with 3
            // items are checked, while 3 ids with 2 items fall through to building new items.
            fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            //获取付款订单id
            if (!CollectionUtils.isEmpty(itemPOS) && itemPOS.size() == shouldPayIds.size()) {
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(fscOrderPayItemPO1 -> payFscOrderIds.add(fscOrderPayItemPO1.getFscOrderId()));
                // Items spread over two or more orders abort with 194203, sending the user to pay
                // from the existing order page.
                if (payFscOrderIds.size() != 1) {
                    throw new FscBusinessException("194203", "当前应付信息存在多个付款申请单，请到付款申请页面进行支付！");
                } else {
                    //查询待支付的付款申请单
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                    // The one shared order must also be in TO_PAY state; otherwise the call aborts
                    // with 194203.
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
                    FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPO);
                    if (po == null) {
                        throw new FscBusinessException("194203", "当前应付信息已存在付款申请单，且不是待付款状态！");
                    }
                    // The payables already sit on this to-pay order, so their paying amounts are
                    // left as they are and the caller reuses the order.
                    busiReqBO.setPayFscOrderId(po.getFscOrderId());
                    return null;
                }
            }
        }


        // Builds one pay item per requested payable against the new order id, including when
        // existing items covered only part of the request.
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);

        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
            fscShouldPayPoModel.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            // Each payable is re-read by itself, so an id without a row aborts with 190000 here.
            FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
            if (modelBy == null) {
                throw new FscBusinessException("190000", "查询应付信息失败");
            }
            // 乐观锁校验：更新条数不为1说明付款金额超出待付金额
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            // The full shouldPayAmount is requested at 8 decimal places for the amount update,
            // while the pay item and total use 4: 10.123456 gives 10.12345600 for updateAmount and
            // 10.1235 for the item.
            fscShouldPayPO.setPayAmount(modelBy.getShouldPayAmount().setScale(8, RoundingMode.HALF_UP));
            int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count != 1) {
                throw new FscBusinessException("194203", "付款金额大于待付金额！");
            }
            //生成付款单明细
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(modelBy.getShouldPayAmount().setScale(4, RoundingMode.HALF_UP));
            fscOrderPayItemPOs.add(po);
            // Items of 10.1235 and 5.5000 give a total of 15.6235.
            totalAmount = totalAmount.add(modelBy.getShouldPayAmount().setScale(4, RoundingMode.HALF_UP));
        }
        // This total becomes the order's totalCharge in insertOrder and the response total.
        busiReqBO.setTotalAmount(totalAmount);
        // After the uniqueness checks each set holds one id at most, and that single element is
        // copied to the response.
        atomRspBO.setPayeeId(payeeIds.iterator().next());
        atomRspBO.setPayerId(payerIds.iterator().next());
        return fscOrderPayItemPOs;
    }


    /**
     * 生成应付单及对应的付款单明细
     *
     * @param busiReqBO :
     * @param fscOrderId :
     * @return : 付款单明细
     */
    private List<FscOrderPayItemPO> insertShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        // Payable BOs become POs through a JSON round trip. The first entry's shouldPayType alone
        // picks the number rule for all of them, and a type missing from FscShouldPayNoEnum aborts
        // with 194203 before anything is written.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        // 编码集合
        List<String> serialNoList = null;
        // 枚举类存在 当前编码枚举
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            // 获取编码
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // One serial number per payable is fetched in a single call, and the i-th number goes
            // to the i-th payable.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
        } else {
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }

        for (int i = 0; i < fscShouldPayPOS.size(); i++) {

            FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
            // Each payable gets a fresh id, which its pay item then references.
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
            // A new payable starts with its whole amount as paying, nothing paid or to pay and no
            // penalty: an amount of 100 gives paying 100, paid 0, toPay 0 and original 100.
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
            // Amounts are used unscaled here, unlike the 4-place rounding in updateShouldPay.
            po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());
        }
        busiReqBO.setTotalAmount(totalAmount);
        // Payables are inserted only after all ids and numbers are assigned; the pay items are
        // returned for the caller to insert.
        fscShouldPayMapper.insertBatch(fscShouldPayPOS);
        return fscOrderPayItemPOs;
    }
}
