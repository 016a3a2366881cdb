/*
 * Attaches a list of invoices to one need-pay record, loaded first so that an unknown id fails
 * before anything is written. Invoices already stored for that record under the same invoice
 * number are updated in place, and the rest are batch-inserted with fresh ids. Only when something
 * was inserted are the totals of the related need-pay records summed to set this record's state. A
 * due-date update is then handed to a shared thread pool, so it runs after the response may
 * already have been returned and uses the record as it was loaded before these changes.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayUpdatePayTimeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayInvoiceBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayUpdatePayTimeAbilityReqBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongAddFscNeedPayInvoiceListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscNeedPayInvoiceListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscNeedPayInvoiceListBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractPayMapper;
import com.zenronix.fsc.dao.FscNeedPayInvoiceMapper;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscContractPayPO;
import com.zenronix.fsc.po.FscNeedPayInvoicePO;
import com.zenronix.fsc.po.FscNeedPayPO;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscLianDongAddFscNeedPayInvoiceListBusiServiceImpl implements FscLianDongAddFscNeedPayInvoiceListBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongAddFscNeedPayInvoiceListBusiServiceImpl.class);


    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    @Autowired
    private FscNeedPayInvoiceMapper fscNeedPayInvoiceMapper;

    @Autowired
    private FscContractPayMapper fscContractPayMapper;


    /**
     * Text matched as a substring of each contract pay's type string to decide whether that
     * payment term sets a due date; the default applies when the property is absent.
     */
    @Value("${PAY_TYPE_ITEM_CONTRACT:票到}")
    private String payTypeItemContract;

    private static final int CPU = Runtime.getRuntime().availableProcessors();
    /**
     * One pool shared by every instance: with 4 processors it keeps 4 threads, grows to 8 only
     * once 100 tasks are queued, and lets extra threads idle for 200 seconds; past that,
     * AbortPolicy makes execute throw RejectedExecutionException in the caller.
     */
    private static final ExecutorService EXECUTORUPDATENEEDPAYTIMESERVICE = new ThreadPoolExecutor(CPU, (CPU * 2), 200L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(100),
            new ThreadFactoryBuilder().setNameFormat("新增发票修改对账单修改应付时间线程池").build(), new ThreadPoolExecutor.AbortPolicy());

    @Autowired
    private FscLianDongNeedPayUpdatePayTimeAbilityService fscLianDongNeedPayUpdatePayTimeAbilityService;

    @Override
    public FscLianDongAddFscNeedPayInvoiceListBusiRspBo addFscNeedPayInvoiceList(FscLianDongAddFscNeedPayInvoiceListBusiReqBo abilityReqBo) {
        FscNeedPayPO fscNeedPayPo = checkFscNeedPay(abilityReqBo);
        // Looked up once before the loop, so two request entries carrying the same new invoice
        // number are both inserted rather than the second updating the first.
        Map<String, List<FscNeedPayInvoicePO>> fscNeedPayInvoiceMap = getFscNeedPayInvoiceMap(abilityReqBo);
        List<FscNeedPayInvoicePO> addFscNeedPayInvoicePos = new ArrayList<>();
        for (FscLianDongNeedPayInvoiceBo fscNeedPayInvoiceBo : abilityReqBo.getFscNeedPayInvoiceBos()) {
            // The JSON round trip copies properties whose names match between the request bean and
            // the persistence object.
            FscNeedPayInvoicePO fscNeedPayInvoicePo = JSONObject.parseObject(JSONObject.toJSONString(fscNeedPayInvoiceBo)
                    , FscNeedPayInvoicePO.class);
            if (MapUtils.isNotEmpty(fscNeedPayInvoiceMap) && fscNeedPayInvoiceMap.containsKey(fscNeedPayInvoiceBo.getInvoiceNo())) {
                // When several stored rows share the number, only the first one's id is used as
                // the update target.
                FscNeedPayInvoicePO fscNeedPayInvoiceOld = fscNeedPayInvoiceMap.get(fscNeedPayInvoiceBo.getInvoiceNo()).get(0);
                FscNeedPayInvoicePO fscNeedPayInvoiceWherePo = new FscNeedPayInvoicePO();
                fscNeedPayInvoiceWherePo.setNeedPayInvoiceId(fscNeedPayInvoiceOld.getNeedPayInvoiceId());
                // Only update metadata is set here; create time, create operator and delete flag
                // of the stored row are not touched by this object.
                fscNeedPayInvoicePo.setUpdateOperId(abilityReqBo.getUserId());
                fscNeedPayInvoicePo.setNeedPayId(abilityReqBo.getNeedPayId());
                fscNeedPayInvoicePo.setUpdateTime(new Date());
                try {
                    fscNeedPayInvoiceMapper.updateBy(fscNeedPayInvoicePo, fscNeedPayInvoiceWherePo);
                } catch (Exception e) {
                    log.error("修改已经选中的发票信息失败{}", e.getMessage());
                    throw new FscBusinessException("190000", "添加发票失败");
                }
            }else {
                fscNeedPayInvoicePo.setNeedPayInvoiceId(Sequence.getInstance().nextId());
                fscNeedPayInvoicePo.setNeedPayId(abilityReqBo.getNeedPayId());
                fscNeedPayInvoicePo.setCreateTime(new Date());
                fscNeedPayInvoicePo.setCreateOperId(abilityReqBo.getUserId());
                fscNeedPayInvoicePo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
                addFscNeedPayInvoicePos.add(fscNeedPayInvoicePo);
            }
        }

        // Updates to existing invoices alone do not recompute the state; it is recomputed only
        // after new rows are inserted, and a failure in either step is reported as the same
        // add-invoice error.
        if (!CollectionUtils.isEmpty(addFscNeedPayInvoicePos)) {
            try {
                fscNeedPayInvoiceMapper.insertBatch(addFscNeedPayInvoicePos);
                updatePayNeedState(fscNeedPayPo);
            } catch (Exception e) {
                log.error("添加发票信息失败{}", e.getMessage());
                throw new FscBusinessException("190000", "添加发票失败");
            }
        }

        // Runs whether or not anything was inserted or updated.
        updateNeedPayTime(fscNeedPayPo);


        FscLianDongAddFscNeedPayInvoiceListBusiRspBo busiRspBo = new FscLianDongAddFscNeedPayInvoiceListBusiRspBo();
        busiRspBo.setRespCode("0000");
        busiRspBo.setRespDesc("成功");
        return busiRspBo;
    }

    /**
     * Sums need-pay and waiting money over every record the mapper returns for this record's
     * purchase order, pay order type and extend1, then writes the resulting state to this record
     * only, by its id.
     */
    private void updatePayNeedState(FscNeedPayPO fscNeedPayPoModel) {
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        fscNeedPayPo.setPurchaseOrderIds(Collections.singletonList(fscNeedPayPoModel.getPurchaseOrderId()));
        fscNeedPayPo.setPayOrderType(fscNeedPayPoModel.getPayOrderType());
        fscNeedPayPo.setExtend1(fscNeedPayPoModel.getExtend1());
        List<FscNeedPayPO> fscNeedPayMapperList = fscNeedPayMapper.getListNotBillAfter(fscNeedPayPo);
        if (CollectionUtils.isEmpty(fscNeedPayMapperList)) {
            throw new FscBusinessException("190000", "开票后判断状态查询应付信息为空");
        }

        BigDecimal needPayAmount = BigDecimal.ZERO;
        BigDecimal needPayWaitAmount = BigDecimal.ZERO;
        for (FscNeedPayPO fscNeedPayPoModelIn : fscNeedPayMapperList) {
            needPayAmount = needPayAmount.add(fscNeedPayPoModelIn.getNeedPayMoney());
            needPayWaitAmount = needPayWaitAmount.add(fscNeedPayPoModelIn.getWaitPayMoney());
        }

        FscNeedPayPO fscNeedPayPoSet = new FscNeedPayPO();
        // With 100 owed in total: waiting 40 gives partial, waiting 100 gives not yet paid,
        // waiting 0 gives paid; waiting -5 or 120 lies outside 0..total and raises an error.
        // Totals of 0 and 0 also count as paid.
        if (needPayWaitAmount.compareTo(BigDecimal.ZERO) >= 0 && needPayWaitAmount.compareTo(needPayAmount) <= 0) {
            if (needPayWaitAmount.compareTo(BigDecimal.ZERO) > 0 && needPayWaitAmount.compareTo(needPayAmount) < 0) {
                fscNeedPayPoSet.setNeedPayState(FscConstants.FscNeedPayState.PART_NEED_PAY_INVOICE);
            }
            if (needPayWaitAmount.compareTo(BigDecimal.ZERO) > 0 && needPayWaitAmount.compareTo(needPayAmount) == 0) {
                fscNeedPayPoSet.setNeedPayState(FscConstants.FscNeedPayState.NEED_PAY_INVOICE);
            }
            if (needPayWaitAmount.compareTo(BigDecimal.ZERO) == 0) {
                fscNeedPayPoSet.setNeedPayState(FscConstants.FscNeedPayState.PAYED_INVOICE);
            }
        } else {
            throw new FscBusinessException("190000", "应付单有误");
        }
        FscNeedPayPO fscNeedPayPoWhere = new FscNeedPayPO();
        fscNeedPayPoWhere.setNeedPayId(fscNeedPayPoModel.getNeedPayId());
        int update = fscNeedPayMapper.updateBy(fscNeedPayPoSet, fscNeedPayPoWhere);
        // A zero row count means the need-pay id matched nothing, which is turned into a business
        // error.
        if (update < 1) {
            throw new FscBusinessException("190000", "修改发票状态失败");
        }
    }

    /**
     * The task returns without work unless the record has no need-pay date yet, extend2 equals
     * FORWARD and extend1 equals BILL_PAY. An exception thrown inside it surfaces on the pool
     * thread, not to the caller of addFscNeedPayInvoiceList.
     */
    private void updateNeedPayTime(FscNeedPayPO fscNeedPayPo) {
        EXECUTORUPDATENEEDPAYTIMESERVICE.execute(() -> {
            if (!StringUtils.isEmpty(fscNeedPayPo.getNeedPayDate())) {
                return;
            }
            if (!FscConstants.ForwardOrBackward.FORWARD.toString().equals(fscNeedPayPo.getExtend2())) {
                return;
            }
            if (!FscConstants.NeedPayOrderType.BILL_PAY.toString().equals(fscNeedPayPo.getExtend1())) {
                return;
            }

            // 查询订单的合同付款信息
            FscContractPayPO fscContractPayPo = new FscContractPayPO();
            fscContractPayPo.setPurchaseOrderId(fscNeedPayPo.getPurchaseOrderId());
            fscContractPayPo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
            List<FscContractPayPO> fscContractPayMapperList = fscContractPayMapper.getList(fscContractPayPo);
            if (CollectionUtils.isEmpty(fscContractPayMapperList)) {
                throw new FscBusinessException("190000", "查询订单合同付款信息为空");
            }

            fscContractPayMapperList.forEach(fscContractPayPoModel -> {
                // Contract pays whose type string lacks the configured text are skipped without
                // effect.
                if (!fscContractPayPoModel.getContractPayTypeStr().contains(payTypeItemContract)) {
                    return;
                }
                LocalDate today = LocalDate.now();
                // Extend1 of the contract pay holds a day count: a value of 30 gives midnight, in
                // the JVM's default zone, 30 days after today; a non-numeric value throws
                // NumberFormatException.
                LocalDate needPayTime = today.plusDays(Long.parseLong(fscContractPayPoModel.getExtend1()));
                Date date = Date.from(needPayTime.atStartOfDay(ZoneId.systemDefault()).toInstant());

                FscLianDongNeedPayUpdatePayTimeAbilityReqBo fscLianDongNeedPayUpdatePayTimeAbilityReqBo = new FscLianDongNeedPayUpdatePayTimeAbilityReqBo();
                fscLianDongNeedPayUpdatePayTimeAbilityReqBo.setNeedPayTime(date);
                fscLianDongNeedPayUpdatePayTimeAbilityReqBo.setSaleOrderId(fscNeedPayPo.getPurchaseOrderId());
                fscLianDongNeedPayUpdatePayTimeAbilityReqBo.setNeedPayOrderType(Integer.valueOf(fscNeedPayPo.getExtend1()));
                fscLianDongNeedPayUpdatePayTimeAbilityReqBo.setPayOrderType(fscNeedPayPo.getPayOrderType());
                // One update call is made per matching contract pay, each keyed by purchase order
                // id, need-pay order type and pay order type.
                fscLianDongNeedPayUpdatePayTimeAbilityService.updatePayTime(fscLianDongNeedPayUpdatePayTimeAbilityReqBo);
            });
        });
    }

    /**
     * Fetches the non-deleted invoices of the requested need-pay record whose numbers appear in
     * the request and groups them by invoice number; with no matches an empty map is returned.
     */
    private Map<String, List<FscNeedPayInvoicePO>> getFscNeedPayInvoiceMap(FscLianDongAddFscNeedPayInvoiceListBusiReqBo abilityReqBo) {
        List<String> invoiceNos = abilityReqBo.getFscNeedPayInvoiceBos().stream().map(FscLianDongNeedPayInvoiceBo::getInvoiceNo).collect(Collectors.toList());
        FscNeedPayInvoicePO qryFscNeedPayInvoicePo = new FscNeedPayInvoicePO();
        qryFscNeedPayInvoicePo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        qryFscNeedPayInvoicePo.setInvoiceNos(invoiceNos);
        qryFscNeedPayInvoicePo.setNeedPayId(abilityReqBo.getNeedPayId());
        List<FscNeedPayInvoicePO> fscNeedPayInvoicePos = fscNeedPayInvoiceMapper.getList(qryFscNeedPayInvoicePo);

        Map<String, List<FscNeedPayInvoicePO>> fscNeedPayInvoiceMap = new HashMap<>(16);
        if (!CollectionUtils.isEmpty(fscNeedPayInvoicePos)) {
            fscNeedPayInvoiceMap = fscNeedPayInvoicePos.stream().collect(Collectors.groupingBy(FscNeedPayInvoicePO::getInvoiceNo));
            log.debug("添加发票信息获取到的旧数据map{}", JSONObject.toJSONString(fscNeedPayInvoiceMap));
        }
        return fscNeedPayInvoiceMap;
    }

    /**
     * Loads the need-pay record by id and raises a business error when none exists, so the caller
     * can rely on a non-null result.
     */
    private FscNeedPayPO checkFscNeedPay(FscLianDongAddFscNeedPayInvoiceListBusiReqBo abilityReqBo) {
        FscNeedPayPO qryFscNeedPayPo = new FscNeedPayPO();
        qryFscNeedPayPo.setNeedPayId(abilityReqBo.getNeedPayId());
        FscNeedPayPO fscNeedPayResult = fscNeedPayMapper.getModelBy(qryFscNeedPayPo);
        if (Objects.isNull(fscNeedPayResult)) {
            throw new FscBusinessException("190000", "没有查询到详情信息");
        }
        return fscNeedPayResult;
    }

}
