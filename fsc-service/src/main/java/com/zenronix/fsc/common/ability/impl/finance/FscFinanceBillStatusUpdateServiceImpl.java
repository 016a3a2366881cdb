/*
 * Receives bill status callbacks over HTTP and routes them by bill type. Types 4 and 5 go to the
 * refund path, which updates refund status, refreshes each refund in ES and confirms refunds whose
 * order flow is REFUND_PAY. Other types may first sync payment results (type 2 directly on the
 * bill ids, type 3 through the pay orders found for passive finance records). They then log the
 * request, run the shared status update, and on success add to-dos, push contracts, regenerate
 * payables and refresh ES. A failed payment sync returns 198888 before the status update runs.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateReopenShouldPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateReopenShouldPayAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateReopenShouldPayAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundConfirmBusiReqBO;
import com.zenronix.fsc.bo.FscPayRefundAgainstListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceBillStatusUpdateService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillStatusUpdateServiceReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillStatusUpdateServiceRspBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealPayResultDetailBO;
import com.zenronix.fsc.common.busi.api.FscFinanceBillStatusUpdateExtBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceRefundStatusUpdateBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscSyncFinanceDealPayResultBusiService;
import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtReqBo;
import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtRspBo;
import com.zenronix.fsc.common.busi.bo.finance.FscSyncFinanceDealPayResultRespBO;
import com.zenronix.fsc.common.busi.bo.finance.FscSyncFinanceDealPayResultRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import cn.hutool.core.convert.Convert;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stateless Spring controller whose only entry point is billStatusUpdate; every other method is a
 * private step of that flow and works only on the injected services and mappers, so requests share
 * no mutable state.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBillStatusUpdateService")
public class FscFinanceBillStatusUpdateServiceImpl implements FscFinanceBillStatusUpdateService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillStatusUpdateServiceImpl.class);
    /**
     * Compared with an order's orderState in dealBusinessWaitDondAdd; a to-do is added only when
     * the two are equal.
     */
    public static final Integer ORDER_STATE = 1003;
    @Autowired
    private FscFinanceBillStatusUpdateExtBusiService fscFinanceBillStatusUpdateExtBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillAddPushLogBusiService fscBillAddPushLogBusiService;
    @Autowired
    private FscSyncFinanceDealPayResultBusiService fscSyncFinanceDealPayResultBusiService;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscFinanceRefundStatusUpdateBusiService fscFinanceRefundStatusUpdateBusiService;
    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscBillOrderCreateReopenShouldPayAbilityService fscBillOrderCreateReopenShouldPayAbilityService;
    @Autowired
    private FscBillPayRefundConfirmBusiService fscBillPayRefundConfirmBusiService;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Validates the request, then either delegates wholly to dealRefundInfo (types 4 and 5) or
     * runs the payment sync, push log, status update and follow-up steps in that order; the
     * response code and description come from dealStatusUpdate unless the sync fails first.
     */
    @Override
    @PostMapping(value = "billStatusUpdate")
    public FscFinanceBillStatusUpdateServiceRspBo billStatusUpdate(@RequestBody FscFinanceBillStatusUpdateServiceReqBo reqBo) {
        FscFinanceBillStatusUpdateServiceRspBo rspBo;
        // All three checks throw code 191000 before any query runs; billType is checked for null
        // here because the equals calls below would otherwise throw a NullPointerException.
        if (CollectionUtil.isEmpty(reqBo.getBillIds())) {
            throw new FscBusinessException("191000", "必传参数[billIds]为空");
        }
        if (StringUtils.isEmpty(reqBo.getBillStatus())) {
            throw new FscBusinessException("191000", "必传参数[billStatus]为空");
        }
        if (null == reqBo.getBillType()) {
            throw new FscBusinessException("191000", "必传参数[billType]为空");
        }
        // 报账、付款
        if (!reqBo.getBillType().equals(4) && !reqBo.getBillType().equals(5)) {
            log.debug("单据状态同步数据：{}", JSONObject.toJSONString(reqBo));
            // The result starts as true, so any type other than 2 and 3 (for example 1), and a
            // type-3 request with no passive finance records, skip the sync and go straight to the
            // status update.
            boolean result = true;
            // For type 2 the bill ids themselves are the fsc order ids whose bank statements are
            // reported as payment results.
            if(reqBo.getBillType().equals(2)){
                result = dealFinanceBillStatus(reqBo);
            }else if(reqBo.getBillType().equals(3)){
                // For type 3 the bill ids are fsc order ids; only their finance records with
                // payment type PASSIVITY are kept, and their order ids are mapped to pay order ids
                // in one batch query.
                FscOrderFinancePO financePO = new FscOrderFinancePO();
                financePO.setFscOrderIds(reqBo.getBillIds().stream().map(Long::valueOf).collect(Collectors.toList()));
                financePO.setPaymentType(FscConstants.FinancePaymentType.PASSIVITY);
                List<FscOrderFinancePO> list = fscOrderFinanceMapper.getList(financePO);
                if (!CollectionUtils.isEmpty(list)){
                    List<Long> payOrderIdList = fscShouldPayMapper.getFinancePayOrderIdBatch(list.stream().map(FscOrderFinancePO::getFscOrderId).collect(Collectors.toList()));
                    List<String> payOrderStrList = payOrderIdList.stream().map(Object::toString).collect(Collectors.toList());
                    // The sync runs on the pay order ids, not the bill ids; for example bills
                    // ["10","11"] where only 10 is passive and maps to pay order 55 sync just
                    // ["55"], and that method refreshes 55 in ES on success.
                    result = dealFinanceBillStatusJgjf(reqBo, payOrderStrList);
                }
            }
            rspBo = new FscFinanceBillStatusUpdateServiceRspBo();
            // Returns before the push log and status update, but payment syncs already sent for
            // other ids in the loop stay in effect; the caller sees 198888 if any single id
            // failed.
            if(!result){
                rspBo.setRespCode("198888");
                rspBo.setRespDesc("单据状态同步失败！");
                return rspBo;
            }
            // Only the first bill id is stored as the log's object id, while the full request is
            // kept as push data, so a multi-bill callback leaves one log row.
            FscBillAddPushLogBusiReqBO busiReqBO = new FscBillAddPushLogBusiReqBO();
            busiReqBO.setCreateTime(new Date());
            busiReqBO.setObjectId(Long.valueOf(reqBo.getBillIds().get(0)));
            busiReqBO.setPushData(JSONObject.toJSONString(reqBo));
            busiReqBO.setType(FscConstants.FscPurchasePushType.ORDER_STATE_BACK);
            //落库单据状态回调数据
            fscBillAddPushLogBusiService.addPurchasePushLog(busiReqBO);
            FscFinanceBillStatusUpdateServiceExtRspBo rspBaseBO =
                    // 单据状态更新
                    fscFinanceBillStatusUpdateExtBusiService.dealStatusUpdate(JUtil.js(reqBo,FscFinanceBillStatusUpdateServiceExtReqBo.class));
            // Follow-up work runs only when the status update answered "0000"; on any other code
            // the response just echoes that code and description.
            if("0000".equals(rspBaseBO.getRespCode()) && result){
                dealBusinessWaitDondAdd(reqBo);
                if (reqBo.getBillType().equals(1) || reqBo.getBillType().equals(3)) {
                    // 共享过账后将结算单信息异步推送指控合同中心
                    CompletableFuture.runAsync(() -> {
                        log.info("共享过账后将结算单信息异步推送指控合同中心");
                        reqBo.getBillIds().forEach(fscOrderId -> {
                            FscPushContractAbilityReqBO abilityReqBO = new FscPushContractAbilityReqBO();
                            abilityReqBO.setFscOrderId(Long.valueOf(fscOrderId));
                            fscPushContractApproveAbilityService.pushContract(abilityReqBO);
                        });
                    });
                    // Runs on the request thread, in parallel with the asynchronous contract
                    // pushes above.
                    reopenCreateShouldPay(reqBo);
                }
                // Every bill is refreshed in ES one by one; type-2 bills additionally refresh the
                // settlement orders linked to their pre-pay payables.
                for (String billId : reqBo.getBillIds()) {
                    sendMq(Long.valueOf(billId));
                    // 同步付款单对应的结算单ES
                    if (reqBo.getBillType().equals(2)){
                        syncSettleEs(billId);
                    }
                }
            }
            rspBo.setRespCode(rspBaseBO.getRespCode());
            rspBo.setRespDesc(rspBaseBO.getRespDesc());
        } else {
            // 处理退款业务
            return dealRefundInfo(reqBo);
        }
        return rspBo;
    }

    /**
     * Finds the settlement orders behind a paid bill: loads the order and its should-pay rows,
     * keeps the PRE_PAY rows, maps them to order ids, looks up relations for those ids and
     * refreshes each related fsc order. Each missing step returns quietly without an error.
     */
    private void syncSettleEs(String billId) {
        log.info("同步预付款单对应的结算单es");
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(Long.valueOf(billId));
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        if (ObjectUtils.isEmpty(fscOrder)) {
            return;
        }

        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscOrder.getFscOrderId());
        if (CollectionUtils.isEmpty(shouldPayPOList)) {
            return;
        }
        List<Long> objectIds;
        // Engineering-service pay flows link should-pay rows to the relation table through
        // objectId; every other flow links them through orderId.
        if (FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrder.getOrderFlow())) {
            objectIds = shouldPayPOList.stream().filter(e -> FscConstants.PaymentMethod.PRE_PAY.equals(e.getShouldPayMethod())).map(FscShouldPayPO::getObjectId).collect(Collectors.toList());
        } else {
            objectIds = shouldPayPOList.stream().filter(e -> FscConstants.PaymentMethod.PRE_PAY.equals(e.getShouldPayMethod())).map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        }
        if (CollectionUtils.isEmpty(objectIds)) {
            return;
        }

        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderIds(objectIds);
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(relationPOList)) {
            return;
        }

        // Relations without an fsc order id are dropped and duplicates removed, for example [7, 7,
        // null, 9] becomes [7, 9], so each settlement order is refreshed once.
        List<Long> fscOrderIds = relationPOList.stream().map(FscOrderRelationPO::getFscOrderId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        log.info("同步付款单对应的结算单id:" + JSON.toJSONString(fscOrderIds));

        // Can still be empty here when every relation lacked an fsc order id.
        if (!CollectionUtils.isEmpty(fscOrderIds)) {
            fscOrderIds.forEach(this::sendMq);
        }
    }

    /**
     * 3089业务新增待办
     * @param reqBo
     */
    private void dealBusinessWaitDondAdd(FscFinanceBillStatusUpdateServiceReqBo reqBo){
        log.error("开始新增3089业务待办开始：{}", JSON.toJSONString(reqBo));
        // Each bill id is loaded with its own query; an id whose order is missing is skipped.
        List<String> billIds = reqBo.getBillIds();
        for (String objId : billIds) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(Long.valueOf(objId));
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
            if(modelBy == null){
                continue;
            }
            // A to-do with busiCode 3089 is added only for type-2 bills whose order state equals
            // ORDER_STATE. Bills that fail this check are skipped and later ids in the list are
            // still checked; missing orders are skipped with continue.
            if (reqBo.getBillType().equals(2) && ORDER_STATE.equals(modelBy.getOrderState())) {
                FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
                fscTodoBusinessWaitDoneAddReqBo.setBusiCode("3089");
                fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(objId));
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName("单据状态同步");
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName("单据状态同步");
                // The result of addWaitDone is not checked, so a failed to-do does not change the
                // callback's response.
                fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
            }else {
                continue;
            }

        }
    }

    /**
     * 项目重开结算单生成应付
     * @param reqBo
     */
    private void reopenCreateShouldPay(FscFinanceBillStatusUpdateServiceReqBo reqBo) {
        // Loads all bill orders in one query and, for each order carrying a refundId, asks
        // createReopenShouldPay to build payables for it; orders without a refundId are left
        // alone.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(reqBo.getBillIds().stream().map(Convert::toLong).collect(Collectors.toList()));
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPO);
        if (!CollectionUtils.isEmpty(orderList)) {
            for (FscOrderPO orderPO : orderList) {
                if (null != orderPO.getRefundId()) {
                    FscBillOrderCreateReopenShouldPayAbilityReqBO fscBillOrderCreateReopenShouldPayAbilityReqBO = new FscBillOrderCreateReopenShouldPayAbilityReqBO();
                    fscBillOrderCreateReopenShouldPayAbilityReqBO.setOrderId(orderPO.getFscOrderId());
                    FscBillOrderCreateReopenShouldPayAbilityRspBO fscBillOrderCreateReopenShouldPayAbilityRspBO =
                            fscBillOrderCreateReopenShouldPayAbilityService.createReopenShouldPay(fscBillOrderCreateReopenShouldPayAbilityReqBO);
                    // A failure here is only logged, so the callback still reports the status
                    // update's success code.
                    if(!"0000".equals(fscBillOrderCreateReopenShouldPayAbilityRspBO.getRespCode())){
                        log.error("重新开票结算单生成应付失败:{}", fscBillOrderCreateReopenShouldPayAbilityRspBO.getRespDesc());
                    }
                }
            }
        }
    }

    /**
     * Delegates the whole request to the refund status update service and returns its response
     * unchanged; on "0000" it treats the bill ids as refund ids, refreshes each in ES and confirms
     * every refund whose order flow is REFUND_PAY.
     */
    private FscFinanceBillStatusUpdateServiceRspBo dealRefundInfo(FscFinanceBillStatusUpdateServiceReqBo reqBo) {
        FscFinanceBillStatusUpdateServiceRspBo rspBo = fscFinanceRefundStatusUpdateBusiService.dealRefundStatusUpdate(reqBo);
        // 发送es刷新退款单
        if("0000".equals(rspBo.getRespCode())){
            for (String billId : reqBo.getBillIds()) {
                sendRefundMq(Long.valueOf(billId));
            }
            // 如果是退认证款，需要发送过账
            List<FscOrderRefundPO> refundList = fscOrderRefundMapper.getListByRefundIds(reqBo.getBillIds().stream().map(Long::valueOf).collect(Collectors.toList()));
            for (FscOrderRefundPO refundPO : refundList) {
                if (FscConstants.OrderFlow.REFUND_PAY.equals(refundPO.getOrderFlow())) {
                    FscBillPayRefundConfirmBusiReqBO busiReqBO = new FscBillPayRefundConfirmBusiReqBO();
                    busiReqBO.setRefundId(refundPO.getRefundId());
                    // The confirmation is sent with this fixed agent account and flowFlag false
                    // for every REFUND_PAY refund handled here.
                    busiReqBO.setAgentAccount("9999999");
                    busiReqBO.setFlowFlag(false);
                    // Each claim-refund row becomes one against entry carrying its id and its
                    // refundAmt as the against amount; for example rows (1, 100.00) and (2, 50.00)
                    // give two entries, and with no rows the against list is never set.
                    List<FscPayClaimRefundPO> fscPayClaimRefundList = fscPayClaimRefundMapper.queryByRefundId(refundPO.getRefundId());
                    if (!CollectionUtils.isEmpty(fscPayClaimRefundList)) {
                        List<FscPayRefundAgainstListBO> againstList = new ArrayList<>(fscPayClaimRefundList.size());
                        for (FscPayClaimRefundPO claimRefundPO : fscPayClaimRefundList) {
                            FscPayRefundAgainstListBO againstListBO = new FscPayRefundAgainstListBO();
                            againstListBO.setId(claimRefundPO.getId());
                            againstListBO.setAgainstAmt(claimRefundPO.getRefundAmt());
                            againstList.add(againstListBO);
                        }
                        busiReqBO.setAgainstList(againstList);
                    }
                    // The confirmation result is not inspected, so the callback's response does
                    // not depend on it.
                    fscBillPayRefundConfirmBusiService.dealPayRefundConfirm(busiReqBO);
                }
            }
        }
        return rspBo;
    }

    /**
     * 处理付款统同信息
     *
     * @param reqBo
     * @return
     */
    private boolean dealFinanceBillStatus(FscFinanceBillStatusUpdateServiceReqBo reqBo) {

        // Runs three bulk queries for all ids, then matches rows to each id in memory, so the cost
        // is three queries plus one sync call per passive id.
        List<Long> ids = reqBo.getBillIds().stream().map(Long::valueOf).collect(Collectors.toList());

        List<FscFinanceBankStatementPO> bankStatementList = fscFinanceBankStatementMapper.getListByFscOrderIds(ids);

        List<FscOrderFinancePO> orderFinanceList = fscOrderFinanceMapper.getListByFscOrderIds(ids);

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(ids);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPO);

        // Maps currency codes to display names for the detail rows; a code missing from the
        // dictionary yields a null currency name.
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");

        boolean flag = true;
        for (String id : reqBo.getBillIds()) {
            // An id without a finance record falls back to an empty record, so the PASSIVITY check
            // below decides on its unset payment type and non-passive ids are skipped entirely.
            FscOrderFinancePO fscOrderFinancePO = orderFinanceList.stream().filter(item -> Objects.equals(item.getFscOrderId(), Long.valueOf(id))).findFirst().orElse(new FscOrderFinancePO());
            if(!Objects.equals(fscOrderFinancePO.getPaymentType(), FscConstants.FinancePaymentType.PASSIVITY)){
                continue;
            }
            // A missing order falls back to an empty record, leaving the order number null in both
            // the payload and the push log.
            FscOrderPO fscOrder = orderList.stream().filter(item -> Objects.equals(item.getFscOrderId(), Long.valueOf(id))).findFirst().orElse(new FscOrderPO());

            FscSyncFinanceDealPayResultRespBO reqSyncFinanceDealPayResultBO = new FscSyncFinanceDealPayResultRespBO();
            reqSyncFinanceDealPayResultBO.setPayOrderId(id);
            reqSyncFinanceDealPayResultBO.setPayTime(reqBo.getOperTime());
            reqSyncFinanceDealPayResultBO.setOperAccount(reqBo.getOperAccount());
            reqSyncFinanceDealPayResultBO.setOperName(reqBo.getOperName());
            reqSyncFinanceDealPayResultBO.setPayOrderNo(fscOrder.getOrderNo());

            // Every bank statement row of this id becomes one detail with its own amounts, while
            // currency, name and exchange rate come from the shared finance record; two rows for
            // id 10 give two details with the same currency. A null exchange rate is sent as 1,
            // and an id with no statements is still sent with an empty detail list.
            List<FscFinanceBankStatementPO> detailList = bankStatementList.stream().filter(item -> Objects.equals(item.getFscOrderId(), Long.valueOf(id))).collect(Collectors.toList());
            List<FscFinanceDealPayResultDetailBO> detailBOList = new ArrayList<>();
            if(!CollectionUtil.isEmpty(detailList)){
                detailList.forEach(item -> {
                    FscFinanceDealPayResultDetailBO detailBO = new FscFinanceDealPayResultDetailBO();
                    detailBO.setPayDetailId(String.valueOf(item.getStatementId()));
                    detailBO.setPayAmt(item.getOccAmt());
                    detailBO.setPayAmtLocal(item.getOccAmtLocal());
                    detailBO.setExchangeRate(fscOrderFinancePO.getExchangeRate() == null ? BigDecimal.ONE : fscOrderFinancePO.getExchangeRate());
                    detailBO.setCurrency(fscOrderFinancePO.getCurrency());
                    detailBO.setCurrencyName(currencTypeMap.get(fscOrderFinancePO.getCurrency()));
                    detailBO.setPayStatus("1");
                    detailBOList.add(detailBO);
                });
            }
            reqSyncFinanceDealPayResultBO.setDetailList(detailBOList);

            log.debug("调用付款回调接口同步状态，reqSyncFinanceDealPayResultBO数据：{}", JSONObject.toJSONString(reqSyncFinanceDealPayResultBO));


            // The push log is saved before the sync call, so the payload is kept even if that call
            // then fails or throws.
            FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
            logAbilityReqBO.setObjectId(Long.valueOf(id));
            logAbilityReqBO.setObjectNo(fscOrder.getOrderNo());
            logAbilityReqBO.setType(FscConstants.FscPurchasePushType.PAY_CALLBACK);
            logAbilityReqBO.setCreateTime(new Date());
            logAbilityReqBO.setPushData(JSONObject.toJSONString(reqSyncFinanceDealPayResultBO));
            fscBillAddPushLogAbilityService.savePurchasePushLog(logAbilityReqBO);

            // A failure clears the flag but the loop goes on; with ids [1, 2, 3] and 2 failing,
            // all three are sent and false is returned, which makes the caller answer 198888.
            FscSyncFinanceDealPayResultRspBO rspBO = fscSyncFinanceDealPayResultBusiService.dealFinanceDealPayResult(reqSyncFinanceDealPayResultBO);
            if (!"0000".equals(rspBO.getRespCode())) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Builds a one-order request and hands it to dealComOrderSyncEs; shared by billStatusUpdate,
     * syncSettleEs and dealFinanceBillStatusJgjf.
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Wraps a single refund id in a one-element list, so dealRefundInfo calls syncRefund once per
     * refund.
     */
    private void sendRefundMq(Long refundId) {
        FscComRefundSyncAbilityReqBO abilityReqBO = new FscComRefundSyncAbilityReqBO();
        abilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(abilityReqBO);
    }

    /**
     * 处理付款统同信息
     *
     * @param reqBo
     * @return
     */
    private boolean dealFinanceBillStatusJgjf(FscFinanceBillStatusUpdateServiceReqBo reqBo, List<String> billIds) {

        // Works like dealFinanceBillStatus but on pay order ids supplied by the caller instead of
        // the request's bill ids; only the operator fields and time are taken from the request.
        List<Long> ids = billIds.stream().map(Long::valueOf).collect(Collectors.toList());

        List<FscFinanceBankStatementPO> bankStatementList = fscFinanceBankStatementMapper.getListByFscOrderIds(ids);

        List<FscOrderFinancePO> orderFinanceList = fscOrderFinanceMapper.getListByFscOrderIds(ids);

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(ids);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPO);

        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");

        boolean flag = true;
        // Each pay order id is still filtered by its own finance record's payment type, so pay
        // orders that are not PASSIVITY are skipped even though their source bills were passive.
        for (String id : billIds) {
            FscOrderFinancePO fscOrderFinancePO = orderFinanceList.stream().filter(item -> Objects.equals(item.getFscOrderId(), Long.valueOf(id))).findFirst().orElse(new FscOrderFinancePO());
            if(!Objects.equals(fscOrderFinancePO.getPaymentType(), FscConstants.FinancePaymentType.PASSIVITY)){
                continue;
            }
            FscOrderPO fscOrder = orderList.stream().filter(item -> Objects.equals(item.getFscOrderId(), Long.valueOf(id))).findFirst().orElse(new FscOrderPO());

            FscSyncFinanceDealPayResultRespBO reqSyncFinanceDealPayResultBO = new FscSyncFinanceDealPayResultRespBO();
            reqSyncFinanceDealPayResultBO.setPayOrderId(id);
            reqSyncFinanceDealPayResultBO.setPayTime(reqBo.getOperTime());
            reqSyncFinanceDealPayResultBO.setOperAccount(reqBo.getOperAccount());
            reqSyncFinanceDealPayResultBO.setOperName(reqBo.getOperName());
            reqSyncFinanceDealPayResultBO.setPayOrderNo(fscOrder.getOrderNo());

            List<FscFinanceBankStatementPO> detailList = bankStatementList.stream().filter(item -> Objects.equals(item.getFscOrderId(), Long.valueOf(id))).collect(Collectors.toList());
            List<FscFinanceDealPayResultDetailBO> detailBOList = new ArrayList<>();
            if(!CollectionUtil.isEmpty(detailList)){
                detailList.forEach(item -> {
                    FscFinanceDealPayResultDetailBO detailBO = new FscFinanceDealPayResultDetailBO();
                    detailBO.setPayDetailId(String.valueOf(item.getStatementId()));
                    detailBO.setPayAmt(item.getOccAmt());
                    detailBO.setPayAmtLocal(item.getOccAmtLocal());
                    detailBO.setExchangeRate(fscOrderFinancePO.getExchangeRate() == null ? BigDecimal.ONE : fscOrderFinancePO.getExchangeRate());
                    detailBO.setCurrency(fscOrderFinancePO.getCurrency());
                    detailBO.setCurrencyName(currencTypeMap.get(fscOrderFinancePO.getCurrency()));
                    detailBO.setPayStatus("1");
                    detailBOList.add(detailBO);
                });
            }
            reqSyncFinanceDealPayResultBO.setDetailList(detailBOList);

            log.debug("调用付款回调接口同步状态，reqSyncFinanceDealPayResultBO数据：{}", JSONObject.toJSONString(reqSyncFinanceDealPayResultBO));


            FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
            logAbilityReqBO.setObjectId(Long.valueOf(id));
            logAbilityReqBO.setObjectNo(fscOrder.getOrderNo());
            logAbilityReqBO.setType(FscConstants.FscPurchasePushType.PAY_CALLBACK);
            logAbilityReqBO.setCreateTime(new Date());
            logAbilityReqBO.setPushData(JSONObject.toJSONString(reqSyncFinanceDealPayResultBO));
            fscBillAddPushLogAbilityService.savePurchasePushLog(logAbilityReqBO);

            FscSyncFinanceDealPayResultRspBO rspBO = fscSyncFinanceDealPayResultBusiService.dealFinanceDealPayResult(reqSyncFinanceDealPayResultBO);
            // On failure the ES refresh below is skipped for this pay order and the loop moves on;
            // the flag stays false for the rest of the call.
            if (!"0000".equals(rspBO.getRespCode())) {
                flag = false;
                continue;
            }
            // 修改应付 和 结算单状态后，发ES
            sendMq(Long.valueOf(id));
        }
        // The original bill ids are refreshed separately by billStatusUpdate after the status
        // update; this method refreshes only the pay orders that synced successfully.
        return flag;
    }
}
