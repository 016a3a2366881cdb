package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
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
import java.util.List;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService {
    /**
     * Remote dependencies are the configuration center, ES sync, order relation updates, order
     * settle-type updates, and two MQ producers.
     */
    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateAndPayAbilityServiceImpl.class);
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;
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

    /**
     * Topic and tag come from configuration. When unset, the topic defaults to its own key name
     * and the tag defaults to "*".
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;


    /**
     * 设置支付信息
     */
    private void setPayInfo(FscCreateFinanceBillOrderBusiReqBO fscCreateFinanceBillOrderBusiReqBO) {
        //处理收款方信息 makeType
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscCreateFinanceBillOrderBusiReqBO.getMakeType())) {
            //组织模式 运营商
            fscCreateFinanceBillOrderBusiReqBO.setPayeeId(fscCreateFinanceBillOrderBusiReqBO.getProOrgId());
            // Operator mode makes the provider org the payee. All other make types, including
            // null, use the supplier.
            fscCreateFinanceBillOrderBusiReqBO.setPayeeName(fscCreateFinanceBillOrderBusiReqBO.getProOrgName());
        } else {
            //平台化
            fscCreateFinanceBillOrderBusiReqBO.setPayeeId(fscCreateFinanceBillOrderBusiReqBO.getSupplierId());
            fscCreateFinanceBillOrderBusiReqBO.setPayeeName(fscCreateFinanceBillOrderBusiReqBO.getSupplierName());
        }

        //处理付款方信息 receiveType
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscCreateFinanceBillOrderBusiReqBO.getReceiveType())) {
            fscCreateFinanceBillOrderBusiReqBO.setPayerId(fscCreateFinanceBillOrderBusiReqBO.getProOrgId());
            fscCreateFinanceBillOrderBusiReqBO.setPayerName(fscCreateFinanceBillOrderBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscCreateFinanceBillOrderBusiReqBO.getReceiveType())) {
            fscCreateFinanceBillOrderBusiReqBO.setPayerId(fscCreateFinanceBillOrderBusiReqBO.getPurchaserId());
            fscCreateFinanceBillOrderBusiReqBO.setPayerName(fscCreateFinanceBillOrderBusiReqBO.getPurchaserName());
        }
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscCreateFinanceBillOrderBusiReqBO.getReceiveType())) {
            fscCreateFinanceBillOrderBusiReqBO.setPayerId(fscCreateFinanceBillOrderBusiReqBO.getSupplierId());
            fscCreateFinanceBillOrderBusiReqBO.setPayerName(fscCreateFinanceBillOrderBusiReqBO.getSupplierName());
        }
        //根据收款方id查询商家信息
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // This must run after the payee is set above, because the merchant lookup is keyed by the
        // resolved payeeId.
        fscMerchantPo.setOrgId(fscCreateFinanceBillOrderBusiReqBO.getPayeeId());
        // Only valid, non-deleted merchants are matched.
        fscMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPayeePO fscMerchantPayeePo = fscMerchantPayeeMapper.getOneByMerchant(fscMerchantPo);
        // With no matching merchant, payeeAccountName is left as it was on the request rather than
        // cleared.
        if (fscMerchantPayeePo != null) {
            fscCreateFinanceBillOrderBusiReqBO.setPayeeAccountName(fscMerchantPayeePo.getPayeeAccountName());
        }
    }


    /**
     * 查询配置中心的自动开单配置
     */
    public Boolean queryAutoBillEnableConfig(Integer orderType, Long orgId, String orderSource) {
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setCenter("FSC");
        // Throws NullPointerException when orderType is null, before any remote call is made.
        abilityReqBO.setBusiType(orderType.toString());
        // Throws NullPointerException when orderSource is null. Only the exact value "1" selects
        // the apply group, and any other value falls through to the enable group.
        if (orderSource.equals("1")) {
            abilityReqBO.setGroupCode("AOTU_BILL_APPLY");
            // This overwrites the busiType set from orderType, so for source "1" the order type
            // plays no part in the lookup.
            abilityReqBO.setBusiType(orderSource);
        } else
            abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        abilityReqBO.setOrgIgWeb(orgId);

        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO =
                cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        // Any code other than "0000" aborts with a business exception carrying the remote
        // description. A null respCode throws NullPointerException instead.
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        // This may return null when the remote side sends no flag, so callers unboxing it must
        // handle that case.
        return abilityRspBO.getAutoBillEnable();
    }


    /**
     * 发送MQ
     */
    private void sendMq(FscCreateFinanceBillOrderAbilityReqBO reqBO, FscCreateFinanceBillOrderAbilityReqBO upReqBO, List<Long> orderIds) {
        // Invoice co-ordination is sent only for e-commerce orders. The payload key is "orderIds",
        // but it carries the single fscOrderId.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            //自动协同发票
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", reqBO.getFscOrderId());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }
        //同步订单到ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        // The search index is synced after the invoice message and before the relation and
        // settle-type updates. If this call throws, the later steps in this method do not run.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // Downstream-takes-upstream creation applies only to operator-made orders billed to the
        // purchaser.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // The message goes out only when the upstream request exists and its flag is exactly
            // TRUE. A null or FALSE flag sends nothing.
            if (upReqBO != null && upReqBO.getAotuBillEnable() != null && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())) {
                fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG, JSON.toJSONString(upReqBO)));
            }
        }
        //订单关联数据修改服务
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        //同步订单结算方式
        PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        settleReqBO.setUserType(reqBO.getReceiveType());
        settleReqBO.setSettleType(FscConstants.SettleType.ORDER);
        // The settle type is applied to the orderIds passed in, not derived from reqBO. The user
        // type is taken from receiveType.
        settleReqBO.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
    }
}
