/*
 * Exposes one POST endpoint that turns a document id and type into a finance voucher preview by
 * calling a downstream push service chosen by the type. financeVoucherPreview validates the
 * request in checkInput, then dispatches on objectType. Most handlers first write the request's
 * cash-flow item fields onto the order or refund finance record, then call their push service with
 * flow node "START". Each handler treats a non-null response whose code is not "0000" as a failure
 * and throws code 198888 with the downstream description; otherwise it copies the response into
 * the preview response type by a JSON round trip. The two adjust types skip the finance-record
 * update, and an unmatched type returns a plain success.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushEngineeringSettleAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityRspBO;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushChargeAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundInvoiceAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundPayAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceVoucherPreviewAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushChargeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundInvoiceAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundPayAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceVoucherPreviewAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceVoucherPreviewAbilityRspBO;
import com.zenronix.fsc.common.ability.enums.FinanceVoucherPreviewTypeEnum;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePushPayBillAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityRspBO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description： 财务凭证预览能力实现类
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceVoucherPreviewAbilityService")
public class FscFinanceVoucherPreviewAbilityServiceImpl implements FscFinanceVoucherPreviewAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceVoucherPreviewAbilityServiceImpl.class);

    /**
     * Each handler calls exactly one of these six push services; the settle service serves three
     * types (invoice, adjust and cancel adjust) through three different methods.
     */
    @Autowired
    private FscFinancePushSettleAbilityService fscFinancePushSettleAbilityService;

    @Autowired
    private FscFinancePushEngineeringSettleAbilityService fscFinancePushEngineeringSettleAbilityService;

    @Autowired
    private FscFinancePushPayBillAbilityService fscFinancePushPayBillAbilityService;

    @Autowired
    private FscFinancePushChargeAbilityService fscFinancePushChargeAbilityService;

    @Autowired
    private FscFinancePushRefundPayAbilityService fscFinancePushRefundPayAbilityService;

    @Autowired
    private FscFinancePushRefundInvoiceAbilityService fscFinancePushRefundInvoiceAbilityService;

    /**
     * These mappers are used only by updateFinanceInfo and updateRefundFinanceInfo: the order
     * finance mapper for order-based types, the refund finance mapper for the two refund handlers.
     */
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Resource
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    /**
     * Handles POST "financeVoucherPreview" under the class's request mapping, with the request
     * read from the JSON body.
     */
    @PostMapping("financeVoucherPreview")
    @Override
    public FscFinanceVoucherPreviewAbilityRspBO financeVoucherPreview(@RequestBody FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // Validation runs before any dispatch, so a null body, a missing id or type, or a missing
        // cash item is rejected with code 191000 before any database update or push call.
        checkInput(reqBO);
        // Types are compared by equals against each enum code. Four pay-like types (prepay,
        // should-pay and their engineering forms) share dealPay, and the two refund pay types
        // share dealRefund.
        if (FinanceVoucherPreviewTypeEnum.INVOICE.getCode().equals(reqBO.getObjectType())) {
            return dealInvoice(reqBO);
        } else if (FinanceVoucherPreviewTypeEnum.PRE_PAY.getCode().equals(reqBO.getObjectType())
                || FinanceVoucherPreviewTypeEnum.SHOULD_PAY.getCode().equals(reqBO.getObjectType())
                || FinanceVoucherPreviewTypeEnum.ENGINEERING_PRE_PAY.getCode().equals(reqBO.getObjectType())
                || FinanceVoucherPreviewTypeEnum.ENGINEERING_SHOULD_PAY.getCode().equals(reqBO.getObjectType())) {
            // Engineering prepay and should-pay go to the same pay-bill push as the ordinary
            // types, while engineering invoice has its own handler below.
            return dealPay(reqBO);
        } else if (FinanceVoucherPreviewTypeEnum.ENGINEERING_INVOICE.getCode().equals(reqBO.getObjectType())) {
            return dealEngineeringInvoice(reqBO);
        } else if (FinanceVoucherPreviewTypeEnum.REFUND.getCode().equals(reqBO.getObjectType())) {
            return dealRefundInvoice(reqBO);
        } else if (FinanceVoucherPreviewTypeEnum.REFUND_PRE_PAY.getCode().equals(reqBO.getObjectType())
                || FinanceVoucherPreviewTypeEnum.REFUND_SHOULD_PAY.getCode().equals(reqBO.getObjectType())) {
            return dealRefund(reqBO);
        } else if (FinanceVoucherPreviewTypeEnum.ADJUST.getCode().equals(reqBO.getObjectType())) {
            return dealAdjust(reqBO);
        } else if (FinanceVoucherPreviewTypeEnum.CANCEL_ADJUST.getCode().equals(reqBO.getObjectType())) {
            return dealCancelAdjust(reqBO);
        } else if (FinanceVoucherPreviewTypeEnum.CHARGE.getCode().equals(reqBO.getObjectType())) {
            return dealCharge(reqBO);
        }
        // Reached only when objectType matches none of the branches. It returns code "0000" with
        // only the code and description set, and makes no database update and no push call.
        FscFinanceVoucherPreviewAbilityRspBO rspBO = new FscFinanceVoucherPreviewAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 处理收票结算单
     */
    private FscFinanceVoucherPreviewAbilityRspBO dealInvoice(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // Cash-flow fields are written to the order finance record before the push, so the update
        // has already been issued if the push then fails and throws.
        updateFinanceInfo(reqBO);
        FscFinancePushSettleAbilityReqBO fscFinancePushSettleAbilityReqBO = new FscFinancePushSettleAbilityReqBO();
        fscFinancePushSettleAbilityReqBO.setFscOrderId(reqBO.getObjectId());
        // Every handler in this class passes "START" as the flow node.
        fscFinancePushSettleAbilityReqBO.setFlowNode("START");
        // Pay items are forwarded only when the list is non-empty; with a null or empty list the
        // request field stays unset, unlike dealPay, which copies the list as given.
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            fscFinancePushSettleAbilityReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        }
        FscFinancePushSettleAbilityRspBO fscFinancePushSettleAbilityRspBO = fscFinancePushSettleAbilityService.pushFinanceSettle(fscFinancePushSettleAbilityReqBO);
        // A null response skips this check and goes straight to the JSON conversion. A response
        // with code "0001" and description X throws FscBusinessException("198888", X).
        if (Objects.nonNull(fscFinancePushSettleAbilityRspBO) && !"0000".equals(fscFinancePushSettleAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", fscFinancePushSettleAbilityRspBO.getRespDesc());
        }
        // Serializing the push response to JSON and parsing it as the preview response copies the
        // fields whose JSON names match between the two types.
        return JSON.parseObject(JSON.toJSONString(fscFinancePushSettleAbilityRspBO), FscFinanceVoucherPreviewAbilityRspBO.class);
    }

    /**
     * 处理付款单
     */
    private FscFinanceVoucherPreviewAbilityRspBO dealPay(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // Same update-then-push order as dealInvoice, but against the pay-bill push service.
        updateFinanceInfo(reqBO);
        FscFinancePushPayBillAbilityReqBO fscFinancePushPayBillAbilityReqBO = new FscFinancePushPayBillAbilityReqBO();
        fscFinancePushPayBillAbilityReqBO.setFscOrderId(reqBO.getObjectId());
        fscFinancePushPayBillAbilityReqBO.setFlowNode("START");
        // The pay item list is passed through unconditionally, so a null or empty list reaches the
        // pay-bill service as it is.
        fscFinancePushPayBillAbilityReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        FscFinancePushPayBillAbilityRspBO fscFinancePushPayBillAbilityRspBO = fscFinancePushPayBillAbilityService.pushFinancePayBill(fscFinancePushPayBillAbilityReqBO);
        if (Objects.nonNull(fscFinancePushPayBillAbilityRspBO) && !"0000".equals(fscFinancePushPayBillAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", fscFinancePushPayBillAbilityRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(fscFinancePushPayBillAbilityRspBO), FscFinanceVoucherPreviewAbilityRspBO.class);
    }

    /**
     * 处理收费单
     */
    private FscFinanceVoucherPreviewAbilityRspBO dealCharge(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // The charge push uses objectId as the charge id, while updateFinanceInfo writes the order
        // finance record keyed by that same value as an order id.
        updateFinanceInfo(reqBO);
        FscFinancePushChargeAbilityReqBO fscFinancePushChargeAbilityReqBO = new FscFinancePushChargeAbilityReqBO();
        fscFinancePushChargeAbilityReqBO.setChargeId(reqBO.getObjectId());
        fscFinancePushChargeAbilityReqBO.setFlowNode("START");
        FscFinancePushChargeAbilityRspBO fscFinancePushChargeAbilityRspBO = fscFinancePushChargeAbilityService.dealPushCharge(fscFinancePushChargeAbilityReqBO);
        if (Objects.nonNull(fscFinancePushChargeAbilityRspBO) && !"0000".equals(fscFinancePushChargeAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", fscFinancePushChargeAbilityRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(fscFinancePushChargeAbilityRspBO), FscFinanceVoucherPreviewAbilityRspBO.class);
    }

    /**
     * 处理工程结算单
     */
    private FscFinanceVoucherPreviewAbilityRspBO dealEngineeringInvoice(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // Builds the same request as dealInvoice, including the non-empty pay item rule, but sends
        // it to the engineering settle service.
        updateFinanceInfo(reqBO);
        FscFinancePushSettleAbilityReqBO fscFinancePushSettleAbilityReqBO = new FscFinancePushSettleAbilityReqBO();
        fscFinancePushSettleAbilityReqBO.setFscOrderId(reqBO.getObjectId());
        fscFinancePushSettleAbilityReqBO.setFlowNode("START");
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            fscFinancePushSettleAbilityReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        }
        FscFinancePushSettleAbilityRspBO fscFinancePushSettleAbilityRspBO = fscFinancePushEngineeringSettleAbilityService.pushEngineeringSettle(fscFinancePushSettleAbilityReqBO);
        if (Objects.nonNull(fscFinancePushSettleAbilityRspBO) && !"0000".equals(fscFinancePushSettleAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", fscFinancePushSettleAbilityRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(fscFinancePushSettleAbilityRspBO), FscFinanceVoucherPreviewAbilityRspBO.class);
    }

    /**
     * 处理退款收票结算单
     */
    private FscFinanceVoucherPreviewAbilityRspBO dealRefundInvoice(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // Refund types write the cash-flow fields to the refund finance record, keyed by refund
        // id, instead of the order finance record.
        updateRefundFinanceInfo(reqBO);
        FscFinancePushRefundInvoiceAbilityReqBO fscFinancePushRefundInvoiceAbilityReqBO = new FscFinancePushRefundInvoiceAbilityReqBO();
        // objectId is used as the refund id.
        fscFinancePushRefundInvoiceAbilityReqBO.setRefundId(reqBO.getObjectId());
        fscFinancePushRefundInvoiceAbilityReqBO.setFlowNode("START");
        FscFinancePushRefundInvoiceAbilityRspBO fscFinancePushRefundInvoiceAbilityRspBO = fscFinancePushRefundInvoiceAbilityService.dealPushRefundInvoice(fscFinancePushRefundInvoiceAbilityReqBO);
        if (Objects.nonNull(fscFinancePushRefundInvoiceAbilityRspBO) && !"0000".equals(fscFinancePushRefundInvoiceAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", fscFinancePushRefundInvoiceAbilityRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(fscFinancePushRefundInvoiceAbilityRspBO), FscFinanceVoucherPreviewAbilityRspBO.class);
    }

    /**
     * 处理退款付款单
     */
    private FscFinanceVoucherPreviewAbilityRspBO dealRefund(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // Same shape as dealRefundInvoice, for refund prepay and refund should-pay, but sent to
        // the refund pay push service.
        updateRefundFinanceInfo(reqBO);
        FscFinancePushRefundPayAbilityReqBO fscFinancePushRefundPayAbilityReqBO = new FscFinancePushRefundPayAbilityReqBO();
        fscFinancePushRefundPayAbilityReqBO.setRefundId(reqBO.getObjectId());
        fscFinancePushRefundPayAbilityReqBO.setFlowNode("START");
        FscFinancePushRefundPayAbilityRspBO fscFinancePushRefundPayAbilityRspBO = fscFinancePushRefundPayAbilityService.dealPushRefundPay(fscFinancePushRefundPayAbilityReqBO);
        if (Objects.nonNull(fscFinancePushRefundPayAbilityRspBO) && !"0000".equals(fscFinancePushRefundPayAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", fscFinancePushRefundPayAbilityRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(fscFinancePushRefundPayAbilityRspBO), FscFinanceVoucherPreviewAbilityRspBO.class);
    }

    /**
     * 处理核销调整
     */
    private FscFinanceVoucherPreviewAbilityRspBO dealAdjust(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // No finance record is updated here, and checkInput exempts this type from the cash item
        // requirement, so any cash fields in the request go unused. objectId is sent as the adjust
        // id, and fscOrderId is left unset.
        FscFinancePushSettleAbilityReqBO fscFinancePushSettleAbilityReqBO = new FscFinancePushSettleAbilityReqBO();
        fscFinancePushSettleAbilityReqBO.setAdjustId(reqBO.getObjectId());
        fscFinancePushSettleAbilityReqBO.setFlowNode("START");
        FscFinancePushSettleAbilityRspBO fscFinancePushSettleAbilityRspBO = fscFinancePushSettleAbilityService.dealPushFinanceWriteOffAdjustSettle(fscFinancePushSettleAbilityReqBO);
        if (Objects.nonNull(fscFinancePushSettleAbilityRspBO) && !"0000".equals(fscFinancePushSettleAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", fscFinancePushSettleAbilityRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(fscFinancePushSettleAbilityRspBO), FscFinanceVoucherPreviewAbilityRspBO.class);
    }

    /**
     * 处理核销调整取消
     */
    private FscFinanceVoucherPreviewAbilityRspBO dealCancelAdjust(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // Mirrors dealAdjust, calling the cancel method of the settle service with objectId as the
        // adjust id.
        FscFinancePushSettleAbilityReqBO fscFinancePushSettleAbilityReqBO = new FscFinancePushSettleAbilityReqBO();
        fscFinancePushSettleAbilityReqBO.setAdjustId(reqBO.getObjectId());
        fscFinancePushSettleAbilityReqBO.setFlowNode("START");
        FscFinancePushSettleAbilityRspBO fscFinancePushSettleAbilityRspBO = fscFinancePushSettleAbilityService.dealPushCancelFinanceWriteOffAdjustSettle(fscFinancePushSettleAbilityReqBO);
        if (Objects.nonNull(fscFinancePushSettleAbilityRspBO) && !"0000".equals(fscFinancePushSettleAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", fscFinancePushSettleAbilityRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(fscFinancePushSettleAbilityRspBO), FscFinanceVoucherPreviewAbilityRspBO.class);
    }

    /**
     * Builds a record holding only objectId as the order finance key plus the four cash item and
     * cash detail fields, and updates it by id. The detail code and name are copied even though
     * checkInput does not require them.
     */
    private void updateFinanceInfo(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getObjectId());
        fscOrderFinancePO.setCashItemCode(reqBO.getCashItemCode());
        fscOrderFinancePO.setCashItemName(reqBO.getCashItemName());
        fscOrderFinancePO.setCashDetailCode(reqBO.getCashDetailCode());
        fscOrderFinancePO.setCashDetailName(reqBO.getCashDetailName());
        // The update's return value is not read, so the handler goes on to the push whether or not
        // a row matched objectId.
        fscOrderFinanceMapper.updateById(fscOrderFinancePO);
    }

    /**
     * Same as updateFinanceInfo, but keyed by refundId on the refund finance record.
     */
    private void updateRefundFinanceInfo(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        FscRefundFinancePO fscRefundFinancePO = new FscRefundFinancePO();
        fscRefundFinancePO.setRefundId(reqBO.getObjectId());
        fscRefundFinancePO.setCashItemCode(reqBO.getCashItemCode());
        fscRefundFinancePO.setCashItemName(reqBO.getCashItemName());
        fscRefundFinancePO.setCashDetailCode(reqBO.getCashDetailCode());
        fscRefundFinancePO.setCashDetailName(reqBO.getCashDetailName());
        fscRefundFinanceMapper.updateById(fscRefundFinancePO);
    }

    /**
     * 输入检查
     */
    private void checkInput(FscFinanceVoucherPreviewAbilityReqBO reqBO) {
        // The null checks run first, so the getters below cannot throw on a null body; each
        // failure uses code 191000 with its own message.
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "请求参数不能为空！");
        }
        if (Objects.isNull(reqBO.getObjectId())) {
            throw new FscBusinessException("191000", "单据ID不能为空！");
        }
        if (Objects.isNull(reqBO.getObjectType())) {
            throw new FscBusinessException("191000", "单据类型不能为空！");
        }
        // Cash item code and name are required for every type except ADJUST and CANCEL_ADJUST,
        // which are the two handlers that do not write them. StringUtils.isEmpty treats both null
        // and "" as missing. For example, INVOICE with cashItemName "" throws here, while ADJUST
        // with both fields empty passes. An unrecognised objectType still needs both fields before
        // it reaches the default success.
        if (!FinanceVoucherPreviewTypeEnum.ADJUST.getCode().equals(reqBO.getObjectType()) && !FinanceVoucherPreviewTypeEnum.CANCEL_ADJUST.getCode().equals(reqBO.getObjectType())
                && (StringUtils.isEmpty(reqBO.getCashItemCode()) || StringUtils.isEmpty(reqBO.getCashItemName()))) {
            throw new FscBusinessException("191000", "现金流量表项不能为空！");
        }
    }
}
