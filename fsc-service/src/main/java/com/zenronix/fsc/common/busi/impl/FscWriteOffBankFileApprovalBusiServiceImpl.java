/*
 * Writes off bank statement lines against payment orders. writeOffBankFileApproval first validates
 * the request, then marks the chosen orders and bank lines as written off, stores the
 * bank-to-order pairings in one batch insert, and for bank-driven types publishes the payee's
 * frozen balances as a message. The write-off type decides the path. Bank lines can be paired with
 * existing or newly created orders. An order alone can be backed by a generated zero-amount bank
 * line. Bank lines alone can be backed by a generated system payment order. When a new order is
 * requested, insertPayOrder splits the payables by business type and, per group, either reuses a
 * to-pay order found by updateShouldPay or writes payables, links and a paid order through
 * insertShouldPay and insertOrder.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfAbilityService;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityRspBO;
import com.zenronix.fsc.bo.FscBalanceBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiReqBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.busi.api.FscCheckWriteOffDateBusiService;
import com.zenronix.fsc.common.busi.api.FscWriteOffBankFileApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayBillCreateBusiBO;
import com.zenronix.fsc.common.busi.bo.FscPayBillCreateBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalRelationMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscLegalCompanyPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Spring singleton whose fields hold only injected collaborators and configuration values, so all
 * per-request data lives in the local variables of each call.
 */
@Service
public class FscWriteOffBankFileApprovalBusiServiceImpl implements FscWriteOffBankFileApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscWriteOffBankFileApprovalBusiServiceImpl.class);
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;
    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;
    @Autowired
    private CrcQryPaymentBehalfAbilityService crcQryPaymentBehalfAbilityService;
    @Autowired
    private FscCheckWriteOffDateBusiService fscCheckWriteOffDateBusiService;
    /**
     * Chooses which receiving account types insertOrder accepts for the payee: types "2" and "3"
     * when true, which is also the default when the property is absent, otherwise type "1".
     */
    @Value("${enabled.pingAn.account:true}")
    private Boolean enabledPingAnAccount;
    /**
     * 创建资金余额消息生产者
     */
    @Resource(name = "createFscBalanceProducer")
    private ProxyMessageProducer createFscBalanceProducer;
    /**
     * Topic and tag of the balance-creation message sent at the end of writeOffBankFileApproval;
     * when the properties are absent they default to the literal topic name and the wildcard tag
     * "*".
     */
    @Value("${CREATE_FSC_BALANCE_TOPIC:CREATE_FSC_BALANCE_TOPIC}")
    private String CREATE_FSC_BALANCE_TOPIC;
    @Value("${CREATE_FSC_BALANCE_TAG:*}")
    private String CREATE_FSC_BALANCE_TAG;
    @Autowired
    private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;

    /**
     * The whole write-off runs in one pass: read the bank lines already written off for the
     * orders, validate, resolve or create the working set of orders, check payee, payer and amount
     * consistency for the combined type, update order and bank-line states, batch insert the
     * pairings, then optionally emit balances. Order matters, because the pairing loop reads the
     * working set and the bank lines built by the earlier branches.
     */
    @Override
    public FscWriteOffBankFileApprovalBusiRspBO writeOffBankFileApproval(FscWriteOffBankFileApprovalBusiReqBO reqBO) {
        // The response starts as success; this method reports failures only by throwing
        // FscBusinessException and never by changing the code.
        FscWriteOffBankFileApprovalBusiRspBO fscWriteOffBankFileApprovalBusiRspBO = new FscWriteOffBankFileApprovalBusiRspBO();
        fscWriteOffBankFileApprovalBusiRspBO.setRespCode("0000");
        fscWriteOffBankFileApprovalBusiRspBO.setRespDesc("成功");
        //查询付款单已核销的银行流水
        FscBankCheckFileItemPO queryFscPaidBankCheckFileItem = new FscBankCheckFileItemPO();
        queryFscPaidBankCheckFileItem.setFscOrderIds(reqBO.getFscOrderIds());
        queryFscPaidBankCheckFileItem.setSysTenantId(reqBO.getSysTenantId());
        // Bank lines already written off against the requested orders. They are passed to the
        // validation and later grouped per order, so the pairing loop can subtract what each order
        // already had covered before testing for an exact match.
        List<FscBankCheckFileItemPO> fscPaidBankCheckFileItemPOList = fscBankCheckFileItemMapper.queryPaidBankCheckFileItemList(queryFscPaidBankCheckFileItem);
        //校验流水+付款单核销
        this.validateWriteOffBankAndPayOrder(reqBO, fscPaidBankCheckFileItemPOList);
        // Order ids echoed back in the response. Depending on the branch taken, these are the
        // created orders, the requested orders, or the system order made for a bank-only
        // write-off.
        List<Long> syncFscOrderIds = new ArrayList<>();
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = new ArrayList<>();
        // Bank lines are loaded only when ids were sent. The request is rejected when the number
        // of rows differs from the number of ids, for example 3 ids with 2 rows returned. With no
        // ids the list stays empty, which is the normal case for an order-only write-off.
        if (!ObjectUtil.isEmpty(reqBO.getBankCheckIds())) {
            //查询银行流水信息
            FscBankCheckFileItemPO fscBankCheckFileItemPOQry = new FscBankCheckFileItemPO();
            fscBankCheckFileItemPOQry.setBankCheckIdS(reqBO.getBankCheckIds());
            fscBankCheckFileItemPOQry.setSysTenantId(reqBO.getSysTenantId());
            fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPOQry);
            if (CollectionUtils.isEmpty(fscBankCheckFileItemPOList) || reqBO.getBankCheckIds().size() != fscBankCheckFileItemPOList.size()) {
                throw new FscBusinessException("198888", "未核销状态数量不一致，请刷新界面后再试");
            }
        }
        List<FscOrderPO> fscOrderPOList = new ArrayList<>();
        //直接新增付款单(是否完全形成新付款单)
        if (reqBO.getIsShoulPayWrite() && !ObjectUtil.isEmpty(reqBO.getFscPayBillCreateBO())) {
            // A new order is created only when the should-pay flag is set and a creation body is
            // present. insertPayOrder may instead hand back an existing to-pay order. Either way,
            // its order list becomes the working set for the rest of the method.
            FscPayBillCreateBusiRspBO fscPayBillCreateBusiRspBO = this.insertPayOrder(reqBO.getFscPayBillCreateBO(), reqBO);
            fscOrderPOList = fscPayBillCreateBusiRspBO.getFscOrderPOList();
            syncFscOrderIds.addAll(fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        } else if (!ObjectUtil.isEmpty(reqBO.getFscOrderIds())) {
            //获取付款单信息
            FscOrderPO fscOrderPOQry = new FscOrderPO();
            fscOrderPOQry.setFscOrderIds(reqBO.getFscOrderIds());
            fscOrderPOQry.setSysTenantId(reqBO.getSysTenantId());
            // Without creation, the requested orders become the working set. An empty result
            // throws, but a partial result does not, so the later checks act only on the orders
            // that were found.
            fscOrderPOList = fscOrderMapper.getList(fscOrderPOQry);
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                throw new FscBusinessException("198888", "付款单数据不存在，请刷新界面后再试");
            }
            Set<Integer> orderStateS = fscOrderPOList.stream().map(p -> p.getOrderState()).collect(Collectors.toSet());
            // The requested ids themselves, not the ids of the loaded rows, are returned to the
            // caller.
            syncFscOrderIds.addAll(reqBO.getFscOrderIds());
        }
        // Combined bank-plus-order checks. The payee names of the bank lines and of the orders
        // must form the same set. Every bank payer must be an order payer or an active behalf
        // payer. With allToPay set, the two totals must be equal.
        if (FscConstants.WRITE_OFF_APPROVAL_TYPE.BANK_AND_PAY_ORDER.equals(reqBO.getWriteOffType())) {
            FscWriteOffItemPO writeOffItemPO = new FscWriteOffItemPO();
            writeOffItemPO.setBankCheckIds(reqBO.getBankCheckIds());
            List<FscWriteOffItemPO> writeOffItemPOS = fscWriteOffItemMapper.getList(writeOffItemPO);
            //同一付款单位下的流水，可多选核销一张付款单
            Set<String> payeeIds = fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getPayeeName).collect(Collectors.toSet());
            Set<Long> bankPayerIds = fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getPayerId).collect(Collectors.toSet());
            // Half-width parentheses become full-width on both the bank and the order side, so
            // "A(B)" on a bank line and "A（B）" on an order compare as the same payer name.
            Set<String> bankPayerNames = fscBankCheckFileItemPOList.stream().map(o -> o.getPayerName().replace("(", "（").replace(")", "）")).collect(Collectors.toSet());
            //校验收款单位、付款单位是否一致
            Set<String> supplierIds = fscOrderPOList.stream().map(FscOrderPO::getPayeeName).collect(Collectors.toSet());
            Set<Long> payerIds = fscOrderPOList.stream().map(FscOrderPO::getPayerId).collect(Collectors.toSet());
            Set<String> payerNames = fscOrderPOList.stream().map(o -> o.getPayerName().replace("(", "（").replace(")", "）")).collect(Collectors.toSet());
            // Size is compared first. The symmetric difference then catches sets of equal size
            // with different members, e.g. {X, Y} against {X, Z} leaves {Y, Z} and throws.
            if (payeeIds.size() != supplierIds.size()) {
                throw new FscBusinessException("198888", "收款单位必须相同");
            }
            Collection<String> disjunctionList = CollectionUtil.disjunction(payeeIds, supplierIds);
            if (!ObjectUtils.isEmpty(disjunctionList) && disjunctionList.size() > 0) {
                throw new FscBusinessException("198888", "收款单位必须相同");
            }
            List<Long> toPayerIds = new ArrayList<>();
            List<String> toPayerNames = new ArrayList<>();
            // Each order's payer and second-level org are looked up in the behalf-payment
            // configuration, which adds more accepted payer ids. getPaymentBehalf also appends the
            // matching names directly into toPayerNames.
            for (FscOrderPO fscOrderPO : fscOrderPOList) {
                List<Long> tempToPayerIds = getPaymentBehalf(fscOrderPO.getPayerId(), fscOrderPO.getSecondOrgId(), toPayerNames);
                toPayerIds.addAll(tempToPayerIds);
            }
            toPayerIds.addAll(payerIds);
            toPayerNames.addAll(payerNames);
            // The check fails only when neither list covers the bank payers. It passes when every
            // bank payer id is an accepted id, or when every normalised bank payer name is an
            // accepted name, so one kind of match is enough.
            if (!toPayerIds.containsAll(bankPayerIds) && !toPayerNames.containsAll(bankPayerNames)) {
                throw new FscBusinessException("198888", "付款单位与所选流水不一致");
            }
            if (FscConstants.WRITE_OFF_ALL_TO_PAY.YES.equals(reqBO.getAllToPay())) {
                // Exact totals: compareTo ignores scale, so 100.0 against 100.00 passes, while
                // 100.00 against 99.99 throws.
                BigDecimal bankAmount = fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal payAmount = fscOrderPOList.stream().map(FscOrderPO::getTotalCharge).reduce(BigDecimal.ZERO, BigDecimal::add);
                if (bankAmount.compareTo(payAmount) != 0) {
                    throw new FscBusinessException("198888", "付款单的总付款金额与选中核销的银行流水总金额不相等");
                }
            }

            Set<Integer> set = fscOrderPOList.stream().map(FscOrderPO::getOrderState).collect(Collectors.toSet());
        }
        List<FscBankCheckFileItemPO> payBankCheckFileItemList = new ArrayList<>();
        // An order-only write-off selects no bank line, so one zero-amount line is generated from
        // the first order and used for every order in the loop. The working set must therefore
        // hold at least one order here.
        if (FscConstants.WRITE_OFF_APPROVAL_TYPE.PAY_ORDER.equals(reqBO.getWriteOffType())) {
            //付款单核销时生成一条银行流水
            FscBankCheckFileItemPO fscBankCheckFileItemPO = insertBankFileItem(fscOrderPOList.get(0));
            payBankCheckFileItemList.add(fscBankCheckFileItemPO);
        }
        /**===================以上是校验信息，以下才是新增数据====================*/
        List<FscOrderPO> fscPayOrderPOList = new ArrayList<>();
        List<Long> bankCheckIdList = new ArrayList<>();
        // A bank-only write-off creates one paid, zero-total system order from the first selected
        // bank line. All selected lines are later tied to it, so at least one line must have been
        // loaded.
        if (FscConstants.WRITE_OFF_APPROVAL_TYPE.BANK.equals(reqBO.getWriteOffType())) {
            //插入付款单
            FscOrderPO fscPayOrderPO = this.insertFscOrder(fscBankCheckFileItemPOList.get(0), reqBO.getSysTenantId());
            fscPayOrderPOList.add(fscPayOrderPO);
            syncFscOrderIds.add(fscPayOrderPO.getFscOrderId());
        }
        List<FscWriteOffItemPO> fscWriteOffItemPOList = new ArrayList<>();
        Map<Long, List<FscBankCheckFileItemPO>> fscPaidBankCheckFileItemPOListMap = new HashMap<>();
        // Pairing for the two order-driven types. Each order is marked paid and then paired with
        // bank lines until one line's amount exactly settles whatever the order still has open.
        if (FscConstants.WRITE_OFF_APPROVAL_TYPE.BANK_AND_PAY_ORDER.equals(reqBO.getWriteOffType()) || FscConstants.WRITE_OFF_APPROVAL_TYPE.PAY_ORDER.equals(reqBO.getWriteOffType())) {
            if (ObjectUtil.isNotEmpty(fscPaidBankCheckFileItemPOList)) {
                //如果付款单状态已经支付，就记录核销金额
                fscPaidBankCheckFileItemPOListMap = fscPaidBankCheckFileItemPOList.stream().collect(Collectors.groupingBy(FscBankCheckFileItemPO::getFscOrderId));
            }

            // Bank ids that exactly settled an order. The list is shared across orders, so a line
            // that settled one order is not paired with a later one.
            List<Long> writeOffBankId = new ArrayList<>();
            // Orders are visited in working-set order. Because a claimed bank line is skipped for
            // later orders, an earlier order gets the first chance at an exact match.
            for (FscOrderPO fscOrderPOFor : fscOrderPOList) {
                //有此字段就不需要更新付款单了（沿用的已有待付款单除外）
                if (!reqBO.getIsShoulPayWrite() || !FscConstants.FscPayOrderState.PAIED.equals(fscOrderPOFor.getOrderState())) {
                    //更新付款单
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    // The paid-state update is skipped only when a new order was requested and the
                    // order is already PAIED, which is the case for orders just written by
                    // insertOrder. The state tested is the one loaded before this call's update.
                    // The actual amount written is the full total charge, not the amount of the
                    // bank line paired below.
                    fscOrderPO.setFscOrderId(fscOrderPOFor.getFscOrderId());

                    if (null != reqBO.getUserId()) {
                        fscOrderPO.setPayOperId(reqBO.getUserId().toString());
                    }
                    fscOrderPO.setPayOperName(reqBO.getName());
                    fscOrderPO.setPayTime(new Date());
                    fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.PAIED);
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED);
                    //录入未支付的总金额
                    fscOrderPO.setActualAmount(fscOrderPOFor.getTotalCharge());
                    fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                    // The update must touch at least one row; zero rows aborts the whole call with
                    // an exception.
                    int row = fscOrderMapper.updateById(fscOrderPO);
                    if (row < 1) {
                        throw new FscBusinessException("198888", "更新支付状态失败,返回值小于1");
                    }
                }
                // Per-order flag: once an exact match sets it, every remaining bank line is
                // skipped for this order.
                Boolean writeOffFkd = false;
                //已支付的核销金额
                BigDecimal writeOffTradeAmt = BigDecimal.ZERO;
                if (ObjectUtil.isNotEmpty(fscPaidBankCheckFileItemPOListMap) && ObjectUtil.isNotEmpty(fscPaidBankCheckFileItemPOListMap.get(fscOrderPOFor.getFscOrderId()))) {
                    // Example: an order whose lines of 30 and 20 were already written off gets
                    // writeOffTradeAmt 50, so a total charge of 100 leaves 50 for the exact-match
                    // test.
                    writeOffTradeAmt = fscPaidBankCheckFileItemPOListMap.get(fscOrderPOFor.getFscOrderId()).stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                }
                //付款单选银行流水，生成一条银行流水，结算单选银行流水直接用
                List<FscBankCheckFileItemPO> tempFscBankCheckFileItemPOList = FscConstants.WRITE_OFF_APPROVAL_TYPE.PAY_ORDER.equals(reqBO.getWriteOffType()) ? payBankCheckFileItemList : fscBankCheckFileItemPOList;
                // An order-only write-off pairs against the single generated line; the other type
                // pairs against the selected lines. A line is skipped when it was already claimed,
                // when this order is settled, or when the same line-and-order pair is already
                // queued.
                for (FscBankCheckFileItemPO fscBankCheckFileItemPOFor : tempFscBankCheckFileItemPOList) {
                    //一个付款单只需要一条银行流水
                    if (writeOffBankId.contains(fscBankCheckFileItemPOFor.getBankCheckId()) || writeOffFkd) {
                        continue;
                    }
                    //本次添加的核销单已经存在不添加
                    if (ObjectUtil.isNotEmpty(fscWriteOffItemPOList) && fscWriteOffItemPOList.stream()
                            .anyMatch(p ->
                                    fscBankCheckFileItemPOFor.getBankCheckId().equals(p.getBankCheckId())
                                            && fscOrderPOFor.getFscOrderId().equals(p.getFscOrderId()))) {
                        continue;
                    }
                    //待支付金额【减】已支付过的金额，总流水金额相等,不可再选择其他流水
                    if (fscOrderPOFor.getTotalCharge().subtract(writeOffTradeAmt).compareTo(fscBankCheckFileItemPOFor.getTradeAmt()) == 0) {
                        //更新选择的流水数据
                        if (ObjectUtil.isNotEmpty(fscWriteOffItemPOList)) {
                            fscWriteOffItemPOList.removeAll(fscWriteOffItemPOList.stream().filter(p -> p.getBankCheckId().equals(fscBankCheckFileItemPOFor.getBankCheckId()) || p.getFscOrderId().equals(fscOrderPOFor.getFscOrderId())).collect(Collectors.toList()));
                        }
                        // Claiming the line keeps it away from later orders, and the flag ends the
                        // search for this order.
                        writeOffBankId.add(fscBankCheckFileItemPOFor.getBankCheckId());
                        writeOffFkd = true;
                    }
                    //更新流水表
                    FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
                    // The paired bank line's write-off flag becomes "2". At least one row must be
                    // updated, or the call aborts.
                    fscBankCheckFileItemPO.setWriteOffFlag("2".toString());
                    fscBankCheckFileItemPO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());
                    fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
                    int rows = fscBankCheckFileItemMapper.updateByBankCheckId(fscBankCheckFileItemPO);
                    if (rows < 1) {
                        throw new FscBusinessException("198888", "更新核销状态失败,返回值小于1");
                    }
                    //插入核销关系信息
                    FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                    // The memo depends on the type. Combined with allToPay uses the request memo.
                    // Combined without allToPay records the part paid to the entity account and
                    // also generates an extra zero-amount line from the first order. Order-only
                    // uses a fixed text chosen by the order's state as loaded before this call.
                    String memo = "";
                    FscBankCheckFileItemPO fscBankCheckFileItemEntityPO = new FscBankCheckFileItemPO();
                    if (FscConstants.WRITE_OFF_APPROVAL_TYPE.BANK_AND_PAY_ORDER.equals(reqBO.getWriteOffType())) {
                        if (FscConstants.WRITE_OFF_ALL_TO_PAY.YES.equals(reqBO.getAllToPay())) {
                            memo = ObjectUtil.isEmpty(reqBO.getMemo()) ? "" : reqBO.getMemo();
                        } else {
                            if (fscOrderPOList.size() == 1 && fscBankCheckFileItemPOList.size() == 1) {
                                // The amount is the order total minus this line, e.g. 100 against
                                // 60 gives 40.00. HALF_UP at two places turns 12.345 into 12.35.
                                // Any other mix of counts gets the text without an amount.
                                memo = "部分价款付至实体户，金额：" + fscOrderPOFor.getTotalCharge().subtract(fscBankCheckFileItemPOFor.getTradeAmt()).setScale(2, RoundingMode.HALF_UP) + "元";
                            } else {
                                memo = "价款付至实体户";
                            }
                            //当前核销金额小于结算单生成一条原始银行信息
                            fscBankCheckFileItemEntityPO = insertBankFileItem(fscOrderPOList.get(0));
                        }
                    } else if (FscConstants.WRITE_OFF_APPROVAL_TYPE.BANK.equals(reqBO.getWriteOffType())) {
                        //选结算单和银行核销，由银行生成结算单说明（备注）
                        memo = ObjectUtil.isEmpty(reqBO.getMemo()) ? "" : reqBO.getMemo();
                    } else if (FscConstants.WRITE_OFF_APPROVAL_TYPE.PAY_ORDER.equals(reqBO.getWriteOffType()) && FscConstants.FscPayOrderState.PAIED.equals(fscOrderPOFor.getOrderState())) {
                        //已付款的结算单核销时就固定显示部分价款付至实体户
                        memo = "部分价款付至实体户";
                    } else {
                        // Reached for order-only write-offs of orders that were not already paid.
                        // The amount shown is the full total charge, e.g. 250 becomes 250.00.
                        memo = "价款付至实体户" + "，金额：" + fscOrderPOFor.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "元";
                    }
                    fscWriteOffItemPO.setMemo(memo);
                    fscWriteOffItemPO.setFscOrderId(fscOrderPOFor.getFscOrderId());
                    fscWriteOffItemPO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());
                    // Each pairing row gets a fresh Sequence id and type 2. It is only queued
                    // here; the single batch insert after the loops writes it.
                    fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
                    fscWriteOffItemPO.setWriteOffType(Integer.parseInt("2"));
                    fscWriteOffItemPO.setCreateTime(new Date());
                    fscWriteOffItemPO.setCreateOperUserId(reqBO.getUserId());
                    fscWriteOffItemPO.setCreateOperUserName(reqBO.getUserName());
                    fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
                    fscWriteOffItemPO.setSysTenantName(reqBO.getSysTenantName());
                    fscWriteOffItemPOList.add(fscWriteOffItemPO);
                    // A generated entity-account line exists only in the combined, not-allToPay
                    // case, with one per paired bank line. It gets its own pairing row: a property
                    // copy of the main row with a new id and the generated line's bank id.
                    if (null != fscBankCheckFileItemEntityPO.getBankCheckId()) {
                        FscWriteOffItemPO fscWriteOffItemEntityPO = new FscWriteOffItemPO();
                        BeanUtils.copyProperties(fscWriteOffItemPO, fscWriteOffItemEntityPO);
                        fscWriteOffItemEntityPO.setBankCheckId(fscBankCheckFileItemEntityPO.getBankCheckId());
                        fscWriteOffItemEntityPO.setWriteOffItemId(Sequence.getInstance().nextId());
                        fscWriteOffItemPOList.add(fscWriteOffItemEntityPO);
                    }
                    // Only the main pairing's bank id is reported back; the id of a generated
                    // entity-account line is not added.
                    bankCheckIdList.add(fscWriteOffItemPO.getBankCheckId());
                }
            }
        } else {
            //流水核销：更新流水状态并关联新生成的付款单
            for (FscBankCheckFileItemPO fscBankCheckFileItemPOFor : fscBankCheckFileItemPOList) {
                // The else branch serves the bank-only type. Each selected line is flagged "2" and
                // paired with the system order created by insertFscOrder above, whose id is read
                // from the first element of fscPayOrderPOList.
                FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
                fscBankCheckFileItemPO.setWriteOffFlag("2".toString());
                fscBankCheckFileItemPO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());
                fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
                int rows = fscBankCheckFileItemMapper.updateByBankCheckId(fscBankCheckFileItemPO);
                if (rows < 1) {
                    throw new FscBusinessException("198888", "更新核销状态失败,返回值小于1");
                }
                FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                String memo = ObjectUtil.isEmpty(reqBO.getMemo()) ? "" : reqBO.getMemo();
                // The request memo is wrapped, so "abc" is stored as "运维核销[abc]" and a missing
                // memo as "运维核销[]".
                fscWriteOffItemPO.setMemo("运维核销[" + memo + "]");
                fscWriteOffItemPO.setFscOrderId(fscPayOrderPOList.get(0).getFscOrderId());
                fscWriteOffItemPO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());
                fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
                fscWriteOffItemPO.setCreateTime(new Date());
                fscWriteOffItemPO.setCreateOperUserId(reqBO.getUserId());
                fscWriteOffItemPO.setCreateOperUserName(reqBO.getUserName());
                fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
                fscWriteOffItemPO.setSysTenantName(reqBO.getSysTenantName());
                fscWriteOffItemPOList.add(fscWriteOffItemPO);
                bankCheckIdList.add(fscWriteOffItemPO.getBankCheckId());
            }
        }
        // Pairing rows from either branch are written in one batch; an empty list skips the call.
        if (!CollectionUtils.isEmpty(fscWriteOffItemPOList)) {
            fscWriteOffItemMapper.insertBatch(fscWriteOffItemPOList);
        }

        // Balances are built for every type except order-only, and only when bank lines were
        // selected. Each line becomes one balance row for its payee, frozen or usable according to
        // the freeze end date.
        if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOList) && !FscConstants.WRITE_OFF_APPROVAL_TYPE.PAY_ORDER.equals(reqBO.getWriteOffType())) {
            //生成资金冻结余额
            List<FscBalancePO> fscBalancePOList = new ArrayList<>();
            for (FscBankCheckFileItemPO fscBankCheckFileItemPOFor : fscBankCheckFileItemPOList) {
                //查询收款单位是否是运营
                UmcDycEnterpriseOrgQryDetailAbilityReqBO umcDycEnterpriseOrgQryDetailAbilityReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
                umcDycEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscBankCheckFileItemPOFor.getPayeeId());
                log.info("查询收款单位是否是运营入参:{}", umcDycEnterpriseOrgQryDetailAbilityReqBO);
                // One remote lookup per bank line. A line is skipped only when the enterprise org
                // is present and reports IsProfessionalOrg "0"; when no org comes back, the line
                // still gets a balance.
                UmcDycEnterpriseOrgQryDetailAbilityRspBO rspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcDycEnterpriseOrgQryDetailAbilityReqBO);
                log.info("查询收款单位是否是运营出参:{}", rspBO);
                if (!ObjectUtils.isEmpty(rspBO.getEnterpriseOrgBO()) && rspBO.getEnterpriseOrgBO().getIsProfessionalOrg().equals("0")) {
                    continue;
                }
                FscBalancePO fscBalancePO = new FscBalancePO();
                fscBalancePO.setBalanceId(Sequence.getInstance().nextId());
                fscBalancePO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());
                fscBalancePO.setOrgId(fscBankCheckFileItemPOFor.getPayeeId());
                fscBalancePO.setOrgCode("");
                fscBalancePO.setOrgName(fscBankCheckFileItemPOFor.getPayeeName());
                //账号
                fscBalancePO.setSubAccountNo(fscBankCheckFileItemPOFor.getPayeeAccountNo());
                // The payer comes from the first working order, or from the system order when the
                // working set is empty. The same choice supplies the payee id used to look up the
                // freeze period.
                fscBalancePO.setPayerOrgId(ObjectUtil.isEmpty(fscOrderPOList) ? fscPayOrderPOList.get(0).getPayerId() : fscOrderPOList.get(0).getPayerId());
                fscBalancePO.setPayerOrgName(ObjectUtil.isEmpty(fscOrderPOList) ? fscPayOrderPOList.get(0).getPayerName() : fscOrderPOList.get(0).getPayerName());
                fscBalancePO.setPayerOrgCode(null);
                fscBalancePO.setPayerSubAccountNo(null);
                // Freeze end is now plus the configured period for that payee and tenant; see
                // getConfiguration.
                fscBalancePO.setFrozenEndTime(this.getConfiguration(ObjectUtil.isEmpty(fscOrderPOList) ? fscPayOrderPOList.get(0).getPayeeId().toString() : fscOrderPOList.get(0).getPayeeId().toString(), reqBO.getSysTenantId()));
                fscBalancePO.setPayAmount(fscBankCheckFileItemPOFor.getTradeAmt());
                fscBalancePO.setCreateTime(new Date());
                //判断冻结日期是否已经过期，过期直接可用余额
                if (fscBalancePO.getFrozenEndTime().compareTo(new Date()) <= 0) {
                    // A freeze end that has already passed makes the whole amount usable at once.
                    // Example: payment days 30 and advance-unfreeze days 5 put the end 25 days
                    // ahead, so the amount stays frozen. With both at 0, the end is no later than
                    // the new Date() taken here, so the amount is usable and the thaw time is now.
                    fscBalancePO.setFrozenAmount(new BigDecimal(0));
                    fscBalancePO.setUsableAmount(fscBankCheckFileItemPOFor.getTradeAmt());
                    fscBalancePO.setThawOperTime(new Date());
                } else {
                    fscBalancePO.setFrozenAmount(fscBankCheckFileItemPOFor.getTradeAmt());
                    fscBalancePO.setUsableAmount(new BigDecimal(0));
                }
                fscBalancePO.setUsedAmount(new BigDecimal(0));
                fscBalancePO.setCreateTime(new Date());
                // The tenant is taken from the bank line, not from the request.
                fscBalancePO.setSysTenantId(fscBankCheckFileItemPOFor.getSysTenantId());
                fscBalancePOList.add(fscBalancePO);
            }
            if (!CollectionUtils.isEmpty(fscBalancePOList)) {
                FscCreateFscBalanceBusiReqBO fscBalanceBusiReqBO = new FscCreateFscBalanceBusiReqBO();
                // Balances are converted to FscBalanceBO by a JSON round trip and sent as a single
                // message; this method writes no balance rows itself.
                fscBalanceBusiReqBO.setFscBalanceList(JSON.parseArray(JSON.toJSONString(fscBalancePOList), FscBalanceBO.class));
                ProxyMessage message = new ProxyMessage(CREATE_FSC_BALANCE_TOPIC, CREATE_FSC_BALANCE_TAG, JSON.toJSONString(fscBalanceBusiReqBO));
                createFscBalanceProducer.send(message);
            }
        }
        // The response carries the order ids gathered above and the bank id of every main pairing
        // row created in this call.
        fscWriteOffBankFileApprovalBusiRspBO.setFscOrderId(syncFscOrderIds);
        fscWriteOffBankFileApprovalBusiRspBO.setBankCheckIdList(bankCheckIdList);
        return fscWriteOffBankFileApprovalBusiRspBO;
    }

    /**
     * Returns now plus (paymentDays − advanceUnfreezeDays) days, read from the "cash_withdrawal"
     * parameter configured for relId. Blank values count as 0, a non-numeric value makes
     * Integer.parseInt throw, and a non-"0000" response throws 191014 with the remote description.
     * Example: 45 and 10 give 35 days ahead; 5 and 10 give a date 5 days in the past.
     */
    private Date getConfiguration(String relId, Long sysTenantId) {
        //从参数配置获取，提前解冻时间，账期时间
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        //提前解冻时间，和一共冻结天数
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        //编码
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);

        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        Integer advanceUnfreezeDays = 0;
        Integer paymentDays = 0;
        Integer advanceWarningDays = 0;
        //提前解冻时间
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays())) {
            advanceUnfreezeDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        }
        //整账期时间
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays())) {
            paymentDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());
        }
        //提前预警天数
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays())) {
            advanceWarningDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
        }
        // Calendar.add rolls over month and year ends, e.g. 25 days from the 20th of a 30-day
        // month lands on the 15th of the next month.
        curDate.add(Calendar.DATE, paymentDays - advanceUnfreezeDays);
        return curDate.getTime();
    }

    /**
     * 插入银行流水数据
     */
    private FscBankCheckFileItemPO insertBankFileItem(FscOrderPO fscOrder) {
        // Builds and inserts a placeholder bank line for an order: zero trade amount, flag "1",
        // status 1, with the order number as both should-pay number and memo. It serves order-only
        // write-offs and the extra entity-account line of the combined case.
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPO.setBankCheckId(Sequence.getInstance().nextId());
        fscBankCheckFileItemPO.setPayeeOraCode(fscOrder.getPayeeId().toString());

        FscAccountPO fscAccountPO = new FscAccountPO();
        // One query loads the accounts of both payer and payee. Rows are grouped by org id, and
        // only the first row per org is read.
        fscAccountPO.setOrgIdS(Arrays.asList(fscOrder.getPayerId(), fscOrder.getPayeeId()));
        fscAccountPO.setSysTenantId(fscOrder.getSysTenantId());
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPO);
        // If neither org has an account, the account fields stay unset. If the result is non-empty
        // but one org is missing from it, that org's fields get empty strings.
        if (!ObjectUtil.isEmpty(fscAccountPOList)) {
            Map<Long, List<FscAccountPO>> fscAccountMapList = fscAccountPOList.stream().collect(Collectors.groupingBy(FscAccountPO::getOrgId));
            fscBankCheckFileItemPO.setPayerAccountName(ObjectUtil.isEmpty(fscAccountMapList.get(fscOrder.getPayerId())) ? "" : fscAccountMapList.get(fscOrder.getPayerId()).get(0).getAccountName());
            fscBankCheckFileItemPO.setPayerBankAccount(ObjectUtil.isEmpty(fscAccountMapList.get(fscOrder.getPayerId())) ? "" : fscAccountMapList.get(fscOrder.getPayerId()).get(0).getAccountNo());
            fscBankCheckFileItemPO.setPayerBankName(ObjectUtil.isEmpty(fscAccountMapList.get(fscOrder.getPayerId())) ? "" : fscAccountMapList.get(fscOrder.getPayerId()).get(0).getDepositBankName());
            // The payee side reads the receiving sub-ledger account number and bank name, while
            // the payer side reads the general account number and deposit bank.
            fscBankCheckFileItemPO.setPayeeAccountNo(ObjectUtil.isEmpty(fscAccountMapList.get(fscOrder.getPayeeId())) ? "" : fscAccountMapList.get(fscOrder.getPayeeId()).get(0).getRecvSubLedgerAcctNo());
            fscBankCheckFileItemPO.setPayeeAccountName(ObjectUtil.isEmpty(fscAccountMapList.get(fscOrder.getPayeeId())) ? "" : fscAccountMapList.get(fscOrder.getPayeeId()).get(0).getAccountName());
            fscBankCheckFileItemPO.setPayeeBankName(ObjectUtil.isEmpty(fscAccountMapList.get(fscOrder.getPayeeId())) ? "" : fscAccountMapList.get(fscOrder.getPayeeId()).get(0).getRecvSubLedgerBankName());
        }
        // The payee sub-account comes from the payee's legal-company row in this tenant, or is an
        // empty string when there is none.
        FscLegalCompanyPO fscLegalCompanyPO = fscLegalCompanyMapper.getByOrgId(fscOrder.getPayeeId(), fscOrder.getSysTenantId());
        fscBankCheckFileItemPO.setPayeeSubAccountNo(ObjectUtil.isEmpty(fscLegalCompanyPO) ? "" : fscLegalCompanyPO.getSubAccountNo());
        fscBankCheckFileItemPO.setTradeAmt(BigDecimal.ZERO);
        fscBankCheckFileItemPO.setPayerId(fscOrder.getPayerId());
        fscBankCheckFileItemPO.setPayerName(fscOrder.getPayerName());
        fscBankCheckFileItemPO.setPayeeId(fscOrder.getPayeeId());
        fscBankCheckFileItemPO.setPayeeName(fscOrder.getPayeeName());
        fscBankCheckFileItemPO.setWriteOffFlag("1");
        fscBankCheckFileItemPO.setStatus(1);
        fscBankCheckFileItemPO.setShouldPayNo(fscOrder.getOrderNo());
        fscBankCheckFileItemPO.setMemo(fscOrder.getOrderNo());
        fscBankCheckFileItemPO.setSysTenantId(fscOrder.getSysTenantId());
        fscBankCheckFileItemPO.setSysTenantName(fscOrder.getSysTenantName());
        // The insert must report at least one row. The returned object carries the Sequence bank
        // id that callers use in pairing rows.
        int result = fscBankCheckFileItemMapper.insert(fscBankCheckFileItemPO);
        if (result < 1) {
            throw new FscBusinessException("198888", "新增银行流水失败,返回值小于1");
        }
        return fscBankCheckFileItemPO;
    }

    /**
     * 插入付款单数据
     */
    private FscOrderPO insertFscOrder(FscBankCheckFileItemPO fscBankCheckFileItemPO, Long sysTenantId) {
        //创建付款单
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Creates the system-side order for a bank-only write-off: new Sequence id, a
        // PAYMENT_ORDER_CODE serial, payer and payee copied from the bank line, total charge zero,
        // paid state, and fixed admin operator fields.
        fscOrderPO.setFscOrderId(Sequence.getInstance().nextId());
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderPO.setOrderFlowKey("pay_flow_key");

        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_ORDER_CODE");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
        // Exactly one serial is requested, and the first entry of the returned list becomes the
        // order number.
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));

        fscOrderPO.setPayerId(fscBankCheckFileItemPO.getPayerId());
        fscOrderPO.setPayerName(fscBankCheckFileItemPO.getPayerName());
        fscOrderPO.setPayeeId(fscBankCheckFileItemPO.getPayeeId());
        // The payee name is taken from the bank line's payee account name rather than its payee
        // name.
        fscOrderPO.setPayeeName(fscBankCheckFileItemPO.getPayeeAccountName());
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED);
        fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.PAIED);
        fscOrderPO.setPayeeBankAccount(fscBankCheckFileItemPO.getPayeeAccountNo());
        fscOrderPO.setPayType(2);
        fscOrderPO.setShouldPayType(1);
        fscOrderPO.setCreateOperId(1L);
        fscOrderPO.setSwapUserId(1L);
        fscOrderPO.setSwapUserName("系统管理员");
        fscOrderPO.setSwapOrgId(1L);
        fscOrderPO.setSwapOrgName("admin");
        fscOrderPO.setCreateOperName("admin");
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(1L);
        fscOrderPO.setCreateCompanyName("admin");
        fscOrderPO.setCreateOrgId(1L);
        fscOrderPO.setCreateOrgName("admin");
        fscOrderPO.setTotalCharge(BigDecimal.ZERO);
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.PAY_SUCCESS);

        fscOrderPO.setPurchaserId(fscBankCheckFileItemPO.getPayerId());
        fscOrderPO.setPurchaserName(fscBankCheckFileItemPO.getPayerName());
        fscOrderPO.setSysTenantId(fscBankCheckFileItemPO.getSysTenantId());
        fscOrderPO.setSysTenantName(fscBankCheckFileItemPO.getSysTenantName());
        log.info("付款单保存入参：{}", fscOrderPO);
        int result = fscOrderMapper.insert(fscOrderPO);
        if (result < 1) {
            throw new FscBusinessException("198888", "新增付款单失败,返回值小于1");
        }
        //插入付款单与应付单关系
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setOrderPayItemId(Sequence.getInstance().nextId());
        fscOrderPayItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderPayItemPO.setShouldPayId(fscOrderPayItemPO.getOrderPayItemId());
        fscOrderPayItemPO.setSysTenantId(fscBankCheckFileItemPO.getSysTenantId());
        fscOrderPayItemPO.setSysTenantName(fscBankCheckFileItemPO.getSysTenantName());
        fscOrderPayItemMapper.insert(fscOrderPayItemPO);
        return fscOrderPO;
    }

    /**
     * 直接新增付款单功能
     */
    private FscPayBillCreateBusiRspBO insertPayOrder(FscPayBillCreateBusiBO busiReqBO, FscWriteOffBankFileApprovalBusiReqBO reqBO) {
        // The audit lookup flag is cleared on the body before grouping. Every group copy is parsed
        // from this body afterwards, so each copy carries the flag false.
        busiReqBO.setQueryAuditFlag(false);
        log.info("付款单合并前参数:{}", busiReqBO);
        //按应付业务类型来分组
        List<FscPayBillCreateBusiBO> fscPayBillCreateAtomReqBOList = groupFscPayBillCreateAtomReqBO(busiReqBO);
        log.info("付款单合并后参数:{}", fscPayBillCreateAtomReqBOList);
        FscPayBillCreateBusiRspBO atomRspBO = new FscPayBillCreateBusiRspBO();
        List<Long> fscOrderIds = new ArrayList<>();
        List<FscOrderPO> fscOrderPOList = new ArrayList<>();
        // Each business-type group gets its own order id. Groups are visited in the grouping map's
        // order, and the first group whose payables resolve to an existing to-pay order ends the
        // method.
        for (FscPayBillCreateBusiBO atom : fscPayBillCreateAtomReqBOList) {
            //付款单id
            Long fscOrderId = Sequence.getInstance().nextId();
            List<FscOrderPayItemPO> fscOrderPayItemPOs = null;
            // A group with payable items goes through updateShouldPay, which fills payer, payee,
            // totals and last pay date on the group copy. insertOrder reads those values later, so
            // the order of these steps matters.
            if (!CollectionUtils.isEmpty(atom.getFscOrderPayItemBOS())) {
                //更新应付信息
                fscOrderPayItemPOs = updateShouldPay(atom, fscOrderId, atomRspBO, reqBO);
                //封装已存在付款单数据交给页面处理
                if (atom.getPayFscOrderId() != null) {
                    // An existing to-pay order was found and updated. The method returns with that
                    // order added to the order list, and any later groups are not processed.
                    atomRspBO.setFscOrderId(atom.getPayFscOrderId());
                    // The reused order is re-read by id and tenant and becomes the only entry of
                    // the order list. fscOrderIds stays unset in this return.
                    FscOrderPO existOrderQry = new FscOrderPO();
                    existOrderQry.setFscOrderId(atom.getPayFscOrderId());
                    existOrderQry.setSysTenantId(reqBO.getSysTenantId());
                    FscOrderPO existOrder = fscOrderMapper.getModelBy(existOrderQry);
                    if (existOrder != null) {
                        fscOrderPOList.add(existOrder);
                    }
                    atomRspBO.setFscOrderPOList(fscOrderPOList);
                    return atomRspBO;
                }
            } else {
                //推新应付信息
                fscOrderPayItemPOs = insertShouldPay(atom, fscOrderId, reqBO);
            }
            // Otherwise, new payables are written through insertShouldPay. Link rows from either
            // path are batch inserted before the order row, and all of them reference the
            // fscOrderId drawn for this group.
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
            //单据表
            FscOrderPO fscOrderPO = insertOrder(atom, fscOrderId, reqBO);
            // The response's single fscOrderId ends up as the last group's id, while fscOrderIds
            // and the order list keep every group.
            atomRspBO.setFscOrderId(fscOrderId);
            fscOrderPOList.add(fscOrderPO);
            fscOrderIds.add(fscOrderId);
        }
        atomRspBO.setFscOrderIds(fscOrderIds);
        atomRspBO.setFscOrderPOList(fscOrderPOList);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }

    /**
     * 按应付业务类型来分组
     */
    private List<FscPayBillCreateBusiBO> groupFscPayBillCreateAtomReqBO(FscPayBillCreateBusiBO atomReqBO) {
        // Splits the creation body by fscBusiType. The body is serialised once and parsed again
        // per group, so each group gets an independent copy holding only its own items. Example:
        // items typed A, B, A yield two copies, one with both A items and one with the B item.
        // Collectors.groupingBy rejects a null key, so every item needs a business type.
        List<FscPayBillCreateBusiBO> fscPayBillCreateAtomReqBOList = new ArrayList<>();
        Map<String, List<FscOrderPayItemBO>> fscOrderPayItemMapList = atomReqBO.getFscOrderPayItemBOS().stream().collect(Collectors.groupingBy(FscOrderPayItemBO::getFscBusiType));
        String atomReqBOStr = JSON.toJSONString(atomReqBO);
        fscOrderPayItemMapList.forEach((key, value) -> {
            FscPayBillCreateBusiBO copyAtomReqBO = JSONObject.parseObject(atomReqBOStr, FscPayBillCreateBusiBO.class);
            copyAtomReqBO.setFscOrderPayItemBOS(value);
            fscPayBillCreateAtomReqBOList.add(copyAtomReqBO);
        });
        return fscPayBillCreateAtomReqBOList;
    }

    /**
     * 更新应付表数据
     */
    private List<FscOrderPayItemPO> updateShouldPay(FscPayBillCreateBusiBO busiReqBO, Long fscOrderId, FscPayBillCreateBusiRspBO atomRspBO, FscWriteOffBankFileApprovalBusiReqBO reqBO) {
        // Loads the selected payables, requires them to agree on type, payer, payee, pay type and
        // contract number, and copies those shared values onto the group body. It then either
        // reuses an existing to-pay order that holds them, returning null, or applies each pay
        // amount to its payable and returns new link rows for fscOrderId.
        FscShouldPayPO fscShouldPayPO1 = new FscShouldPayPO();
        List<Long> shouldPayIds = new ArrayList<>();

        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO1 -> shouldPayIds.add(fscOrderPayItemBO1.getShouldPayId()));

        fscShouldPayPO1.setShouldPayIds(shouldPayIds);
        //校验应付类型，付款方，收款方，付款方式是否一致
        fscShouldPayPO1.setSysTenantId(reqBO.getSysTenantId());
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayPO1);

        if (CollectionUtils.isEmpty(poResult)) {
            throw new FscBusinessException("194203", "应付信息不存在！");
        }
        Set<Integer> shouldPayType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        // Null values are ignored and do not count as distinct values. The last non-null value
        // seen is the one copied, which the checks below make the only one. The contract id has no
        // uniqueness check, so the last non-null contract id wins.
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
                busiReqBO.setPayType(fscShouldPayPO2.getPayType());
            }
            if (StringUtils.hasText(fscShouldPayPO2.getContractNo())) {
                contractNos.add(fscShouldPayPO2.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO2.getContractNo());
            }
            if (fscShouldPayPO2.getContractId() != null) {
                busiReqBO.setContractId(fscShouldPayPO2.getContractId());
            }
        });

        // Example: payables with types 1 and 2 together throw, while two payables of type 1 plus
        // one with no type pass.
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
        if (contractNos.size() > 1) {
            throw new FscBusinessException("194203", "合同编号必须唯一！");
        }
        if (!FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(busiReqBO.getShouldPayType())
                && !StringUtils.isEmpty(busiReqBO.getPayMethod())
                && !StringUtils.isEmpty(busiReqBO.getPayMethod())) {
            //验证当前该应付是否已推入付款单
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            // Reuse is tried only for types other than PAYMENT_DAY_PAY that have a pay method set.
            // It applies when the number of existing link rows equals the number of selected
            // payables, and those links must then all point to one order.
            fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(itemPOS) && itemPOS.size() == shouldPayIds.size()) {
                //判断某些应付是否在同一个付款单中
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(fscOrderPayItemPO1 -> payFscOrderIds.add(fscOrderPayItemPO1.getFscOrderId()));
                // With one linked order, that order must be in TO_PAY state for this tenant. Its
                // pay channel and method are then overwritten, and its id is left on the group
                // body for insertPayOrder. A linked order in any other state is rejected, and
                // links spread over several orders are rejected too.
                if (payFscOrderIds.size() == 1) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
                    fscOrderPO.setSysTenantId(reqBO.getSysTenantId());

                    FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPO);
                    if (po != null) {
                        busiReqBO.setPayFscOrderId(po.getFscOrderId());
                        //更新待付款单的支付方式
                        FscOrderPO set = new FscOrderPO();
                        FscOrderPO where = new FscOrderPO();
                        set.setPayChannel(busiReqBO.getPayChannel());
                        set.setPayMethod(busiReqBO.getPayMethod());
                        where.setFscOrderId(po.getFscOrderId());
                        where.setSysTenantId(reqBO.getSysTenantId());
                        fscOrderMapper.updateBy(set, where);
                        return null;
                    } else {
                        throw new FscBusinessException("194203", "当前应付信息已存在付款申请单，且不是待付款状态！");
                    }
                } else {
                    throw new FscBusinessException("194203", "当前应付信息存在多个付款申请单，请到付款申请页面进行支付！");
                }
            }
        }
        //更新应付信息
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        // Each payable gets its pay amount through updateAmount and a new link row. Example: pay
        // amounts 30 and 70 give a group total of 100, which insertOrder uses as total charge and
        // actual amount.
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            fscShouldPayPO.setSysTenantId(reqBO.getSysTenantId());
            fscShouldPayMapper.updateAmount(fscShouldPayPO);
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            po.setSysTenantId(reqBO.getSysTenantId());
            po.setSysTenantName(reqBO.getSysTenantName());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        busiReqBO.setTotalAmount(totalAmount);
        // Payer and payee come from the single member of each set and are written only on the
        // response object.
        atomRspBO.setPayeeId(payeeIds.iterator().next());
        atomRspBO.setPayerId(payerIds.iterator().next());

        // The last pay date is taken from the orders whose ids are the payables' object ids, read
        // sorted by last_pay_date; the first row's date is used. With no such orders the date
        // stays unset.
        FscOrderPO fscOrderPo = new FscOrderPO();
        // 按最晚支付日期排序
        fscOrderPo.setFscOrderIds(poResult.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setOrderBy("last_pay_date");
        fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPo);
        // 取第一条的最晚支付日期
        if (!CollectionUtils.isEmpty(fscOrderPOList)) {
            busiReqBO.setLastPayDate(fscOrderPOList.get(0).getLastPayDate());
        }
        return fscOrderPayItemPOs;
    }

    /**
     * 推入应付信息
     */
    private List<FscOrderPayItemPO> insertShouldPay(FscPayBillCreateBusiBO busiReqBO, Long fscOrderId, FscWriteOffBankFileApprovalBusiReqBO reqBO) {
        // Creates new payables from a JSON copy of the body's should-pay list. The numbering rule
        // comes from the first payable's type through FscShouldPayNoEnum; an unknown type throws
        // 194203. One serial is requested per payable, and the list must be non-empty because its
        // first element is read.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        List<String> serialNoList = null;
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            encodedSerialGetServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
        } else {
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }
        // The i-th payable takes the i-th serial. Paying and original amounts start at the
        // should-pay amount, paid and to-pay amounts at zero, and the status is TO_PAY. Example:
        // amounts 40 and 60 give two link rows and a total of 100.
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
            fscShouldPayPO.setPayingAmount(fscShouldPayPO.getShouldPayAmount());
            fscShouldPayPO.setPaidAmount(new BigDecimal(0));
            fscShouldPayPO.setToPayAmount(new BigDecimal(0));

            fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
            fscShouldPayPO.setPenalty(new BigDecimal(0));
            fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
            fscShouldPayPO.setSysTenantId(reqBO.getSysTenantId());
            fscShouldPayPO.setSysTenantName(reqBO.getSysTenantName());
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(shouldPayId);
            po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
            po.setSysTenantId(reqBO.getSysTenantId());
            po.setSysTenantName(reqBO.getSysTenantName());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());
        }
        busiReqBO.setTotalAmount(totalAmount);
        // Payables are inserted only after the loop has assigned all their Sequence ids, so the
        // returned link rows point at the ids written here.
        fscShouldPayMapper.insertBatch(fscShouldPayPOS);
        return fscOrderPayItemPOs;

    }

    /**
     * 添加单据表信息
     */
    private FscOrderPO insertOrder(FscPayBillCreateBusiBO busiReqBO, Long fscOrderId, FscWriteOffBankFileApprovalBusiReqBO reqBO) {
        //管报流程人走swap
        UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO = new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
        // Builds the paid payment order for one group. The swap user name is the member's second
        // name followed by the registered account in parentheses, e.g. name N and account acc give
        // "N(acc)".
        umcQryMemLegalOrgInfoAbilityServiceReqBO.setMemId(busiReqBO.getUserId());
        umcQryMemLegalOrgInfoAbilityServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
        UmcQryMemLegalOrgInfoAbilityServiceRspBO umcQryMemLegalOrgInfoAbilityServiceRspBO = umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcQryMemLegalOrgInfoAbilityServiceReqBO);
        String swapUserName = umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getMemName2() + "(" + umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getRegAccount() + ")";
        //查询收款单位收款账户
        FscMerchantPayeePO fscMerchantPayeePo = new FscMerchantPayeePO();
        fscMerchantPayeePo.setOrgId(busiReqBO.getPayeeId());
        //按是否启用平安账户选择收款账户类型
        if (enabledPingAnAccount) {
            fscMerchantPayeePo.setAccountNoTypeList(Arrays.asList("2", "3"));
        } else {
            fscMerchantPayeePo.setAccountNoTypeList(Arrays.asList("1"));
        }
        FscMerchantPayeePO fscMerchantPayeePoQry = fscMerchantPayeeMapper.getModelByOrgId(fscMerchantPayeePo);
        if (null == fscMerchantPayeePoQry) {
            throw new FscBusinessException("194203", "未查询到收款单位[" + busiReqBO.getPayeeId() + "]的收款账户");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        //生成单据编号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_ORDER_CODE");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // One PAYMENT_ORDER_CODE serial is requested, and its first entry becomes the order
        // number.
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        fscOrderPO.setPayerId(busiReqBO.getPayerId());

        fscOrderPO.setPayerName(busiReqBO.getPayerName());
        fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
        fscOrderPO.setPayeeName(fscMerchantPayeePoQry.getPayeeAccountName());
        fscOrderPO.setPayeeBankAccount(fscMerchantPayeePoQry.getPayeeBankAccount());
        /**
         * 收款单位银行名称，需要后期维护
         */
        fscOrderPO.setPayeeBankName("平安银行");
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());

        fscOrderPO.setPayType(busiReqBO.getPayType());
        fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setSwapUserId(busiReqBO.getUserId());
        fscOrderPO.setSwapUserName(swapUserName);
        fscOrderPO.setSwapOrgId(busiReqBO.getOrgId());
        fscOrderPO.setSwapOrgName(busiReqBO.getOrgName());
        fscOrderPO.setSwapOrgPath(busiReqBO.getPurOrgPath());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        // Total charge and actual amount both take the group total from updateShouldPay or
        // insertShouldPay. The order goes straight to paid state with the current time as pay
        // time.
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        fscOrderPO.setContractId(busiReqBO.getContractId());
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        fscOrderPO.setPayOperName(busiReqBO.getName());
        fscOrderPO.setPayTime(new Date());
        fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.PAIED);
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED);
        fscOrderPO.setActualAmount(busiReqBO.getTotalAmount());
        //支付渠道为3时，付款人记为当前操作人
        if ("3".equals(busiReqBO.getPayChannel())) {
            // When the pay channel is "3", the pay operator id is also filled from the user id;
            // the pay operator name is set either way.
            if (null != busiReqBO.getUserId()) {
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        fscOrderPO.setLastPayDate(busiReqBO.getLastPayDate());
        if (null != busiReqBO.getFscOrderPayItemBOS()) {
            // The business type is read from the first item, and grouping makes it the same for
            // every item of the group.
            fscOrderPO.setFscBusiType(busiReqBO.getFscOrderPayItemBOS().get(0).getFscBusiType());
            fscOrderPO.setFscBusiTypeName(busiReqBO.getFscOrderPayItemBOS().get(0).getFscBusiTypeName());
        }
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.PAY_SUCCESS);
        // The optional org, app, org-path and purchaser fields are copied only when present in the
        // body.
        if (!ObjectUtil.isEmpty(busiReqBO.getSecondOrgId())) {
            fscOrderPO.setSecondOrgName(busiReqBO.getSecondOrgName());
            fscOrderPO.setSecondOrgId(busiReqBO.getSecondOrgId());
        }
        if (!ObjectUtil.isEmpty(busiReqBO.getAppSubId())) {
            fscOrderPO.setAppSubId(busiReqBO.getAppSubId());
        }
        if (!ObjectUtil.isEmpty(busiReqBO.getPurOrgPath())) {
            fscOrderPO.setPurOrgPath(busiReqBO.getPurOrgPath());
        }
        if (!ObjectUtil.isEmpty(busiReqBO.getPurchaserId())) {
            fscOrderPO.setPurchaserId(busiReqBO.getPurchaserId());
            fscOrderPO.setPurchaserName(busiReqBO.getPurchaserName());
        }
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO.setSysTenantName(reqBO.getSysTenantName());
        log.info("付款单保存入参：{}", fscOrderPO);
        fscOrderMapper.insert(fscOrderPO);
        return fscOrderPO;
    }

    /**
     * 发起付款单审批并启动付款单流程
     *
     * @param busiReqBO
     * @param fscOrderId
     */
    private void invokeUacNoTask(FscPayBillCreateBusiBO busiReqBO, Long fscOrderId) {

        //创建变更行动
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        //默认不进流程
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        // 查询审批,判断是否需要审批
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
            uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
            uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
            createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
            //付款申请单明细列表
            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            approvalObjBO.setObjId(fscOrderId.toString());
            approvalObjBO.setObjName("付款申请单");
            approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            approvalObjInfo.add(approvalObjBO);
            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
            }
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            //没有开启审批流，不走审批直接执行
            if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }

            //审批已完成，不进流程
            if (uacNoTaskAuditCreateRspBO.getFinish()) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }

        }
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * Looks up behalf-payment settings for a payer (purId as corporation id, subId as org id) and
     * returns the payment ids of entries whose freeze flag equals CONFIG_STATUS_TO_PAY.NO. As a
     * side effect, it appends those entries' names, with full-width parentheses, to toPayerNames,
     * so the caller's list grows across calls. A non-"0000" response throws 193203, and an empty
     * setting list adds nothing.
     */
    private List<Long> getPaymentBehalf(Long purId, Long subId, List<String> toPayerNames) {
        //查询代付配置
        List<Long> toPayPayerIds = new ArrayList<>();
        CrcQryPaymentBehalfAbilityReqBO crcQryPaymentBehalfAbilityReqBO = new CrcQryPaymentBehalfAbilityReqBO();
        crcQryPaymentBehalfAbilityReqBO.setCorporationId(purId);
        crcQryPaymentBehalfAbilityReqBO.setOrgIdWeb(subId);
        log.info("查询代付配置入参:{}", JSON.toJSONString(crcQryPaymentBehalfAbilityReqBO));
        CrcQryPaymentBehalfAbilityRspBO crcQryPaymentBehalfAbilityRspBO = crcQryPaymentBehalfAbilityService.qryPaymentBehalf(crcQryPaymentBehalfAbilityReqBO);
        log.info("查询代付配置出参:{}", JSON.toJSONString(crcQryPaymentBehalfAbilityRspBO));
        if (!"0000".equals(crcQryPaymentBehalfAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("193203", "查询代付配置错误");
        }
        //代付人
        if (!ObjectUtil.isEmpty(crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS())) {
            List<CfcPaymentBehalfBO> cfcPaymentBehalfBOS = crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS().stream().filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO)).collect(Collectors.toList());
            List<Long> paymentIds = cfcPaymentBehalfBOS.stream().map(CfcPaymentBehalfBO::getPaymentId).collect(Collectors.toList());
            toPayerNames.addAll(cfcPaymentBehalfBOS.stream().map(o -> o.getPaymentName().replace("(", "（").replace(")", "）")).collect(Collectors.toList()));
            toPayPayerIds.addAll(paymentIds);
        }
        return toPayPayerIds;
    }

    private void validateWriteOffPayOrder(FscWriteOffBankFileApprovalBusiReqBO reqBO) {
        //已支付的付款单不能核销、结算单不做处理
        if (FscConstants.WRITE_OFF_APPROVAL_TYPE.PAY_ORDER.equals(reqBO.getWriteOffType())
                && !reqBO.getIsWriteOffEntityAccount() && FscConstants.WRITE_OFF_DATA_FLAG.PAY.equals(reqBO.getWriteOffDataFlag())) {
            FscOrderPO queryFscOrderPO = new FscOrderPO();
            queryFscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(queryFscOrderPO);
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                throw new FscBusinessException("198888", "结算单不存在");
            }
            long payCount = fscOrderPOList.stream().filter(po -> FscConstants.FscPayOrderState.PAIED.equals(po.getOrderState())).count();
            if (payCount > 0) {
                throw new FscBusinessException("198888", "已付款的付款单不能核销");
            }
        }
    }

    /**
     * Applies only to the combined type when order ids were sent. The orders are counted per
     * state. With the PAY data flag, all of them must share a single state: two TO_PAY and one
     * PAIED throw, while three PAIED pass.
     */
    private void validateWriteOffBankAndPayOrder(FscWriteOffBankFileApprovalBusiReqBO reqBO, List<FscBankCheckFileItemPO> fscPaidBankCheckFileItemPOList) {
        //1.核销类型为流水+付款单才做校验，2.当前是新增结算单单在流水+付款单的流程里处理
        if (FscConstants.WRITE_OFF_APPROVAL_TYPE.BANK_AND_PAY_ORDER.equals(reqBO.getWriteOffType()) && ObjectUtil.isNotEmpty(reqBO.getFscOrderIds())) {
            FscOrderPO queryFscOrderPO = new FscOrderPO();
            queryFscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(queryFscOrderPO);
            if (CollectionUtils.isEmpty(fscOrderPOList)) {
                throw new FscBusinessException("198888", "结算单不存在");
            }
            //按订单状态分组，统计各状态的付款单数量
            Map<Integer, Long> orderStateCountMap = fscOrderPOList.stream().collect(Collectors.groupingBy(FscOrderPO::getOrderState, Collectors.counting()));
            //付款单状态必须全部一致，否则不允许核销
            if (FscConstants.WRITE_OFF_DATA_FLAG.PAY.equals(reqBO.getWriteOffDataFlag())) {
                if (orderStateCountMap.size() == 1 && orderStateCountMap.values().iterator().next() == fscOrderPOList.size()) {
                    return;
                }
                throw new FscBusinessException("198888", "已付款的付款单不能核销");
            } else if (FscConstants.WRITE_OFF_DATA_FLAG.NO_PAY_AND_PAY.equals(reqBO.getWriteOffDataFlag())
                    && ObjectUtil.isNotEmpty(orderStateCountMap.get(FscConstants.FscPayOrderState.PAIED))) {
                //已付款的付款单id集合
                List<Long> paidFscOrderIdList = fscOrderPOList.stream()
                        .filter(po -> FscConstants.FscPayOrderState.PAIED.equals(po.getOrderState()))
                        .map(FscOrderPO::getFscOrderId)
                        .collect(Collectors.toList());
                //已付款付款单的总金额
                BigDecimal paidTotalCharge = fscOrderPOList.stream()
                        .filter(po -> FscConstants.FscPayOrderState.PAIED.equals(po.getOrderState()))
                        .map(FscOrderPO::getTotalCharge)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                //核销流水金额
                BigDecimal writeOffAmount = new BigDecimal("0");
                if (!CollectionUtils.isEmpty(fscPaidBankCheckFileItemPOList)) {
                    //已核销的流水金额
                    writeOffAmount = fscPaidBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                }
                //剩余金额（实体户金额）
                paidTotalCharge.subtract(writeOffAmount);
                //流水总金额
                FscBankCheckFileItemPO queryFscBankCheckFileItem = new FscBankCheckFileItemPO();
                queryFscBankCheckFileItem.setBankCheckIdS(reqBO.getBankCheckIds());
                queryFscBankCheckFileItem.setSysTenantId(reqBO.getSysTenantId());
                List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(queryFscBankCheckFileItem);
                BigDecimal tradeAmtSum = new BigDecimal("0");
                if (!CollectionUtils.isEmpty(fscBankCheckFileItemPOList)) {
                    tradeAmtSum = fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                }
            }
        }
    }
}
