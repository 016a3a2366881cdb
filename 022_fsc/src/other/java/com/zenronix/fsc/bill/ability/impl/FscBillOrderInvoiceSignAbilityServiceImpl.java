/*
 * Signs for a settlement order's invoice through a REST endpoint, after checking the order's state
 * and, when required, checking an invoice comparison result against settings configured per
 * purchaser. dealOrderInvoiceSign drives the flow in this order: input validation, state check,
 * comparison check (checkCfcParam adjusts the result, then checkCmpResult judges it), and for
 * invoice-flow orders dealOrderCheck followed by dealStockFlag. dealOrderCheck adds should-pay
 * data through dealAccountRule and calShouldPayDate and may call checkProSign. The signing itself
 * is delegated to a business service. Afterwards it sends search-index sync requests, an optional
 * audit push and a to-do for the first resulting should-pay record. Two static tax thresholds are
 * written by checkCfcParam and read by checkCmpResult within the same synchronized call.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderInfoPushAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayBillCreateAuditAtomService;
import com.zenronix.fsc.busibase.atom.api.FscQryOrderInfoPushAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.comb.api.FscPayShouldPayCreateTodoAbilityService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscInvoiceSignErrorMsgEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService")
public class FscBillOrderInvoiceSignAbilityServiceImpl implements FscBillOrderInvoiceSignAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscBillOrderInvoiceSignBusiService fscBillOrderInvoiceSignBusiService;

    private static String SYS_LIMIT_SIGN_CMP_AMT = "3";

    /**
     * Tax-margin limit as a fraction, which is the configured percentage divided by 100. It is
     * static, so every instance shares it, and checkCfcParam overwrites it whenever the tax check
     * is enabled.
     */
    private static BigDecimal TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;

    /**
     * Untaxed-amount margin limit as a fraction. It is shared and overwritten by checkCfcParam in
     * the same way as the tax limit.
     */
    private static BigDecimal TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;

    /**
     * Placeholder in the error-message templates that is replaced by the actual margin value.
     */
    private static final String REPLACE_KEY = "#replace#";
    /**
     * Placeholder in the error-message templates that is replaced by the limit, written as a whole
     * percentage.
     */
    private static final String REPLACE_LIMIT_AMT = "##";

    private static final String ERROR_MSG_TITLE_BEGIN = "结算单";
    private static final String ERROR_MSG_TITLE_END = "不符合签收规则，原因如下：<br>";

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Autowired
    private FscPayBillCreateAuditAtomService fscPayBillCreateAuditAtomService;

    /**
     * Stock flag for inbound, set when the operation center receives the invoice.
     */
    private static final Integer IN = 1;

    /**
     * Stock flag for outbound, set when the purchaser receives an invoice made by operations.
     */
    private static final Integer OUT = 2;

    /**
     * Defaults to false when the property is absent. When true, every sign call pushes the order
     * info through dealAudit after the sync requests.
     */
    @Value("${signStartAuditSwitch:false}")
    private Boolean signStartAuditSwitch;

    @Autowired
    private FscOrderInfoPushAtomService fscOrderInfoPushAtomService;

    @Autowired
    private FscQryOrderInfoPushAtomService fscQryOrderInfoPushAtomService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscPayShouldPayCreateTodoAbilityService fscPayShouldPayCreateTodoAbilityService;

    /**
     * Runs the whole sign flow and returns an empty response on success. Every failure is reported
     * by throwing FscBusinessException, so callers see either a completed flow or an exception.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealOrderInvoiceSign")
    public FscBillOrderInvoiceSignAbilityRspBO dealOrderInvoiceSign(@RequestBody FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        //1、入参校验
        val(reqBO);
        //2、基础校验
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The lookup filters only by order id. A null result means the order is unknown.
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "结算主单不存在");
        }
        // Only BILLED orders may be signed. The dictionary turns the state code into its display
        // name for the message, and a state with no dictionary entry shows as "null".
        if (!FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState())) {
            Map<String, String> orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
            throw new FscBusinessException("191019", "当前状态[" + orderStateMap.get(Convert.toStr(fscOrderPO.getOrderState())) + "]不允许签收");
        }
        // 核验结果校验
        if (!"0".equals(reqBO.getAutoSignFlag()) && FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            // The comparison checks run only when autoSignFlag is not "0" and the order flow is
            // INVOICE. valCmpResult must run first because checkCmpResult dereferences the margins
            // and the result string without null checks.
            valCmpResult(reqBO);
            checkCmpResult(reqBO.getInvoiceCmpResult(), fscOrderPO);
        }
        //组对象
        FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),
                FscBillOrderInvoiceSignBusiReqBO.class);
        // The business request is filled by a JSON round trip, which copies the fields whose names
        // match. The current state is added because the round trip cannot supply it.
        fscBillOrderInvoiceSignBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        // This stays true for non-invoice flows. checkProSign can set it to false only when an
        // upstream invoice is unsigned and autoSignFlag is "0".
        boolean needSignFlag = true;
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            needSignFlag = dealOrderCheck(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, reqBO);
            // The stock flags are set even when signing will be skipped. They only take effect
            // through the business call below.
            dealStockFlag(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO);
        }
        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();
        if (needSignFlag) {
            // A response code other than "0000" becomes an exception carrying the service's own
            // description.
            FscBillOrderInvoiceSignBusiRspBO fscBillOrderInvoiceSignBusiRspBO = fscBillOrderInvoiceSignBusiService.dealOrderInvoiceSign(fscBillOrderInvoiceSignBusiReqBO);
            if (!"0000".equals(fscBillOrderInvoiceSignBusiRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscBillOrderInvoiceSignBusiRspBO.getRespDesc());
            }
            // The list may be null or empty. The later isEmpty check covers both cases.
            fscShouldPayRspBOs = fscBillOrderInvoiceSignBusiRspBO.getFscShouldPayRspBOs();
        }

        // 发MQ同步ES
        sendMq(reqBO, fscOrderPO);
        // This runs after sendMq, which sends the sync requests whether or not signing ran, so the
        // index is refreshed even for a skipped sign.
        if(signStartAuditSwitch){
            dealAudit(fscOrderPO);
        }
        // Only the first should-pay record gets a to-do. With two records, only the one at index 0
        // is sent.
        if(!CollectionUtils.isEmpty(fscShouldPayRspBOs)){

            FscShouldPayRspBO bo = fscShouldPayRspBOs.get(0);
            JSONObject req = new JSONObject();
            req.put("shouldPayId",bo.getShouldPayId());
            req.put("userId",reqBO.getUserId());
            // payerUserTag is 1 for purchaser receipt and 0 for operation-center receipt. It is
            // omitted for any other receive type.
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())){
                req.put("payerUserTag",1);
            }else if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())){
                req.put("payerUserTag",0);
            }
            // All three organization ids are filled with the same payerId.
            req.put("proOrgId",bo.getPayerId());
            req.put("purOrgId",bo.getPayerId());
            req.put("supOrgId",bo.getPayerId());

            fscPayShouldPayCreateTodoAbilityService.dealShouldPayCreateTodo(req);
        }


        // The response carries no data. Success is signalled by returning without an exception.
        return new FscBillOrderInvoiceSignAbilityRspBO();
    }

    /**
     * Pushes the order info, built from the push-info query for this order, to the push service,
     * using this class name as the sender.
     */
    private void dealAudit(FscOrderPO fscOrderPO) {
        //查询结算单推送信息并推送
        FscOrderInfoPushAtomReqBO qryOrderInfoAtomReqBO = new FscOrderInfoPushAtomReqBO();
        qryOrderInfoAtomReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        qryOrderInfoAtomReqBO.setSendService(this.getClass().getName());
        // The push-info query is keyed only by the settlement order id.
        FscQryOrderInfoPushAtomReqBO qryOrderInfoPush = new FscQryOrderInfoPushAtomReqBO();
        qryOrderInfoPush.setFscOrderId(fscOrderPO.getFscOrderId());
        FscQryOrderInfoPushAtomRspBO fscQryOrderInfoPushAtomRspBO =
                fscQryOrderInfoPushAtomService.qryOrderInfoPush(qryOrderInfoPush);
        // The push request is produced from the query response. Its order id and sender service
        // are then set explicitly.
        FscOrderInfoPushAtomReqBO fscOrderInfoPushAtomReqBO = JUtil.js(fscQryOrderInfoPushAtomRspBO, FscOrderInfoPushAtomReqBO.class);
        fscOrderInfoPushAtomReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderInfoPushAtomReqBO.setSendService(this.getClass().getName());
        fscOrderInfoPushAtomService.dealPushFscOrderInfo(fscOrderInfoPushAtomReqBO);
    }

    /**
     * Turns a comparison result into one numbered error message and throws it if anything fails.
     * The method is synchronized on this instance so the threshold fields that checkCfcParam
     * writes are read in the same call. It changes the passed result object through checkCfcParam.
     */
    private synchronized void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO) {

        // 模式参数配置
        checkCfcParam(invoiceCmpResultBO, fscOrderPO.getOrderSource(), fscOrderPO.getPurchaserId());
        // 判断各项是否匹配
        if (invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString())) {
            // Nothing is reported, margins included, unless the adjusted result string still holds
            // at least one NO character.
            StringBuffer errorMsg = new StringBuffer();
            int strLen = invoiceCmpResultBO.getCmpResultStr().length();
            int seq = 1;
            // Each NO character at position i appends the running number and the message for code
            // i+1. For example, with NO at the second and fifth positions, the message gets "1"
            // plus the text for code 2, then "2" plus the text for code 5, and seq ends at 3.
            for (int i = 0; i < strLen; i++) {
                if (invoiceCmpResultBO.getCmpResultStr().charAt(i) == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
                    errorMsg.append(seq);
                    errorMsg.append(FscInvoiceSignErrorMsgEnum.getInstance(i + 1).getDescr());
                    seq++;
                }
                // Scanning stops after index 5, so only the first six positions produce messages.
                // A shorter string ends the loop at its own length.
                if (i == 5) {
                    break;
                }
            }

            // The total-amount margin has no tolerance: any nonzero value, positive or negative,
            // is reported.
            if (invoiceCmpResultBO.getAmountMargin().compareTo(BigDecimal.ZERO) != 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getAmountMargin().toString()));
                seq++;
            }

            // The untaxed margin fails only when it is above the limit. With a limit of 0.05, a
            // margin of 0.08 fails and the message shows the limit as 0.05 × 100 rounded, which is
            // "5".
            if (invoiceCmpResultBO.getUntaxAmtMargin().compareTo(TOTAL_AMOUNT_EX_OTHER_CHECK) > 0) {

                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.UNTAX_AMT.getDescr()
                        .replace(REPLACE_KEY, invoiceCmpResultBO.getUntaxAmtMargin().toString())
                        .replace(REPLACE_LIMIT_AMT, TOTAL_AMOUNT_EX_OTHER_CHECK.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).toString()));
                seq++;
            }

            // Same rule as the untaxed margin, using the tax limit. With a limit of 0.01, a margin
            // of 0.01 passes and 0.02 fails.
            if (invoiceCmpResultBO.getTaxMargin().compareTo(TAX_AMOUNT_OTHER_CHECK) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.TAX_AMT.getDescr()
                        .replace(REPLACE_KEY, invoiceCmpResultBO.getTaxMargin().toString())
                        .replace(REPLACE_LIMIT_AMT, TAX_AMOUNT_OTHER_CHECK.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).toString()));
                seq++;
            }

            // Any nonzero difference in the item count is reported.
            if (invoiceCmpResultBO.getItemNumMargin().compareTo(BigDecimal.ZERO) != 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.ITEM.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getItemNumMargin().toString()));
                seq++;
            }

            // seq above 1 means at least one reason was appended. If the only NO characters lie
            // past the sixth position and all margins pass, no exception is thrown.
            if (seq > 1) {
                throw new FscBusinessException("191035", errorMsg.toString());
            }
        }
    }

    /**
     * Requires the request and its orderId. These are the only fields needed before the order
     * lookup.
     */
    private void val(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参orderId为空");
        }
    }

    /**
     * Requires the comparison result, its untaxed, tax and amount margins, and a non-blank result
     * string.
     */
    private void valCmpResult(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        if (null == reqBO.getInvoiceCmpResult()) {
            throw new FscBusinessException("191000", "入参invoiceCmpResult为空");
        }
        if (null == reqBO.getInvoiceCmpResult().getUntaxAmtMargin()) {
            throw new FscBusinessException("191000", "入参untaxAmtMargin为空");
        }
        if (null == reqBO.getInvoiceCmpResult().getTaxMargin()) {
            throw new FscBusinessException("191000", "入参taxMargin为空");
        }
        if (null == reqBO.getInvoiceCmpResult().getAmountMargin()) {
            throw new FscBusinessException("191000", "入参amountMargin为空");
        }
        if (StringUtils.isBlank(reqBO.getInvoiceCmpResult().getCmpResultStr())) {
            throw new FscBusinessException("191000", "入参cmpResultStr为空");
        }
    }

    /**
     * Sends the index sync requests for the order and its invoices, plus mail bills for orders
     * made by operations. Each request is stamped with the current time and this class name.
     */
    private void sendMq(FscBillOrderInvoiceSignAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // The delete request for this order's invoices is sent before the invoice list sync for
        // the same order id.
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceListSyncAbilityReqBO.setCreateTime(new Date());
        fscComInvoiceListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // 运营制单时同步邮寄单
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            // The mail-bill sync runs only for orders whose make type is operation.
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscBillMailListSyncAbilityReqBO.setCreateTime(new Date());
            fscBillMailListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    /**
     * For period-pay orders whose latest accepted order uses the SIGN account-day rule or the SIGN
     * node rule, attaches one should-pay record to the business request.
     */
    private void dealAccountRule(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO, FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO) {
        // 结算单签收，并且采购协议为账期，生成结算应付
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
            // The order map is non-empty because dealOrderCheck checks this first, so max finds an
            // element. The accepted order with the latest creation time supplies the rules.
            FscOrderInfoBO fscOrderInfoBO = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime)).get();
            // 类型为结算单签收、账期规则为结算单签收时，生成应付
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            // Either rule being SIGN is enough to create the should-pay record.
            if (FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule()) || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule())) {
                List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                // The amount and the payee and payer come from the settlement order. The penalty
                // ratio and contract come from the selected accepted order.
                fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
                fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO, fscOrderPO.getOrderSource()));
                fscShouldPayBOS.add(fscShouldPayBO);
                fscBillOrderInvoiceSignBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                // The flag is set together with the one-element list, so the business request
                // always carries both or neither.
                fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
            }
        }
    }

    /**
     * Starts from the current time, including time of day. The result is unchanged when the pay
     * rule is neither SPECIFY nor the business-node rule.
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource) {
        // 指定账期日：到期日期为下一个指定账期日
        Calendar now = Calendar.getInstance();
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            // On or after the account day, the due date moves to the next month. For example, with
            // today as day 20 and account day 15, the due date is day 15 of next month, while on
            // day 10 it is day 15 of this month.
            Integer day = now.get(Calendar.DAY_OF_MONTH);
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                now.add(Calendar.MONTH, 1);
            }
            // The day is capped at the month's length. With account day 31 and a 30-day target
            // month, the due date becomes day 30.
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        //关键业务节点：到期日期 = 当前日期 + 账期天数
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            // Adds the configured account days to the current date. With 30 days, the due date is
            // 30 days from now, crossing month ends as needed.
            now.add(Calendar.DATE, fscOrderInfoBO.getPayNodeAccountDays());
        }
        return now.getTime();
    }

    /**
     * Loads the invoice-check settings for the purchaser and rewrites the comparison result so
     * that disabled checks cannot fail. It also sets the static margin limits.
     */
    private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource, Long purchaserId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        String cfcSource;
        // Order source 1 maps to suffix "3", source 3 maps to "1", and source 2 or any other value
        // maps to "2".
        if (orderSource.intValue() == 1) {
            cfcSource = "3";
        } else if (orderSource.intValue() == 3) {
            cfcSource = "1";
        } else if (orderSource.intValue() == 2) {
            cfcSource = "2";
        } else {
            cfcSource = "2";
        }
        // For example, order source 1 queries the parameter "invoice_check_3" for the purchaser id
        // given as a string.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_" + cfcSource);
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(Convert.toStr(purchaserId));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }

        // Works on a copy of the result string. setCharAt needs the string to be at least as long
        // as the largest check code used below, or it throws.
        StringBuffer cmpResult = new StringBuffer(invoiceCmpResultBO.getCmpResultStr());
        char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);
        // 根据cfc开关，判断其中参数是否校验，不校验的修改为 1
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())) {
            // Each check code is one-based, so the character at code - 1 is set to YES whenever
            // the switch is not "1".
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.TAX_NO.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ADDRESS.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.PHONE.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BANK.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode() - 1, resultYesChar);
        }
        // The adjusted string is written back, so checkCmpResult sees the checks with their
        // disabled items forced to YES.
        invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());

        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())) {
            // When the total-amount check is off, a zero margin ensures that check never reports.
            invoiceCmpResultBO.setAmountMargin(BigDecimal.ZERO);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())) {
            // When the untaxed check is off, a zero margin never exceeds a limit of zero or more.
            invoiceCmpResultBO.setUntaxAmtMargin(BigDecimal.ZERO);
        } else {
            // 配置的差额阈值为百分比，换算为小数
            if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())) {
                // The configured value is a percentage string. A non-numeric value makes the
                // BigDecimal constructor throw NumberFormatException.
                BigDecimal diffUntaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
                // Divides by 100 and keeps two decimals, rounding half up. "5" becomes 0.05, and
                // "0.5" becomes 0.01 because 0.005 rounds up.
                TOTAL_AMOUNT_EX_OTHER_CHECK = diffUntaxAmt.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            } else {
                // When the check is on but no percentage is configured, the limit is zero, so any
                // positive untaxed margin fails.
                TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;
            }
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())) {
            // When the tax check is off, the margin is zeroed and the tax limit keeps its previous
            // value.
            invoiceCmpResultBO.setTaxMargin(BigDecimal.ZERO);
        } else {
            // 配置的差额阈值为百分比，换算为小数
            if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())) {
                BigDecimal diffTaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
                // Uses the same percentage conversion as the untaxed limit. "3" becomes 0.03.
                TAX_AMOUNT_OTHER_CHECK = diffTaxAmt.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            } else {
                TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
            }
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceDetailCheck())) {
            // When the detail check is off, a zero item margin ensures the item check never
            // reports.
            invoiceCmpResultBO.setItemNumMargin(BigDecimal.ZERO);
        }
    }

    /**
     * Chooses the stock direction for the business request from the receive and make types. Other
     * combinations leave both stock fields untouched.
     */
    private void dealStockFlag(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO) {
        //运营中心收票：入库
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
            // Operation-center receipt enables the stock operation as inbound.
            fscBillOrderInvoiceSignBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignBusiReqBO.setStockFlag(IN);
        }

        //采购方收票且运营制单：出库
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            // Purchaser receipt of an invoice made by operations enables the stock operation as
            // outbound.
            fscBillOrderInvoiceSignBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignBusiReqBO.setStockFlag(OUT);
        }
    }

    /**
     * Loads the accepted orders linked to this settlement order, applies the account rule, and
     * decides whether signing should go ahead.
     */
    private boolean dealOrderCheck(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO,
                                   FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        // The link id is the settlement order id as a string, and the query is narrowed by receive
        // type.
        fscAcceptOrderListQueryAtomReqBO.setRelId(Convert.toStr(fscOrderPO.getFscOrderId()));
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(fscOrderPO.getReceiveType());
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
        }

        // An empty map is rejected here, and dealAccountRule relies on this.
        if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
            throw new FscBusinessException("191019", "查询订单MAP为空");
        }

        // 账期规则
        dealAccountRule(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, fscAcceptOrderListQueryAtomRspBO);

        // 自运营签收，校验上游签收状态
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            // Only purchaser-received, operation-made orders depend on the upstream sign state.
            // All other orders sign.
            return checkProSign(fscAcceptOrderListQueryAtomRspBO, reqBO);
        }
        return true;
    }

    /**
     * Scans every accepted order's relations. Any upstream invoice relation that is not signed
     * either throws or, when autoSignFlag is "0", marks signing as skipped.
     */
    private boolean checkProSign(FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO, FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        // An AtomicBoolean is used because the lambdas below cannot assign a local variable.
        AtomicBoolean needSignFlag = new AtomicBoolean(true);
        fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().forEach((acceptOrderId, fscOrderInfoBO) -> {
            // 查询并校验上游发票状态
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                // Only relations of type PRO_INVOICE are checked. Other relation types never
                // affect the result.
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())) {
                    if (!FscConstants.FscRelStatus.SIGN.equals(fscProFscRelInfoBo.getRelState())) {
                        // With autoSignFlag other than "0", the first unsigned upstream invoice
                        // aborts the request. With "0", the scan continues and the method returns
                        // false.
                        if (!"0".equals(reqBO.getAutoSignFlag())) {
                            throw new FscBusinessException("191019", "上游结算单发票未签收，下游不允许签收");
                        }
                        needSignFlag.set(false);
                    }
                }
            });

        });
        // Returns true when no unsigned upstream invoice was found.
        return needSignFlag.get();
    }

}
