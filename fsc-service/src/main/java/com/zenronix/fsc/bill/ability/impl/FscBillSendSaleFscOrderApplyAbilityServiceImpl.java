/*
 * Handles the submission of sale settlement orders and a set of check, query and save endpoints
 * for them. sendSaleFscOrderApply validates the request and copies it into a business request
 * through a JSON round trip. It hands that request to the business service, and only if the
 * business service answers "0000" does it run the follow-up calls: pushing orders, per-order
 * notifications, entrust notices, a per-order sync and closing pending to-dos. The other endpoints
 * mostly delegate to the same business service. Several of them turn a non-"0000" answer into an
 * FscBusinessException with code 190000.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApplyAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckTempAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckTempAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscSaleCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSaleCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscSaleFscOrdReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateIllustrateAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApplyBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCheckTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCheckTempBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSaleCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSaleCheckBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSaleCheckDataReqBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSaleAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 * 结算销售单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApplyAbilityService")
public class FscBillSendSaleFscOrderApplyAbilityServiceImpl implements FscBillSendSaleFscOrderApplyAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSendSaleFscOrderApplyAbilityServiceImpl.class);

    /**
     * Every public endpoint in this class delegates to this service, and sendSaleFscOrderApply
     * does its core work there before any follow-up call runs.
     */
    @Autowired
    private FscBillSendSaleFscOrderApplyBusiService fscBillSendSaleFscOrderApplyBusiService;
    @Autowired
    private FscBillSendSaleFscOrderToYCAbilityService fscBillSendSaleFscOrderToYCAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscSyncPushYcSaleAbilityService fscSyncPushYcSaleAbilityService;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    /**
     * Read only in dealWaitDone, to load each order's type.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    /**
     * This mapper and the one below are used only by valItem.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("sendSaleFscOrderApply")
    public FscBillSendSaleFscOrderApplyAbilityRspBO sendSaleFscOrderApply(@RequestBody FscBillSendSaleFscOrderApplyAbilityReqBO reqBO) {
        // Rejects bad input by throwing before the business service runs. It also guarantees that
        // fscOrderIds is non-empty, which the later loops over the request's ids rely on.
        valid(reqBO);

        // The JSON round trip copies fields whose names match in both BO types; fields with no
        // match in the business BO are dropped.
        FscBillSendSaleFscOrderApplyBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscBillSendSaleFscOrderApplyBusiReqBO.class);
        FscBillSendSaleFscOrderApplyBusiRspBO busiRspBO = fscBillSendSaleFscOrderApplyBusiService.dealSendSaleFscOrderApply(busiReqBO);
        // On failure, the business response is converted and returned as a normal response rather
        // than thrown, and none of the follow-up steps below run.
        if (!busiRspBO.getRespCode().equals("0000")) {
            return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscBillSendSaleFscOrderApplyAbilityRspBO.class);
        }
        // The ids pushed here come from the business response, not the request, so they can differ
        // from fscOrderIds; each one is pushed with its own call.
        if (!CollectionUtils.isEmpty(busiRspBO.getPushOrderIds())) {
            for (Long fscOrderId : busiRspBO.getPushOrderIds()) {
                FscSyncPushYcSaleAbilityReqBO saleAbilityReqBO = new FscSyncPushYcSaleAbilityReqBO();
                saleAbilityReqBO.setFscOrderId(fscOrderId);
                fscSyncPushYcSaleAbilityService.syncPushYcSale(saleAbilityReqBO);
            }
        }
        // Sends one SALE_WAIT_AUDIT notification per requested order, all attributed to the
        // caller's userId.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
            notificationReqBO.setUserId(reqBO.getUserId());
            notificationReqBO.setObjId(fscOrderId);
            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.SALE_WAIT_AUDIT);
            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
        }
        // Entrust notices are sent in a single call carrying the whole list, and only when the
        // business service returned some.
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(1);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
        //es同步
        sendMq(reqBO.getFscOrderIds());
        //结算单待确认业务取消
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            // Failures here are logged and swallowed, so the caller still gets "0000". Exceptions
            // from the earlier follow-up calls are not caught in this method.
            try {
                dealWaitDone(reqBO);
            } catch (Exception e) {
                log.error("结算单待确认业务取消失败", e);
            }
        }


        // Success answers 0000, which the caller checks.
        FscBillSendSaleFscOrderApplyAbilityRspBO rspBO = new FscBillSendSaleFscOrderApplyAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Uses one request object for every order, changing only busiCode and objId per order. The
     * dealing and handling user fields stay the same for all orders.
     */
    private void dealWaitDone(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO) {
        FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();
        // webSource may be null, in which case no busiCode is chosen here and the order type
        // below decides it.
        if (reqBO.getWebSource() != null && reqBO.getWebSource() == 1) {
            fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1035");
        } else if (reqBO.getWebSource() != null && reqBO.getWebSource() == 2) {
            fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1034");
        }
        fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
        fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(reqBO.getUserName());
        fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(reqBO.getUserName());
        // For each order that reaches the call, the order type below sets busiCode. So a value
        // chosen from webSource above is replaced before dealWaitDone sees it.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // Compares the type as a string, so a numeric type works. For example, type 0 gives
            // "1034", type 2 gives "1035", and type 1 is logged and skipped.
            if ("0".equals(fscOrderPO.getOrderType().toString())) {
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1034");
            } else if ("2".equals(fscOrderPO.getOrderType().toString())) {
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1035");
            } else {
                // Logs the whole order as JSON and moves on, so one order of another type does not
                // stop the remaining orders from being processed.
                log.error("订单类型不满足{}", JSONObject.toJSONString(fscOrderPO));
                continue;
            }
            fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(fscOrderId));
            fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
        }

    }

    /**
     * Unlike sendSaleFscOrderApply, this method throws on a non-"0000" answer: code 190000 with
     * the business description. On success it converts the business response to the ability type
     * through JSON.
     */
    @PostMapping("qryCheckTemp")
    public FscCheckTempAbilityRspBO qryCheckTemp(@RequestBody FscCheckTempAbilityReqBO reqBO) {
        FscCheckTempBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscCheckTempBusiReqBO.class);
        FscCheckTempBusiRspBO busiRspBO = fscBillSendSaleFscOrderApplyBusiService.qryCheckTemp(busiReqBO);
        if (!busiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", busiRspBO.getRespDesc());
        }

        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscCheckTempAbilityRspBO.class);
    }

    /**
     * A null request or an empty relOrderList is rejected with 191000 before the business service
     * is called. A business failure becomes 190000.
     */
    @PostMapping("checkSaleOrder")
    public FscSaleCheckAbilityRspBO checkSaleOrder(@RequestBody FscSaleCheckAbilityReqBO reqBO) {

        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参不能为空");
        }

        if (CollectionUtils.isEmpty(reqBO.getRelOrderList())) {
            throw new FscBusinessException("191000", "入参订单集合不能为空");
        }

        FscSaleCheckBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscSaleCheckBusiReqBO.class);
        FscSaleCheckBusiRspBO rspBO = fscBillSendSaleFscOrderApplyBusiService.checkSaleOrder(busiReqBO);

        if (!rspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", rspBO.getRespDesc());
        }

        return JSONObject.parseObject(JSONObject.toJSONString(rspBO), FscSaleCheckAbilityRspBO.class);
    }

    /**
     * Requires fscOrderId. The business service already returns the ability response type, yet the
     * result is still copied through JSON into a new instance before returning.
     */
    @PostMapping("checkUpdateData")
    public FscSaleCheckAbilityRspBO checkUpdateData(@RequestBody FscSaleFscOrdReqBO reqBO) {

        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参不能为空");
        }

        if (Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参结算单ID不能为空");
        }

        FscSaleCheckDataReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscSaleCheckDataReqBO.class);
        FscSaleCheckAbilityRspBO rspBO = fscBillSendSaleFscOrderApplyBusiService.checkUpdateData(busiReqBO);

        if (!rspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", rspBO.getRespDesc());
        }

        return JSONObject.parseObject(JSONObject.toJSONString(rspBO), FscSaleCheckAbilityRspBO.class);
    }

    /**
     * Passes the request through without validation or conversion. It returns an empty response
     * whose respCode is not set here.
     */
    @PostMapping("saveFscIllustrate")
    public FscSaleCheckAbilityRspBO saveFscIllustrate(@RequestBody FscUpdateIllustrateAbilityReqBO reqBO) {

        fscBillSendSaleFscOrderApplyBusiService.saveFscIllustrate(reqBO);
        return new FscSaleCheckAbilityRspBO();
    }

    /**
     * Enforces three rules. fscOrderIds must be non-empty. When webSource is AGR_DOWN, the
     * department, person and ycUserId fields must be present. Every listed item needs both ids
     * plus non-blank text fields. deptName is checked with isEmpty but item text with isBlank, so
     * a deptName of "  " passes while a productDescription of "  " is rejected.
     */
    private void valid(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "参数[fscOrderIds]不能为空");
        }
        if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
            if (reqBO.getDeptId() == null) {
                throw new FscBusinessException("191000", "入参[deptId]为空");
            }
            if (StringUtils.isEmpty(reqBO.getDeptName())) {
                throw new FscBusinessException("191000", "入参[deptName]为空");
            }
            if (reqBO.getPersonId() == null) {
                throw new FscBusinessException("191000", "入参[personId]为空");
            }
            if (StringUtils.isEmpty(reqBO.getPersonName())) {
                throw new FscBusinessException("191000", "入参[personName]为空");
            }
            if (reqBO.getYcUserId() == null) {
                throw new FscBusinessException("191000", "入参[ycUserId]为空");
            }
        }

        // The item list is optional. When it is present, the first item that fails a check throws
        // and ends the forEach, so later items are not checked.
        if (!CollectionUtils.isEmpty(reqBO.getSettlFscOrderItemBOList())) {
            reqBO.getSettlFscOrderItemBOList().forEach(e -> {
                if (null == e.getFscOrderId()) {
                    throw new FscBusinessException("191000", "入参[settlFscOrderItemBOList]中的[fscOrderId]为空");
                }
                if (null == e.getOrderItemId()) {
                    throw new FscBusinessException("191000", "入参[settlFscOrderItemBOList]中的[orderItemId]为空");
                }
                if (StringUtils.isBlank(e.getProductDescription())) {
                    throw new FscBusinessException("191000", "入参[settlFscOrderItemBOList]中的[productDescription]不能为空");
                }
                if (StringUtils.isBlank(e.getSpecificationsModel())) {
                    throw new FscBusinessException("191000", "入参[settlFscOrderItemBOList]中的[specificationsModel]不能为空");
                }
            });
        }

    }

    /**
     * Makes one sync call per id, in list order, with no exception handling. A failure therefore
     * stops the remaining ids and propagates to the caller.
     */
    private void sendMq(List<Long> orderIds) {
        for (Long orderId : orderIds) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }

    /**
     * Throws 191026 if any order behind this settlement order has an unclaimed should-pay record.
     * Each item's orderId is queried together with the settlement order's buyer number, limited to
     * the to-pay, part-pay, paid and to-relief statuses.
     */
    private void valItem(FscOrderPO fscOrderPO) {
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
            for (FscOrderItemPO fscOrderItemPOFor : fscOrderItemPOList) {
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                fscShouldPayPO.setOrderId(fscOrderItemPOFor.getOrderId());
                fscShouldPayPO.setBuyerNo(fscOrderPO.getBuynerNo());
                // A new status list is built for every item, so each query carries the same four
                // statuses.
                List<Integer> statusList = new ArrayList<>();
                statusList.add(FscConstants.ShouldPayStatus.TO_PAY);
                statusList.add(FscConstants.ShouldPayStatus.PART_PAY);
                statusList.add(FscConstants.ShouldPayStatus.PAYED);
                statusList.add(FscConstants.ShouldPayStatus.TO_RELIEF);
                fscShouldPayPO.setShouldPayStatusList(statusList);
                List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
                // A null list is skipped; an empty list simply loops zero times.
                if (null != fscShouldPayPOList) {
                    for (FscShouldPayPO fscShouldPayPOFor : fscShouldPayPOList) {
                        // A record counts only if its object type is sale, check or deliver order
                        // and its pay type is one of the five listed. It must also still have
                        // shouldPayAmount above claimAmt. For example, 100 against 60 claimed
                        // throws, while 100 against 100 passes.
                        if ((FscConstants.ShouldObjectType.SALE_ORDER.equals(fscShouldPayPOFor.getObjectType()) || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscShouldPayPOFor.getObjectType()) || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscShouldPayPOFor.getObjectType()))
                                && (FscConstants.ShouldPayType.ADVANCE_PAY.equals(fscShouldPayPOFor.getShouldPayType()) || FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY.equals(fscShouldPayPOFor.getShouldPayType()) || FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY.equals(fscShouldPayPOFor.getShouldPayType())
                                || FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY.equals(fscShouldPayPOFor.getShouldPayType()) || FscConstants.ShouldPayType.PAYMENT_PRE_PAY.equals(fscShouldPayPOFor.getShouldPayType()))
                                && fscShouldPayPOFor.getShouldPayAmount().compareTo(fscShouldPayPOFor.getClaimAmt()) > 0) {
                            throw new FscBusinessException("191026", "结算单中有订单为进行预收认领，请先认领后再进行结算开票。");
                        }
                    }
                }
            }
        }
    }
}
