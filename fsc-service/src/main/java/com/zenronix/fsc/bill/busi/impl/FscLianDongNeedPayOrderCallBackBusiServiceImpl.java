/*
 * Records an incoming payment against an order's advance ("FIRST") and, if present, balance
 * payable rows, then inserts one payment-detail row for each amount booked.
 * dealNeedPayOrderCallBack loads the forward advance rows and keys them by pay-order type, and
 * dealInfo works out the split. Each payable update goes through updatePayNeed, which can switch
 * the new state to its invoiced form. Each payment detail built by AddNeedItem is appended to a
 * shared list, and that list is written in one batch only after dealInfo returns without throwing.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.CallOrderBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongNeedPayOrderCallBackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayOrderCallBackBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayOrderCallBackBusiRspBo;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractPayMapper;
import com.zenronix.fsc.dao.FscNeedPayInvoiceMapper;
import com.zenronix.fsc.dao.FscNeedPayItemMapper;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscContractPayPO;
import com.zenronix.fsc.po.FscNeedPayInvoicePO;
import com.zenronix.fsc.po.FscNeedPayItemPO;
import com.zenronix.fsc.po.FscNeedPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean whose only public entry is dealNeedPayOrderCallBack; the mappers below are
 * injected and hold no per-call state, so all per-call data travels through method arguments.
 */
@Service
public class FscLianDongNeedPayOrderCallBackBusiServiceImpl implements FscLianDongNeedPayOrderCallBackBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongNeedPayOrderCallBackBusiServiceImpl.class);

    @Autowired
    private FscContractPayMapper fscContractPayMapper;

    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    @Autowired
    private FscNeedPayItemMapper fscNeedPayItemMapper;

    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @Autowired
    private FscNeedPayInvoiceMapper fscNeedPayInvoiceMapper;

    @Value("${CALL_ORDER_URL:www.baidu.com}")
    private String callOrderUrl;

    @Value("${IS_CALL_ORDER:true}")
    private boolean isCallOrderFlag;

    /**
     * Builds the response only after every update and the batch insert have run; any
     * FscBusinessException from the helpers ends the call before "0000" is set.
     */
    @Override
    public FscLianDongNeedPayOrderCallBackBusiRspBo dealNeedPayOrderCallBack(FscLianDongNeedPayOrderCallBackBusiReqBo busiReqBo) {
        log.debug("成本应付结果回传API(订单)开始");
        //查询应付项信息,获取预付款应付项信息
        List<FscNeedPayPO> fscNeedPayMapperList = getFscNeedPayPoList(busiReqBo);
        //根据应付单类型分组，map应付单类型->相应类型的应付信息
        Map<Integer, FscNeedPayPO> fscNeedPayPoMap = getFscNeedPayPo(fscNeedPayMapperList);
        // The advance row taken from the map is the one later updated, while the amounts used for
        // the split come from a separate query inside dealInfo.
        FscNeedPayPO fscNeedPayPoFirst = getFscNeedPayFirstPo(fscNeedPayPoMap);
        //付款明细信息集合
        List<FscNeedPayItemPO> fscNeedPayItemPoList = new ArrayList<>();
        //账面处理 更新应付项 并生成付款明细
        dealInfo(busiReqBo, fscNeedPayPoFirst, fscNeedPayItemPoList, fscNeedPayPoMap);
        log.debug("付款明细信息集合{}", fscNeedPayItemPoList);
        //生成付款明细
        fscNeedPayItemMapper.insertBatch(fscNeedPayItemPoList);
        FscLianDongNeedPayOrderCallBackBusiRspBo fscLianDongNeedPayOrderCallBackBusiRspBo = new FscLianDongNeedPayOrderCallBackBusiRspBo();
        fscLianDongNeedPayOrderCallBackBusiRspBo.setRespCode("0000");
        fscLianDongNeedPayOrderCallBackBusiRspBo.setRespDesc("成功");
        return fscLianDongNeedPayOrderCallBackBusiRspBo;
    }

    private void callOrder(FscLianDongNeedPayOrderCallBackBusiReqBo busiReqBo, Boolean isCallOrder) {
        //如果调推单 推送通用的地址推送单据
        if (isCallOrder) {
            CallOrderBo callOrderBo = new CallOrderBo();
            callOrderBo.setSaleOrderId(Long.valueOf(busiReqBo.getPurchaseOrderId()));
            doPost(callOrderBo, busiReqBo.getLogId());
        }
    }

    private void doPost(CallOrderBo callOrderBo, Long logId) {
        try {
            log.debug("推送应付订单预付款已付body{}", callOrderBo);
            log.debug("推送应付订单预付款已付url{}", callOrderUrl);
            String result = HttpUtil.post(callOrderUrl, JSONObject.toJSONString(callOrderBo));
            log.debug("推送应付订单预付款已付出参-{}", result);
            //解析code 为0 代表正常 否则存储异常信息
            JSONObject resultObj = JSONObject.parseObject(result);
            if (Integer.parseInt((String) resultObj.get("code")) != 0) {
                log.debug("推送应付订单预付款已付返回异常");
                logUpdate(logId, result);
            }
        } catch (Exception e) {
            log.debug("推送应付订单预付款已付异常");
            logUpdate(logId, e.getMessage());
            e.printStackTrace();
        }
    }

    private void logUpdate(Long id, String rspStr) {
        fscCostLogAtomService.logUpdate(id, rspStr, FscConstants.CostIsError.NO);
    }

    /**
     * Requires an entry under PayOrderTypeInfo.FIRST; a map holding only a balance row fails here
     * with code 190000 before any update is made.
     */
    private FscNeedPayPO getFscNeedPayFirstPo(Map<Integer, FscNeedPayPO> fscNeedPayPoMap) {
        //获取预付款信息
        FscNeedPayPO fscNeedPayPoFirst = fscNeedPayPoMap.get(FscConstants.PayOrderTypeInfo.FIRST);
        log.debug("预付款应付信息{}", fscNeedPayPoFirst);
        if (fscNeedPayPoFirst == null) {
            throw new FscBusinessException("190000", "获取预付款应付信息为空");
        }
        return fscNeedPayPoFirst;
    }

    /**
     * The purchase order id arrives as a string and is parsed with Long.valueOf, so a non-numeric
     * id raises NumberFormatException.
     */
    private List<FscNeedPayPO> getFscNeedPayPoList(FscLianDongNeedPayOrderCallBackBusiReqBo busiReqBo) {
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        //获取应付项表信息
        fscNeedPayPo.setPurchaseOrderId(Long.valueOf(busiReqBo.getPurchaseOrderId()));
        // Filters to forward rows whose extend1 marks an advance-payment order, which is what the
        // later map keyed by pay-order type is built from.
        fscNeedPayPo.setExtend1(FscConstants.NeedPayOrderType.FIRST_PAY.toString());
        fscNeedPayPo.setExtend2(FscConstants.ForwardOrBackward.FORWARD.toString());
        log.debug("查询应付信息入参{}", fscNeedPayPo);
        List<FscNeedPayPO> fscNeedPayMapperList = fscNeedPayMapper.getList(fscNeedPayPo);
        log.debug("查询应付信息出参{}", fscNeedPayMapperList);
        // Accepts one or two rows, one per pay-order type; zero rows or three or more are rejected
        // before any write.
        if (CollectionUtils.isEmpty(fscNeedPayMapperList) || fscNeedPayMapperList.size() > 2) {
            throw new FscBusinessException("190000", "查询应付信息为空或应付数据大于2");
        }
        return fscNeedPayMapperList;
    }

    /**
     * 按应付单类型映射应付项
     */
    private Map<Integer, FscNeedPayPO> getFscNeedPayPo(List<FscNeedPayPO> fscNeedPayMapperList) {
        // Collectors.toMap throws IllegalStateException when two rows share a pay-order type, so
        // the two rows allowed above must differ in type.
        return fscNeedPayMapperList.stream().collect(Collectors.toMap(FscNeedPayPO::getPayOrderType, o -> o));
    }

    /**
     * 处理账面信息：
     * 预付款待付金额大于0时，先充填预付款，超出部分充填尾款；
     * 预付款待付金额等于0时，有尾款则充填尾款，否则全部放到预付款上；
     * 预付款待付金额小于0时报错
     */
    private void dealInfo(FscLianDongNeedPayOrderCallBackBusiReqBo busiReqBo, FscNeedPayPO fscNeedPayPoFirst, List<FscNeedPayItemPO> fscNeedPayItemPoList, Map<Integer, FscNeedPayPO> fscNeedPayPoMap) {
        // One timestamp is shared by every update and detail row in this call, so all rows touched
        // by one payment carry the same update and create time.
        Date date = new Date();
        //本次付款金额
        BigDecimal payAmount = busiReqBo.getPayAmount();
        // The same criteria object is reused for both queries below; only the pay-order type is
        // switched from FIRST to BALANCE between them.
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        fscNeedPayPo.setPurchaseOrderIds(Collections.singletonList(Long.valueOf(busiReqBo.getPurchaseOrderId())));
        fscNeedPayPo.setPayOrderType(FscConstants.PayOrderTypeInfo.FIRST);
        fscNeedPayPo.setExtend1(FscConstants.NeedPayOrderType.FIRST_PAY.toString());
        //查询结算过滤 不含开票 预付款信息
        List<FscNeedPayPO> fscNeedPayMapperListFirst = fscNeedPayMapper.getListNotBillAfter(fscNeedPayPo);
        // Without any advance row nothing can be booked, so the call stops here before any amount
        // is computed.
        if (CollectionUtils.isEmpty(fscNeedPayMapperListFirst)) {
            throw new FscBusinessException("190000", "开票后判断状态查询预付应付信息为空");
        }
        //筛选反项
        List<FscNeedPayPO> fscNeedPayPoFirstRefundList = fscNeedPayMapperListFirst.stream().filter(fscNeedPayPoFirstRefund -> FscConstants.ForwardOrBackward.BACKWARD.toString().equals(fscNeedPayPoFirstRefund.getExtend2())).collect(Collectors.toList());
        // Totals run over both forward and backward advance rows, so a backward row's amounts are
        // netted into needPayAmountFirst and needPayWaitAmountFirst.
        BigDecimal needPayAmountFirst = BigDecimal.ZERO;
        BigDecimal needPayWaitAmountFirst = BigDecimal.ZERO;
        for (FscNeedPayPO fscNeedPayPoModelIn : fscNeedPayMapperListFirst) {
            needPayAmountFirst = needPayAmountFirst.add(fscNeedPayPoModelIn.getNeedPayMoney());
            needPayWaitAmountFirst = needPayWaitAmountFirst.add(fscNeedPayPoModelIn.getWaitPayMoney());
        }
        //查询结算过滤 不含开票 尾款信息
        List<FscNeedPayPO> fscNeedPayPoFirstBalanceList = null;
        // A missing balance is allowed; an empty result leaves both balance totals at zero and
        // fscNeedPayPoFirstBalanceList null.
        fscNeedPayPo.setPayOrderType(FscConstants.PayOrderTypeInfo.BALANCE);
        List<FscNeedPayPO> fscNeedPayMapperListBalance = fscNeedPayMapper.getListNotBillAfter(fscNeedPayPo);
        BigDecimal needPayAmountBalance = BigDecimal.ZERO;
        BigDecimal needPayWaitAmountBalance = BigDecimal.ZERO;
        // Backward balance rows are collected here so they can be marked fully paid once the
        // balance itself reaches PAYED_NOT_INVOICE.
        if (!CollectionUtils.isEmpty(fscNeedPayMapperListBalance)) {
            //查询尾款待退回数据
            fscNeedPayPoFirstBalanceList = fscNeedPayMapperListBalance.stream().filter(fscNeedPayPoFirstRefund -> FscConstants.ForwardOrBackward.BACKWARD.toString().equals(fscNeedPayPoFirstRefund.getExtend2())).collect(Collectors.toList());
            for (FscNeedPayPO fscNeedPayPoModelIn : fscNeedPayMapperListBalance) {
                needPayAmountBalance = needPayAmountBalance.add(fscNeedPayPoModelIn.getNeedPayMoney());
                needPayWaitAmountBalance = needPayWaitAmountBalance.add(fscNeedPayPoModelIn.getWaitPayMoney());
            }
        }
        // The three sign checks on the advance's outstanding amount are exclusive, so exactly one
        // branch acts; a negative amount reaches the final throw with no update made.
        if (needPayWaitAmountFirst.compareTo(BigDecimal.ZERO) > 0) {
            log.debug("预付款待付金额大于0，需要充填预付款{}", needPayWaitAmountFirst);
            // Overpaying the advance: the advance is closed and the surplus goes to the balance.
            // Example: advance waiting 100, balance due 200 with 0 paid, payment 150 gives details
            // of 100 and 50, a balance still owing 150 and state PART_NEED_PAY.
            if (payAmount.compareTo(needPayWaitAmountFirst) > 0) {
                log.debug("预付款待付金额小于本次付款金额");
                //应付项表已付金额
                BigDecimal needPayAmountFirstPayed = needPayAmountFirst;
                //付款明细付款项金额
                BigDecimal needPayItemAmountFirstPayed = needPayWaitAmountFirst;
                // With no balance row the whole payment stays on the advance, so its paid amount
                // becomes paid plus payment and the detail records the full payment instead of
                // only the outstanding part.
                if (CollectionUtils.isEmpty(fscNeedPayMapperListBalance)) {
                    //已付金额+ 本次付款金额
                    needPayAmountFirstPayed = fscNeedPayPoFirst.getPayedMoney().add(payAmount);
                    //本次付款金额
                    needPayItemAmountFirstPayed = payAmount;
                }
                // The advance is always closed here with zero outstanding; with a balance present
                // its paid amount is set to the summed amount due rather than increased.
                updatePayNeed(fscNeedPayPoFirst, needPayAmountFirstPayed, BigDecimal.ZERO, FscConstants.FscNeedPayState.PAYED_NOT_INVOICE, date);
                //更新 预付款付款明细信息
                AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoFirst, fscNeedPayItemPoList, needPayItemAmountFirstPayed, date);
                // Backward advance rows are settled only once the advance is fully paid, which
                // every path through this branch guarantees.
                if (!CollectionUtils.isEmpty(fscNeedPayPoFirstRefundList)) {
                    //修改预付款退款项
                    updatePayNeedRefund(fscNeedPayPoFirstRefundList, date);
                }
                //更新尾款
                if (!CollectionUtils.isEmpty(fscNeedPayMapperListBalance)) {
                    //获取尾款应付项账面信息
                    FscNeedPayPO fscNeedPayPoAfter = getFscAfterNeedPayPo(fscNeedPayPoMap);
                    //计算状态
                    Integer needPayState = getNeedState(needPayItemAmountFirstPayed, payAmount, needPayAmountBalance, fscNeedPayPoAfter.getPayedMoney());
                    //尾款待付金额
                    BigDecimal subtract = needPayAmountBalance.subtract(fscNeedPayPoAfter.getPayedMoney().add(payAmount.subtract(needPayItemAmountFirstPayed)));
                    //如果 待付金额小于0 改为0
                    if (subtract.compareTo(BigDecimal.ZERO) < 0) {
                        subtract = BigDecimal.ZERO;
                    }
                    //更新尾款
                    updatePayNeed(fscNeedPayPoAfter, fscNeedPayPoAfter.getPayedMoney().add(payAmount.subtract(needPayItemAmountFirstPayed)), subtract, needPayState, date);
                    //尾款付款明细
                    AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoAfter, fscNeedPayItemPoList, payAmount.subtract(needPayItemAmountFirstPayed), date);
                    // Backward balance rows are settled only when the balance ends fully paid; a
                    // partial balance payment leaves them as they were.
                    if (FscConstants.FscNeedPayState.PAYED_NOT_INVOICE.equals(needPayState) && !CollectionUtils.isEmpty(fscNeedPayPoFirstBalanceList)) {
                        //修改尾款退回项
                        updatePayNeedRefund(fscNeedPayPoFirstBalanceList, date);
                    }
                }
            } else if (payAmount.compareTo(needPayWaitAmountFirst) == 0) {
                //更新预付款已付金额
                log.debug("预付款待付金额等于本次付款金额");
                // An exact payment sets the paid amount to the summed amount due and waiting to
                // zero. Example: 300 due with 100 paid and 200 waiting, payment 200 gives 300
                // paid, 0 waiting.
                updatePayNeed(fscNeedPayPoFirst, needPayAmountFirst, BigDecimal.ZERO, FscConstants.FscNeedPayState.PAYED_NOT_INVOICE, date);
                //更新预付款明细
                AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoFirst, fscNeedPayItemPoList, payAmount, date);
                if (!CollectionUtils.isEmpty(fscNeedPayPoFirstRefundList)) {
                    //修改退款项
                    updatePayNeedRefund(fscNeedPayPoFirstRefundList, date);
                }
            } else if (payAmount.compareTo(needPayWaitAmountFirst) < 0) {
                // Partial advance payment. Example: 300 due, 100 paid, payment 50 gives 150 paid,
                // 150 waiting and PART_NEED_PAY, with a detail of 50; backward rows are not
                // touched.
                log.debug("预付款待付金额大于本次付款金额");
                // 如果 待付金额  大于本次付款 本次用几个  就扣几个
                updatePayNeed(fscNeedPayPoFirst, fscNeedPayPoFirst.getPayedMoney().add(busiReqBo.getPayAmount()), needPayAmountFirst.subtract(fscNeedPayPoFirst.getPayedMoney().add(payAmount)), FscConstants.FscNeedPayState.PART_NEED_PAY, date);
                //更新预付款明细
                AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoFirst, fscNeedPayItemPoList, payAmount, date);
            }
        }
        //预付款待付金额为0时 充填尾款或全部放到预付款上
        if (needPayWaitAmountFirst.compareTo(BigDecimal.ZERO) == 0) {
            // This branch is chosen by whether any balance rows exist.
            if (CollectionUtils.isEmpty(fscNeedPayMapperListBalance)) {
                log.debug("预付款待付金额等于0，但是又没有尾款，全部放到预付款上");
                // With nothing outstanding and no balance, the payment is still booked as an extra
                // amount on the advance, with zero waiting and PAYED_NOT_INVOICE.
                updatePayNeed(fscNeedPayPoFirst, fscNeedPayPoFirst.getPayedMoney().add(payAmount), BigDecimal.ZERO, FscConstants.FscNeedPayState.PAYED_NOT_INVOICE, date);
                //更新预付款明细
                AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoFirst, fscNeedPayItemPoList, payAmount, date);
            }
            // State here depends on the summed balance waiting amount, while the remaining amount
            // is computed from the summed amount due minus the balance row's paid amount, clamped
            // at zero. Example: 200 due, 50 paid, payment 150 gives 0 waiting and
            // PAYED_NOT_INVOICE.
            if (!CollectionUtils.isEmpty(fscNeedPayMapperListBalance)) {
                log.debug("预付款待付金额等于0，有尾款充填尾款{}", needPayWaitAmountFirst);
                //获取尾款应付项账面信息
                FscNeedPayPO fscNeedPayPoAfter = getFscAfterNeedPayPo(fscNeedPayPoMap);
                //计算状态
                Integer needPayState = getNeedStateAfter(payAmount, needPayWaitAmountBalance);
                //尾款待付金额
                BigDecimal subtract = needPayAmountBalance.subtract(fscNeedPayPoAfter.getPayedMoney().add(payAmount));
                //如果 待付金额小于0 改为0
                if (subtract.compareTo(BigDecimal.ZERO) < 0) {
                    subtract = BigDecimal.ZERO;
                }
                //更新尾款
                updatePayNeed(fscNeedPayPoAfter, fscNeedPayPoAfter.getPayedMoney().add(payAmount), subtract, needPayState, date);
                //尾款付款明细
                AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoAfter, fscNeedPayItemPoList, payAmount, date);
                // The backward list is non-null here because balance rows exist, though it may be
                // empty, in which case no row is updated.
                if (FscConstants.FscNeedPayState.PAYED_NOT_INVOICE.equals(needPayState)) {
                    //修改尾款退款项
                    updatePayNeedRefund(fscNeedPayPoFirstBalanceList, date);
                }
            }
        }
        // Reached with no writes done, because no earlier branch handles a negative outstanding
        // advance.
        if (needPayWaitAmountFirst.compareTo(BigDecimal.ZERO) < 0) {
            log.debug("预付款待付金额小于0，报错{}", needPayWaitAmountFirst);
            throw new FscBusinessException("190000", "查询预付款金额小于0");
        }
    }

    private Integer getContractPayStateAfter(BigDecimal payAmount, FscNeedPayPO fscNeedPayPoAfter) {
        //初始化合同付款状态
        Integer contractPayState = FscConstants.FscNeedPayState.PAYED_NOT_INVOICE;
        if (fscNeedPayPoAfter.getPayedMoney().add(payAmount).compareTo(fscNeedPayPoAfter.getNeedPayMoney()) > 0) {
            throw new FscBusinessException("190000", "该订单付款金额总计超过了应付金额");
        }
        if (fscNeedPayPoAfter.getPayedMoney().add(payAmount).compareTo(fscNeedPayPoAfter.getNeedPayMoney()) < 0) {
            //部分付款
            contractPayState = FscConstants.ContractPayState.PART_PAY;
        }
        log.debug("初始化合同付款状态出{}", contractPayState);
        return contractPayState;
    }

    /**
     * A payment equal to or above the balance's waiting amount counts as full payment; only a
     * strictly smaller one gives PART_NEED_PAY. Example: waiting 200, payment 150 gives
     * PART_NEED_PAY.
     */
    private Integer getNeedStateAfter(BigDecimal payAmount, BigDecimal fscNeedPayPoAfterWaitAmount) {
        //初始化应付项状态
        Integer needPayState = FscConstants.FscNeedPayState.PAYED_NOT_INVOICE;
        if (payAmount.compareTo(fscNeedPayPoAfterWaitAmount) < 0) {
            //部分付款
            needPayState = FscConstants.FscNeedPayState.PART_NEED_PAY;
        }
        return needPayState;
    }

    /**
     * Used when an advance overpayment spills into the balance; the spill-over equals payAmount
     * minus the amount booked to the advance.
     */
    private Integer getNeedState(BigDecimal needPayAmountFirstPayed, BigDecimal payAmount, BigDecimal needPayAmountBalanceNeedPay, BigDecimal fscNeedPayAfterPayedAmount) {
        //初始化应付项状态
        Integer needPayState = FscConstants.FscNeedPayState.PAYED_NOT_INVOICE;
        //尾款已付金额 + 本次充填尾款金额 小于尾款应付金额 则为部分付款
        if (fscNeedPayAfterPayedAmount.add(payAmount.subtract(needPayAmountFirstPayed)).compareTo(needPayAmountBalanceNeedPay) < 0) {
            // Example: balance paid 0, payment 150, advance part 100, balance due 200; 0 + 50 <
            // 200 so the state is partial, while a spill-over of 200 or more keeps
            // PAYED_NOT_INVOICE.
            needPayState = FscConstants.FscNeedPayState.PART_NEED_PAY;
        }
        return needPayState;
    }

    /**
     * Needed because the balance row is updated from the forward-row map even though its presence
     * was detected by a different query; if the map lacks it, the call fails with 190000.
     */
    private FscNeedPayPO getFscAfterNeedPayPo(Map<Integer, FscNeedPayPO> fscNeedPayPoMap) {
        //如果有尾款  获取尾款信息 并判断
        if (fscNeedPayPoMap.get(FscConstants.PayOrderTypeInfo.BALANCE) == null) {
            throw new FscBusinessException("190000", "有尾款时获取尾款信息为空");
        }
        FscNeedPayPO fscNeedPayPoAfter = fscNeedPayPoMap.get(FscConstants.PayOrderTypeInfo.BALANCE);
        log.debug("尾款信息{}", fscNeedPayPoAfter);
        return fscNeedPayPoAfter;
    }

    private FscContractPayPO getFscContractPayPo(FscNeedPayPO fscNeedPayPo) {
        FscContractPayPO fscContractPayPo = new FscContractPayPO();
        fscContractPayPo.setContractPayId(fscNeedPayPo.getContractPayId());
        fscContractPayPo.setIsDel(FscConstants.DicDelFlag.NO);
        log.debug("查询合同付款明细信息{}", fscContractPayPo);
        FscContractPayPO fscContractPayMapperModelBy = fscContractPayMapper.getModelBy(fscContractPayPo);
        log.debug("查询合同付款明细信息出参{}", fscContractPayMapperModelBy);
        if (fscContractPayMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询合同付款明细信息为空");
        }
        return fscContractPayMapperModelBy;
    }

    private void updateContractPayItem(Date payTime, FscNeedPayPO fscNeedPayPo, Date date, BigDecimal payedAmount, Integer contractPayState) {
        FscContractPayPO fscContractPayPoWhere = new FscContractPayPO();
        fscContractPayPoWhere.setContractPayId(fscNeedPayPo.getContractPayId());
        fscContractPayPoWhere.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        FscContractPayPO fscContractPayPoSet = new FscContractPayPO();
        fscContractPayPoSet.setContractPayAmount(payedAmount);
        fscContractPayPoSet.setUpdateTime(date);
        fscContractPayPoSet.setContractPayTime(payTime.toString());
        fscContractPayPoSet.setContractPayState(contractPayState.toString());
        log.debug("更新合同付款信息Set{}{}", fscContractPayPoSet, fscContractPayPoWhere);
        int update = fscContractPayMapper.updateBy(fscContractPayPoSet, fscContractPayPoWhere);
        if (update < 1) {
            throw new FscBusinessException("190000", "更新合同付款明细信息失败");
        }
    }

    /**
     * Writes paid amount, waiting amount, state and time to one payable row by its id and throws
     * if no row is matched, so a stale id stops the whole booking.
     */
    private void updatePayNeed(FscNeedPayPO fscNeedPayPo, BigDecimal payedAmount, BigDecimal waitPayAmount, Integer needPayState, Date date) {
        FscNeedPayPO fscNeedPayPoOnSet = new FscNeedPayPO();
        fscNeedPayPoOnSet.setWaitPayMoney(waitPayAmount);
        fscNeedPayPoOnSet.setPayedMoney(payedAmount);
        fscNeedPayPoOnSet.setNeedPayState(needPayState);
        fscNeedPayPoOnSet.setUpdateTime(date);
        //根据发票情况调整应付项状态
        setPayNeedState(fscNeedPayPo, needPayState, fscNeedPayPoOnSet);
        // The state passed in is set before setPayNeedState runs, so the invoice check can only
        // replace it and never leaves it unset.
        FscNeedPayPO fscNeedPayPoOnWhere = new FscNeedPayPO();
        fscNeedPayPoOnWhere.setNeedPayId(fscNeedPayPo.getNeedPayId());
        log.debug("更新应付信息{}{}", fscNeedPayPoOnSet, fscNeedPayPoOnWhere);
        int update = fscNeedPayMapper.updateBy(fscNeedPayPoOnSet, fscNeedPayPoOnWhere);
        if (update < 1) {
            throw new FscBusinessException("190000", "更新应付信息失败");
        }
    }


    /**
     * Marks each backward row as fully settled, paid equal to its amount due with zero waiting;
     * unlike updatePayNeed this never checks invoices, so these rows always get PAYED_NOT_INVOICE.
     */
    private void updatePayNeedRefund(List<FscNeedPayPO> fscNeedPayPoList, Date date) {
        fscNeedPayPoList.forEach(fscNeedPayPo -> {
            FscNeedPayPO fscNeedPayPoOnSet = new FscNeedPayPO();
            //已付金额 needPayMoney
            fscNeedPayPoOnSet.setWaitPayMoney(BigDecimal.ZERO);
            // Paid is taken from the row's own amount due rather than from this payment, so these
            // rows add no payment detail entries.
            fscNeedPayPoOnSet.setPayedMoney(fscNeedPayPo.getNeedPayMoney());
            fscNeedPayPoOnSet.setNeedPayState(FscConstants.FscNeedPayState.PAYED_NOT_INVOICE);
            fscNeedPayPoOnSet.setUpdateTime(date);
            FscNeedPayPO fscNeedPayPoOnWhere = new FscNeedPayPO();
            fscNeedPayPoOnWhere.setNeedPayId(fscNeedPayPo.getNeedPayId());
            log.debug("更新应付信息{}{}", fscNeedPayPoOnSet, fscNeedPayPoOnWhere);
            int update = fscNeedPayMapper.updateBy(fscNeedPayPoOnSet, fscNeedPayPoOnWhere);
            if (update < 1) {
                throw new FscBusinessException("190000", "更新应付信息失败");
            }
        });
    }

    private void setPayNeedState(FscNeedPayPO fscNeedPayPo, Integer needPayState, FscNeedPayPO fscNeedPayPoOnSet) {
        //查询该状态下  是否 有发票   若有发票那么状态 为开票情况
        FscNeedPayInvoicePO fscNeedPayInvoicePo = new FscNeedPayInvoicePO();
        // Only non-deleted invoice links of this payable row count; any one of them switches the
        // state to its invoiced form.
        fscNeedPayInvoicePo.setNeedPayId(fscNeedPayPo.getNeedPayId());
        fscNeedPayInvoicePo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        List<FscNeedPayInvoicePO> list = fscNeedPayInvoiceMapper.getList(fscNeedPayInvoicePo);
        //已付且有发票
        if (!CollectionUtils.isEmpty(list) && FscConstants.FscNeedPayState.PAYED_NOT_INVOICE.equals(needPayState)) {
            // The three checks test distinct input states, so at most one override applies; any
            // other state is left as passed in.
            fscNeedPayPoOnSet.setNeedPayState(FscConstants.FscNeedPayState.PAYED_INVOICE);
        }
        //部分付款且有发票
        if (!CollectionUtils.isEmpty(list) && FscConstants.FscNeedPayState.PART_NEED_PAY.equals(needPayState)) {
            fscNeedPayPoOnSet.setNeedPayState(FscConstants.FscNeedPayState.PART_NEED_PAY_INVOICE);
        }
        //待付款且有发票
        if (!CollectionUtils.isEmpty(list) && FscConstants.FscNeedPayState.NEED_PAY.equals(needPayState)) {
            fscNeedPayPoOnSet.setNeedPayState(FscConstants.FscNeedPayState.NEED_PAY_INVOICE);
        }
    }

    /**
     * Only builds the detail and appends it to the caller's list; the insert happens later in
     * dealNeedPayOrderCallBack, so detail rows are written only if the whole split succeeds.
     */
    private void AddNeedItem(Date payTime, FscNeedPayPO fscNeedPayPo, List<FscNeedPayItemPO> fscNeedPayItemPoList, BigDecimal amount, Date date) {
        FscNeedPayItemPO fscNeedPayItemPo = new FscNeedPayItemPO();
        fscNeedPayItemPo.setCtrctCode(fscNeedPayPo.getCtrctCode());
        fscNeedPayItemPo.setCtrctName(fscNeedPayPo.getCtrctName());
        fscNeedPayItemPo.setCreateTime(date);
        fscNeedPayItemPo.setCreateOperId(fscNeedPayPo.getCreateOperId());
        // Each detail gets a fresh id from the shared Sequence generator, so two parts of one
        // payment become two separate rows.
        fscNeedPayItemPo.setNeedPayItemId(Sequence.getInstance().nextId());
        fscNeedPayItemPo.setNeedPayItemType(fscNeedPayPo.getNeedPayType());
        fscNeedPayItemPo.setPayTime(payTime);
        fscNeedPayItemPo.setPayMoney(amount);
        fscNeedPayItemPo.setNeedPayId(fscNeedPayPo.getNeedPayId());
        // List order follows call order, e.g. advance part first and balance part second when a
        // payment spills over.
        fscNeedPayItemPoList.add(fscNeedPayItemPo);
    }

}
