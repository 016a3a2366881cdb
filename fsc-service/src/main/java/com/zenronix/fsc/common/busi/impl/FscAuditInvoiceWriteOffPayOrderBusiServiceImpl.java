/*
 * Marks requested pay orders as paid once two things hold for every linked order: all of its
 * invoices are paid, and a paid out-pay order for it ended at least the configured number of
 * overdue days ago. It then links each newly paid pay order to bank lines already written off
 * against sibling pay orders under the same out-pay order. auditInvoiceWriteOffPayOrder walks the
 * requested pay orders one by one. It gathers paid updates and invoice ids into lists shared
 * across the loop, and inserts write-off links and balance rows per pay order inside the loop.
 * Only after the loop does it batch-update the pay orders, call syncOrderStatus for each to send
 * one payment callback, and flag the matching out-pay relations as written off. intBalance and
 * getConfiguration run only for bank lines that pass the balance test, turning a line's trade
 * amount into a frozen or usable balance row whose freeze end comes from a per-payee parameter.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcQryOverduePaymentRuleAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryOverduePaymentRuleAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryOverduePaymentRuleAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.busi.api.FscAuditInvoiceWriteOffPayOrderBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffPayOrderBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffPayOrderBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOutPayOrderMapper;
import com.zenronix.fsc.dao.FscOutPayRecordMapper;
import com.zenronix.fsc.dao.FscOutPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOutPayOrderPO;
import com.zenronix.fsc.po.FscOutPayRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 *@Description：发票核销付款单业务服务
 */
@Service
public class FscAuditInvoiceWriteOffPayOrderBusiServiceImpl implements FscAuditInvoiceWriteOffPayOrderBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscAuditInvoiceWriteOffPayOrderBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOutPayRelationMapper fscOutPayRelationMapper;
    @Autowired
    private FscOutPayOrderMapper fscOutPayOrderMapper;
    /**
     * Supplies the overdue-day count for a second-level org and payer, which sets how far back a
     * paid out-pay order must have ended.
     */
    @Autowired
    private CfcQryOverduePaymentRuleAbilityService cfcQryOverduePaymentRuleAbilityService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscOutPayRecordMapper fscOutPayRecordMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    /**
     * Supplies the cash_withdrawal day settings that decide when a new balance row stops being
     * frozen.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Read to find bank lines already linked to sibling pay orders, and written with this run's
     * new pay-order-to-bank-line links.
     */
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;

    /**
     * Returns code 0000 whatever happens to each pay order. The only sign of which pay orders were
     * marked paid is fscOrderIdS, which is set only when at least one was. Exceptions from the
     * overdue-rule service, from number parsing or from getConfiguration propagate and stop the
     * run before the batch update, the callbacks and the flag update.
     */
    @Override
    public FscAuditInvoiceWriteOffPayOrderBusiRspBO auditInvoiceWriteOffPayOrder(FscAuditInvoiceWriteOffPayOrderBusiReqBO reqBO) {
        FscAuditInvoiceWriteOffPayOrderBusiRspBO rspBO = new FscAuditInvoiceWriteOffPayOrderBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Used only as a guard. Entries with an empty id are dropped here, yet the loop below
        // still iterates over the full request list, including such entries.
        List<Long> payOrderIds = reqBO.getFscOrderPOList()
                .stream()
                .filter(o -> !ObjectUtil.isEmpty(o.getFscOrderId()))
                .map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
        // These collections accumulate across all pay orders and are written only after the loop.
        // updateOutPayRelationIds holds invoice ids, which is what the final flag update matches
        // on.
        List<Long> updatePayOrderIds = new ArrayList<>();
        List<FscOrderPO> batchUpdateFscOrderPOList = new ArrayList<>();
        Set<Long> updateOutPayRelationIds = new HashSet<>();
        List<Long> fscOrderIds = new ArrayList<>();

        if (!ObjectUtil.isEmpty(payOrderIds)) {
            //关联发票查询超期天数进行核销业务
            for (FscOrderPO fscOrderPOFor : reqBO.getFscOrderPOList()) {
                Set<Long> updateOutPayOrderIds = new HashSet<>();
                // The task execute time is stamped before any check, so every pay order visited
                // gets it written at once, even ones later skipped or left unpaid.
                FscOrderPO updateTaskTimePO = new FscOrderPO();
                updateTaskTimePO.setTaskExecuteTime(new Date());
                updateTaskTimePO.setFscOrderId(fscOrderPOFor.getFscOrderId());
                fscOrderMapper.updateByFscOrderId(updateTaskTimePO);
                // Each pay order is looked up on its own. An empty result skips it entirely, with
                // no paid update and no bank-line links.
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getJSDbyFKDids(Arrays.asList(fscOrderPOFor.getFscOrderId()), reqBO.getSysTenantId());
                if (ObjectUtil.isEmpty(fscOrderPOList)) {
                    log.info("付款单:{}未查询到关联发票", fscOrderPOFor.getFscOrderId());
                    continue;
                }
                // marks starts true, and any failing check on any linked order sets it false and
                // breaks, so a single failure leaves the whole pay order unpaid. invoiceIds
                // collects paid invoice ids only from orders that passed every check.
                boolean marks = true;
                Set<Long> invoiceIds = new HashSet<>();
                // Overwritten for each linked order, so after the loop it holds the first
                // relation's out-pay order id of the last linked order processed.
                Long outPayOrderId = null;
                for (FscOrderPO item : fscOrderPOList) {
                    FscOutPayRelationPO fscOutPayRelationPO = new FscOutPayRelationPO();
                    // Only relations not yet written off (flag 0) are considered. Once the final
                    // update sets their flag to 1, they stop matching here on later runs.
                    fscOutPayRelationPO.setWriteOffFlag(Integer.parseInt("0"));
                    fscOutPayRelationPO.setFscOrderId(item.getFscOrderId());
                    fscOutPayRelationPO.setSysTenantId(reqBO.getSysTenantId());
                    List<FscOutPayRelationPO> fscOutPayRelationPOList = fscOutPayRelationMapper.getList(fscOutPayRelationPO);
                    // 如果查询不到发票关联核销，则不进行核销
                    if (ObjectUtil.isEmpty(fscOutPayRelationPOList)) {
                        log.info("未查询需要核销的发票数据");
                        marks = false;
                        break;
                    }
                    outPayOrderId = fscOutPayRelationPOList.get(0).getOutPayOrderId();
                    //根据传入结算单获取结算单是否存在于发票核销关联关系表中
                    Set<Long> fscOutPayRelationFscIds = fscOutPayRelationPOList.stream().map(FscOutPayRelationPO::getFscOrderId).collect(Collectors.toSet());
                    Set<Long> fscOutPayOrderFscIds = fscOutPayRelationPOList.stream().map(FscOutPayRelationPO::getOutPayOrderId).collect(Collectors.toSet());
                    if (!fscOutPayRelationFscIds.contains(item.getFscOrderId())) {
                        log.info("结算单:{}不存在待核销发票数据中", item.getFscOrderId());
                        marks = false;
                        break;
                    }
                    // A missing second-level org id fails the pay order without a log line, since
                    // it is the key for the overdue-rule lookup below.
                    if (ObjectUtil.isEmpty(item.getSecondOrgId())) {
                        marks = false;
                        break;
                    }
                    //入参：二级机构 （组织id）
                    CfcQryOverduePaymentRuleAbilityReqBO cfcQryOverduePaymentRuleAbilityReqBO = new CfcQryOverduePaymentRuleAbilityReqBO();
                    cfcQryOverduePaymentRuleAbilityReqBO.setOrgIdWeb(item.getSecondOrgId());
                    cfcQryOverduePaymentRuleAbilityReqBO.setCorporationId(item.getPayerId());
                    CfcQryOverduePaymentRuleAbilityRspBO cfcQryEnableOverduePaymentRuleListAbilityRspBO = cfcQryOverduePaymentRuleAbilityService.qryOverduePaymentRule(cfcQryOverduePaymentRuleAbilityReqBO);
                    // Any response code other than 0000 fails the whole pay order rather than
                    // falling back to zero days.
                    if (!"0000".equals(cfcQryEnableOverduePaymentRuleListAbilityRspBO.getRespCode())) {
                        log.info("获取超期自动核销天数错误");
                        marks = false;
                        break;
                    }
                    //首先判断返回值中是否含有超期自动核销天数
                    if (ObjectUtil.isEmpty(cfcQryEnableOverduePaymentRuleListAbilityRspBO.getOverdueDays())) {
                        reqBO.setOverDay(0);
                    } else {
                        reqBO.setOverDay(Integer.parseInt(cfcQryEnableOverduePaymentRuleListAbilityRspBO.getOverdueDays()));
                    }
                    // 再去校验关联发票判断 是否全部付完款项
                    FscInvoicePO fscInvoicePO = new FscInvoicePO();
                    fscInvoicePO.setFscOrderId(item.getFscOrderId());
                    fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
                    List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
                    // 如果查询不到发票，则不进行核销
                    if (ObjectUtil.isEmpty(fscInvoicePOList)) {
                        log.info("发票核销付款单：结算单:{},未查询到发票", item.getFscOrderId());
                        marks = false;
                        break;
                    }
                    // 发票付款状态 1已付
                    List<FscInvoicePO> fscInvoicePOS = fscInvoicePOList.stream().filter(o -> !ObjectUtil.isEmpty(o.getPayStatus())
                            && "1".equals(o.getPayStatus().toString())).collect(Collectors.toList());
                    // 如果发票已付款集合与发票集合不一致，则不进行核销
                    if (fscInvoicePOS.size() != fscInvoicePOList.size()) {
                        log.info("发票核销付款单：结算单:{},发票未全部付款", item.getFscOrderId());
                        marks = false;
                        break;
                    }
                    //通过关联关系查询出付款单
                    FscOutPayOrderPO fscOutPayOrderPO = new FscOutPayOrderPO();
                    fscOutPayOrderPO.setFscOrderId(item.getFscOrderId());
                    fscOutPayOrderPO.setOutPayState(FscConstants.OUT_PAY_STATUS.PAY);
                    fscOutPayOrderPO.setSysTenantId(reqBO.getSysTenantId());
                    //按超期天数向前推算时间
                    Calendar now = Calendar.getInstance();
                    now.add(Calendar.DATE, Math.negateExact(reqBO.getOverDay()));
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        fscOutPayOrderPO.setOutPayEndTimeEnd(sdf.parse(DateUtil.getCurrentMaxDate(DateUtil.dateToStr(now.getTime(), "yyyy-MM-dd HH:mm:ss"))));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    List<FscOutPayOrderPO> fscOutPayOrderPOList = fscOutPayOrderMapper.getListByFscOrderId(fscOutPayOrderPO);
                    // One paid out-pay order at or before the cut-off is enough for this linked
                    // order to pass. Its paid invoice ids then join invoiceIds.
                    if (!ObjectUtil.isEmpty(fscOutPayOrderPOList)) {
                        // 付款单已付款且已超过超期天数，记录待核销的发票
                        updateOutPayOrderIds.addAll(fscOutPayOrderFscIds);
                        Set<Long> invoiceIdsTemp = fscInvoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toSet());
                        invoiceIds.addAll(invoiceIdsTemp);
                    } else {
                        log.info("发票核销付款单：结算单:{},发票间隔天数过短", item.getFscOrderId());
                        marks = false;
                        break;
                    }
                }
                //修改付款单
                FscOrderPO select = new FscOrderPO();
                select.setFscOrderId(fscOrderPOFor.getFscOrderId());
                select.setSysTenantId(reqBO.getSysTenantId());
                // The pay order is re-read by id and tenant, so the update uses the stored total
                // charge and tenant rather than values from the request.
                FscOrderPO payOrderInfo = fscOrderMapper.getModelBy(select);
                // Empty lists were already skipped above, so marks alone decides here.
                if (marks && !ObjectUtil.isEmpty(fscOrderPOList)) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payOrderInfo.getFscOrderId());
                    if(null != reqBO.getUserId()){
                        fscOrderPO.setPayOperId(reqBO.getUserId().toString());
                    }
                    fscOrderPO.setPayOperName(reqBO.getName());
                    fscOrderPO.setPayTime(new Date());
                    // The actual amount is set to the full stored total charge. The pay operator
                    // comes from the request's user, while the update operator is fixed to
                    // 0/admin.
                    fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.PAIED);
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED);
                    fscOrderPO.setActualAmount(payOrderInfo.getTotalCharge());
                    fscOrderPO.setUpdateTime(new Date());
                    fscOrderPO.setUpdateOperId("0");
                    fscOrderPO.setUpdateOperName("admin");
                    fscOrderPO.setSysTenantId(payOrderInfo.getSysTenantId());
                    log.info("更新付款单入参:{}", JSON.toJSONString(fscOrderPO));
                    // The paid update and the invoice ids are queued before the bank-line steps
                    // below. A continue in those steps therefore skips only this pay order's link
                    // and balance inserts, not its paid update or the flag update.
                    batchUpdateFscOrderPOList.add(fscOrderPO);
                    updatePayOrderIds.add(payOrderInfo.getFscOrderId());
                    updateOutPayRelationIds.addAll(invoiceIds);


                    //核销付款单与银行流水的关联关系
                    List<FscWriteOffItemPO> fscWriteOffItemPOList = new ArrayList<>();
                    List<FscBalancePO> fscBalancePOList = new ArrayList<>();
                    // Bank lines are found through sibling pay orders: paid pay orders under the
                    // same out-pay order that share the request item's payee and payer.
                    if (null != outPayOrderId) {
                        FscOrderPO outPayOrderParams = new FscOrderPO();
                        outPayOrderParams.setOutPayOrderId(outPayOrderId);
                        outPayOrderParams.setPayeeId(fscOrderPOFor.getPayeeId());
                        outPayOrderParams.setPayerId(fscOrderPOFor.getPayerId());
                        outPayOrderParams.setOrderState(FscConstants.FscPayOrderState.PAIED);
                        outPayOrderParams.setSysTenantId(reqBO.getSysTenantId());
                        List<FscOrderPO> fscPayOrderPOList = fscOrderMapper.getPayOrderListByOutPayOrderId(outPayOrderParams);
                        if (ObjectUtil.isEmpty(fscPayOrderPOList)) {
                            continue;
                        }
                        FscWriteOffItemPO selectPO = new FscWriteOffItemPO();
                        selectPO.setFscOrderIds(fscPayOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
                        if (ObjectUtil.isEmpty(selectPO.getFscOrderIds())) {
                            continue;
                        }
                        List<FscWriteOffItemPO> selectBankCheckFile = fscWriteOffItemMapper.getList(selectPO);
                        // curFkdBankCheckIds are the bank lines already linked to this pay order;
                        // bankCheckIds are lines linked to siblings but not to it. Example:
                        // siblings linked to lines A and B, with this pay order already linked to
                        // A, leaves only B, so A is not linked twice.
                        List<Long> curFkdBankCheckIds = selectBankCheckFile.stream().filter(bo -> payOrderInfo.getFscOrderId().equals(bo.getFscOrderId())).map(FscWriteOffItemPO::getBankCheckId).collect(Collectors.toList());
                        List<Long> bankCheckIds = selectBankCheckFile.stream().filter(bo -> !curFkdBankCheckIds.contains(bo.getBankCheckId())).map(FscWriteOffItemPO::getBankCheckId).collect(Collectors.toList());
                        if (ObjectUtil.isEmpty(bankCheckIds)) {
                            continue;
                        }
                        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
                        fscBankCheckFileItemPO.setBankCheckIdS(bankCheckIds);
                        fscBankCheckFileItemPO.setPayeeId(payOrderInfo.getPayeeId());
                        // Only bank lines whose write-off flag is 1 or 2 and whose payee matches
                        // the stored pay order's payee become links.
                        fscBankCheckFileItemPO.setWriteOffFlagS(Arrays.asList("1","2"));
                        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPO);
                        if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOList)) {
                            List<Long> fscBankCheckId = new ArrayList<>();
                            for (FscBankCheckFileItemPO fileItemPO : fscBankCheckFileItemPOList) {
                                FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                                // Each link gets a fresh id from Sequence and records this pay
                                // order against the bank line as an OUT_PAY_RECORD write-off,
                                // created by 0/admin under the bank line's tenant.
                                fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
                                fscWriteOffItemPO.setFscOrderId(fscOrderPOFor.getFscOrderId());
                                fscWriteOffItemPO.setBankCheckId(fileItemPO.getBankCheckId());
                                fscWriteOffItemPO.setWriteOffType(FscConstants.FSC_WRITE_OFF_TYPE.OUT_PAY_RECORD);
                                fscWriteOffItemPO.setCreateTime(new Date());
                                fscWriteOffItemPO.setCreateOperUserId(0L);
                                fscWriteOffItemPO.setCreateOperUserName("admin");
                                fscWriteOffItemPO.setMemo("自动核销付款单（根据反馈发票状态）");
                                fscWriteOffItemPO.setSysTenantId(fileItemPO.getSysTenantId());
                                fscWriteOffItemPO.setSysTenantName(fileItemPO.getSysTenantName());
                                fscWriteOffItemPOList.add(fscWriteOffItemPO);
                                fscBankCheckId.add(fileItemPO.getBankCheckId());
                                //流水金额扣除当前付款单金额后不超过流水已关联付款单总金额，且尚无余额数据时：添加到余额表中
                                if (fileItemPO.getTradeAmt().subtract(fscOrderPOFor.getTotalCharge()).compareTo(fscOrderMapper.getTotalChargeByBankCheckId(fileItemPO.getBankCheckId())) <= 0) {
                                    FscBalancePO fscBalancePO = new FscBalancePO();
                                    fscBalancePO.setBankCheckId(fileItemPO.getBankCheckId());
                                    // Balance rows from earlier pay orders in this run are already
                                    // in the table, because they are inserted per pay order inside
                                    // the loop, so this lookup sees them.
                                    fscBalancePO = fscBalanceMapper.getModelById(fscBalancePO);
                                    if (null == fscBalancePO) {
                                        intBalance(fscBalancePOList, fileItemPO);
                                    }
                                }
                            }
                        }
                    }
                    // Links and balances are inserted per pay order inside the outer loop, ahead
                    // of the batched paid update that follows the loop.
                    if (!CollectionUtils.isEmpty(fscWriteOffItemPOList)) {
                        log.info("发票核销付款单新增关系表入参:{}", JSON.toJSONString(fscWriteOffItemPOList));
                        fscWriteOffItemMapper.insertBatch(fscWriteOffItemPOList);
                    }
                    if (!CollectionUtils.isEmpty(fscBalancePOList)) {
                        log.info("发票核销付款单新增余额表入参:{}", JSON.toJSONString(fscBalancePOList));
                        fscBalanceMapper.insertBatch(fscBalancePOList);
                    }
                }
            }
        }
        log.info("本次更新:{}条", batchUpdateFscOrderPOList.size());
        // The paid updates go in one batch, then syncOrderStatus runs once per updated pay order,
        // in list order.
        if (!ObjectUtil.isEmpty(batchUpdateFscOrderPOList)) {
            fscOrderMapper.batchUpdate(batchUpdateFscOrderPOList);
            rspBO.setFscOrderIdS(updatePayOrderIds);
            for (Long id : updatePayOrderIds) {
                syncOrderStatus(id, reqBO.getSysTenantId());
            }
        }
        // Relations are matched by invoice id and tenant and flagged 1, so they drop out of the
        // flag-0 query at the top on later runs.
        if (!ObjectUtil.isEmpty(updateOutPayRelationIds)) {
            //批量更新发票核销关联关系的核销标识
            FscOutPayRelationPO set = new FscOutPayRelationPO();
            set.setWriteOffFlag(Integer.parseInt("1"));
            set.setUpdateTime(new Date());
            set.setUpdateOperUserId(0L);
            set.setUpdateOperUserName("admin");

            FscOutPayRelationPO where = new FscOutPayRelationPO();
            where.setInvoiceIds(new ArrayList<>(updateOutPayRelationIds));
            where.setSysTenantId(reqBO.getSysTenantId());
            fscOutPayRelationMapper.updateBy(set, where);
        }
        return rspBO;
    }

    /**
     * @description 同步支付单状态
     */
    private void syncOrderStatus(Long fscPayOrderId, Long sysTenantId) {
        //查询支付单下对应的责任单
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId, sysTenantId);
        // Of two should-pay rows with the same objectId the first is kept. This map is built before
        // the empty check, so an empty list still yields an empty map and then returns.
        Map<Long, FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, FscShouldPayPO -> FscShouldPayPO, (first, second) -> first));
        if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
            //如果当前未查询到责任单，则直接返回
            return;
        }
        // The should-pay rows' object ids are used as order ids to load the orders they point at,
        // and the orders found then key the relation query.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        if (CollectionUtils.isEmpty(orderList)) {
            //如果未查询到结算单则直接返回
            return;
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
        // fscShouldPayPOList is already known to be non-empty here, so the callback is sent
        // whenever orders were found, with one entry per order relation.
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                        FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                        fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                        fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                        // The payer type comes from the first order's receive type and is applied
                        // to every entry: PURCHASE gives pur, anything else gives pro.
                        fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0).getReceiveType()) ? "pur" : "pro");
                        // Each entry reports a successful payment with pay mode 30 and the
                        // relation's order total charge as the amount.
                        fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                        fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                        fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                        // The should-pay id is found by matching the relation's fscOrderId against
                        // should-pay object ids, with the first row winning on duplicates.
                        fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                        return fscUocProOrderPaymentCallbackAbilityBO;
                    }
            ).collect(Collectors.toList()));
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

    /**
     * @description  将银行流水生成余额数据
     */
    private void intBalance(List<FscBalancePO> fscBalancePOList, FscBankCheckFileItemPO fileItemPO) {
        // Builds one balance row per qualifying bank line. The row is only queued in the caller's
        // list, which the caller inserts after its bank-line loop.
        FscBalancePO fscBalancePO = new FscBalancePO();
        fscBalancePO.setBalanceId(Sequence.getInstance().nextId());
        fscBalancePO.setBankCheckId(fileItemPO.getBankCheckId());
        //一级机构为流水收款方，二级机构为流水付款方
        //一级机构
        fscBalancePO.setOrgId(fileItemPO.getPayeeId());
        fscBalancePO.setOrgCode("");
        fscBalancePO.setOrgName(fileItemPO.getPayeeName());
        fscBalancePO.setSubAccountNo(fileItemPO.getPayeeAccountNo());
        //二级机构
        fscBalancePO.setPayerOrgId(fileItemPO.getPayerId());
        fscBalancePO.setPayerOrgName(fileItemPO.getPayerName());
        fscBalancePO.setPayerOrgCode(null);
        fscBalancePO.setPayerSubAccountNo(null);
        // The freeze end is now shifted by the payee's cash_withdrawal day settings, so the payee
        // id must be present to build relId.
        fscBalancePO.setFrozenEndTime(getConfiguration(fileItemPO.getPayeeId().toString(), fileItemPO.getSysTenantId()));
        fscBalancePO.setCreateTime(new Date());
        fscBalancePO.setPayAmount(fileItemPO.getTradeAmt());
        //冻结截止时间不晚于当前时间则不冻结，全部可用并记录解冻时间；否则全部冻结
        if (fscBalancePO.getFrozenEndTime().compareTo(new Date()) <= 0) {
            fscBalancePO.setFrozenAmount(new BigDecimal(0));
            fscBalancePO.setUsableAmount(fileItemPO.getTradeAmt());
            fscBalancePO.setThawOperTime(new Date());
        } else {
            fscBalancePO.setFrozenAmount(fileItemPO.getTradeAmt());
            fscBalancePO.setUsableAmount(new BigDecimal(0));
        }
        // Used amount starts at zero, so frozen plus usable equals the trade amount in both
        // branches.
        fscBalancePO.setUsedAmount(new BigDecimal(0));
        fscBalancePO.setSysTenantId(fileItemPO.getSysTenantId());
        fscBalancePOList.add(fscBalancePO);
    }

    /**
     * Returns now plus paymentDays minus advanceUnfreezeDays days, read from the cash_withdrawal
     * parameter for relId (the payee id passed by intBalance) and the tenant. A response code
     * other than 0000 throws FscBusinessException 191014 with the response description, which
     * propagates out of auditInvoiceWriteOffPayOrder. Unset values default to 0, and a non-numeric
     * value makes parseInt throw NumberFormatException. Example: paymentDays 10 and
     * advanceUnfreezeDays 3 give a date seven days from now.
     */
    private Date getConfiguration(String relId, Long sysTenantId) {
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());

        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // 获取提前解冻天数,默认0
        Integer advanceUnfreezeDays = 0;
        // 获取付款天数,默认0
        Integer paymentDays = 0;
        // 获取提前预警天数,默认0
        Integer advanceWarningDays = 0;
        // 这三个数值，如果未配置，就取默认值0
        if (!(StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays()))) {
            // 取配置值
            advanceUnfreezeDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        }

        if (!(StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays()))) {
            // 取配置值
            paymentDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());
        }
        if (!(StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays()))) {
            // 取配置值
            advanceWarningDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
        }
        // A negative difference moves the date into the past, which intBalance treats as already
        // unfrozen.
        curDate.add(Calendar.DATE, paymentDays - advanceUnfreezeDays);
        return curDate.getTime();
    }
}
