/*
 * Matches pending online outbound payment records against unreconciled bank statement lines and
 * records the matches as write-offs. auditInvoiceWriteOffBankFile reads one page of records and
 * sends each through checkOverDay and checkWriteOff, then a bank-line lookup and a per-order
 * amount check. Accepted records are only collected in local batch lists. After the loop the lists
 * are written out in a fixed order: write-off items, bank-line flags, a balance message, record
 * flags, out-pay-order flags, and finally a payment callback per pay order through
 * syncOrderStatus. getConfiguration supplies the frozen end time for each balance, and all batch
 * state lives inside one call.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcQryOverduePaymentRuleAbilityService;
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryOverduePaymentRuleAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryOverduePaymentRuleAbilityRspBO;
import com.zenronix.fsc.bo.FscBalanceBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.busi.api.FscAuditInvoiceWriteOffBankFileBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffBankFileBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOutPayOrderMapper;
import com.zenronix.fsc.dao.FscOutPayRecordMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOutPayOrderPO;
import com.zenronix.fsc.po.FscOutPayRecordPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscAuditInvoiceWriteOffBankFileBusiServiceImpl implements FscAuditInvoiceWriteOffBankFileBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscAuditInvoiceWriteOffBankFileBusiServiceImpl.class);
    @Autowired
    private FscOutPayRecordMapper fscOutPayRecordMapper;
    @Autowired
    private FscOutPayOrderMapper fscOutPayOrderMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private CfcQryOverduePaymentRuleAbilityService cfcQryOverduePaymentRuleAbilityService;
    @Autowired
    private CrcQryPaymentBehalfAbilityService crcQryPaymentBehalfAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Size of the single page of payment records read per call; only page 1 is fetched, so records
     * beyond it wait for another call.
     */
    @Value("${task.max.pageSize}")
    private Integer masPageSize;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Bank lines whose payee id equals this org id never produce a balance entry; a null payee id
     * on the bank line does not match it.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;
    /**
     * Balance rows are not inserted in this class; the deduplicated balance list is only sent as
     * one message through this producer.
     */
    @Resource(name = "createFscBalanceProducer")
    private ProxyMessageProducer createFscBalanceProducer;
    /**
     * Topic and tag fall back to the literal defaults in the placeholders when no property is set.
     */
    @Value("${CREATE_FSC_BALANCE_TOPIC:CREATE_FSC_BALANCE_TOPIC}")
    private String CREATE_FSC_BALANCE_TOPIC;
    @Value("${CREATE_FSC_BALANCE_TAG:*}")
    private String CREATE_FSC_BALANCE_TAG;

    /**
     * Returns code "0000" both when nothing is pending and when the batch finishes; a failing
     * configuration lookup in getConfiguration throws FscBusinessException out of this method
     * instead. The response carries every pay order id that got write-off items, and one bank
     * check id per queued write-off item.
     */
    @Override
    public FscAuditInvoiceWriteOffBankFileBusiRspBO auditInvoiceWriteOffBankFile(FscAuditInvoiceWriteOffBankFileBusiReqBO reqBO) {
        FscAuditInvoiceWriteOffBankFileBusiRspBO rspBO = new FscAuditInvoiceWriteOffBankFileBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        // Always page 1, so one call handles at most masPageSize records.
        Page<FscOutPayRecordPO> page = new Page<>(1, masPageSize);
        List<Long> fscOrderIdList = new ArrayList<>();
        // 查询待核销的付款记录
        FscOutPayRecordPO fscOutPayRecordPO = new FscOutPayRecordPO();
        // Flag 0 selects records not yet written off; the query also narrows to online payments,
        // the tenant, and the out pay order id when the request gives one.
        fscOutPayRecordPO.setWriteOffFlag(Integer.parseInt("0"));
        fscOutPayRecordPO.setPayMode("online");
        fscOutPayRecordPO.setTaskExecuteTime(new Date());
        fscOutPayRecordPO.setOutPayOrderId(reqBO.getOutPayOrderId());
        fscOutPayRecordPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("置地付款记录核销银行流水查询入参:{},page-----{}", JSON.toJSONString(fscOutPayRecordPO), JSON.toJSONString(page));
        List<FscOutPayRecordPO> fscOutPayRecordPOList = fscOutPayRecordMapper.getunWriteOffList(fscOutPayRecordPO, page);
        // No records returns the success response with neither id list set.
        if (ObjectUtil.isEmpty(fscOutPayRecordPOList)) {
            log.info("付款单位sbu:{},未查询到待核销付款记录", reqBO.getSecondOrgId());
            return rspBO;
        }

        //已使用过的银行核对信息
        List<Long> bankCheckItemIds = new ArrayList<>();
        // fscWriteOffItemPOList, bankCheckIdList and containsList always grow together, one entry
        // each per queued item, so a single start index can roll all three back.
        List<FscWriteOffItemPO> fscWriteOffItemPOList = new ArrayList<>();
        List<FscBalancePO> fscBalancePOList = new ArrayList<>();
        List<Long> outPayRecordIds = new ArrayList<>();
        Set<Long> outPayOrderIds = new HashSet<>();
        List<Long> bankCheckIdList = new ArrayList<>();
        List<String> containsList=new ArrayList<>();
        for (FscOutPayRecordPO item : fscOutPayRecordPOList) {
            // Each record gets its task execute time set to now by its own update, before any
            // check, so skipped records are touched as well.
            FscOutPayRecordPO setTaskTimePO=new FscOutPayRecordPO();
            FscOutPayRecordPO whereTaskTimePO=new FscOutPayRecordPO();
            setTaskTimePO.setTaskExecuteTime(new Date());
            whereTaskTimePO.setOutPayRecordId(item.getOutPayRecordId());
            whereTaskTimePO.setSysTenantId(reqBO.getSysTenantId());
            fscOutPayRecordMapper.updateBy(setTaskTimePO,whereTaskTimePO);
            // 1.判断是否在超期天数内
            if (!checkOverDay(item)) {
                continue;
            }
            Long outPayOrderId = item.getOutPayOrderId();
            //根据记录id、收款方id、付款方id查询付款单已支付的支付单
            FscOrderPO outPayOrderParams = new FscOrderPO();
            outPayOrderParams.setOutPayOrderId(outPayOrderId);
            outPayOrderParams.setPayeeId(item.getPayeeId());
            outPayOrderParams.setPayerId(item.getPayerId());
            outPayOrderParams.setOrderState(FscConstants.FscPayOrderState.PAIED);
            outPayOrderParams.setSysTenantId(reqBO.getSysTenantId());
            // Only pay orders in the paid state that share this record's out pay order, payee and
            // payer are considered.
            List<FscOrderPO> fscPayOrderPOList = fscOrderMapper.getPayOrderListByOutPayOrderId(outPayOrderParams);
            if (ObjectUtil.isEmpty(fscPayOrderPOList)) {
                continue;
            }
            // 2.已付款的支付单总额，检验是否需要核销
            if (checkWriteOff(fscPayOrderPOList, item)) {
                continue;
            }
            // 3.待核销支付单查询银行流水
            FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
            // The bank line must carry exactly the record's pay amount as trade amount, the same
            // payer account, payee id and payee account, and write-off flag "0".
            fscBankCheckFileItemPO.setTradeAmt(item.getPayAmount());
            fscBankCheckFileItemPO.setPayerBankAccount(item.getPayerAccount());
            fscBankCheckFileItemPO.setPayeeId(item.getPayeeId());
            fscBankCheckFileItemPO.setPayeeAccountNo(item.getPayeeAccount());
            fscBankCheckFileItemPO.setWriteOffFlag("0");
            fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
            log.info("查询入参银行流水入参：{}",JSON.toJSONString(fscBankCheckFileItemPO));
            List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPO);
            if (ObjectUtil.isEmpty(fscBankCheckFileItemPOList)){
                log.info("付款单位sbu:{},未查询到待核销银行流水记录", reqBO.getSecondOrgId());
                continue;
            }

            log.info("查询入参银行流水出参：{}",JSON.toJSONString(fscBankCheckFileItemPOList));

            // Only the first returned line is used; which one comes first depends on the mapper's
            // ordering.
            FscBankCheckFileItemPO fileItemPO = fscBankCheckFileItemPOList.get(0);

            //根据银行流水id去重
            log.info("付款单数据:{}", JSON.toJSONString(item));
            // A bank line already consumed by an earlier record in this batch makes this record
            // wait for a later run.
            if (bankCheckItemIds.contains(fileItemPO.getBankCheckId())){
                log.info("重复核销银行id:{}-------付款单信息:{}",fileItemPO.getBankCheckId(),JSON.toJSONString(fscBankCheckFileItemPO));
                continue;
            }

            // 4.根据付款单id查询已核销金额+ 校验是否超出应收金额
            Boolean mark = false;
            int itemStart = fscWriteOffItemPOList.size();
            int orderStart = fscOrderIdList.size();
            // Always true here, since an empty pay order list was skipped earlier.
            if (!ObjectUtil.isEmpty(fscPayOrderPOList)) {
                for (FscOrderPO fscPayOrderPO : fscPayOrderPOList) {
                    FscBankCheckFileItemPO selectPO = new FscBankCheckFileItemPO();
                    selectPO.setFscOrderId(fscPayOrderPO.getFscOrderId());
                    selectPO.setSysTenantId(reqBO.getSysTenantId());
                    log.info("查询付款单已核销的金额入参：{}",JSON.toJSONString(selectPO));
                    // The summed trade amounts are what is already written off against this pay
                    // order. Example: total 100, already 60 and a trade of 50 gives 110 > 100, so
                    // the record is dropped; with a trade of 40 it gives exactly 100 and passes.
                    List<FscBankCheckFileItemPO> fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.getSumWriteBankFileAmt(selectPO);
                    log.info("查询付款单已核销的金额出参：{}",JSON.toJSONString(fscBankCheckFileItemPOS));
                    if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOS)) {
                        BigDecimal all = fscBankCheckFileItemPOS.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                        // If the already written-off amount plus this bank trade would exceed the
                        // order total, the whole record is abandoned; write-off items added for
                        // earlier orders of the same record are removed from the batch lists.
                        if (all.add(fileItemPO.getTradeAmt()).compareTo(fscPayOrderPO.getTotalCharge()) > 0) {
                            fscWriteOffItemPOList.subList(itemStart, fscWriteOffItemPOList.size()).clear();
                            // The same itemStart index works for bankCheckIdList and containsList
                            // because they stay aligned with the write-off item list.
                            bankCheckIdList.subList(itemStart, bankCheckIdList.size()).clear();
                            containsList.subList(itemStart, containsList.size()).clear();
                            fscOrderIdList.subList(orderStart, fscOrderIdList.size()).clear();
                            mark = true;
                            break;
                        }
                    }
                    FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                    // Each item gets a fresh id from the shared sequence, and the creator is
                    // recorded as user 0 named "admin".
                    fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
                    fscWriteOffItemPO.setFscOrderId(fscPayOrderPO.getFscOrderId());
                    fscWriteOffItemPO.setBankCheckId(fileItemPO.getBankCheckId());
                    fscWriteOffItemPO.setWriteOffType(FscConstants.FSC_WRITE_OFF_TYPE.OUT_PAY_RECORD);
                    fscWriteOffItemPO.setCreateTime(new Date());
                    fscWriteOffItemPO.setCreateOperUserId(0L);
                    fscWriteOffItemPO.setCreateOperUserName("admin");
                    fscWriteOffItemPO.setMemo("自动核销（根据反馈发票状态）");
                    fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
                    fscWriteOffItemPO.setSysTenantName(reqBO.getSysTenantName());
                    // The key "orderId-bankCheckId" stops the same pay order and bank line pair
                    // from being queued twice in one batch.
                    String key = fscPayOrderPO.getFscOrderId() + "-" + fileItemPO.getBankCheckId();
                    if (!containsList.contains(key)) {
                        fscWriteOffItemPOList.add(fscWriteOffItemPO);
                        bankCheckIdList.add(fscWriteOffItemPO.getBankCheckId());
                        containsList.add(key);
                    }
                    // Added outside the key check, so a pay order id can appear more than once,
                    // and then syncOrderStatus runs once per occurrence.
                    fscOrderIdList.add(fscPayOrderPO.getFscOrderId());
                }
            }
            // A rolled-back record adds no ids and creates no balance entry.
            if (mark) continue;
            // 5.2、记录核销业务数据id
            outPayRecordIds.add(item.getOutPayRecordId());
            outPayOrderIds.add(item.getOutPayOrderId());
            bankCheckItemIds.add(fileItemPO.getBankCheckId());
            // 5.3检查银行流水是否产生余额
            FscBalancePO checkBalancPO=new FscBalancePO();
            checkBalancPO.setBankCheckId(fileItemPO.getBankCheckId());
            checkBalancPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscBalancePO> fscBalancePOList1=new ArrayList<>();
            // Balances are looked up only when the bank line has an id; otherwise the list stays
            // empty, which allows a new balance.
            if(!ObjectUtil.isEmpty(checkBalancPO.getBankCheckId())){
                fscBalancePOList1= fscBalanceMapper.getList(checkBalancPO);
            }
            log.info("查询余额表出参：{}",JSON.toJSONString(fscBalancePOList1));
            //获取付款总额
            BigDecimal totalCharge = fscPayOrderPOList.stream().map(FscOrderPO::getTotalCharge).reduce(BigDecimal.ZERO,BigDecimal::add);
            // A balance entry is created only when the payee is not the withdrawal org, no balance
            // exists yet for this bank line, and the trade amount is at most the total. Example: a
            // total of 100 with a trade of 100 creates one; a trade of 120 does not.
            if (!opertionWithdrawalOrgId.equals(fileItemPO.getPayeeId()) && ObjectUtil.isEmpty(fscBalancePOList1) && totalCharge.compareTo(fileItemPO.getTradeAmt())>=0) {
                FscBalancePO fscBalancePO = new FscBalancePO();
                fscBalancePO.setBalanceId(Sequence.getInstance().nextId());
                fscBalancePO.setBankCheckId(fileItemPO.getBankCheckId());
                fscBalancePO.setOrgId(item.getPayeeId());
                fscBalancePO.setOrgCode("");
                fscBalancePO.setOrgName(fileItemPO.getPayeeName());
                fscBalancePO.setSubAccountNo(fileItemPO.getPayeeAccountNo());
                fscBalancePO.setPayerOrgId(item.getPayerId());
                fscBalancePO.setPayerOrgName(item.getPayerName());
                fscBalancePO.setPayerOrgCode(null);
                fscBalancePO.setPayerSubAccountNo(null);
                // The frozen end time is now plus the configured day offset, and a configuration
                // failure throws here and aborts the whole batch.
                fscBalancePO.setFrozenEndTime(getConfiguration(item.getPayeeId().toString(), item.getSysTenantId()));
                fscBalancePO.setCreateTime(new Date());
                fscBalancePO.setPayAmount(fileItemPO.getTradeAmt());
                // An end time at or before now, for example when the offset is 0 days, makes the
                // record's pay amount usable at once and stamps the thaw time; otherwise the same
                // amount is frozen and usable stays 0.
                if (fscBalancePO.getFrozenEndTime().compareTo(new Date()) <= 0) {
                    fscBalancePO.setFrozenAmount(new BigDecimal(0));
                    fscBalancePO.setUsableAmount(item.getPayAmount());
                    fscBalancePO.setThawOperTime(new Date());
                } else {
                    fscBalancePO.setFrozenAmount(item.getPayAmount());
                    fscBalancePO.setUsableAmount(new BigDecimal(0));
                }
                fscBalancePO.setUsedAmount(new BigDecimal(0));
                // The tenant is taken from the bank line, not the request.
                fscBalancePO.setSysTenantId(fileItemPO.getSysTenantId());
                fscBalancePOList.add(fscBalancePO);
            }

        }

        //6.维护核销明细
        if (!CollectionUtils.isEmpty(fscWriteOffItemPOList)) {
            fscWriteOffItemMapper.insertBatch(fscWriteOffItemPOList);
        }
        //7.更新银行流水为已核销
        if (!CollectionUtils.isEmpty(bankCheckItemIds)) {
            FscBankCheckFileItemPO updateBankCheckItemPO = new FscBankCheckFileItemPO();
            updateBankCheckItemPO.setWriteOffFlag("1");
            updateBankCheckItemPO.setUpdateTime(new Date());
            updateBankCheckItemPO.setBankCheckIdS(bankCheckItemIds);
            updateBankCheckItemPO.setSysTenantId(reqBO.getSysTenantId());
            fscBankCheckFileItemMapper.updateWriteOffFlagByBankCheckIds(updateBankCheckItemPO);
        }
        //按银行流水id去重余额数据
        if (!CollectionUtils.isEmpty(fscBalancePOList)) {
            List<FscBalancePO> list = fscBalancePOList.stream()
                    // 将对象映射为键值对
                    .collect(Collectors.toMap(
                            FscBalancePO::getBankCheckId, // 使用对象的 getBankCheckId 方法作为唯一标识
                            (item) -> item, // 映射为键值对
                            (oldValue, newValue) -> oldValue))
                    // 获取去重后的对象集合
                    .values().stream().collect(Collectors.toList());
            log.info("去重后的余额数据：{}", JSON.toJSONString(list));
            FscCreateFscBalanceBusiReqBO fscBalanceBusiReqBO = new FscCreateFscBalanceBusiReqBO();
            fscBalanceBusiReqBO.setFscBalanceList(JSON.parseArray(JSON.toJSONString(list), FscBalanceBO.class));
            ProxyMessage message = new ProxyMessage(CREATE_FSC_BALANCE_TOPIC, CREATE_FSC_BALANCE_TAG, JSON.toJSONString(fscBalanceBusiReqBO));
            createFscBalanceProducer.send(message);
        }

        //8.更新付款记录已核销

        if (!CollectionUtils.isEmpty(outPayRecordIds)) {
            FscOutPayRecordPO updateFscOutPayRecordPO = new FscOutPayRecordPO();
            updateFscOutPayRecordPO.setUpdateTime(new Date());
            updateFscOutPayRecordPO.setOutPayRecordIds(outPayRecordIds);
            updateFscOutPayRecordPO.setUpdateTime(new Date());
            updateFscOutPayRecordPO.setUpdateOperUserName("admin");
            updateFscOutPayRecordPO.setUpdateOperUserId(0L);
            updateFscOutPayRecordPO.setWriteOffFlag(Integer.parseInt("1"));
            updateFscOutPayRecordPO.setSysTenantId(reqBO.getSysTenantId());
            fscOutPayRecordMapper.updateByRecordIds(updateFscOutPayRecordPO);
        }

        //9.更新已全部核销的付款单
        if (!CollectionUtils.isEmpty(outPayOrderIds)) {
            for (Long id : outPayOrderIds) {
                FscOutPayRecordPO fscOutPayRecordPO1 = new FscOutPayRecordPO();
                fscOutPayRecordPO1.setOutPayOrderId(id);
                fscOutPayRecordPO1.setWriteOffFlag(Integer.parseInt("0"));
                fscOutPayRecordPO1.setSysTenantId(reqBO.getSysTenantId());
                List<FscOutPayRecordPO> fscOutPayRecordPOS = fscOutPayRecordMapper.getList(fscOutPayRecordPO1);
                if (ObjectUtil.isEmpty(fscOutPayRecordPOS)) {
                    FscOutPayOrderPO set=new FscOutPayOrderPO();
                    set.setWriteOffFlag(Integer.parseInt("1"));
                    FscOutPayOrderPO where=new FscOutPayOrderPO();
                    where.setOutPayOrderId(id);
                    where.setSysTenantId(reqBO.getSysTenantId());
                    fscOutPayOrderMapper.updateBy(set,where);
                }
            }
        }

        // 核销完成后,更新订单状态
        if (!ObjectUtil.isEmpty(fscOrderIdList)) {
            rspBO.setFscOrderIdS(fscOrderIdList);
            for (Long id : fscOrderIdList) {
                syncOrderStatus(id, reqBO.getSysTenantId());
            }
        }
        // Set even when empty; a bank id repeats once for each pay order it covers.
        rspBO.setBankCheckIdList(bankCheckIdList);
        return rspBO;
    }

    /**
     * Returns true and closes the record with flag 4 when the paid orders' total minus the bank
     * amounts already written off against them is at most this record's pay amount. Example: total
     * 100, written off 80, record 20 gives 20 ≤ 20, so true; total 100, written off 30, record 50
     * gives 70 > 50, so false. No written-off bank lines at all always gives false.
     */
    private Boolean checkWriteOff(List<FscOrderPO> fscPayOrderPOList, FscOutPayRecordPO item) {
        Boolean dealFlag = false;
        FscBankCheckFileItemPO queryFscPaidBankCheckFileItem = new FscBankCheckFileItemPO();
        queryFscPaidBankCheckFileItem.setFscOrderIds(fscPayOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        queryFscPaidBankCheckFileItem.setSysTenantId(item.getSysTenantId());
        List<FscBankCheckFileItemPO> fscPaidBankCheckFileItemPOList = fscBankCheckFileItemMapper.queryPayBankCheckFileItemList(queryFscPaidBankCheckFileItem);
        if (!CollectionUtils.isEmpty(fscPaidBankCheckFileItemPOList)) {
            //已核销的付款金额
            BigDecimal writeOffAmount = fscPaidBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            //付款总额
            BigDecimal totalCharge = fscPayOrderPOList.stream().map(FscOrderPO::getTotalCharge).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Only the difference is compared; the record's own bank line is not looked up on this
            // path.
            if (totalCharge.subtract(writeOffAmount).compareTo(item.getPayAmount()) <= 0) {
                FscOutPayRecordPO set=new FscOutPayRecordPO();
                set.setWriteOffFlag(Integer.parseInt("4"));
                FscOutPayRecordPO where=new FscOutPayRecordPO();
                where.setOutPayRecordId(item.getOutPayRecordId());
                where.setWriteOffFlag(Integer.parseInt("0"));
                where.setSysTenantId(item.getSysTenantId());
                // The update matches only while the record is still at flag 0, so a record already
                // changed by other processing is left as is.
                fscOutPayRecordMapper.updateBy(set,where);
                FscOutPayRecordPO fscOutPayRecordPO1 = new FscOutPayRecordPO();
                fscOutPayRecordPO1.setOutPayOrderId(item.getOutPayOrderId());
                fscOutPayRecordPO1.setWriteOffFlag(Integer.parseInt("0"));
                fscOutPayRecordPO1.setSysTenantId(item.getSysTenantId());
                // When no flag-0 records remain for the out pay order, the order is set to flag 1,
                // but only if it is still at flag 0.
                List<FscOutPayRecordPO> fscOutPayRecordPOS = fscOutPayRecordMapper.getList(fscOutPayRecordPO1);
                if (ObjectUtil.isEmpty(fscOutPayRecordPOS)) {
                    FscOutPayOrderPO setOrder=new FscOutPayOrderPO();
                    setOrder.setWriteOffFlag(Integer.parseInt("1"));
                    FscOutPayOrderPO whereOrder=new FscOutPayOrderPO();
                    whereOrder.setOutPayOrderId(item.getOutPayOrderId());
                    whereOrder.setWriteOffFlag(Integer.parseInt("0"));
                    whereOrder.setSysTenantId(item.getSysTenantId());
                    fscOutPayOrderMapper.updateBy(setOrder,whereOrder);
                }
                dealFlag = true;
            }
        }
        return dealFlag;
    }

    /**
     * 查询配置，获取冻结截止时间
     */
    private Date getConfiguration(String relId, Long sysTenantId) {
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        //查询冻结天数
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A response code other than "0000" becomes FscBusinessException "191014" carrying the
        // service's description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        //提前解冻天数
        Integer advanceUnfreezeDays = 0;
        //自动付款天数
        Integer paymentDays = 0;
        //预警天数
        Integer advanceWarningDays = 0;
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays())) {
            advanceUnfreezeDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays())) {
            paymentDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays())) {
            advanceWarningDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
        }
        // A negative difference moves the date into the past, which makes the balance usable
        // immediately.
        curDate.add(Calendar.DATE, paymentDays - advanceUnfreezeDays);
        return curDate.getTime();
    }

    /**
     * Passes a record only when its pay date, as a day only, is not later than today minus the
     * configured overdue days. Example: overdue 7 on the 10th gives the 3rd, so a payment on the
     * 3rd passes and one on the 4th fails. No configured days means any payment up to today
     * passes. A lookup failure returns false rather than throwing.
     */
    private Boolean checkOverDay(FscOutPayRecordPO fscOutPayRecordPO) {
        CfcQryOverduePaymentRuleAbilityReqBO cfcQryOverduePaymentRuleAbilityReqBO = new CfcQryOverduePaymentRuleAbilityReqBO();
        cfcQryOverduePaymentRuleAbilityReqBO.setOrgIdWeb(fscOutPayRecordPO.getPayerSecondOrgId());
        cfcQryOverduePaymentRuleAbilityReqBO.setCorporationId(fscOutPayRecordPO.getPayerId());
        log.info("获取超期自动核销天数入参:{}", JSON.toJSONString(cfcQryOverduePaymentRuleAbilityReqBO));
        CfcQryOverduePaymentRuleAbilityRspBO cfcQryEnableOverduePaymentRuleListAbilityRspBO = cfcQryOverduePaymentRuleAbilityService.qryOverduePaymentRule(cfcQryOverduePaymentRuleAbilityReqBO);
        log.info("获取超期自动核销天数出参：{}", JSON.toJSONString(cfcQryEnableOverduePaymentRuleListAbilityRspBO));
        if (!"0000".equals(cfcQryEnableOverduePaymentRuleListAbilityRspBO.getRespCode())) {
            log.info("获取超期自动核销天数错误");
            return false;
        }
        //当前服务器时间减去配置的超期天数
        Calendar now = Calendar.getInstance();
        if (ObjectUtil.isEmpty(cfcQryEnableOverduePaymentRuleListAbilityRspBO.getOverdueDays())) {
            now.add(Calendar.DATE, Math.negateExact(0));
        } else {
            // A non-numeric overdue-days value throws NumberFormatException here.
            now.add(Calendar.DATE, Math.negateExact(Integer.parseInt(cfcQryEnableOverduePaymentRuleListAbilityRspBO.getOverdueDays())));
        }
        //比较配置时间和付款时间，付款时间不得晚于配置时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both dates are formatted to yyyy-MM-dd and parsed back, dropping the time so that whole
        // days are compared.
        Date configDate = DateUtil.strToDate(sdf.format(now.getTime()), "yyyy-MM-dd");
        Date payOrderDate = DateUtil.strToDate(sdf.format(fscOutPayRecordPO.getPayTime()), "yyyy-MM-dd");
        log.info("配置时间：{}", DateUtil.dateToStr(configDate, "yyyy-MM-dd"));
        log.info("付款时间：{}", DateUtil.dateToStr(payOrderDate, "yyyy-MM-dd"));
        if (payOrderDate.after(configDate)) {
            log.info("付款计划行的付款时间不满足满足≤（当前服务器时间-7天）");
            return false;
        }
        return true;
    }


    /**
     * Loads the should-pay rows of the pay order. Their object ids are fsc order ids, which are
     * used to load those orders and then their order relations. One payment callback is sent with
     * an entry per relation, marked as paid with pay mode 30. Stops silently when either the
     * should-pay or the order lookup is empty.
     */
    private void syncOrderStatus(Long fscPayOrderId, Long sysTenantId) {
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId, sysTenantId);
        // Of two should-pay rows with the same objectId the first is kept; the map is built before
        // the empty check, which is harmless because an empty list gives an empty map.
        Map<Long, FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, FscShouldPayPO -> FscShouldPayPO, (first, second) -> first));
        if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
            return;
        }
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        if (CollectionUtils.isEmpty(orderList)) {
            return;
        }

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
        // Always true at this point, because an empty should-pay list has already returned.
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();

            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                // The payer type comes from the first loaded order and is applied to every entry:
                // "pur" when it is a purchase receive type, otherwise "pro".
                fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0).getReceiveType()) ? "pur" : "pro");
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                // The should-pay id is found through the relation's fsc order id, which must be
                // one of the should-pay object ids used as map keys.
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

}
