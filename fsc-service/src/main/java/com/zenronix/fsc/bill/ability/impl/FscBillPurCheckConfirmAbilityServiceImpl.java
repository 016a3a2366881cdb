/*
 * Confirms reconciliation statements through two REST endpoints. dealPurOrderConfirm blocks repeat
 * calls for the same id with a "Confirm"+id cache marker and clears it on every path once the busi
 * confirmation ends. On success it reloads the order, runs a search sync and, for order-type
 * statements, a relation update. It then hands the cost-system push and freight-statement creation
 * to two static thread pools, so failures in those tasks never reach the HTTP caller.
 * dealPurCheckConfirm has no marker: it confirms, then syncs the search index, pushes a payable
 * message and, for operation-made statements, a receivable message, all synchronously.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.bill.ability.api.FscBillPurCheckConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPurCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPurCheckConfirmAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillPurCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.api.FscLianDongCreateTransFeeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiRspBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscOrderAbilityRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.bill.ability.api.FscPushShouldPayMessageAbilityService;
import com.zenronix.fsc.bill.ability.api.FscPushShouldReceiveMessageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldPayMessageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushShouldReceiveMessageAbilityReqBO;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPurCheckConfirmAbilityService")
public class FscBillPurCheckConfirmAbilityServiceImpl implements FscBillPurCheckConfirmAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillPurCheckConfirmAbilityServiceImpl.class);

    @Autowired
    private FscBillPurCheckConfirmBusiService fscBillPurCheckConfirmBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
    /**
     * Holds the in-progress marker that dealPurOrderConfirm uses to turn away a second call for
     * the same statement id.
     */
    @Autowired
    private CacheClient cacheService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderAbilityService fscOrderAbilityService;

    /**
     * 贸易协议下游详情地址
     */
    @Value("${agreeOrderDownDetailUrl:http://test.example:9191/#/index/agrTradeStatementDetails?fscOrderId=}")
    private String agreeOrderDownDetailUrl;
    /**
     * 电子平台下游详情地址
     */
    @Value("${eleOrderDownDetailUrl:http://test.example:9191/#/index/ecTradeStatementDetails?fscOrderId=}")
    private String eleOrderDownDetailUrl;
    /**
     * 三方交易下游详情地址
     */
    @Value("${tradOrderDownDetailUrl:http://test.example:9191/#/index/agrTradeStatementDetails?fscOrderId=}")
    private String tradOrderDownDetailUrl;

    @Autowired
    private FscLianDongCreateTransFeeBusiService fscLianDongCreateTransFeeBusiService;

    /**
     * Sizes the cost-push pool at CPU core threads and 2*CPU maximum threads. With 4 processors
     * that gives 4 core and 8 maximum; once 8 tasks are running and 100 are queued, AbortPolicy
     * makes execute throw RejectedExecutionException in the request thread.
     */
    private static final int CPU = Runtime.getRuntime().availableProcessors();


    /**
     * 推送成本系统线程池参数配置
     */
    private static final ExecutorService EXECUTORSERVICEPAY = new ThreadPoolExecutor(CPU, 2 * CPU,
            200L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(100),
            new ThreadFactoryBuilder().setNameFormat("推送成本系统消息").build(),
            new ThreadPoolExecutor.AbortPolicy());

    /**
     * <h2>确认对账单后生成运费对账单的线程池</h2>
     */
    private static final ExecutorService EXECUTORSERVICE = new ThreadPoolExecutor(2, 5,
            2L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(3),
            new ThreadFactoryBuilder().setNameFormat("生成运费对账单").build(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    @PostMapping("dealPurOrderConfirm")
    public FscBillPurCheckConfirmAbilityRspBO dealPurOrderConfirm(@RequestBody FscBillPurCheckConfirmAbilityReqBO reqBO) {

        // A non-null cached value means a call for this id is already in progress. The get and the
        // set are two separate cache calls.
        Long fscOrderId = (Long) cacheService.get("Confirm" + reqBO.getFscOrderId());
        if ( fscOrderId == null) {

            cacheService.set("Confirm" + reqBO.getFscOrderId(), reqBO.getFscOrderId());
        } else {
            // A repeat call returns an empty response and raises no error, so the caller cannot
            // tell it apart from a success.
            return new FscBillPurCheckConfirmAbilityRspBO();
        }
        FscBillPurCheckConfirmBusiRspBO fscBillPurCheckConfirmBusiRspBO;
        // Validation and the busi call are wrapped so that any RuntimeException first removes the
        // marker; otherwise the id would stay blocked for later calls.
        try {
            //参数校验
            val(reqBO);
            FscBillPurCheckConfirmBusiReqBO fscBillPurCheckConfirmBusiReqBO = new FscBillPurCheckConfirmBusiReqBO();
            BeanUtils.copyProperties(reqBO, fscBillPurCheckConfirmBusiReqBO);
            fscBillPurCheckConfirmBusiRspBO = fscBillPurCheckConfirmBusiService.dealPurOrderConfirm(fscBillPurCheckConfirmBusiReqBO);
        } catch (RuntimeException e) {
            cacheService.delete("Confirm" + reqBO.getFscOrderId());
            throw e;
        }
        // A non-"0000" result also clears the marker, then surfaces the busi code and description
        // as a business exception.
        if (!"0000".equals(fscBillPurCheckConfirmBusiRspBO.getRespCode())) {
            // 失败时移除缓存标记，以便再次调用
            cacheService.delete("Confirm" + reqBO.getFscOrderId());
            throw new FscBusinessException(fscBillPurCheckConfirmBusiRspBO.getRespCode(), fscBillPurCheckConfirmBusiRspBO.getRespDesc());
        }
        // The marker is removed before the follow-up steps, so an exception from the reload or the
        // sync cannot leave the id blocked.
        cacheService.delete("Confirm" + reqBO.getFscOrderId());
        // The order is reloaded only to read fscTransOrderType; a missing row throws "190000"
        // after the confirmation has already been committed.
        FscOrderPO fscOrderPo = getFscOrderPO(reqBO);
        // es同步及订单关联
        sendMq(reqBO.getFscOrderId(),fscOrderPo.getFscTransOrderType());

        // 推送成本系统
        callMoney(Collections.singletonList(reqBO.getFscOrderId()));
        // Both this call and callMoney only submit tasks, so the response returns without waiting
        // for the cost push or the freight statement.
        createTransFeeFscOrder(reqBO.getFscOrderId());
        return new FscBillPurCheckConfirmAbilityRspBO();
    }

    /**
     * <h2>查询对账单详情</h2>
     */
    private FscOrderPO getFscOrderPO(FscBillPurCheckConfirmAbilityReqBO reqBO) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        // Only the id is set on the filter, so exactly one matching row is expected.
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }

    /**
     * <h2>对账单确认后，异步尝试生成运费对账单</h2>
     */
    private void createTransFeeFscOrder(Long fscOrderId) {
        // The freight pool has 2 core threads, 5 at most and a queue of 3; a task submitted while
        // all are busy runs in the calling thread.
        EXECUTORSERVICE.execute(() -> {
            FscLianDongCreateTransFeeBusiReqBO fscLianDongCreateTransFeeBusiReqBo = new FscLianDongCreateTransFeeBusiReqBO();
            fscLianDongCreateTransFeeBusiReqBo.setFscOrderId(fscOrderId);
            FscLianDongCreateTransFeeBusiRspBO fscLianDongCreateTransFeeBusiRspBo =
                    fscLianDongCreateTransFeeBusiService.createTransFee(fscLianDongCreateTransFeeBusiReqBo);
            // A failure is logged at debug level only and is not retried.
            if (!"0000".equals(fscLianDongCreateTransFeeBusiRspBo.getRespCode())) {
                log.debug("对账单确认生成运费对账单失败");
            }
            // The new freight statement is synced whenever an id comes back, even if the response
            // code was not "0000".
            if (fscLianDongCreateTransFeeBusiRspBo.getFscOrderId() != null) {
                sendEsMq(fscLianDongCreateTransFeeBusiRspBo.getFscOrderId());
            }
        });
    }

    /**
     * Checks only that the statement id is present; other fields are left to the busi service.
     */
    private void val(FscBillPurCheckConfirmAbilityReqBO reqBO) {
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参结算单ID为空");
        }
    }

    /**
     * es 同步、 订单关联
     *
     * @param fscOrderId 结算单ID
     * @param fscTransOrderType 仅订单类型时更新订单关联
     */
    private void sendMq(Long fscOrderId,Integer fscTransOrderType) {
        // es同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // The search sync above runs for every type; the relation update runs only for ORDER-type
        // statements.
        if (FscConstants.FscTransOrderType.ORDER.equals(fscTransOrderType)){
            // mq
            FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
            //类型
            fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            //是否修改订单关联
            fscUocOrderRelUpdateCombReqBO.setUpdateOrder(1);
            fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        }

    }

    /**
     * es 同步
     *
     * @param fscOrderId Id
     */
    private void sendEsMq(Long fscOrderId) {
        // es同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 推送成本系统
     *
     * @param fscOrderIds 结算单ID列表
     */
    private void callMoney(List<Long> fscOrderIds) {
        log.debug("推送成本系统开始");
        // Runs on a pool thread: the exceptions thrown below end the task on that thread and are
        // not passed back to dealPurOrderConfirm.
        EXECUTORSERVICEPAY.execute(() -> {
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderIds(fscOrderIds);
            log.debug("推送成本系统查询主单信息入参{}", fscOrderPo);
            List<FscOrderPO> fscOrderPoS = fscOrderMapper.getList(fscOrderPo);
            log.debug("推送成本系统查询主单信息出参{}", fscOrderPoS);
            // If any id is missing from the result, the count check fails and nothing is pushed.
            if (CollectionUtils.isEmpty(fscOrderPoS) || fscOrderIds.size() != fscOrderPoS.size()) {
                throw new FscBusinessException("190000", "推送成本系统查询主单信息出参为空或推送数量不同");
            }
            fscOrderPoS.forEach(fscOrderPoModel -> {
                FscOrderAbilityReqBO fscOrderAbilityReqBo = new FscOrderAbilityReqBO();
                // Picks a detail URL. Source "3", period pay type, user type "4" and a contract id
                // together with operation make type select the agreement URL; the same conditions
                // with supplier make type select the trade URL. In every other case no URL is set
                // and the push is still sent with the id alone.
                if ("3".equals(fscOrderPoModel.getOrderSource().toString()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPoModel.getMakeType())
                        && FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPoModel.getPayType()) && "4".equals(fscOrderPoModel.getUserType().toString()) && fscOrderPoModel.getContractId() != null) {

                    log.debug("贸易协议下游推送成本系统开始");
                    fscOrderAbilityReqBo.setUrl(agreeOrderDownDetailUrl + fscOrderPoModel.getFscOrderId());

                } else if ("3".equals(fscOrderPoModel.getOrderSource().toString()) && FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPoModel.getMakeType())
                        && FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPoModel.getPayType()) && "4".equals(fscOrderPoModel.getUserType().toString()) && fscOrderPoModel.getContractId() != null) {

                    log.debug("三方交易推送成本系统开始");
                    fscOrderAbilityReqBo.setUrl(tradOrderDownDetailUrl + fscOrderPoModel.getFscOrderId());
                }
                fscOrderAbilityReqBo.setFscOrderId(fscOrderPoModel.getFscOrderId());
                log.debug("推送成本系统入参{}", fscOrderAbilityReqBo);
                FscOrderAbilityRspBO fscOrder = fscOrderAbilityService.getFscOrder(fscOrderAbilityReqBo);
                log.debug("推送成本系统出参{}", fscOrder);
                // The first failed push throws out of forEach, so the statements after it in the
                // list are not pushed.
                if (!"0000".equals(fscOrder.getRespCode())) {
                    throw new FscBusinessException("190000", "推送成本系统失败");
                }
            });
        });
    }

    @Autowired
    private FscPushShouldPayMessageAbilityService fscPushShouldPayMessageAbilityService;

    @Autowired
    private FscPushShouldReceiveMessageAbilityService fscPushShouldReceiveMessageAbilityService;

    /**
     * Has no cache marker; a non-"0000" busi result always becomes business code "191036" with the
     * busi description.
     */
    @Override
    @PostMapping("dealPurCheckConfirm")
    public FscBillPurCheckConfirmAbilityRspBO dealPurCheckConfirm(@RequestBody FscBillPurCheckConfirmAbilityReqBO abilityReqBO) {
        FscBillPurCheckConfirmAbilityRspBO rsp = new FscBillPurCheckConfirmAbilityRspBO();
        FscBillPurCheckConfirmBusiReqBO fscBillPurCheckConfirmBusiReqBO = new FscBillPurCheckConfirmBusiReqBO();
        BeanUtils.copyProperties(abilityReqBO, fscBillPurCheckConfirmBusiReqBO);
        FscBillPurCheckConfirmBusiRspBO fscBillPurCheckConfirmBusiRspBO = fscBillPurCheckConfirmBusiService.dealPurCheckConfirm(fscBillPurCheckConfirmBusiReqBO);
        if (!"0000".equals(fscBillPurCheckConfirmBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191036", fscBillPurCheckConfirmBusiRspBO.getRespDesc());
        }
        // 发Mq
        sendMq(abilityReqBO, fscBillPurCheckConfirmBusiRspBO);
        // The response carries no fields of its own; success is signalled by the absence of an
        // exception.
        return rsp;
    }

    /**
     * 发Mq
     *
     * @param abilityReqBO
     */
    private void sendMq(FscBillPurCheckConfirmAbilityReqBO abilityReqBO, FscBillPurCheckConfirmBusiRspBO fscBillPurCheckConfirmBusiRspBO) {
        // The search sync and the payable push take the request's orderId, not fscOrderId, as
        // their statement id.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(abilityReqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 推送应付
        FscPushShouldPayMessageAbilityReqBO fscPushShouldPayMessageAbilityReqBO = new FscPushShouldPayMessageAbilityReqBO();
        fscPushShouldPayMessageAbilityReqBO.setOrderId(abilityReqBO.getOrderId());
        fscPushShouldPayMessageAbilityService.dealPushShouldPayMessage(fscPushShouldPayMessageAbilityReqBO);
        // 推送应收
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillPurCheckConfirmBusiRspBO.getMakeType())) {
            FscPushShouldReceiveMessageAbilityReqBO fscPushShouldReceiveMessageAbilityReqBO = new FscPushShouldReceiveMessageAbilityReqBO();
            fscPushShouldReceiveMessageAbilityReqBO.setOrderId(abilityReqBO.getOrderId());
            fscPushShouldReceiveMessageAbilityService.dealPushShouldReceiveMessage(fscPushShouldReceiveMessageAbilityReqBO);
        }
    }
}
