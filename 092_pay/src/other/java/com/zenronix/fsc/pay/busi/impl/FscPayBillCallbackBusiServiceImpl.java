/*
 * Handles a payment callback for one pay order: marks the pay order paid or failed, finds the fee
 * orders linked to it through pay relations, advances each through its status flow, then updates
 * payables either through a pay-success atom service or, for member-fee orders, directly here. The
 * callback's outOrderId is the pay order id, and its resultCode picks the path: "FAIL" records
 * failure, "SUCCESS" also updates the supplier's membership and notifies the order creator, and
 * any other value is treated as paid without those extras. The steps run in a fixed order: pay
 * order, status flow, payables, then pay details on the fee orders. A zero-row update or a
 * non-"0000" service reply throws FscBusinessException and stops all later steps. Member-fee push
 * data is put on the response for the caller rather than sent here.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoReqBo;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcCustomerAddressInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcCustomerInfoService;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetAbilityService;
import com.zenronix.fsc.common.ability.api.FscRecvClaimConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscRecvClaimCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountReconciliationDetailMapper;
import com.zenronix.fsc.dao.FscMemPayInfoMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayIntfLogMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.po.FscMemPayInfoPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.payment.bill.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcMemberConfigQryDetailSAbilityervice;
import com.zenronix.umc.general.ability.api.UmcMemberFeePushAbilityService;
import com.zenronix.umc.general.ability.api.UmcQuerySupplierDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcMemberConfigQryDetailReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberConfigQryDetailRspBO;
import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityReqBO;
import com.zenronix.umc.supplier.ability.api.UmcSupplierMemberModifyAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierMemberModifyAbilityReqBo;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierMemberModifyAbilityRspBo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 支付回调后更新支付单、付款申请单
 */
@Service
public class FscPayBillCallbackBusiServiceImpl implements FscPayBillCallbackBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCallbackBusiServiceImpl.class);

    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;

    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscMemPayInfoMapper fscMemPayInfoMapper;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;

    @Autowired
    private FscEncodedSerialGetAbilityService fscEncodedSerialGetAbilityService;

    @Autowired
    private FscRecvClaimCreateAbilityService fscRecvClaimCreateAbilityService;

    @Autowired
    private UmcSupplierMemberModifyAbilityService umcSupplierMemberModifyAbilityService;

    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;

    @Autowired
    private FscAccountReconciliationDetailMapper fscAccountReconciliationDetailMapper;

    @Autowired
    private UmcQuerySupplierDetailAbilityService umcQuerySupplierDetailAbilityService;

    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private FscRecvClaimConfirmAbilityService fscRecvClaimConfirmAbilityService;
    /**
     * Receiving-bank settings for member fees, read from memfee.recv.* properties; each falls back
     * to the default after the colon when the property is absent.
     */
    @Value("${memfee.recv.bankname:上海浦东发展银行}")
    private String bankName;
    @Value("${memfee.recv.bankId:5231}")
    private String bankId;
    @Value("${memfee.recv.bankaccount:000000000000}")
    private String bankAccount;
    @Value("${memfee.recv.accountbranch:上海浦东发展银行北京安外支行}")
    private String accountBranch;
    @Value("${memfee.recv.maintainuserName:10000001}")
    private String maintainUserName;
    @Value("${memfee.recv.agentAccount:10000001}")
    private String agentAccount;
    @Value("${memfee.recv.claimUserName:10000001}")
    private String claimUserName;
    @Value("${memfee.recv.recvDeptName:示例单位}")
    private String recvDeptName;
    @Value("${memfee.recv.recvDeptId:436}")
    private String recvDeptId;

    /**
     * Read from fsc.uoc.timeOut, falling back to 20000 when the property is unset.
     */
    @Value("${fsc.uoc.timeOut:20000}")
    private Integer timeOut;

    @Autowired
    private FscPushYcCustomerAddressInfoService fscPushYcCustomerAddressInfoService;

    @Autowired
    private FscPushYcCustomerInfoService fscPushYcCustomerInfoService;

    @Autowired
    private UmcMemberFeePushAbilityService umcMemberFeePushAbilityService;

    @Autowired
    private FscPayIntfLogMapper fscPayIntfLogMapper;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private UmcMemberConfigQryDetailSAbilityervice umcMemberConfigQryDetailSAbilityervice;

    /**
     * Written as the isCredit value of every member-fee pay log row built in updateMemberFeePay.
     */
    private static final Integer IS_CREDIT = 0;
    private static final String MEM_FEE_CLAIM = "13";

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Runs the callback end to end and returns the ids of the affected fee orders with code
     * "0000". Every failure is thrown, not reported through the response code.
     */
    @Override
    public FscPayBillCallbackBusiRspBO dealPayBillCallback(FscPayBillCallbackBusiReqBO busiReqBO) {
        FscPayBillCallbackBusiRspBO busiRspBO = new FscPayBillCallbackBusiRspBO();
        // outOrderId must be a numeric string; a null or non-numeric value makes Long.parseLong
        // throw before any update is made.
        Long payOrderId = Long.parseLong(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
        //修改支付单
        updatePayOrder(payOrderId, busiReqBO);
        // Fee order ids come from the pay relation rows for this pay order, so one payment can
        // cover several fee orders.
        List<Long> payFscOrderId = getFscOrderId(payOrderId);
        FscOrderPO fscOrderQueryPO = new FscOrderPO();
        fscOrderQueryPO.setFscOrderIds(payFscOrderId);
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderQueryPO);
        // The pay order status has already been updated at this point, so this error is raised
        // after that write.
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            throw new FscBusinessException("193201", "付款申请单不存在！");
        }
        //订单流转
        invokeFscOrderStatusFlow(payFscOrderId, busiReqBO, fscOrderPOS);
        //修改应付单、申请单信息
        List<Long> temp = new ArrayList<>();
        // Only the first fee order's orderFlow decides the branch, and that branch is applied to
        // every order in the payment.
        if (!FscConstants.OrderFlow.MEMBER_FEE_PAY.equals(fscOrderPOS.get(0).getOrderFlow())) {
            // Non-member-fee orders go through the atom service, which may return further order
            // ids that are added to the result.
            temp = updateFscOrderOrOrder(payFscOrderId, busiReqBO);
        } else {
            FscRecvClaimConfirmAbilityReqBO fscRecvClaimConfirmAbilityReqBO = updateMemberFeePay(payFscOrderId, fscOrderPOS, busiReqBO, busiRspBO);
            // In the member-fee branch temp is just the paid order ids, so the result list below
            // contains each of them twice.
            temp.addAll(payFscOrderId);
            if (fscRecvClaimConfirmAbilityReqBO != null) {
                busiRspBO.setRecvClaimConfirmAbilityReqBO(fscRecvClaimConfirmAbilityReqBO);
            }
        }
        //返回出参
        List<Long> resultFscOrderIds = new ArrayList<>(payFscOrderId);
        // resultFscOrderIds is a List, so any id present in both payFscOrderId and temp appears
        // twice.
        if (!CollectionUtils.isEmpty(temp)) {
            resultFscOrderIds.addAll(temp);
        }

        // Operator, pay time (parsed from tradeTime), transaction id and update time are written
        // to every linked fee order, on a "FAIL" result as well as on success.
        FscOrderPO set = new FscOrderPO();

        set.setPayOperId(busiReqBO.getFscPayCallbackContentBO().getCreateOperId());
        set.setPayOperName(busiReqBO.getFscPayCallbackContentBO().getCreatOperName());
        set.setPayTime(DateUtil.strToDateyyyyMMddHHmmss(busiReqBO.getFscPayCallbackContentBO().getTradeTime()));
        set.setTransactionId(busiReqBO.getFscPayCallbackContentBO().getPayNotifyTransId());
        set.setUpdateTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(payFscOrderId);
        fscOrderMapper.updateBy(set,where);


        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("支付回调成功");
        return busiRspBO;
    }

    /**
     * Applies a member-fee payment directly: per pay item it adds the paid amount to the payable
     * and to the fee order, marks the payables paid, and writes pay logs, all skipped when the
     * result is "FAIL". Only on "SUCCESS" does it also update the supplier's membership, fill push
     * data on busiRspBO, notify the creator and return a non-null request object.
     */
    private FscRecvClaimConfirmAbilityReqBO updateMemberFeePay(List<Long> payFscOrderId, List<FscOrderPO> fscOrderPOS, FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO busiRspBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(payFscOrderId);
        // Loads one row per pay item of the given orders, each carrying the payable id, payer,
        // payee, amount and object number used below.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        //修改应付单金额、状态
        //修改成功条件：支付结果不为FAIL
        Set<Long> shouldPayIdSet = new HashSet<>();
        BigDecimal totalPayment = BigDecimal.ZERO;
        // Payable ids are collected for every item, even on "FAIL", but they are only used when
        // the result is not "FAIL".
        pos.forEach(payItem->{
            shouldPayIdSet.add(payItem.getShouldPayId());
            // 判断当前支付结果流水
            if (ObjectUtil.isNotNull(busiReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                    && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                //支付失败时不再更新数据
            } else {
                //更新应付单金额

                int count = fscShouldPayMapper.updateByMemPaySuccess(payItem.getShouldPayId(), payItem.getPayAmount());
                // A payable that updates no row aborts the loop with an exception; payables
                // updated for earlier items in this call are not undone here.
                if (count < 1) {
                    throw new FscBusinessException("193201", "修改应付单金额异常");
                }
                //更新付款申请单金额
                if (payItem.getFscOrderId() != null && payItem.getPayAmount().compareTo(BigDecimal.ZERO) > 0) {
                    // Reached only for items with a fee order id and an amount above zero; an item
                    // of 0.00 still updated its payable above but leaves the fee order amount
                    // alone.
                    FscOrderPO memFeePayReqPo = new FscOrderPO();
                    memFeePayReqPo.setFscOrderId(payItem.getFscOrderId());
                    memFeePayReqPo.setPayAmount(payItem.getPayAmount());
                    memFeePayReqPo.setPayOrderId(busiReqBO.getFscPayCallbackContentBO().getPayOrderId());
                    int fscOrderUpdateCount = fscOrderMapper.updateMemFeeAmount(memFeePayReqPo);
                    if (fscOrderUpdateCount < 1) {
                        throw new FscBusinessException("193201", "修改付款申请单金额异常");
                    }
                }
            }
        });
        //更新应付单支付状态为已支付
        if (!CollectionUtils.isEmpty(shouldPayIdSet)) {
            // All collected payables are marked paid in one call after every per-item amount
            // update has succeeded.
            if (ObjectUtil.isNotNull(busiReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                    && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                //支付失败时不再更新数据
            } else {
                fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
            }
        }

        //写入支付日志表
         List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
         // One log row is built per pay item and written only when the result code is not "FAIL".
         // The creator id comes from the item's pay order id.
         for (FscOrderShouldPayItemPO po : pos) {
            FscPayLogPO logPo = new FscPayLogPO();
            logPo.setOrgId(po.getPayerId());
            logPo.setPayeeId(po.getPayeeId());
            logPo.setBusiCategory(FscConstants.FscBusiCategory.MEMBER_FEE_PAY);
            logPo.setBusiAmount(po.getPayAmount());
            logPo.setBusiTime(new Date());
            logPo.setUserName(po.getPayOrderName());
            logPo.setBusiOrderNo(po.getObjectNo());
            logPo.setIsCredit(IS_CREDIT);
            logPo.setCreateOperId(po.getPayOrderId());
            logPo.setCreateTime(new Date());
            logPo.setId(Sequence.getInstance().nextId());
            fscPayLogPOS.add(logPo);
            totalPayment = totalPayment.add(po.getPayAmount());
        }
        // An empty pos gives no log rows, so the batch insert is skipped as well.
        if (fscPayLogPOS.size() > 0 && !(ObjectUtil.isNotNull(busiReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode()))) {
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }

        // Only the exact code "SUCCESS" enters here. A code such as "PENDING" still updated
        // amounts, status and logs above, but skips the member update and notification and returns
        // null.
        if (ObjectUtil.isNotNull(busiReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                && "SUCCESS".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            //调用能力层接口更新会员
            Long payOrderId = null;
            // A non-"0000" reply from the member service or a missing order in buildPushReqBo is
            // logged and rethrown, so no notification is sent. Other exceptions are only logged.
            try {
                // The variable holds the first fee order id of the payment, not the pay order id,
                // and member pay info is looked up by it.
                payOrderId = payFscOrderId.get(0);
                FscMemPayInfoPO fscMemPayInfoPO = new FscMemPayInfoPO();
                fscMemPayInfoPO.setFscOrderId(payOrderId);
                List<FscMemPayInfoPO> fscMemPayInfoPOS = fscMemPayInfoMapper.queryAllByCondition(fscMemPayInfoPO);
                // With no member pay info the member update and push data are skipped, but the
                // notification below is still sent.
                if (!CollectionUtils.isEmpty(fscMemPayInfoPOS)) {
                    UmcSupplierMemberModifyAbilityReqBo modifyAbilityReqBo = new UmcSupplierMemberModifyAbilityReqBo();
                    FscMemPayInfoPO memPayInfoPo = fscMemPayInfoPOS.get(0);
                    FscOrderPO fscOrderPO = fscOrderPOS.get(0);
                    modifyAbilityReqBo.setSupplierId(fscOrderPO.getSupplierId());
                    modifyAbilityReqBo.setSupplierCode(memPayInfoPo.getSupplierCode());
                    modifyAbilityReqBo.setMemberLevel(memPayInfoPo.getMemLevel());
                    modifyAbilityReqBo.setMemberLevelId(memPayInfoPo.getMemLevelId());
                    modifyAbilityReqBo.setMemberLevelCode(memPayInfoPo.getMemLevelCode());
                    modifyAbilityReqBo.setMemberLevelName(memPayInfoPo.getMemLevelName());
                    modifyAbilityReqBo.setMemberExpTime(memPayInfoPo.getExpDate());
                    modifyAbilityReqBo.setMemberEffTime(memPayInfoPo.getEffDate());
                    // The amount comes from the first pay item only; if pos is empty, get(0)
                    // throws IndexOutOfBoundsException, which the generic catch below logs and
                    // then continues.
                    modifyAbilityReqBo.setAmount(pos.get(0).getPayAmount());
                    modifyAbilityReqBo.setFscOrderId(payOrderId);
                    log.info("调用会员修改会员等级入参：" + JSONObject.toJSONString(modifyAbilityReqBo));
                    UmcSupplierMemberModifyAbilityRspBo umcSupplierMemberModifyAbilityRspBo = umcSupplierMemberModifyAbilityService.modifySupplierMember(modifyAbilityReqBo);
                    log.info("调用会员修改会员等级出参：" + JSONObject.toJSONString(umcSupplierMemberModifyAbilityRspBo));
                    // A non-"0000" reply becomes an FscBusinessException, which the catch below
                    // rethrows, so the notification is not sent.
                    if (!"0000".equals(umcSupplierMemberModifyAbilityRspBo.getRespCode())) {
                        throw new FscBusinessException("193201", umcSupplierMemberModifyAbilityRspBo.getRespDesc());
                    }

                    //YC 推送会员信息数据
                    UmcMemberFeePushAbilityReqBO umcMemberFeePushAbilityReqBO = buildPushReqBo(memPayInfoPo);
                    // Without a member level id, types stays an empty list and no config query is
                    // made.
                    Long memLevelId = memPayInfoPo.getMemLevelId();
                    List<Integer> types = new ArrayList<>();

                    if (memLevelId != null) {
                        UmcMemberConfigQryDetailReqBO memberConfigQryDetailReqBO = new UmcMemberConfigQryDetailReqBO();
                        memberConfigQryDetailReqBO.setMemberLevelId(memLevelId);

                        log.info("调用会员查询会员配置表详情入参：" + JSONObject.toJSONString(memberConfigQryDetailReqBO));
                        UmcMemberConfigQryDetailRspBO memberConfigQryDetailRspBO = umcMemberConfigQryDetailSAbilityervice.qryMemberConfigDetail(memberConfigQryDetailReqBO);
                        log.info("调用会员查询会员配置表详情出参：" + JSONObject.toJSONString(memberConfigQryDetailRspBO));

                        if (memberConfigQryDetailRspBO != null && !CollectionUtils.isEmpty(memberConfigQryDetailRspBO.getPurchWayInfo())) {
                            // Types are taken from the config's purchase-way entries; a null reply
                            // or an empty list leaves types empty.
                            types = memberConfigQryDetailRspBO.getPurchWayInfo().stream().map(purchWay -> purchWay.getType()).collect(Collectors.toList());
                        }

                    }
                    // These three response fields are filled only on this path, after the member
                    // update has succeeded.
                    busiRspBO.setTypes(types);
                    busiRspBO.setMemPayInfoPo(memPayInfoPo);
                    busiRspBO.setUmcMemberFeePushAbilityReqBO(umcMemberFeePushAbilityReqBO);
                }
            } catch (FscBusinessException e) {
                log.error("更新会员等级失败，失败原因：" + e.getMessage());
                throw e;
            } catch (Exception e) {
                // Any exception other than FscBusinessException is logged and swallowed, so the
                // notification is still sent and the method still returns a non-null request.
                e.printStackTrace();
                log.error("查询会员费配置信息，失败原因：" + e.getMessage());
            }

            // Returned with no fields set; the non-null value alone makes the caller put it on the
            // response.
            FscRecvClaimConfirmAbilityReqBO recvClaimConfirmAbilityReqBO = new FscRecvClaimConfirmAbilityReqBO();
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            // Title and text are built from the first fee order's number and supplier name.
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPOS.get(0).getOrderNo() + "会员费付款_" + fscOrderPOS.get(0).getSupplierName() + "付款成功");
            fscSendNotificationExtAtomReqBO.setText("【示例平台】您的会员费" + fscOrderPOS.get(0).getOrderNo()+"付款成功。");
            fscSendNotificationExtAtomReqBO.setUserId(1L);
            // The only recipient is the creator of the first fee order; the sender id is fixed at
            // 1L.
            fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscOrderPOS.get(0).getCreateOperId()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            return recvClaimConfirmAbilityReqBO;
        }
        // Reached on "FAIL" and on any code other than "SUCCESS", so the caller sets no confirm
        // request on the response.
        return null;
    }


    /**
     * Builds the member-fee push request from the pay record and its order. It throws when the
     * order is missing, which the caller's catch logs and rethrows.
     */
    private UmcMemberFeePushAbilityReqBO buildPushReqBo(FscMemPayInfoPO payInfoPo) {
        UmcMemberFeePushAbilityReqBO reqBO = new UmcMemberFeePushAbilityReqBO();
        FscOrderPO orderPo = new FscOrderPO();
        orderPo.setFscOrderId(payInfoPo.getFscOrderId());
        // Re-reads the fee order named by the pay info record to get its supplierId; the lookup
        // result replaces the query object.
        orderPo = fscOrderMapper.getModelBy(orderPo);
        if (orderPo == null){
            throw new FscBusinessException("198888", "未查询到会员费相关信息！"+payInfoPo.getFscOrderId());
        }
        reqBO.setMemberLevelCode(payInfoPo.getMemLevelCode());
        reqBO.setMemberLevelName(payInfoPo.getMemLevelName());
        reqBO.setMemLevelId(payInfoPo.getMemLevelId());
        reqBO.setSupplierId(orderPo.getSupplierId());
        reqBO.setSupplierNo(payInfoPo.getSupplierCode());
        // The member pay record's memId is sent as the transaction id.
        reqBO.setTransactionId(payInfoPo.getMemId());
        reqBO.setType("1");

        // Start and end times copy the member pay record's effective and expiry dates.
        reqBO.setStartTime(payInfoPo.getEffDate());
        reqBO.setEndTime(payInfoPo.getExpDate());
        return reqBO;
    }

    /**
     * Delegates payable updates for ordinary orders to the pay-success atom service, passing the
     * callback content and paid order ids unchanged. A non-"0000" reply becomes an exception;
     * otherwise the service's result order ids are returned.
     */
    private List<Long> updateFscOrderOrOrder(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        //修改应付单金额、状态
        FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
        fscDealPaySuccessAtomReqBO.setFscPayCallbackContentBO(busiReqBO.getFscPayCallbackContentBO());
        fscDealPaySuccessAtomReqBO.setPayFscOrderId(payFscOrderId);
        Map<String, Object> paramMap = new HashMap<>();
        // confirmFlag is always confirmFlag0 here, whatever the result code; only the status flow
        // step chooses between confirmFlag0 and confirmFlag3.
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
        FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193201", atomRspBO.getRespDesc());
        }
        return atomRspBO.getResultFscOrderIds();
    }

    /**
     * Sets the pay order to PAY_FAIL only when resultCode is exactly "FAIL"; a blank, null or any
     * other code marks it PAIED.
     */
    private void updatePayOrder(Long payOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        //修改支付单状态
        FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAY_FAIL);
        } else {
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAIED);
        }
        fscPayOrderPO.setUpdateTime(new Date());
        fscPayOrderPO.setPayOrderId(payOrderId);
        int count = fscPayOrderMapper.updateById(fscPayOrderPO);
        // Any count other than one, whether no row or several rows, raises the same "pay order not
        // found" error.
        if (count != 1) {
            throw new FscBusinessException("193201", "支付单不存在！");
        }
    }

    /**
     * Maps the pay order to its fee order ids through pay relation rows, keeping their order. No
     * relations give an empty list, and duplicate relation rows give duplicate ids.
     */
    private List<Long> getFscOrderId(Long payOrderId) {
        FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
        fscPayRelationPO.setPayOrderId(payOrderId);
        List<FscPayRelationPO> pos = fscPayRelationMapper.getList(fscPayRelationPO);
        List<Long> fscOrderIds = new ArrayList<>();
        pos.forEach(payRelation->fscOrderIds.add(payRelation.getFscOrderId()));
        return fscOrderIds;
    }

    /**
     * Moves each fee order on from TO_PAY. Member-fee orders use payFlag (payFlag2 on "FAIL",
     * payFlag1 otherwise), and other orders use confirmFlag (confirmFlag3 on "FAIL", confirmFlag0
     * otherwise).
     */
    private void invokeFscOrderStatusFlow(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO, List<FscOrderPO> fscOrderPOS) {
        //订单流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        // The flag kind is picked once from the first order and the same paramMap is shared by
        // every order's request.
        if (FscConstants.OrderFlow.MEMBER_FEE_PAY.equals(fscOrderPOS.get(0).getOrderFlow())) {
            if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                    && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                //支付失败
                paramMap.put("payFlag", FscConstants.ProcessParam.payFlag2);
            } else {
                paramMap.put("payFlag", FscConstants.ProcessParam.payFlag1);
            }
        } else {
            if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                    && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                //支付失败
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag3);
            } else {
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
            }
        }

        // One request object is reused and its order id overwritten each time; if one order's flow
        // fails, orders earlier in the list have already moved on.
        payFscOrderId.forEach(fscOrderId->{
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193201", atomRspBO.getRespDesc());
            }
        });
    }

    /**
     * Records one push log row keyed by the request's org id and code, with a fresh sequence id
     * and the caller's status, type and payload text.
     */
    public void insertPushLog(FscPushYcCustomerAddressInfoReqBo infoReqBo, Integer status, String objData, Integer type) {
        FscPushLogPO fscPushLogPO = new FscPushLogPO();
        fscPushLogPO.setId(Sequence.getInstance().nextId());
        fscPushLogPO.setObjectId(infoReqBo.getOrgId());
        fscPushLogPO.setObjectNo(infoReqBo.getOrgCode());
        fscPushLogPO.setCreateTime(new Date());
        fscPushLogPO.setStatus(status);
        fscPushLogPO.setType(type);
        fscPushLogPO.setObjData(objData);
        fscPushLogMapper.insert(fscPushLogPO);
    }
}
