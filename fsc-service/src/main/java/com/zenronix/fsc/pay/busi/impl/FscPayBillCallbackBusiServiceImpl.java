/*
 * Processes a payment-center callback for one payment order, using one of two flows chosen by the
 * isNewPay setting. The new flow waits for a configured pause, then loads the pay info row and its
 * items. It then takes the failure, down-pay or up-pay branch. The up-pay branch can check the
 * sale order for cancellation over HTTP and refund repeated payments, or else mark the items paid
 * and move the linked orders through the status flow. The legacy flow resolves the pay relation,
 * should-pay and settlement order, refunds through the payment center when the sale order is
 * cancelled, and then updates the pay order, main order and settlement orders. Helpers pass the
 * callback request and a shared response object between them, and a separate set of member-fee
 * helpers fills that response with member data.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComErpPayOffAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscLedgerInfoItemMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscRefundFailureRecordMapper;
import com.zenronix.fsc.dao.FscRefundInfoMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscCreateRefundBusiService;
import com.zenronix.fsc.pay.busi.api.FscDealRefundBusiService;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscCreateRefundBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreateRefundBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.po.FscLedgerInfoItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscRefundFailureRecordPO;
import com.zenronix.fsc.po.FscRefundInfoPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.uoc.common.ability.api.UocDaYaoCheckOrderCancelAbilityService;
import com.zenronix.uoc.common.ability.bo.CheckOrderCancelReqBO;
import com.zenronix.uoc.common.ability.bo.CheckOrderCancelRspBO;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoReqBo;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcCustomerAddressInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcCustomerInfoService;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetAbilityService;
import com.zenronix.fsc.common.ability.api.FscRecvClaimConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscRecvClaimCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityReqBO;
import com.zenronix.fsc.dao.FscAccountReconciliationDetailMapper;
import com.zenronix.fsc.dao.FscMemPayInfoMapper;
import com.zenronix.fsc.dao.FscPayIntfLogMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.po.FscMemPayInfoPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscPushLogPO;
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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
/**
 * Spring singleton service. Every field is an injected dependency or a setting read at startup, so
 * no callback data is kept in fields. Each request's data travels only through method parameters
 * and the response object that the helpers fill.
 */
@Service
public class FscPayBillCallbackBusiServiceImpl implements FscPayBillCallbackBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillCallbackBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;
    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscCreateRefundBusiService fscCreateRefundBusiService;
    @Autowired
    private FscDealRefundBusiService fscDealRefundBusiService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscLedgerInfoItemMapper fscLedgerInfoItemMapper;
    /**
     * Result codes are compared with equals, so the match is exact and case-sensitive. In the new
     * flow, a null, blank or lower-case code counts as a failure and goes down the failure branch.
     */
    private static String SUCCESS = "SUCCESS";
    /**
     * Kept as a String and parsed by sleep() on every call. With the default of 3000, each pause
     * is 3000 ms, because Thread.sleep takes milliseconds. A non-numeric value throws
     * NumberFormatException at the first pause, not at startup.
     */
    @Value("${sleepTime:3000}")
    private String sleepTime;

    /**
     * Sent as busiCode only in the payment-center refund request that payRefund builds.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /**
     * Target of the sale-order query that both the legacy cancellation check and getOrderState
     * POST to. The JSON body holds saleOrderId and orderId, and the caller reads the code, message
     * and data.saleOrderState fields of the reply.
     */
    @Value("${QRY_SALE_ORDER_URL:http://order-service.example:9191/dyc/saas/self/noauth/order/qrySalOrderDetail}")
    private String qrySaleOrderUrl;
    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;
    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
    @Autowired
    private FscComErpPayOffAbilityService fscComErpPayOffAbilityService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private PayProRefundAbilityService payProRefundAbilityService;
    @Autowired
    private FscRefundFailureRecordMapper fscRefundFailureRecordMapper;
    @Autowired
    private FscRefundInfoMapper fscRefundInfoMapper;
    /**
     * Unboxed in dealPayBillCallback, so the setting must resolve to true or false. The default of
     * false selects the legacy flow.
     */
    @Value("${isNewPay:false}")
    private Boolean isNewPay;


    /**
     * Entry point. In the new flow, each branch returns the response that its helper filled, and
     * FscBusinessException passes through while any other exception is wrapped. The legacy flow
     * has no such wrapping, so a NumberFormatException or a null-pointer error from its lookups
     * reaches the caller unchanged. The legacy flow builds a fresh response object and sets its
     * code itself.
     */
    @Override
    public FscPayBillCallbackBusiRspBO dealPayBillCallback(FscPayBillCallbackBusiReqBO busiReqBO) {
        if (isNewPay) {
            FscPayBillCallbackBusiRspBO fscPayBillCallbackBusiRspBo = new FscPayBillCallbackBusiRspBO();
            try {
                log.debug("支付回调业务服务开始");
                // The pause runs before any row is read, so every new-flow callback takes at least
                // sleepTime milliseconds, whichever branch it takes.
                sleep();
                Date date = new Date();
                //1 查询付款明细，支付信息
                Long payOrderId = Long.valueOf(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
                //1 查询付款主单详情
                FscPayInfoPO fscPayInfoModelBy = getFscPayInfoPO(payOrderId);
                //2 查询付款明细
                List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList = getFscPayOrderInfoItemPOS(payOrderId);
                //组装付款明细数据
                Map<Long, List<FscPayOrderInfoItemPO>> fscPayOrderInfoItemPoMap = fscPayOrderInfoItemList.stream().collect(Collectors.groupingBy(FscPayOrderInfoItemPO::getPayObjectId));
                //3 判断付款是否失败
                if (!SUCCESS.equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    // Any result code other than exactly SUCCESS lands here, including FAIL, blank
                    // and null. Only the pay rows are marked failed. No refund or status flow
                    // runs.
                    payFail(busiReqBO, fscPayBillCallbackBusiRspBo, date, payOrderId, fscPayOrderInfoItemList);
                    return fscPayBillCallbackBusiRspBo;
                }
                //4 判断当前支付单是否为下单支付
                if (FscConstants.NewPayMethod.DOWN.toString().equals(busiReqBO.getFscPayCallbackContentBO().getPayMethod())) {
                    // For a DOWN pay method, no pay, item or order rows are changed. Only the
                    // response is filled, and for order items it carries the per-order callback
                    // list.
                    downPay(busiReqBO, fscPayBillCallbackBusiRspBo, fscPayOrderInfoItemList);
                    return fscPayBillCallbackBusiRspBo;
                }
                //5 判断支付渠道是否为上下单
                if (!FscConstants.NewPayChannel.DOWN.equals(busiReqBO.getFscPayCallbackContentBO().getPaymentInsId())) {
                    // Taken when the payment channel differs from NewPayChannel.DOWN. When the
                    // channel equals it and the method is not DOWN, control falls through to the
                    // generic success reply below with nothing updated.
                    upPay(busiReqBO, fscPayBillCallbackBusiRspBo, date, payOrderId, fscPayInfoModelBy, fscPayOrderInfoItemList, fscPayOrderInfoItemPoMap);
                    return fscPayBillCallbackBusiRspBo;
                }
            } catch (FscBusinessException e) {
                // Business exceptions are rethrown as they are, so their own codes reach the
                // caller, for example 194202 from the status flow or a code returned by the order
                // service.
                throw e;
            } catch (Exception e) {
                // Any other failure is logged and rethrown as code 190000 carrying the original
                // message, for example a NumberFormatException from a non-numeric outOrderId or
                // pay method.
                log.error("支付回调处理异常", e);
                throw new FscBusinessException("190000", e.getMessage());
            }
            // Reached only when the result is SUCCESS, the pay method is not DOWN and the channel
            // equals NewPayChannel.DOWN.
            fscPayBillCallbackBusiRspBo.setRespCode("0000");
            fscPayBillCallbackBusiRspBo.setRespDesc("成功");
            return fscPayBillCallbackBusiRspBo;
        } else {
            //根据支付单号查询支付关系、应付信息及付款结算单
            FscPayRelationPO fscPayRelationPoModel = new FscPayRelationPO();
            // outOrderId is parsed with Long.valueOf. A non-numeric value throws
            // NumberFormatException here, unwrapped, because the legacy flow has no try block.
            fscPayRelationPoModel.setPayOrderId(Long.valueOf(busiReqBO.getFscPayCallbackContentBO().getOutOrderId()));
            // getModelBy yields a single relation. It picks the settlement order used for the
            // should-pay and cancellation checks. getFscOrderId later reads every relation of the
            // same pay order for the updates.
            FscPayRelationPO fscPayRelationMapperModelBySelect = fscPayRelationMapper.getModelBy(fscPayRelationPoModel);
            if (fscPayRelationMapperModelBySelect == null) {
                throw new FscBusinessException("190000", "查询支付关系为空");
            }
            FscOrderPayItemPO fscOrderPayItemPoModel = new FscOrderPayItemPO();
            fscOrderPayItemPoModel.setFscOrderId(fscPayRelationMapperModelBySelect.getFscOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getList(fscOrderPayItemPoModel);
            if (CollectionUtils.isEmpty(fscOrderPayItemMapperModelBy)) {
                throw new FscBusinessException("190000", "查询支付关系明细为空");
            }
            FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
            // Only the first pay item's should-pay id is looked up. Its type, object id and order
            // id decide the cancellation check and the single callback entry in the reply.
            fscShouldPayPoModel.setShouldPayId(fscOrderPayItemMapperModelBy.get(0).getShouldPayId());
            FscShouldPayPO fscShouldPayMapperModel = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
            if (fscShouldPayMapperModel == null) {
                throw new FscBusinessException("190000", "查询应付信息为空");
            }

            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(fscPayRelationMapperModelBySelect.getFscOrderId());
            FscOrderPO fscOrderPoModel = fscOrderMapper.getModelBy(fscOrderPo);
            if (fscOrderPoModel == null) {
                throw new FscBusinessException("190000", "查询付款结算单为空");
            }
            // The HTTP cancellation check runs only for ORDER_SHOULD should-pays. Other types go
            // straight to the updates.
            if (FscConstants.ShouldObjectType.ORDER_SHOULD.equals(fscShouldPayMapperModel.getShouldPayType())) {
                log.debug("判断是否已取消订单开始了");
                Map<String, String> content = new HashMap<>(2);
                content.put("saleOrderId", fscShouldPayMapperModel.getObjectId().toString());
                content.put("orderId", fscShouldPayMapperModel.getOrderId().toString());
                log.debug("判断是否已取消订单入参{}", qrySaleOrderUrl + JSONObject.toJSONString(content));
                // Hutool's HttpUtil.post sends the JSON string as the request body and returns the
                // response body as a String. An empty reply aborts the callback with 190000 before
                // any row is changed.
                String resultData = HttpUtil.post(qrySaleOrderUrl, JSONObject.toJSONString(content));
                log.debug("判断是否已取消订单出参{}", resultData);
                if (StringUtils.isEmpty(resultData)) {
                    throw new FscBusinessException("190000", "查询销售单订单信息失败！");
                }
                JSONObject jsonObject = JSONObject.parseObject(resultData);
                Object code = jsonObject.get("code");
                // code must equal the String "0". Any other value, including a missing field or a
                // number, makes the callback throw with the reply's message field. A missing
                // message field makes the toString call fail instead.
                if ("0".equals(code)) {
                    JSONObject data = JSONObject.parseObject(JSONObject.toJSONString(jsonObject.get("data")), JSONObject.class);
                    Object saleOrderState = data.get("saleOrderState");
                    // When saleOrderState equals XS_QX_QX, a refund for the full should-pay amount
                    // is created and sent to the payment center. Processing then continues, so the
                    // pay order and settlement orders are still updated as paid afterwards.
                    if ("XS_QX_QX".equals(saleOrderState)) {
                        FscCreateRefundBusiRspBO refund = getFscCreateRefundBusiRspBO(fscShouldPayMapperModel, fscOrderPoModel);
                        payRefund(busiReqBO, refund);
                    }
                } else {
                    throw new FscBusinessException("190000", jsonObject.get("message").toString());
                }
            }
            // Parsed again with Long.parseLong. This gives the same value as the relation lookup
            // above and is used for every update that follows.
            Long payOrderId = Long.parseLong(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
            //1 修改付款单
            updatePayOrder(payOrderId, busiReqBO);
            //根据付款关系更新主单的支付渠道及付款方式
            updateMainOrder(busiReqBO, payOrderId);
            //修改结算单或订单
            List<Long> payFscOrderId = getFscOrderId(payOrderId);
            // The atom service can return extra order ids, which are appended after the relation
            // ids. For example, relations [11, 12] and an atom result [20] give resultFscOrderIds
            // [11, 12, 20]. Only 11 and 12 get the payment fields written below.
            List<Long> temp = updateFscOrderOrOrder(payFscOrderId, busiReqBO);
            List<Long> resultFscOrderIds = new ArrayList<>(payFscOrderId);
            if (!CollectionUtils.isEmpty(temp)) {
                resultFscOrderIds.addAll(temp);
            }
            //更新付款结算单的支付信息
            FscOrderPO set = new FscOrderPO();
            // The payer, pay time and transaction id come straight from the callback. The time
            // string is parsed by DateUtil.strToDateyyyyMMddHHmmss before it is stored.
            set.setPayOperId(busiReqBO.getFscPayCallbackContentBO().getCreateOperId());
            set.setPayOperName(busiReqBO.getFscPayCallbackContentBO().getCreatOperName());
            set.setPayTime(DateUtil.strToDateyyyyMMddHHmmss(busiReqBO.getFscPayCallbackContentBO().getTradeTime()));
            set.setTransactionId(busiReqBO.getFscPayCallbackContentBO().getPayNotifyTransId());
            set.setUpdateTime(new Date());
            // PAYED is written whatever the result code. The pay order row set by updatePayOrder
            // above holds PAY_FAIL or PAIED depending on the code.
            set.setPayState(FscConstants.PayStatus.PAYED);
            FscOrderPO where = new FscOrderPO();
            where.setFscOrderIds(payFscOrderId);
            // A single update covers every settlement order linked to the pay order, selected
            // through the fscOrderIds list.
            fscOrderMapper.updateBy(set, where);
            FscPayBillCallbackBusiRspBO busiRspBO = new FscPayBillCallbackBusiRspBO();
            busiRspBO.setResultFscOrderIds(resultFscOrderIds);
            List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBoS = new ArrayList<>();
            FscPaySuccessCallBackOrderBO fscPaySuccessCallBackOrderBO = new FscPaySuccessCallBackOrderBO();
            // The reply carries one callback entry built from the first item's should-pay, even
            // when several settlement orders are linked.
            fscPaySuccessCallBackOrderBO.setObjectId(fscShouldPayMapperModel.getObjectId());
            fscPaySuccessCallBackOrderBO.setOrderId(fscShouldPayMapperModel.getOrderId());
            // payResult is false only for FAIL and true only for SUCCESS. For any other code,
            // including blank, it is left unset.
            if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                fscPaySuccessCallBackOrderBO.setPayResult(false);
            } else if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "SUCCESS".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())){
                fscPaySuccessCallBackOrderBO.setPayResult(true);
            }

            fscPaySuccessCallBackOrderBoS.add(fscPaySuccessCallBackOrderBO);
            busiRspBO.setFscPaySuccessCallBackOrderBOList(fscPaySuccessCallBackOrderBoS);
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("支付回调成功");
            return busiRspBO;
        }
    }

    /**
     * 处理支付失败的场景
     *
     * @param busiReqBO
     * @param fscPayBillCallbackBusiRspBo
     * @param date
     * @param payOrderId
     * @param fscPayOrderInfoItemList
     */
    private void payFail(FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO fscPayBillCallbackBusiRspBo, Date date, Long payOrderId, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        //付款单以及明细修改为付款失败
        log.debug("付款失败场景");
        // The pay info row is marked failed before its items. Each update throws 190000 when it
        // touches no row, so a missing item set stops the method before the response is filled.
        updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAY_FAIL, busiReqBO);
        updatePayInfoItem(payOrderId, date, FscConstants.NewPayState.PAY_FAIL);
        //付款对象为订单时，处理订单付款失败逻辑
        orderFail(busiReqBO, fscPayBillCallbackBusiRspBo, fscPayOrderInfoItemList);
        // The reply is 0000 even though the payment failed. The code reports that the callback was
        // processed, and the failure is carried in the pay rows and the per-order payResult
        // values.
        fscPayBillCallbackBusiRspBo.setRespCode("0000");
        fscPayBillCallbackBusiRspBo.setRespDesc("成功");
    }

    /**
     * 处理订单付款失败
     *
     * @param busiReqBO
     * @param fscPayBillCallbackBusiRspBo
     * @param fscPayOrderInfoItemList
     */
    private void orderFail(FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO fscPayBillCallbackBusiRspBo, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        // The first item's pay object type decides for the whole list. Lists that mix types are
        // handled as the type of their first item.
        if (FscConstants.PayObjectType.ORDER.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
            log.debug("订单付款失败参数组装");
            // In this branch the result code is never SUCCESS. Each entry gets payResult false
            // when the code is FAIL and leaves it unset for any other code.
            List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBoS = getFscPaySuccessCallBackOrderBOS(busiReqBO, fscPayOrderInfoItemList);
            log.debug("订单付款失败参数组装结果{}", fscPaySuccessCallBackOrderBoS);
            //返回给履约
            fscPayBillCallbackBusiRspBo.setFscPaySuccessCallBackOrderBOList(fscPaySuccessCallBackOrderBoS);
        }
    }

    /**
     * 上下单支付
     *
     * @param busiReqBO
     * @param fscPayBillCallbackBusiRspBo
     * @param date
     * @param payOrderId
     * @param fscPayInfoModelBy
     * @param fscPayOrderInfoItemList
     * @param fscPayOrderInfoItemPoMap
     */
    private void upPay(FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO fscPayBillCallbackBusiRspBo, Date date, Long payOrderId, FscPayInfoPO fscPayInfoModelBy, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList, Map<Long, List<FscPayOrderInfoItemPO>> fscPayOrderInfoItemPoMap) {
        //付款对象为订单时，先判断订单是否已取消，已取消则退款
        if (FscConstants.PayObjectType.ORDER.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
            // orderCancle can refund every item and mark the rows ORDER_CHANL. upPay does not
            // return after it, so the repeat-payment check and the dispatch below still run.
            orderCancle(busiReqBO, fscPayBillCallbackBusiRspBo, date, payOrderId, fscPayInfoModelBy, fscPayOrderInfoItemList);
        }
        // Looks up pay info rows by this pay order id and the items' pay object ids. Any row
        // returned sends the flow to the refund path instead of the paid path.
        List<FscPayInfoPO> payObjectBoList = getFscPayInfoPoS(payOrderId, fscPayOrderInfoItemList);
        //已经存在支付成功的付款单需要退款处理
        if (!CollectionUtils.isEmpty(payObjectBoList)) {
            // The repeat-payment path refunds the items and marks them CONSOLIDATED_PAY. It sets
            // no response code on this response object.
            TwicePay(busiReqBO, date, payOrderId, fscPayInfoModelBy, fscPayOrderInfoItemList);
            log.debug("进入查询明细中已经有支付成功的明细成功了");
            return;
        } else {
            //当付款对象为订单时执行
            if (FscConstants.PayObjectType.ORDER.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
                // For order items, the rows are marked paid and the order service is told the
                // result. An order service failure throws after the pay rows have already been
                // marked PAYED.
                orderSucess(busiReqBO, fscPayBillCallbackBusiRspBo, date, payOrderId, fscPayInfoModelBy, fscPayOrderInfoItemList);
                //对账单付款
            } else if (FscConstants.PayObjectType.FSC.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
                // FSC is the settlement-order type. Its items are keyed by pay object id, which
                // here is the settlement order id used by getIntegerListMap.
                fscSucess(busiReqBO, fscPayBillCallbackBusiRspBo, date, payOrderId, fscPayOrderInfoItemList, fscPayOrderInfoItemPoMap);
            } else if (FscConstants.PayObjectType.SERVICE.equals(fscPayOrderInfoItemList.get(0).getPayObjectType()) || FscConstants.PayObjectType.PLATFORM.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
                // SERVICE and PLATFORM items share the service-fee path. Any other pay object type
                // leaves the response without a code.
                servicePay(busiReqBO, fscPayBillCallbackBusiRspBo, date, payOrderId, fscPayOrderInfoItemList);
            }
        }
    }

    /**
     * 处理服务费的支付逻辑
     *
     * @param busiReqBO
     * @param fscPayBillCallbackBusiRspBo
     * @param date
     * @param payOrderId
     * @param fscPayOrderInfoItemList
     */
    private void servicePay(FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO fscPayBillCallbackBusiRspBo, Date date, Long payOrderId, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        log.debug("服务费付款回调开始");
        updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAYED, busiReqBO);
        updatePayInfoItem(payOrderId, date, FscConstants.NewPayState.PAYED);
        // Orders are grouped by state. A state with no matching order has no key, so get returns
        // null, which is why the checks below use null-safe isEmpty.
        Map<Integer, List<FscOrderPO>> collectMap = getIntegerListMap(fscPayOrderInfoItemList);
        List<FscOrderPO> fscOrderPayingPoS = collectMap.get(FscConstants.FscServiceOrderState.PAYING);
        log.debug("付款处理中的数据" + fscOrderPayingPoS);
        List<FscOrderPO> fscOrderNotPayPoS = collectMap.get(FscConstants.FscServiceOrderState.NOT_SERVICE_PAYING);
        log.debug("待付款的数据" + fscOrderNotPayPoS);
        // The PAYING and NOT_SERVICE_PAYING orders together must match the item count. With 3
        // items, 1 paying and 2 not-paying orders pass, while 1 and 1 throw 190000. The check runs
        // after the pay rows were marked PAYED.
        if (org.apache.commons.collections.CollectionUtils.isEmpty(fscOrderPayingPoS)) {
            if (fscOrderNotPayPoS.size() != fscPayOrderInfoItemList.size()) {
                throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
            }
        } else {
            if (org.apache.commons.collections.CollectionUtils.isEmpty(fscOrderNotPayPoS)) {
                if (fscOrderPayingPoS.size() != fscPayOrderInfoItemList.size()) {
                    throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
                }
            } else {
                if ((fscOrderPayingPoS.size() + fscOrderNotPayPoS.size()) != fscPayOrderInfoItemList.size()) {
                    throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
                }
            }

        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        // One status-flow call is made per item with confirmFlag0. The first non-0000 reply throws
        // 194202, and the orders handled before it have already moved.
        invokeFscOrderStatusFlow(fscPayOrderInfoItemList, paramMap);
        //组装付款后参数
        List<Long> collect = fscPayOrderInfoItemList.stream().map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList());
        fscPayBillCallbackBusiRspBo.setServiceFeeFscOrderIdList(collect);
        fscPayBillCallbackBusiRspBo.setRespCode("0000");
        fscPayBillCallbackBusiRspBo.setRespDesc("成功");
    }

    /**
     * 处理对账单下单支付成功逻辑
     *
     * @param busiReqBO
     * @param fscPayBillCallbackBusiRspBo
     * @param date
     * @param payOrderId
     * @param fscPayOrderInfoItemList
     * @param fscPayOrderInfoItemPoMap
     */
    private void fscSucess(FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO
            fscPayBillCallbackBusiRspBo, Date date, Long payOrderId, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList, Map<Long, List<FscPayOrderInfoItemPO>> fscPayOrderInfoItemPoMap) {
        log.debug("对账单付款回调开始");
        //结算单中处于付款中、待付款状态的数量须与付款明细数量一致
        updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAYED, busiReqBO);
        updatePayInfoItem(payOrderId, date, FscConstants.NewPayState.PAYED);
        Map<String, Object> paramMap = new HashMap<>();
        // Same grouping as the service-fee path, but the waiting state counted here is NOT_PAYING
        // rather than NOT_SERVICE_PAYING.
        Map<Integer, List<FscOrderPO>> collect = getIntegerListMap(fscPayOrderInfoItemList);
        List<FscOrderPO> fscOrderPayingPoS = collect.get(FscConstants.FscServiceOrderState.PAYING);
        log.debug("付款处理中的数据" + fscOrderPayingPoS);
        List<FscOrderPO> fscOrderNotPayPoS = collect.get(FscConstants.FscServiceOrderState.NOT_PAYING);
        log.debug("待付款的数据" + fscOrderNotPayPoS);
        // The PAYING and NOT_PAYING counts must add up to the item count. For example, 2 items
        // with 2 PAYING orders pass, while 2 items with only 1 matching order throw. Orders in
        // other states, or not found, lower the sum.
        if (org.apache.commons.collections.CollectionUtils.isEmpty(fscOrderPayingPoS)) {
            if (fscOrderNotPayPoS.size() != fscPayOrderInfoItemList.size()) {
                throw new FscBusinessException("190000", "付款数量与当前付款状态数量不一致，请确认后再试");
            }
        } else {
            if (org.apache.commons.collections.CollectionUtils.isEmpty(fscOrderNotPayPoS)) {
                if (fscOrderPayingPoS.size() != fscPayOrderInfoItemList.size()) {
                    throw new FscBusinessException("190000", "付款数量与当前付款状态数量不一致，请确认后再试");
                }
            } else {
                if ((fscOrderPayingPoS.size() + fscOrderNotPayPoS.size()) != fscPayOrderInfoItemList.size()) {
                    throw new FscBusinessException("190000", "付款数量与当前付款状态数量不一致，请确认后再试");
                }
            }

        }
        // PAYING orders are only reported: their first item is added to the reply without a
        // status-flow call. The map lookup works because items were grouped by pay object id,
        // which equals the settlement order id.
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemPoS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fscOrderPayingPoS)) {
            fscOrderPayingPoS.forEach(fscOrderPoPaying -> {
                fscPayOrderInfoItemPoS.add(fscPayOrderInfoItemPoMap.get(fscOrderPoPaying.getFscOrderId()).get(0));
            });
        }
        if (!org.apache.commons.collections.CollectionUtils.isEmpty(fscOrderNotPayPoS)) {
            // confirmFlag0 is put into the shared map only when NOT_PAYING orders exist, because
            // the map is used only by the status-flow calls below.
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
            fscOrderNotPayPoS.forEach(fscOrderNotPay -> {
                // Each NOT_PAYING order moves through the status flow for all of its items, and
                // the first item is then added to the reply. A failure throws 194202 midway.
                invokeFscOrderStatusFlow(fscPayOrderInfoItemPoMap.get(fscOrderNotPay.getFscOrderId()), paramMap);
                fscPayOrderInfoItemPoS.add(fscPayOrderInfoItemPoMap.get(fscOrderNotPay.getFscOrderId()).get(0));
            });
        }
        fscPayBillCallbackBusiRspBo.setFscPayOrderInfoItemList(fscPayOrderInfoItemPoS);
        // A second configured pause runs after the status flows and before the reply is filled, so
        // this path waits twice in total.
        sleep();
        fscPayBillCallbackBusiRspBo.setRespCode("0000");
        fscPayBillCallbackBusiRspBo.setRespDesc("成功");
    }

    /**
     * 处理订单支付流程
     *
     * @param busiReqBO
     * @param fscPayBillCallbackBusiRspBo
     * @param date
     * @param payOrderId
     * @param fscPayInfoModelBy
     * @param fscPayOrderInfoItemList
     */
    private void orderSucess(FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO fscPayBillCallbackBusiRspBo, Date date, Long payOrderId, FscPayInfoPO fscPayInfoModelBy, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        log.debug("反馈订单为成功");
        // The rows are marked PAYED first. The callback list is then built, and the order service
        // is called last. Its failure throws with the service's own code after the rows were
        // updated.
        updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAYED, busiReqBO);
        updatePayInfoItem(payOrderId, date, FscConstants.NewPayState.PAYED);
        List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBoS = getFscPaySuccessCallBackOrderBOS(busiReqBO, fscPayOrderInfoItemList);
        log.debug("订单付款成功参数组装结果{}", fscPaySuccessCallBackOrderBoS);
        fscPayBillCallbackBusiRspBo.setFscPaySuccessCallBackOrderBOList(fscPaySuccessCallBackOrderBoS);
        // The pay info passed in was read before updatePayInfo, so the payChannel sent as payMod
        // is the value stored before this callback's channel was written.
        updateOrderPayState(busiReqBO, fscPayInfoModelBy, fscPayOrderInfoItemList);
    }

    /**
     * 重复支付
     *
     * @param busiReqBO
     * @param date
     * @param payOrderId
     * @param fscPayInfoModelBy
     * @param fscPayOrderInfoItemList
     */
    private void TwicePay(FscPayBillCallbackBusiReqBO busiReqBO, Date date, Long payOrderId, FscPayInfoPO
            fscPayInfoModelBy, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        log.debug("进入查询明细中已经有支付成功的明细，退款");
        // Refunds are summed only for items whose refund was created with 0000 and then processed
        // with 0000. For example, items of 30 and 70 where only the second succeeds give
        // refundMoney 70.
        BigDecimal refundMoney = BigDecimal.ZERO;
        for (FscPayOrderInfoItemPO fscPayOrderInfoItemPo : fscPayOrderInfoItemList) {
            // A refund creation that throws yields null and is skipped, so one failing item does
            // not stop the others.
            FscCreateRefundBusiRspBO refund = createRefund(fscPayOrderInfoItemPo);
            if (refund != null && "0000".equals(refund.getRespCode())) {
                refundMoney = dealRefund(refundMoney, refund, payOrderId);
            }
        }
        //更新付款单为重复支付
        updatePayInfoRepeated(date, payOrderId, fscPayInfoModelBy, refundMoney, FscConstants.NewPayState.CONSOLIDATED_PAY, busiReqBO);
        //更新付款明细单为重复支付
        updatePayInfoItem(payOrderId, date, FscConstants.NewPayState.CONSOLIDATED_PAY);
        // The pay info holds the refunded sum and a refund outcome from updatePayInfoRepeated, and
        // every item is CONSOLIDATED_PAY.
        log.debug("进入查询明细中已经有支付成功的明细出入了");
    }

    /**
     * 根据订单状态判断是否已经取消，已经取消需要退款
     *
     * @param busiReqBO
     * @param fscPayBillCallbackBusiRspBo
     * @param date
     * @param payOrderId
     * @param fscPayInfoModelBy
     * @param fscPayOrderInfoItemList
     */
    private void orderCancle(FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO fscPayBillCallbackBusiRspBo, Date date, Long payOrderId, FscPayInfoPO fscPayInfoModelBy, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        log.debug("进入查询订单是否已经取消");
        // AtomicReference serves only as a mutable flag that getOrderState sets. It is read right
        // after the loop in the same thread.
        AtomicReference<Boolean> orderCancelled = new AtomicReference<>(false);
        for (FscPayOrderInfoItemPO fscPayOrderInfoItemPo : fscPayOrderInfoItemList) {
            // Queries the sale order of each item in turn and stops at the first cancelled one. A
            // failed or empty query throws and aborts the whole callback.
            if (getOrderState(orderCancelled, fscPayOrderInfoItemPo)) break;
        }
        if (orderCancelled.get()) {
            log.debug("进入查询订单已经取消，退款");
            BigDecimal refundMoney = BigDecimal.ZERO;
            // When any one item's sale order is cancelled, every item of the pay order is
            // refunded, not only the cancelled one.
            for (FscPayOrderInfoItemPO fscPayOrderInfoItemPo : fscPayOrderInfoItemList) {
                FscCreateRefundBusiRspBO refund = createRefund(fscPayOrderInfoItemPo);
                if (refund != null && "0000".equals(refund.getRespCode())) {
                    refundMoney = dealRefund(refundMoney, refund, payOrderId);
                }
            }
            //更新付款单为订单取消
            updatePayInfoRepeated(date, payOrderId, fscPayInfoModelBy, refundMoney, FscConstants.NewPayState.ORDER_CHANL, busiReqBO);
            //更新付款明细单为订单取消
            updatePayInfoItem(payOrderId, date, FscConstants.NewPayState.ORDER_CHANL);
            // The code is set here, but upPay carries on, so a later branch can still overwrite or
            // add to this response.
            fscPayBillCallbackBusiRspBo.setRespCode("0000");
            fscPayBillCallbackBusiRspBo.setRespDesc("成功");
        }
    }

    /**
     * 当支付单为下单支付时，只要成功直接返回
     *
     * @param busiReqBO
     * @param fscPayBillCallbackBusiRspBo
     * @param fscPayOrderInfoItemList
     */
    private void downPay(FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO fscPayBillCallbackBusiRspBo, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        log.debug("进入当前支付单为已支付");
        // Only the first item's type is checked. Both branches reply 0000, and only order items
        // get the per-order callback list.
        if (FscConstants.PayObjectType.ORDER.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
            log.debug("进入当前支付单为已支付订单");
            List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBoS = getFscPaySuccessCallBackOrderBOS(busiReqBO, fscPayOrderInfoItemList);
            log.debug("订单付款成功参数组装结果{}", fscPaySuccessCallBackOrderBoS);
            fscPayBillCallbackBusiRspBo.setFscPaySuccessCallBackOrderBOList(fscPaySuccessCallBackOrderBoS);
            fscPayBillCallbackBusiRspBo.setRespCode("0000");
            fscPayBillCallbackBusiRspBo.setRespDesc("成功");
        } else {
            fscPayBillCallbackBusiRspBo.setRespCode("0000");
            fscPayBillCallbackBusiRspBo.setRespDesc("成功");
        }
    }

    /**
     * One request object is reused for every item, with the item's pay object id as the order id.
     * The first non-0000 reply throws 194202, and earlier items stay moved.
     */
    private void invokeFscOrderStatusFlow
            (List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList, Map<String, Object> paramMap) {
        log.debug("流转状态开始");
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBo = new FscOrderStatusFlowAtomReqBO();
        fscPayOrderInfoItemList.forEach(fscPayOrderInfoItemPo -> {
            fscOrderStatusFlowAtomReqBo.setOrderId(fscPayOrderInfoItemPo.getPayObjectId());
            fscOrderStatusFlowAtomReqBo.setParamMap(paramMap);
            log.debug("流转状态入参{}", fscOrderStatusFlowAtomReqBo);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBo);
            log.debug("流转状态出参{}", atomRspBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                log.debug("流转状态失败");
                throw new FscBusinessException("194202", atomRspBO.getRespDesc());
            }
        });
    }

    /**
     * The filter holds all item pay object ids and the pay order id. What the mapper returns for
     * that combination decides whether upPay refunds or marks the items paid.
     */
    private List<FscPayInfoPO> getFscPayInfoPoS(Long payOrderId, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        log.debug("进入查询明细中是否已经有支付成功的明细");
        List<Long> payObjectIds = fscPayOrderInfoItemList.stream().map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList());
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        fscPayInfoPo.setPayObjectIds(payObjectIds);
        fscPayInfoPo.setPayOrderId(payOrderId);
        log.debug("查询明细中是否已经有支付成功的明细入参{}", fscPayInfoPo);
        List<FscPayInfoPO> payObjectBoList = fscPayInfoMapper.getListByPayObjectIds(fscPayInfoPo);
        log.debug("查询明细中是否已经有支付成功的明细出参{}", payObjectBoList);
        return payObjectBoList;
    }

    /**
     * Blocks the calling thread for sleepTime milliseconds. An interrupt ends the wait early; it
     * is printed and processing continues.
     */
    private void sleep() {
        //线程睡眠配置的时长
        log.debug("开始睡眠{}", System.currentTimeMillis());
        try {
            Thread.sleep(Long.parseLong(sleepTime));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        log.debug("结束睡眠{}", System.currentTimeMillis());
    }

    /**
     * Returns true and sets the flag only when saleOrderState equals XS_QX_QX, and returns false
     * for any other state. An empty reply or a code other than the String "0" throws 190000.
     */
    private boolean getOrderState(AtomicReference<Boolean> orderCancelled, FscPayOrderInfoItemPO fscPayOrderInfoItemPo) {
        log.debug("判断是否已取消订单开始了");
        Map<String, String> content = new HashMap<>(2);
        content.put("saleOrderId", fscPayOrderInfoItemPo.getPayObjectId().toString());
        content.put("orderId", fscPayOrderInfoItemPo.getOrderId().toString());
        log.debug("判断是否已取消订单入参{}", qrySaleOrderUrl + JSONObject.toJSONString(content));
        String resultData = HttpUtil.post(qrySaleOrderUrl, JSONObject.toJSONString(content));
        log.debug("判断是否已取消订单出参{}", resultData);
        if (!StringUtils.isEmpty(resultData)) {
            JSONObject jsonObject = JSONObject.parseObject(resultData);
            Object code = jsonObject.get("code");
            if ("0".equals(code)) {
                // The data field is re-serialised and parsed again into a JSONObject. A reply
                // without data makes the get call on the result fail.
                JSONObject data = JSONObject.parseObject(JSONObject.toJSONString(jsonObject.get("data")), JSONObject.class);
                Object saleOrderState = data.get("saleOrderState");
                if ("XS_QX_QX".equals(saleOrderState)) {
                    orderCancelled.set(true);
                    return true;
                }
                return false;
            } else {
                throw new FscBusinessException("190000", jsonObject.get("message").toString());
            }
        } else {
            throw new FscBusinessException("190000", "查询销售单订单信息失败！");
        }
    }

    /**
     * Records the refund total and outcome on the pay info row. With a pay amount of 100, a refund
     * of 0 gives FAIL, 100 gives SUCCESS and 60 gives PART_SUCCESS. A refund above 100 leaves
     * payRepeatedPayment unset.
     */
    private void updatePayInfoRepeated(Date date, Long payOrderId, FscPayInfoPO fscPayInfoModelBy, BigDecimal
            refundMoney, Integer payState, FscPayBillCallbackBusiReqBO busiReqBO) {
        log.debug("修改付款状态为重复支付或订单取消支付开始");
        FscPayInfoPO fscPayInfoPoWhere = new FscPayInfoPO();
        fscPayInfoPoWhere.setPayOrderId(payOrderId);
        FscPayInfoPO fscPayInfoPoSet = new FscPayInfoPO();
        fscPayInfoPoSet.setPayRefundAmount(refundMoney);
        fscPayInfoPoSet.setPayUpdateTime(date);
        fscPayInfoPoSet.setPayRefundTime(date);
        fscPayInfoPoSet.setPayState(payState);
        // Hutool's Convert.toInt returns null rather than throwing when the channel id cannot be
        // converted. The pay method, by contrast, is parsed with Integer.valueOf and throws on
        // non-numeric text.
        fscPayInfoPoSet.setPayChannel(Convert.toInt(busiReqBO.getFscPayCallbackContentBO().getPaymentInsId()));
        if (!StringUtils.isEmpty(busiReqBO.getFscPayCallbackContentBO().getPayMethod())) {
            fscPayInfoPoSet.setPayMethod(Integer.valueOf(busiReqBO.getFscPayCallbackContentBO().getPayMethod()));
        }
        if (BigDecimal.ZERO.compareTo(refundMoney) == 0) {
            fscPayInfoPoSet.setPayRepeatedPayment(FscConstants.PayRefundState.FAIL);
        } else if (fscPayInfoModelBy.getPayAmount().compareTo(refundMoney) == 0) {
            fscPayInfoPoSet.setPayRepeatedPayment(FscConstants.PayRefundState.SUCCESS);
        } else if (fscPayInfoModelBy.getPayAmount().compareTo(refundMoney) > 0) {
            fscPayInfoPoSet.setPayRepeatedPayment(FscConstants.PayRefundState.PART_SUCCESS);
        }
        log.debug("修改付款状态为重复支付或订单取消支付入参where{}", fscPayInfoPoWhere);
        log.debug("修改付款状态为重复支付或订单取消支付入参set{}", fscPayInfoPoSet);
        int update = fscPayInfoMapper.updateBy(fscPayInfoPoSet, fscPayInfoPoWhere);
        log.debug("修改付款状态为重复支付或订单取消支付出参{}", update);
        // The update must touch at least one row, otherwise 190000 is thrown and the items are not
        // updated.
        if (update < 1) {
            throw new FscBusinessException("190000", "修改付款状态失败");
        }
    }

    /**
     * Returns the running total unchanged when processing fails or throws. On 0000 it adds the
     * created refund's amount, for example 40 plus a refund of 25 gives 65.
     */
    private BigDecimal dealRefund(BigDecimal refundMoney, FscCreateRefundBusiRspBO refund, Long payOrderId) {
        log.debug("开始退款了");
        try {
            FscDealRefundBusiReqBO fscDealRefundBusiReqBo = new FscDealRefundBusiReqBO();
            fscDealRefundBusiReqBo.setRefundId(refund.getRefundId());
            fscDealRefundBusiReqBo.setPayOrderId(payOrderId);
            log.debug("退款入参{}", fscDealRefundBusiReqBo);
            FscDealRefundBusiRspBO fscDealRefundBusiRspBo = fscDealRefundBusiService.dealRefund(fscDealRefundBusiReqBo);
            log.debug("退款出参{}", fscDealRefundBusiRspBo);
            if (!"0000".equals(fscDealRefundBusiRspBo.getRespCode())) {
                return refundMoney;
            } else {
                //累加退款金额
                refundMoney = refundMoney.add(refund.getRefundAmount());
                return refundMoney;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return refundMoney;
    }

    private List<FscPaySuccessCallBackOrderBO> getFscPaySuccessCallBackOrderBOS(FscPayBillCallbackBusiReqBO busiReqBO, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        // Ledger rows are fetched for all item ids in one query and grouped by pay order item id,
        // so each item finds its own rows by map lookup.
        List<Long> payOrderItemIdList = fscPayOrderInfoItemList.stream().map(FscPayOrderInfoItemPO::getPayOrderItemId).collect(Collectors.toList());
        FscLedgerInfoItemPO fscLedgerInfoItemPo = new FscLedgerInfoItemPO();
        fscLedgerInfoItemPo.setPayLedgerItemIds(payOrderItemIdList);
        log.debug("查询该明细是否需要推送分账入参{}", fscLedgerInfoItemPo);
        List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList = fscLedgerInfoItemMapper.getList(fscLedgerInfoItemPo);
        log.debug("查询该明细是否需要推送分账出参{}", fscLedgerInfoItemMapperList);
        Map<Long, List<FscLedgerInfoItemPO>> fscLedgerInfoItemMap = fscLedgerInfoItemMapperList.stream().collect(Collectors.groupingBy(FscLedgerInfoItemPO::getPayOrderItemId));
        log.debug("查询该明细是否需要推送分账入参map{}", fscLedgerInfoItemMap);
        List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBoS = new ArrayList<>();
        fscPayOrderInfoItemList.forEach(fscPayOrderInfoItemPo -> {
            FscPaySuccessCallBackOrderBO fscPaySuccessCallBackOrderBO = new FscPaySuccessCallBackOrderBO();
            fscPaySuccessCallBackOrderBO.setObjectId(fscPayOrderInfoItemPo.getPayObjectId());
            fscPaySuccessCallBackOrderBO.setOrderId(fscPayOrderInfoItemPo.getOrderId());
            // The pay method is parsed with Integer.valueOf when it is not blank, so a non-numeric
            // method throws NumberFormatException.
            if (org.apache.commons.lang3.StringUtils.isNotBlank(busiReqBO.getFscPayCallbackContentBO().getPayMethod())) {
                fscPaySuccessCallBackOrderBO.setPayMod(Integer.valueOf(busiReqBO.getFscPayCallbackContentBO().getPayMethod()));
            }
            if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                fscPaySuccessCallBackOrderBO.setPayResult(false);
            } else if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "SUCCESS".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())){
                fscPaySuccessCallBackOrderBO.setPayResult(true);
            }
            List<FscLedgerInfoItemPO> fscLedgerInfoItemPoList = fscLedgerInfoItemMap.get(fscPayOrderInfoItemPo.getPayOrderItemId());
            //判断订单是否需要推送
            fscPaySuccessCallBackOrderBO.setIsLedger(false);
            fscLedgerInfoItemPoList.forEach(fscLedgerInfoItemPoModel -> {
                if (fscLedgerInfoItemPoModel.getLedgerAmount().compareTo(BigDecimal.ZERO) != 0) {
                    fscPaySuccessCallBackOrderBO.setIsLedger(true);
                }
            });
            fscPaySuccessCallBackOrderBoS.add(fscPaySuccessCallBackOrderBO);
        });
        log.debug("组装返回订单流转订单状态数据{}", fscPaySuccessCallBackOrderBoS);
        return fscPaySuccessCallBackOrderBoS;
    }

    /**
     * Sends one entry per item to the order service, using the item amount as shouldPayMoney and
     * the item id as fscShouldPayId. Any non-0000 reply is rethrown with the service's own code
     * and description.
     */
    private void updateOrderPayState(FscPayBillCallbackBusiReqBO busiReqBO, FscPayInfoPO
            fscPayInfoModelBy, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        log.debug("进入当前支付单为已支付订单开始修改订单付款状态");
        FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBo = new FscUocProOrderPaymentCallbackAbilityReqBO();
        List<FscUocProOrderPaymentCallbackAbilityBO> uocPaymentCallbackBoS = new ArrayList<>();
        fscPayOrderInfoItemList.forEach(fscPayOrderInfoItemPo -> {
            FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBo = new FscUocProOrderPaymentCallbackAbilityBO();
            fscUocProOrderPaymentCallbackAbilityBo.setShouldPayMoney(fscPayOrderInfoItemPo.getPayOrderItemAmount());
            fscUocProOrderPaymentCallbackAbilityBo.setPayMod(fscPayInfoModelBy.getPayChannel());
            fscUocProOrderPaymentCallbackAbilityBo.setFscShouldPayId(fscPayOrderInfoItemPo.getPayOrderItemId());
            fscUocProOrderPaymentCallbackAbilityBo.setObjectId(fscPayOrderInfoItemPo.getPayObjectId());
            fscUocProOrderPaymentCallbackAbilityBo.setOrderId(fscPayOrderInfoItemPo.getOrderId());
            //如果返回成功则都为正确
            if (SUCCESS.equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                fscUocProOrderPaymentCallbackAbilityBo.setPayResult(true);
            } else {
                fscUocProOrderPaymentCallbackAbilityBo.setPayResult(false);
            }
            uocPaymentCallbackBoS.add(fscUocProOrderPaymentCallbackAbilityBo);
        });
        fscUocProOrderPaymentCallbackAbilityReqBo.setUocPaymentCallbackBOS(uocPaymentCallbackBoS);
        log.debug("进入当前支付单为已支付订单开始修改订单付款状态入参{}", fscUocProOrderPaymentCallbackAbilityReqBo);
        FscUocProOrderPaymentCallbackAbilityRspBO fscUocProOrderPaymentCallbackAbilityRspBo = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBo);
        log.debug("进入当前支付单为已支付订单开始修改订单付款状态出参{}", fscUocProOrderPaymentCallbackAbilityRspBo);
        if (!"0000".equals(fscUocProOrderPaymentCallbackAbilityRspBo.getRespCode())) {
            log.debug("进入当前支付单为已支付订单开始修改订单付款状态失败");
            throw new FscBusinessException(fscUocProOrderPaymentCallbackAbilityRspBo.getRespCode(), fscUocProOrderPaymentCallbackAbilityRspBo.getRespDesc());
        }
    }

    /**
     * Asks for a refund of the full item amount with type TWICE_PAY. Both the repeat-payment and
     * the cancelled-order paths use this type, and the purchaser and supplier come from the item's
     * payer and payee.
     */
    private FscCreateRefundBusiRspBO createRefund(FscPayOrderInfoItemPO fscPayOrderInfoItemPo) {
        FscCreateRefundBusiReqBO fscCreateRefundBusiReqBo = new FscCreateRefundBusiReqBO();
        fscCreateRefundBusiReqBo.setCreateOperId(fscPayOrderInfoItemPo.getPayerOperId());
        fscCreateRefundBusiReqBo.setCreateOperName(fscPayOrderInfoItemPo.getPayerOperName());
        fscCreateRefundBusiReqBo.setCreateTime(new Date());
        fscCreateRefundBusiReqBo.setOrderId(fscPayOrderInfoItemPo.getOrderId());
        fscCreateRefundBusiReqBo.setSaleOrderId(fscPayOrderInfoItemPo.getPayObjectId());
        fscCreateRefundBusiReqBo.setSaleOrderNo(fscPayOrderInfoItemPo.getPayObjectNo());
        fscCreateRefundBusiReqBo.setCreateType(FscConstants.RefundType.TWICE_PAY);
        fscCreateRefundBusiReqBo.setOrderAmount(fscPayOrderInfoItemPo.getPayOrderItemAmount());
        fscCreateRefundBusiReqBo.setRefundAmount(fscPayOrderInfoItemPo.getPayOrderItemAmount());
        fscCreateRefundBusiReqBo.setPurchaserId(fscPayOrderInfoItemPo.getPayerId().toString());
        fscCreateRefundBusiReqBo.setPurchaserName(fscPayOrderInfoItemPo.getPayerName());
        fscCreateRefundBusiReqBo.setSupplierId(fscPayOrderInfoItemPo.getPayeeId().toString());
        fscCreateRefundBusiReqBo.setSupplierName(fscPayOrderInfoItemPo.getPayeeName());
        FscCreateRefundBusiRspBO refund = null;
        // Any exception from the refund service is printed and swallowed, and null is returned, so
        // callers must check for null before reading the code.
        try {
            log.debug("退款单创建入参{}", fscCreateRefundBusiReqBo);
            refund = fscCreateRefundBusiService.createRefund(fscCreateRefundBusiReqBo);
            log.debug("退款单创建出参{}", refund);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return refund;
    }

    /**
     * Loads the pay info row for the pay order. A missing row throws 190000 before any update in
     * the new flow.
     */
    private FscPayInfoPO getFscPayInfoPO(Long payOrderId) {
        log.debug("查询付款主单详情开始");
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        fscPayInfoPo.setPayOrderId(payOrderId);
        log.debug("查询付款主单详情入参{}", fscPayInfoPo);
        FscPayInfoPO fscPayInfoModelBy = fscPayInfoMapper.getModelBy(fscPayInfoPo);
        log.debug("查询付款主单详情出参{}", fscPayInfoModelBy);
        if (fscPayInfoModelBy == null) {
            log.debug("查询付款主单详情查询为空");
            throw new FscBusinessException("190000", "查询付款主单信息为空");
        }
        return fscPayInfoModelBy;
    }

    /**
     * Loads every item of the pay order. An empty list throws 190000, so later callers can safely
     * read the first item.
     */
    private List<FscPayOrderInfoItemPO> getFscPayOrderInfoItemPOS(Long payOrderId) {
        log.debug("查询付款明细信息开始");
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayOrderId(payOrderId);
        log.debug("查询付款明细信息入参{}", fscPayOrderInfoItemPo);
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList = fscPayOrderInfoItemMapper.getList(fscPayOrderInfoItemPo);
        log.debug("查询付款明细信息出参{}", fscPayOrderInfoItemList);
        if (org.apache.commons.collections.CollectionUtils.isEmpty(fscPayOrderInfoItemList)) {
            log.debug("查询付款明细为空");
            throw new FscBusinessException("190000", "查询付款明细为空");
        }
        return fscPayOrderInfoItemList;
    }

    /**
     * Writes the new state, update time, channel and, when present, the pay method to the pay info
     * row. An update touching no row throws 190000.
     */
    private void updatePayInfo(Long payOrderId, Date date, Integer
            payState, FscPayBillCallbackBusiReqBO busiReqBO) {
        log.debug("修改付款单状态情开始");
        FscPayInfoPO fscPayInfoWherePo = new FscPayInfoPO();
        fscPayInfoWherePo.setPayOrderId(payOrderId);
        FscPayInfoPO fscPayInfoSetPo = new FscPayInfoPO();
        fscPayInfoSetPo.setPayUpdateTime(date);
        fscPayInfoSetPo.setPayState(payState);
        fscPayInfoSetPo.setPayChannel(Convert.toInt(busiReqBO.getFscPayCallbackContentBO().getPaymentInsId()));
        if (!StringUtils.isEmpty(busiReqBO.getFscPayCallbackContentBO().getPayMethod())) {
            fscPayInfoSetPo.setPayMethod(Integer.valueOf(busiReqBO.getFscPayCallbackContentBO().getPayMethod()));
        }
        log.debug("修改付款单状态入参where{}", fscPayInfoWherePo);
        log.debug("修改付款单状态入参Set{}", fscPayInfoSetPo);
        int update = fscPayInfoMapper.updateBy(fscPayInfoSetPo, fscPayInfoWherePo);
        if (update < 1) {
            throw new FscBusinessException("190000", "修改付款状态失败");
        }
    }

    /**
     * Moves every item of the pay order to the given state with the same timestamp. It throws
     * 190000 when no item matches.
     */
    private void updatePayInfoItem(Long payOrderId, Date date, Integer payItemState) {
        log.debug("修改付款明细信息开始");
        FscPayOrderInfoItemPO fscPayOrderInfoItemWherePo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemWherePo.setPayOrderId(payOrderId);
        FscPayOrderInfoItemPO fscPayOrderInfoItemSetPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemSetPo.setPayItemUpdateTime(date);
        fscPayOrderInfoItemSetPo.setPayItemState(payItemState);
        log.debug("修改付款明细信息入参where{}", fscPayOrderInfoItemWherePo);
        log.debug("修改付款明细信息入参Set{}", fscPayOrderInfoItemSetPo);
        int update = fscPayOrderInfoItemMapper.updateBy(fscPayOrderInfoItemSetPo, fscPayOrderInfoItemWherePo);
        log.debug("修改付款明细信息数量{}", update);
        if (update < 1) {
            throw new FscBusinessException("190000", "修改付款明细信息失败");
        }
    }

    /**
     * Loads the settlement orders whose ids equal the items' pay object ids and groups them by
     * order state. Ids with no order simply drop out of the counts.
     */
    private Map<Integer, List<FscOrderPO>> getIntegerListMap(List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(fscPayOrderInfoItemList.stream().map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList()));
        List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(fscOrderPo);
        // groupingBy adds a key only for states that occur, so callers get null, not an empty
        // list, for a missing state.
        Map<Integer, List<FscOrderPO>> collect = fscOrderPoList.stream().collect(Collectors.groupingBy(FscOrderPO::getOrderState));
        return collect;
    }

    /**
     * Builds an ORDER_CHANNEL refund for the full should-pay amount, with fixed operator id 1. The
     * purchaser comes from the settlement order's creating company and the supplier from the
     * should-pay payee.
     */
    private FscCreateRefundBusiRspBO getFscCreateRefundBusiRspBO(FscShouldPayPO
                                                                         fscShouldPayMapperModel, FscOrderPO fscOrderPo) {
        FscCreateRefundBusiReqBO fscCreateRefundBusiReqBo = new FscCreateRefundBusiReqBO();
        fscCreateRefundBusiReqBo.setCreateOperId(1L);
        fscCreateRefundBusiReqBo.setCreateOperName("运营人员");
        fscCreateRefundBusiReqBo.setCreateTime(new Date());
        fscCreateRefundBusiReqBo.setOrderId(fscShouldPayMapperModel.getOrderId());
        fscCreateRefundBusiReqBo.setSaleOrderId(fscShouldPayMapperModel.getObjectId());
        fscCreateRefundBusiReqBo.setSaleOrderNo(fscShouldPayMapperModel.getObjectNo());
        fscCreateRefundBusiReqBo.setCreateType(FscConstants.RefundType.ORDER_CHANNEL);
        fscCreateRefundBusiReqBo.setOrderAmount(fscShouldPayMapperModel.getShouldPayAmount());
        fscCreateRefundBusiReqBo.setRefundAmount(fscShouldPayMapperModel.getShouldPayAmount());
        fscCreateRefundBusiReqBo.setPurchaserId(fscOrderPo.getCreateCompanyId().toString());
        fscCreateRefundBusiReqBo.setPurchaserName(fscOrderPo.getCreateCompanyName());
        fscCreateRefundBusiReqBo.setSupplierId(fscShouldPayMapperModel.getPayeeId().toString());
        fscCreateRefundBusiReqBo.setSupplierName(fscShouldPayMapperModel.getPayeeName());
        FscCreateRefundBusiRspBO refund = null;
        try {
            log.debug("退款单创建入参{}", fscCreateRefundBusiReqBo);
            refund = fscCreateRefundBusiService.createRefund(fscCreateRefundBusiReqBo);
            log.debug("退款单创建出参{}", refund);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return refund;
    }

    private void payRefund(FscPayBillCallbackBusiReqBO busiReqBO, FscCreateRefundBusiRspBO refund) {
        log.debug("调用支付中心退款开始");
        // A fresh sequence id becomes the refund's out order id on each call, while the original
        // callback outOrderId links the refund to the payment.
        Long oriOutOrderId = Sequence.getInstance().nextId();
        PayProRefundAbilityReqBo payProRefundAbilityReqBo = new PayProRefundAbilityReqBo();
        payProRefundAbilityReqBo.setBusiCode(payBusiCode);
        payProRefundAbilityReqBo.setRefundOutOrderId(String.valueOf(oriOutOrderId));
        payProRefundAbilityReqBo.setOriOutOrderId(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
        payProRefundAbilityReqBo.setOrderType("06");
        // The refund amount is converted by MoneyUtils.yuanToFenToLong and sent as a string.
        payProRefundAbilityReqBo.setRefundFee(MoneyUtils.yuanToFenToLong(refund.getRefundAmount())+"");
        log.debug("调用支付中心退款入参{}", payProRefundAbilityReqBo);
        PayProRefundAbilityRspBo payProRefundAbilityRspBo = payProRefundAbilityService.dealRefund(payProRefundAbilityReqBo);
        log.debug("调用支付中心退款出参{}", payProRefundAbilityRspBo);
        // On a non-0000 reply, a failure record with state TO_PAY is stored for the pay order, and
        // the callback continues without throwing.
        if (!payProRefundAbilityRspBo.getRespCode().equals("0000")) {
            log.debug("调用支付中心退款失败{}", payProRefundAbilityRspBo);
            FscRefundFailureRecordPO fscRefundFailureRecordPo = new FscRefundFailureRecordPO();
            fscRefundFailureRecordPo.setId(Sequence.getInstance().nextId());
            fscRefundFailureRecordPo.setCreateTime(new Date());
            fscRefundFailureRecordPo.setPayState(FscConstants.PayOrderStatus.TO_PAY);
            fscRefundFailureRecordPo.setPayOrderId(Long.valueOf(busiReqBO.getFscPayCallbackContentBO().getOutOrderId()));
            fscRefundFailureRecordMapper.insert(fscRefundFailureRecordPo);
        } else {
            log.debug("调用支付中心退款成功{}", payProRefundAbilityRspBo);
            // The refund info row is marked REFUND only when the refund was created with 0000.
            if ("0000".equals(refund.getRespCode())) {
                FscRefundInfoPO fscRefundInfoPoSet = new FscRefundInfoPO();
                fscRefundInfoPoSet.setRefundState(FscConstants.RefundState.REFUND);
                FscRefundInfoPO fscRefundInfoPoWhere = new FscRefundInfoPO();
                fscRefundInfoPoWhere.setRefundId(refund.getRefundId());
                fscRefundInfoMapper.updateBy(fscRefundInfoPoSet, fscRefundInfoPoWhere);
            }
        }
    }

    /**
     * Copies the callback's channel and pay method onto the settlement order of the single
     * relation found. Nothing is updated when no relation exists.
     */
    private void updateMainOrder(FscPayBillCallbackBusiReqBO busiReqBO, Long payOrderId) {
        FscPayRelationPO fscPayRelationPo = new FscPayRelationPO();
        fscPayRelationPo.setPayOrderId(payOrderId);
        FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPo);
        if (fscPayRelationMapperModelBy != null) {
            FscOrderPO fscOrderPoWhere = new FscOrderPO();
            fscOrderPoWhere.setFscOrderId(fscPayRelationMapperModelBy.getFscOrderId());
            FscOrderPO fscOrderPoSet = new FscOrderPO();
            fscOrderPoSet.setPayChannel(busiReqBO.getFscPayCallbackContentBO().getPaymentInsId().toString());
            fscOrderPoSet.setPayMethod(busiReqBO.getFscPayCallbackContentBO().getPayMethod());
            //主单ID, 付款方式，支付渠道
            fscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);
        }
    }

    /**
     * Builds an ERP pay-off request for one settlement order with the callback's operator.
     * createOperId is parsed with Long.valueOf, so a non-numeric id throws.
     */
    private void sendMq(Long fscOrderId, FscPayBillCallbackBusiReqBO reqBO) {
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setFscOrderId(fscOrderId);
        //操作人相关信息
        fscComErpPayOffAbilityReqBo.setUserId(Long.valueOf(reqBO.getFscPayCallbackContentBO().getCreateOperId()));
        fscComErpPayOffAbilityReqBo.setUserName(reqBO.getFscPayCallbackContentBO().getCreatOperName());
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
    }

    /**
     * Delegates the paid-state handling of the linked settlement orders to the pay-success atom. A
     * non-0000 reply throws 193201, and otherwise its extra order ids are returned, possibly null.
     */
    private List<Long> updateFscOrderOrOrder(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
        fscDealPaySuccessAtomReqBO.setFscPayCallbackContentBO(busiReqBO.getFscPayCallbackContentBO());
        fscDealPaySuccessAtomReqBO.setPayFscOrderId(payFscOrderId);
        FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193201", atomRspBO.getRespDesc());
        }
        return atomRspBO.getResultFscOrderIds();
    }

    /**
     * Sets PAY_FAIL only for an exact FAIL code and PAIED for any other code, including blank. The
     * update must hit exactly one row, otherwise 193201 is thrown.
     */
    private void updatePayOrder(Long payOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAY_FAIL);
        } else {
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAIED);
        }
        fscPayOrderPO.setPayMethod(busiReqBO.getFscPayCallbackContentBO().getPayMethod());
        fscPayOrderPO.setUpdateTime(new Date());
        fscPayOrderPO.setPayOrderId(payOrderId);
        int count = fscPayOrderMapper.updateById(fscPayOrderPO);
        if (count != 1) {
            throw new FscBusinessException("193201", "支付单不存在！");
        }
    }

    /**
     * Collects the settlement order id of every relation of the pay order in mapper order, keeping
     * duplicates. An empty result gives an empty list.
     */
    private List<Long> getFscOrderId(Long payOrderId) {
        FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
        fscPayRelationPO.setPayOrderId(payOrderId);
        List<FscPayRelationPO> pos = fscPayRelationMapper.getList(fscPayRelationPO);
        List<Long> fscOrderIds = new ArrayList<>();
        pos.forEach(fscPayRelationPO1 -> fscOrderIds.add(fscPayRelationPO1.getFscOrderId()));
        return fscOrderIds;
    }

    /**
     * Moves each settlement order from TO_PAY with confirmFlag3 on FAIL and confirmFlag0
     * otherwise. One request object is reused, and the first failure throws 193201.
     */
    private void invokeFscOrderStatusFlow(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag3);
        } else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        }
        payFscOrderId.forEach(fscOrderId -> {
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193201", atomRspBO.getRespDesc());
            }
        });
    }

    @Autowired
    private FscPayInvoiceApplyAbilityService fscPayInvoiceApplyAbilityService;

    @Autowired
    private UocDaYaoCheckOrderCancelAbilityService uocDaYaoCheckOrderCancelAbilityService;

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
     * These receiving-account settings fall back to the defaults shown when the properties are
     * absent.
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
     * Every member-fee pay log row is written with this credit flag.
     */
    private static final Integer IS_CREDIT = 0;

    private static final String MEM_FEE_CLAIM = "13";

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Handles the member-fee path: amounts and statuses, pay logs and, only on "SUCCESS", the
     * member-level change and notification. It returns a confirm request only on "SUCCESS" and
     * null otherwise.
     */
    private FscRecvClaimConfirmAbilityReqBO updateMemberFeePay(List<Long> payFscOrderId, List<FscOrderPO> fscOrderPOS, FscPayBillCallbackBusiReqBO busiReqBO, FscPayBillCallbackBusiRspBO busiRspBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(payFscOrderId);
        // One query returns the pay items of all the given settlement orders, each carrying its
        // should-pay id, amount, payer, payee and order number.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        //修改应付单金额、状态
        //修改成功条件：支付结果不为FAIL
        Set<Long> shouldPayIdSet = new HashSet<>();
        // The sum is built in the plain loop below, because the lambda above cannot reassign a
        // local variable.
        BigDecimal totalPayment = BigDecimal.ZERO;
        // The set collects should-pay ids even on failure, so items that share a should-pay are
        // de-duplicated before the status update below.
        pos.forEach(payItem->{
            shouldPayIdSet.add(payItem.getShouldPayId());
            // 判断当前支付结果流水
            if (ObjectUtil.isNotNull(busiReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                    && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                //支付失败时不再更新数据
            } else {
                //更新应付单金额

                int count = fscShouldPayMapper.updateByMemPaySuccess(payItem.getShouldPayId(), payItem.getPayAmount());
                // Each should-pay update must touch a row, otherwise the whole callback is
                // aborted.
                if (count < 1) {
                    throw new FscBusinessException("193201", "修改应付单金额异常");
                }
                //更新付款申请单金额
                if (payItem.getFscOrderId() != null && payItem.getPayAmount().compareTo(BigDecimal.ZERO) > 0) {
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
            if (ObjectUtil.isNotNull(busiReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                    && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
                //支付失败时不再更新数据
            } else {
                // The status update runs once for the de-duplicated set and only when the result
                // code is not "FAIL".
                fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
            }
        }

        //写入支付日志表
         List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
         // One log row is written per pay item whatever the result code. The creator id comes from
         // the item's pay order id.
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
        // insertBatch runs only when at least one pay item was found, so an empty item list writes
        // no log.
        if (fscPayLogPOS.size() > 0) {
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }

        // Only an exact "SUCCESS" changes the member level and sends the notification. A blank or
        // other non-"FAIL" code still updates amounts above but ends here with null.
        if (ObjectUtil.isNotNull(busiReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                && "SUCCESS".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            //调用能力层接口更新会员
            Long payOrderId = null;
            // Every exception inside, including a non-"0000" reply from the member service and a
            // missing order in buildPushReqBo, is only logged. The notification is still sent and
            // the confirm request is still returned.
            try {
                // payOrderId here takes the first element of payFscOrderId. That value is both the
                // member pay info filter and the fscOrderId sent to the member service.
                payOrderId = payFscOrderId.get(0);
                FscMemPayInfoPO fscMemPayInfoPO = new FscMemPayInfoPO();
                fscMemPayInfoPO.setFscOrderId(payOrderId);
                List<FscMemPayInfoPO> fscMemPayInfoPOS = fscMemPayInfoMapper.queryAllByCondition(fscMemPayInfoPO);
                // With no member pay record, the member change, push request and types are skipped
                // and those response fields stay unset. The notification below is still sent.
                if (!CollectionUtils.isEmpty(fscMemPayInfoPOS)) {
                    UmcSupplierMemberModifyAbilityReqBo modifyAbilityReqBo = new UmcSupplierMemberModifyAbilityReqBo();
                    // Only the first order and its first member pay record are used, and the
                    // amount comes from the first pay item, not the sum.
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
                    modifyAbilityReqBo.setAmount(pos.get(0).getPayAmount());
                    modifyAbilityReqBo.setFscOrderId(payOrderId);
                    log.info("调用会员修改会员等级入参：" + JSONObject.toJSONString(modifyAbilityReqBo));
                    UmcSupplierMemberModifyAbilityRspBo umcSupplierMemberModifyAbilityRspBo = umcSupplierMemberModifyAbilityService.modifySupplierMember(modifyAbilityReqBo);
                    log.info("调用会员修改会员等级出参：" + JSONObject.toJSONString(umcSupplierMemberModifyAbilityRspBo));
                    if (!"0000".equals(umcSupplierMemberModifyAbilityRspBo.getRespCode())) {
                        throw new FscBusinessException("193201", umcSupplierMemberModifyAbilityRspBo.getRespDesc());
                    }

                    //YC 推送会员信息数据
                    UmcMemberFeePushAbilityReqBO umcMemberFeePushAbilityReqBO = buildPushReqBo(memPayInfoPo);
                    Long memLevelId = memPayInfoPo.getMemLevelId();
                    List<Integer> types = new ArrayList<>();

                    // With no level id, or a config without purchase-way info, the response
                    // carries an empty types list rather than null.
                    if (memLevelId != null) {
                        UmcMemberConfigQryDetailReqBO memberConfigQryDetailReqBO = new UmcMemberConfigQryDetailReqBO();
                        memberConfigQryDetailReqBO.setMemberLevelId(memLevelId);

                        log.info("调用会员查询会员配置表详情入参：" + JSONObject.toJSONString(memberConfigQryDetailReqBO));
                        UmcMemberConfigQryDetailRspBO memberConfigQryDetailRspBO = umcMemberConfigQryDetailSAbilityervice.qryMemberConfigDetail(memberConfigQryDetailReqBO);
                        log.info("调用会员查询会员配置表详情出参：" + JSONObject.toJSONString(memberConfigQryDetailRspBO));

                        if (memberConfigQryDetailRspBO != null && !CollectionUtils.isEmpty(memberConfigQryDetailRspBO.getPurchWayInfo())) {
                            // Each purchase-way entry contributes its type value, so two entries
                            // of types 1 and 2 give types [1, 2].
                            types = memberConfigQryDetailRspBO.getPurchWayInfo().stream().map(purchWay -> purchWay.getType()).collect(Collectors.toList());
                        }

                    }
                    // The types, member pay record and push request all go onto the shared
                    // response. Nothing here calls the push service.
                    busiRspBO.setTypes(types);
                    busiRspBO.setMemPayInfoPo(memPayInfoPo);
                    busiRspBO.setUmcMemberFeePushAbilityReqBO(umcMemberFeePushAbilityReqBO);
                }
            } catch (Exception e) {
                e.printStackTrace();
                log.error("查询会员费配置信息，失败原因：" + e.getMessage());
            }

            // The confirm request is returned empty; the caller only stores it on the response
            // when it is non-null.
            FscRecvClaimConfirmAbilityReqBO recvClaimConfirmAbilityReqBO = new FscRecvClaimConfirmAbilityReqBO();
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            // The title and text use the first linked order's number and supplier name. The sender
            // user id is fixed at 1.
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPOS.get(0).getOrderNo() + "会员费付款_" + fscOrderPOS.get(0).getSupplierName() + "付款成功");
            fscSendNotificationExtAtomReqBO.setText("【示例平台】您的会员费" + fscOrderPOS.get(0).getOrderNo()+"付款成功。");
            fscSendNotificationExtAtomReqBO.setUserId(1L);
            // The notice goes only to the creator of the first linked order.
            fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscOrderPOS.get(0).getCreateOperId()));
            // The notification reply is not checked, so the confirm request is returned whatever
            // the send result.
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            return recvClaimConfirmAbilityReqBO;
        }
        return null;
    }

    /**
     * Builds the member-fee push request from the pay record and its order. It throws when the
     * order is missing, which the caller's catch turns into a log entry.
     */
    private UmcMemberFeePushAbilityReqBO buildPushReqBo(FscMemPayInfoPO payInfoPo) {
        UmcMemberFeePushAbilityReqBO reqBO = new UmcMemberFeePushAbilityReqBO();
        FscOrderPO orderPo = new FscOrderPO();
        orderPo.setFscOrderId(payInfoPo.getFscOrderId());
        // Looks up the settlement order of the member pay record so the supplier id comes from the
        // order, not from the pay record.
        orderPo = fscOrderMapper.getModelBy(orderPo);
        if (orderPo == null){
            throw new FscBusinessException("198888", "未查询到会员费相关信息！"+payInfoPo.getFscOrderId());
        }
        reqBO.setMemberLevelCode(payInfoPo.getMemLevelCode());
        reqBO.setMemberLevelName(payInfoPo.getMemLevelName());
        reqBO.setMemLevelId(payInfoPo.getMemLevelId());
        reqBO.setSupplierId(orderPo.getSupplierId());
        reqBO.setSupplierNo(payInfoPo.getSupplierCode());
        // The member pay record id is sent as the transaction id.
        reqBO.setTransactionId(payInfoPo.getMemId());
        // The push type is always "1", and the member period is taken from the record's effective
        // and expiry dates.
        reqBO.setType("1");

        reqBO.setStartTime(payInfoPo.getEffDate());
        reqBO.setEndTime(payInfoPo.getExpDate());
        return reqBO;
    }

    /**
     * Sends every linked order through the status flow from TO_PAY. Member-fee orders get a
     * payFlag and other orders get a confirmFlag, each set by whether the result code is "FAIL".
     */
    private void invokeFscOrderStatusFlow(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO, List<FscOrderPO> fscOrderPOS) {
        //订单流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        // The first order's flow decides the flag for every order in the list, so a mixed list is
        // handled as the type of its first order.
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

        // One request object and one parameter map are reused for each order. The first non-"0000"
        // response throws, and the orders before it have already changed state.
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
     * Writes one push-log row keyed by the organisation id and code, with an id drawn from the
     * shared sequence.
     */
    public void insertPushLog(FscPushYcCustomerAddressInfoReqBo infoReqBo, Integer status, String objData, Integer type) {
        FscPushLogPO fscPushLogPO = new FscPushLogPO();
        // Each row gets a new sequence id, and the status, type and payload are stored exactly as
        // passed in.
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
