/*
 * Signs a settlement order in the BILLED state, with optional invoice checks first.
 * dealOrderInvoiceSign validates the request, loads the order by id and tenant, and rejects any
 * other state. Invoice-flow orders whose autoSignFlag is not "0" then go through the invoice
 * comparison rules. There, checkCfcParam hands per-request amount limits to checkCmpResult through
 * two ThreadLocals, which checkCmpResult reads and then clears. Next, invoice-flow orders query
 * their accepted orders to build should-pay records, check upstream signing and set stock flags.
 * Finally the business service performs the signing, and the order and invoice sync services are
 * called.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscInvoiceSignErrorMsgEnum;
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

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed over HTTP as a POST endpoint under the service interface's path. The collaborators are
 * injected, and the only per-request state kept outside method locals is the pair of ThreadLocal
 * limits.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService")
public class FscBillOrderInvoiceSignAbilityServiceImpl implements FscBillOrderInvoiceSignAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBillOrderInvoiceSignBusiService fscBillOrderInvoiceSignBusiService;

    private static String SYS_LIMIT_SIGN_CMP_AMT = "3";

    /**
     * These are the default allowed ratios that checkCfcParam puts into the ThreadLocals before
     * reading configuration. At zero, any positive untaxed or tax margin is reported unless
     * configuration supplies a ratio.
     */
    private static BigDecimal TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
    private static BigDecimal TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;
    /**
     * These carry the allowed untaxed and tax ratios from checkCfcParam to checkCmpResult on the
     * same thread. checkCmpResult removes them right after reading, so a pooled thread does not
     * carry them into its next request.
     */
    private static final ThreadLocal<BigDecimal> UNTAX_AMT_LIMIT = new ThreadLocal<>();
    private static final ThreadLocal<BigDecimal> TAX_AMT_LIMIT = new ThreadLocal<>();
    /**
     * Error templates from FscInvoiceSignErrorMsgEnum hold REPLACE_KEY for the actual margin and
     * REPLACE_LIMIT_AMT for the allowed ratio expressed as a percentage.
     */
    private static final String REPLACE_KEY = "#replace#";
    private static final String REPLACE_LIMIT_AMT = "##";

    /**
     * The rejection message is built as ERROR_MSG_TITLE_BEGIN, then the order number, then
     * ERROR_MSG_TITLE_END. The end part carries an HTML line break, so the numbered reasons that
     * follow appear below the title.
     */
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
    /**
     * Stock direction passed to the business service: IN for operation-received orders, OUT for
     * purchase-received orders made by operation.
     */
    private static final Integer IN = 1;
    private static final Integer OUT = 2;


    /**
     * Runs the whole signing flow, in this order: request checks, order load, state check,
     * optional comparison rules, request copy, invoice-flow extras, business signing, then sync.
     * Any failure throws a FscBusinessException, and in that case the sync calls are not made.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealOrderInvoiceSign")
    public FscBillOrderInvoiceSignAbilityRspBO dealOrderInvoiceSign(@RequestBody FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // The lookup uses both order id and tenant, so an id belonging to another tenant is
        // treated as not found.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "结算主单不存在");
        }

        if (!FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191019", "当前状态[" + fscOrderPO.getOrderState() + "]不允许签收");
        }
        // A null autoSignFlag also triggers the checks, because only the exact string "0" skips
        // them. valCmpResult must run first: checkCfcParam and checkCmpResult dereference the
        // margins and the result string without null checks.
        if (!"0".equals(reqBO.getAutoSignFlag()) && FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            valCmpResult(reqBO);
            checkCmpResult(reqBO.getInvoiceCmpResult(), fscOrderPO, reqBO.getSysTenantId());
        }

        // A JSON round trip copies every field with a matching name from the ability request into
        // the business request.
        FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderInvoiceSignBusiReqBO.class);

        fscBillOrderInvoiceSignBusiReqBO.setCurStatus(fscOrderPO.getOrderState());

        // This block runs for every invoice-flow order, even when the comparison checks above were
        // skipped because autoSignFlag is "0".
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            dealOrderCheck(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, reqBO);
            dealStockFlag(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO);
        }

        // A response code other than "0000" is rethrown with the business service's own
        // description, so no sync message goes out for a failed signing.
        FscBillOrderInvoiceSignBusiRspBO fscBillOrderInvoiceSignBusiRspBO = fscBillOrderInvoiceSignBusiService.dealOrderInvoiceSign(fscBillOrderInvoiceSignBusiReqBO);
        if (!"0000".equals(fscBillOrderInvoiceSignBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscBillOrderInvoiceSignBusiRspBO.getRespDesc());
        }
        sendMq(reqBO);
        return new FscBillOrderInvoiceSignAbilityRspBO();
    }

    /**
     * 对比结果的规则匹配
     */
    private void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO, Long sysTenantId) {
        // 根据参数规则调整对比结果 参数表 invoice_check_{orderSource}
        checkCfcParam(invoiceCmpResultBO, fscOrderPO.getOrderSource(), sysTenantId);
        // The limits are only valid after checkCfcParam has set them. They are removed at once so
        // they cannot leak, even if the exception below is thrown.
        BigDecimal untaxAmtLimit = UNTAX_AMT_LIMIT.get();
        BigDecimal taxAmtLimit = TAX_AMT_LIMIT.get();
        UNTAX_AMT_LIMIT.remove();
        TAX_AMT_LIMIT.remove();

        // Margins are only examined when some position in the adjusted result string holds the NO
        // marker. If none does, the method returns without comparing any amount margin against its
        // limit.
        if (invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString())) {
            //不允许签收
            StringBuffer errorMsg = new StringBuffer();
            errorMsg.append(ERROR_MSG_TITLE_BEGIN);
            errorMsg.append(fscOrderPO.getOrderNo());
            errorMsg.append(ERROR_MSG_TITLE_END);
            // Only positions 0 to 5 are scanned, and the loop breaks at index 5. Position i maps
            // to enum code i + 1. For example, failures at positions 0 and 3 append "1" plus the
            // code-1 text and "2" plus the code-4 text.
            int strLen = invoiceCmpResultBO.getCmpResultStr().length();
            int seq = 1;
            // 只检查前6位：买方名称 税号 地址 电话 银行 账号
            for (int i = 0; i < strLen; i++) {
                if (invoiceCmpResultBO.getCmpResultStr().charAt(i) == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
                    errorMsg.append(seq);
                    errorMsg.append(FscInvoiceSignErrorMsgEnum.getInstance(i + 1).getDescr());
                    seq++;
                }
                if(i==5){
                    break;
                }
            }

            // Any nonzero total-amount margin fails, whether positive or negative. checkCfcParam
            // sets it to zero when that check is disabled.
            if (invoiceCmpResultBO.getAmountMargin().compareTo(BigDecimal.ZERO)!= 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getAmountMargin().toString()));
                seq++;
            }
            // The limit is a ratio. A configured "5" becomes 0.05, and the message shows 0.05 ×
            // 100 = "5.00" in place of REPLACE_LIMIT_AMT. A margin equal to the limit passes.
            if (invoiceCmpResultBO.getUntaxAmtMargin().compareTo(untaxAmtLimit) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.UNTAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getUntaxAmtMargin().toString())
                        .replace(REPLACE_LIMIT_AMT,untaxAmtLimit.multiply(new BigDecimal("100")).toString()));
                seq++;
            }
            if (invoiceCmpResultBO.getTaxMargin().compareTo(taxAmtLimit) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.TAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getTaxMargin().toString())
                        .replace(REPLACE_LIMIT_AMT,taxAmtLimit.multiply(new BigDecimal("100")).toString()) );
                seq++;
            }
            // This throws only when at least one reason was appended. A NO marker found only
            // beyond position 5, with all margins within limits, lets signing continue.
            if (seq > 1) {
                throw new FscBusinessException("191035", errorMsg.toString());
            }

        }
    }

    /**
     * Rejects a null request or a null orderId with code 191000 before any lookup.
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
     * Requires the comparison result, all three margins and a non-blank result string, all of
     * which checkCfcParam and checkCmpResult dereference.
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
     * Each sync request is copied from the ability request by JSON, then given fscOrderId =
     * orderId. The order sync runs before the invoice sync, and any failure from them propagates
     * after signing has already succeeded.
     */
    private void sendMq(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderListSyncAbilityReqBO.class);

        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComInvoiceListSyncAbilityReqBO.class);

        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }


    /**
     * This applies only to period pay type. The accepted order with the latest create time
     * supplies the rules. dealOrderCheck has already rejected an empty map, so max has at least
     * one element.
     */
    private void dealAccountRule(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO, FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO) {
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
            FscOrderInfoBO fscOrderInfoBO = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime)).get();
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            // When either the account-day rule or the node rule equals SIGN, one should-pay record
            // is built. It covers the order's total charge, takes its penalty ratio and contract
            // from the latest accepted order, and has its due date computed from the current time.
            if (FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule()) || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule())) {
                List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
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
                fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
            }
        }
    }


    /**
     * The date starts from the current date and time of day. A specify rule moves to the
     * configured day of this month or the next. A business-node rule adds a number of days. If
     * neither rule matches, the current time is returned unchanged.
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource) {
        Calendar now = Calendar.getInstance();
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            Integer day = now.get(Calendar.DAY_OF_MONTH);
            // Reaching the account day already rolls over. On the 20th with account day 15, the
            // result is the 15th of next month; on the 10th with account day 15, it is this
            // month's 15th.
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                now.add(Calendar.MONTH, 1);
            }

            // The day is clamped to the month's length. Account day 31 in a 28-day month gives the
            // 28th.
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            // The day count is added with Calendar arithmetic, so month and year boundaries roll
            // over. For example, 10 days after the 25th of a 30-day month is the 5th of the next
            // month.
            now.add(Calendar.DAY_OF_MONTH, fscOrderInfoBO.getPayNodeAccountDays());
        }
        return now.getTime();
    }

    /**
     * 按参数配置将不需校验的项视为通过，并读取未税金额、税额的允许差异比例
     */
    private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource, Long sysTenantId) {
        // The default ratios are set before the remote call, so checkCmpResult always finds a
        // value when this method returns normally.
        UNTAX_AMT_LIMIT.set(TOTAL_AMOUNT_EX_OTHER_CHECK);
        TAX_AMT_LIMIT.set(TAX_AMOUNT_OTHER_CHECK);
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        // The parameter code is the order source appended to "invoice_check_". For example, source
        // 2 queries "invoice_check_2" for the given tenant.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Each item whose flag is not exactly "1", including a null flag, has its position forced
        // to the YES character, so that item can never fail. setCharAt throws if the string is
        // shorter than the enum code being overwritten.
        StringBuffer cmpResult = new StringBuffer(invoiceCmpResultBO.getCmpResultStr());
        char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode()-1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.TAX_NO.getCode()-1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ADDRESS.getCode()-1, resultYesChar);
        }

        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.PHONE.getCode()-1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BANK.getCode()-1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode()-1, resultYesChar);
        }
        // The adjusted string is written back into the caller's result object, which
        // checkCmpResult then reads.
        invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());

        // Zeroing the margin makes the nonzero test in checkCmpResult pass when the total-amount
        // check is disabled.
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())) {
            invoiceCmpResultBO.setAmountMargin(BigDecimal.ZERO);
        }
        // If this check is disabled, the margin is zeroed. If enabled with a ratio, the percent
        // text is divided by 100 and rounded half-up to two decimals: "3" becomes 0.03, "0.5"
        // becomes 0.01. A blank ratio keeps the zero default, and non-numeric text throws
        // NumberFormatException.
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())) {
            invoiceCmpResultBO.setUntaxAmtMargin(BigDecimal.ZERO);
        } else {
            if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())) {
                BigDecimal diffUntaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
                UNTAX_AMT_LIMIT.set(diffUntaxAmt.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
            }
        }

        // Tax uses the same rule as the untaxed amount. It is zeroed when disabled, and otherwise
        // the configured percent becomes a two-decimal ratio.
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())) {
            invoiceCmpResultBO.setTaxMargin(BigDecimal.ZERO);
        } else {
            if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())) {
                BigDecimal diffTaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
                TAX_AMT_LIMIT.set(diffTaxAmt.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP));
            }
        }
    }

    /**
     * Both conditions are evaluated in turn. If both matched, the second assignment would leave
     * the stock flag as OUT.
     */
    private void dealStockFlag(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO) {
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
            fscBillOrderInvoiceSignBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignBusiReqBO.setStockFlag(IN);
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            fscBillOrderInvoiceSignBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignBusiReqBO.setStockFlag(OUT);
        }
    }

    /**
     * The accepted orders are queried using the settlement order id converted to a string. A
     * failed query or an empty order map aborts, which dealAccountRule and checkProSign rely on.
     */
    private void dealOrderCheck(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO, FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setRelId(Convert.toStr(fscOrderPO.getFscOrderId()));
        fscAcceptOrderListQueryAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
            throw new FscBusinessException("191019", "查询订单MAP为空");

        }

        dealAccountRule(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, fscAcceptOrderListQueryAtomRspBO);
        // Upstream invoice signing is checked only for purchase-received orders made by operation,
        // the same case that dealStockFlag marks OUT.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            checkProSign(fscAcceptOrderListQueryAtomRspBO, reqBO);
        }
    }

    /**
     * Walks every relation of every accepted order. The first PRO_INVOICE relation whose state is
     * not SIGN aborts the signing with code 191019.
     */
    private void checkProSign(FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO, FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().forEach((acceptOrderId, fscOrderInfoBO) -> fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
            if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())) {
                if (!FscConstants.FscRelStatus.SIGN.equals(fscProFscRelInfoBo.getRelState())) {
                    throw new FscBusinessException("191019", "上游结算单发票未签收，下游不允许签收");
                }
            }
        }));
    }


}
