package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService {

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;

    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

    private static String UP;

    /**
     * 发送MQ
     *
     * @param fscBillOrderCreateBusiRspBO
     * @param reqBO
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscCreateFinanceBillOrderAbilityReqBO reqBO, FscCreateFinanceBillOrderAbilityReqBO upReqBO, List<Long> orderIds) {
        // 根据fscOrderId更新关联关系状态
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            // The relation status is updated once per created fsc order id. An empty id list makes
            // this a no-op, and the same holds for the ES loop below.
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
        // 开票方为电商时，发送开票申请消息
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            /*
             * 调发送开票的mq
             */
            JSONObject fscOrderIdJson = new JSONObject();
            // The message body is {"orderIds":[...]} and lists all created ids in one message, not
            // one message per id.
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            fscInvoiceApplyProvider
                    .send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            // 同步结算单到ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        // 账单生成后，触发MQ
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())) {
            // The whole up-stream request is serialized as the message body.
            fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG, JSON.toJSONString(upReqBO)));
        }

        PebExtOrderSettleTypeUpdateAbilityReqBO pebExtOrderSettleTypeUpdateAbilityReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        // The receive type is passed as the user type, and the settle type is always INSPECTION
        // for the given order ids.
        pebExtOrderSettleTypeUpdateAbilityReqBO.setUserType(reqBO.getReceiveType());
        pebExtOrderSettleTypeUpdateAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
        pebExtOrderSettleTypeUpdateAbilityReqBO.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(pebExtOrderSettleTypeUpdateAbilityReqBO);
    }

    /**
     * Validates that every acceptance order in the map can be billed together, and returns the
     * order picked as the reference, taken from the first rel order of the first split order. Any
     * mismatch, null rule or zero amount throws FscBusinessException "191014"; nothing is returned
     * partly checked. The map and the split list must both be non-empty, or get(0) throws.
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO, boolean isUp) {
        // UP is a static field shared by every call on this bean. It is rewritten on each call and
        // read by every error message below, so two concurrent calls can see each other's prefix.
        if (isUp) {
            UP = "\u4e0b\u6e38\u5e26\u52a8\u4e0a\u6e38\u5f00\u7968\u65f6\uff0c";
        } else {
            UP = "";
        }
        // Every later comparison is made against this one reference order. If the key is missing
        // from the map, the null check below reports it instead of failing later with a
        // NullPointerException.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "\u67e5\u8be2\u8ba2\u5355\u9a8c\u6536\u5355[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]\u4fe1\u606f\u4e3a\u7a7a");
        }
        // When the operation side receives the invoice, the reference order's pay fields are
        // overwritten with their "Pro" counterparts. This must happen before the loop, because the
        // loop compares each order against these copied values.
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }
        // A one-element array is used because the lambda can only capture effectively final
        // locals. The sum it builds is never read after the loop.
        final BigDecimal[] totalCharge = {BigDecimal.ZERO};
        //校验订单状态
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            //账单开票金额为0不能结算
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspInvoiceMoney()) >= 0) {
                throw new FscBusinessException("191014", UP + "\u67e5\u8be2\u8ba2\u5355\u9a8c\u6536\u5355[" + fscOrderInfo.getAcceptOrderNo() + "]\u91d1\u989d\u4e3a0\uff0c\u65e0\u9700\u7ed3\u7b97");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspInvoiceMoney());
            // 付款方式不一致时，不允许一起提交
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                //chType为1时不校验付款方式
                if ((Objects.isNull(reqBO.getChType()) || reqBO.getChType().intValue() != 1) && !fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u4ed8\u6b3e\u65b9\u5f0f\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
            } else {
                if (!fscOrderInfoBO.getProPayType().equals(fscOrderInfo.getProPayType())) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u4ed8\u6b3e\u65b9\u5f0f\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
            }

            // Each order gets the reference's Pro pay fields before the period-rule checks below.
            // For the operation receiver these checks therefore compare the reference against
            // values copied from itself.
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
            }
            // Only period payment gets a rule check. The rule decides which further fields must be
            // non-null and equal: node rule plus node days, or day rule plus account day. Any
            // other rule throws.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {
                // 付款方式为账期时 验证账期规则是否一致
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayType()) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u8fd4\u56de\u4e3a\u7a7a");
                } else if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
                // 特定业务节点比较
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
                    // 判断特定业务节点
                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u8d77\u7b97\u7279\u5b9a\u4e1a\u52a1\u8282\u70b9\u4e3a\u7a7a");
                    } else if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u8d77\u7b97\u7279\u5b9a\u4e1a\u52a1\u8282\u70b9\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }
                    // 节点天数比较
                    if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u5929\u6570\u4e3a\u7a7a");
                    } else if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u5929\u6570\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }
                } else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())){
                    // 日结算和指定账期 判断日结算规则和指定账期日
                    // 日结算比较
                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u65e5\u7ed3\u7b97\u8ba2\u5355\u89c4\u5219\u4e3a\u7a7a");
                    } else if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u65e5\u7ed3\u7b97\u8ba2\u5355\u89c4\u5219\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                    // 指定账期比较
                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u6307\u5b9a\u8d26\u671f\u65e5\u4e3a\u7a7a");
                    } else if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u6307\u5b9a\u8d26\u671f\u65e5\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }
                } else {
                    //报错退出
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    // In matching trade mode the error message names the sale order number instead
                    // of the purchase order number.
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())) {
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u3010" + orderNo + "\u3011\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u3010" + fscOrderInfoBO.getPayRule() + "\u3011\u9519\u8bef\uff0c\u4e0d\u5141\u8bb8\u5f00\u7968");
                }
            }
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) { // 收票方为采购单位时，只能选择相同采购单位的订单
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP + "\u6536\u7968\u65b9\u4e3a\u91c7\u8d2d\u5355\u4f4d\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u91c7\u8d2d\u5355\u4f4d\u7684\u8ba2\u5355");
                }
                // 判断账套是否相同（兼容保存账户为空的异常数据）
                if (null != fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                    throw new FscBusinessException("191014", UP + "\u6536\u7968\u65b9\u4e3a\u91c7\u8d2d\u5355\u4f4d\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u8d26\u5957\u7684\u8ba2\u5355");
                }
            }
            // Supplier consistency is not checked in the up-stream flow or when the operation side
            // makes the invoice. Either condition alone skips it.
            if (!isUp && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {//开票方为运营方是可以选择多个供应商开票
                throw new FscBusinessException("191014", UP + "\u5f00\u7968\u65b9\u4e3a\u8fd0\u8425\u65b9\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u4f9b\u5e94\u5546\u7684\u8ba2\u5355");
            }
        });
        // 校验拆单提交金额不大于后端金额
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                // The amount field summed depends on the flow. The up-stream flow, or a purchaser
                // receiving from e-commerce, uses the purchase total. The two open-invoice types
                // use their own fields, and everything else uses the invoice money. A relOrder id
                // missing from the map throws NullPointerException.
                if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()))||isUp) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else if(reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)){
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getSaleMoneyIntegral());
                } else if(reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN)){
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getIntegralFee());
                }else {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspInvoiceMoney());
                }

            });
            // Both sides are rounded half up to 2 decimals before comparing, and only a submitted
            // amount larger than the backend sum fails. For example, a backend sum of 100.004
            // becomes 100.00, and a submitted 100.005 becomes 100.01, which throws.
            if (amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) < 0) {
                throw new FscBusinessException("191014", UP + "\u63d0\u4ea4\u8ba2\u5355\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u540e\u7aef\u91d1\u989d\uff01");
            }
        });
        return fscOrderInfoBO;
    }

    /**
     * <p>Title: setPayInfo</p>
     * <p>Description: 根据开票方和收票方设置收付款方信息，并查询收款方商户的收款账户名称</p>
     *
     * @param fscBillOrderCreateBusiReqBO
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        // 收款方：开票方为运营方时取运营组织，否则取供应商
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            // The payee is the operation org when the operation side makes the invoice. Otherwise
            // it is the supplier.
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }

        // 付款方：按收票方类型设置
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) { // 付款方为采购单位
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getPurchaserId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getPurchaserName());
        }
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) { // 付款方为供应商
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        // 按收款方组织查询有效商户的收款信息
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // The lookup is by payee org and takes only valid, non-deleted merchants. It must run
        // after the payee is set above.
        fscMerchantPo.setOrgId(fscBillOrderCreateBusiReqBO.getPayeeId());
        fscMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPayeePO fscMerchantPayeePo = fscMerchantPayeeMapper.getOneByMerchant(fscMerchantPo);
        // When no merchant payee is found, the account name is left unset and no error is raised.
        if (fscMerchantPayeePo != null) {
            fscBillOrderCreateBusiReqBO.setPayeeAccountName(fscMerchantPayeePo.getPayeeAccountName());
        }
    }
}
