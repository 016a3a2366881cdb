package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {

    /**
     * When the property is unset, the topic name defaults to the key itself. The tag defaults to
     * "*".
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;
    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

    /**
     * 订单同步服务
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Updates the link between bill ids and their orders.
     */
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    /**
     * 订单结算方式更新服务
     */
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;

    /**
     * 校验提示前缀，下游带动上游开票时不为空
     */
    private static String UP;

    /**
     * 发送订单MQ
     * @param fscBillOrderCreateBusiRspBO 账单ID信息
     * @param reqBO 请求实体
     * @param upReqBO 上游实体
     * @param orderIds 订单ID列表
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateAbilityReqBO upReqBO, List<Long> orderIds) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO;
        // Order relations are updated for every created bill before any message is sent or the
        // index is synced.
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
        //电子商城开票时发送开票申请
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            // The payload is a JSON object with a single "orderIds" array holding the created bill
            // ids.
            fscInvoiceApplyProvider.send(new ProxyMessage(this.FSC_INVOICE_APLLY_TOPIC, this.FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        // 订单同步es
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            //同步订单es信息
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        //运营方开票，采购单位收票，且开启自动开票，则发送MQ由下游带动上游开票
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())) {
            // The whole upstream request is serialized as the message body. The consumer gets
            // every field of upReqBO, not just ids.
            fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG, JSON.toJSONString(upReqBO)));
        }

        //创建开票后。更新订单结算方式
        PebExtOrderSettleTypeUpdateAbilityReqBO reqBo = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        // The user type is taken from the receive type, and this update runs for every created
        // bill whatever its make type.
        reqBo.setUserType(reqBO.getReceiveType());
        // After a bill is created, the orders' settle type is always set to inspection.
        reqBo.setSettleType(FscConstants.SettleType.INSPECTION);
        reqBo.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(reqBo);

    }

    /**
     * 账单创建初始化数据获取和数据校验
     * @param fscOrderInfoBoMap 订单信息
     * @param reqBO 账单信息
     * @param isUp true: 下游带动上游开票时的校验 false: 普通开票校验
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {

        // UP is a static field shared by every call. It is reset on each call so that a prefix set
        // by an earlier isUp call does not carry into the messages of a later ordinary call.
        if (isUp) {
            UP = "\u4e0b\u6e38\u5e26\u52a8\u4e0a\u6e38\u5f00\u7968\u65f6\uff0c";
        }else{
            UP = "";
        }
        // The first related order of the first split order is the reference that every order in
        // the map is compared against. Both lists must be non-empty, or get(0) throws before any
        // validation runs.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());



        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "\u67e5\u8be2\u8ba2\u5355\u9a8c\u6536\u5355[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]\u4fe1\u606f\u4e3a\u7a7a");
        }

        //若果为运营方向开票，则取运营方信息的付款方式
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
            // This overwrites the reference order's own payment fields with the operator-side
            // values, before the loop runs. Every later comparison against fscOrderInfoBO then
            // uses operator-side terms rather than purchaser terms.
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }

        // A one-element array lets the lambda accumulate a total, since captured locals must be
        // effectively final.
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        //校验订单信息对象是否满足开票条件
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            //判断验收单金额是否合法
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspInvoiceMoney()) >= 0) {
                throw new FscBusinessException("191014", UP + "\u67e5\u8be2\u8ba2\u5355\u9a8c\u6536\u5355[" + fscOrderInfo.getAcceptOrderNo() + "]\u91d1\u989d\u4e3a0\uff0c\u65e0\u9700\u7ed3\u7b97");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspInvoiceMoney());
            //校验相同付款方式
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                // When chType is 1, purchaser receipt skips the pay-type match. Null or any other
                // value enforces it.
                if ((Objects.isNull(reqBO.getChType()) || reqBO.getChType() != 1) && !fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u4ed8\u6b3e\u65b9\u5f0f\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
            } else {
                if (!fscOrderInfoBO.getProPayType().equals(fscOrderInfo.getProPayType())) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u4ed8\u6b3e\u65b9\u5f0f\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
            }

            //若果为运营方向开票，则取运营方信息的付款方式
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
                // After the pay-type check passes, each order copies the reference's operator-side
                // values. For operation receipt, the rule, node and day comparisons below
                // therefore always match. Only their null checks can still fail.
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
            }

            //账期支付的订单，校验账期结算规则一致
            if ( FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())){
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayRule()){
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u8fd4\u56de\u4e3a\u7a7a");
                }

                //账期结算规则不一致，则不能在同一结算单内创建
                if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())){
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }

                //订单账期结算规则为业务节点特定，起算业务节点相同
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())){

                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u8d77\u7b97\u7279\u5b9a\u4e1a\u52a1\u8282\u70b9\u4e3a\u7a7a");
                    }

                    if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u8d77\u7b97\u7279\u5b9a\u4e1a\u52a1\u8282\u70b9\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                    //账期天数相同
                    if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u5929\u6570\u4e3a\u7a7a");
                    }

                    if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u5929\u6570\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                }else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())){

                    //订单账期结算规则为指定账期日，结算订单规则及账期日相同
                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u65e5\u7ed3\u7b97\u8ba2\u5355\u89c4\u5219\u4e3a\u7a7a");
                    }

                    if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u65e5\u7ed3\u7b97\u8ba2\u5355\u89c4\u5219\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u6307\u5b9a\u8d26\u671f\u65e5\u4e3a\u7a7a");
                    }

                    if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u6307\u5b9a\u8d26\u671f\u65e5\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                }else{
                    //如若不是以上两条规则，说明订单付款方式不正确，直接抛异常。
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    // Matching trade mode identifies the order by its sale order number. Every
                    // other mode uses the purchase order number.
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())){
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014",UP + "\u8ba2\u5355\u3010" + orderNo + "\u3011\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u3010" + fscOrderInfoBO.getPayRule() + "\u3011\u9519\u8bef\uff0c\u4e0d\u5141\u8bb8\u5f00\u7968");
                }
            }

            //校验相同采购单位及账套
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP + "\u6536\u7968\u65b9\u4e3a\u91c7\u8d2d\u5355\u4f4d\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u91c7\u8d2d\u5355\u4f4d\u7684\u8ba2\u5355");
                }
                // The account-set match is enforced only when the reference order has an account
                // set. If the reference's is null, any value is accepted.
                if (null != fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                    throw new FscBusinessException("191014", UP + "\u6536\u7968\u65b9\u4e3a\u91c7\u8d2d\u5355\u4f4d\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u8d26\u5957\u7684\u8ba2\u5355");
                }
            }
            //校验相同供应商
            if (!isUp) {
                // Up-driven runs skip the supplier match entirely. Ordinary runs also skip it when
                // the operator is the invoicing party.
                if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                    throw new FscBusinessException("191014", UP + "\u5f00\u7968\u65b9\u4e3a\u8fd0\u8425\u65b9\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u4f9b\u5e94\u5546\u7684\u8ba2\u5355");
                }
            }
        });

        //采购单位收票且电商开票，或下游带动上游开票：使用采购金额；否则按开票类型取金额，默认验收金额
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            // The amount is summed per split order, so each split is checked against only its own
            // related orders.
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                // This branch takes precedence over openInvoiceType. Purchaser receipt with mall
                // invoicing, or any up-driven run, always sums the purchase money.
                if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) || isUp) {
                    // Every related acceptance order must be a key in the map. A missing one makes
                    // get return null and fails here.
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else if (reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getSaleMoneyIntegral());
                } else if (reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN)) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getIntegralFee());
                } else {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspInvoiceMoney());
                }
            });
            // Both sides are rounded to 2 places half-up before comparing. Equal amounts pass, and
            // only a submitted amount above the backend total is rejected. Example: backend
            // 100.004 gives 100.00, submitted 100.005 gives 100.01, so the call throws.
            if (amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) < 0) {
                throw new FscBusinessException("191014", UP + "\u63d0\u4ea4\u8ba2\u5355\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u540e\u7aef\u91d1\u989d\uff01");
            }
        });
        return fscOrderInfoBO;
    }

}
