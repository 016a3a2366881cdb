/*
 * Signs the invoice of a settlement order. The entry point validates the request, opens an
 * external-system log record, loads the order and checks that it is in the signable state. It then
 * hands a copied request to the business sign service and finally passes the order id to the order
 * and invoice sync services. Each failure after the log is opened marks that record failed, using
 * the id returned at insert, before throwing. Orders in the invoice flow get one should-pay entry
 * attached to the business request first, and helper methods compare invoice check results against
 * per-source configuration limits kept in two static fields that checkCfcParam sets before
 * checkCmpResult reads them.
 */
package com.zenronix.fsc.bill.ability.impl;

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
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiRspBO;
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
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Served over HTTP POST: the class mapping path plus "dealOrderInvoiceSign" reaches the entry
 * method, whose JSON body is bound to the request object.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService")
// 结算单发票签收
public class FscBillOrderInvoiceSignAbilityServiceImpl implements FscBillOrderInvoiceSignAbilityService {

    /**
     * Used to load the settlement order by its id.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBillOrderInvoiceSignBusiService fscBillOrderInvoiceSignBusiService;

    private static String SYS_LIMIT_SIGN_CMP_AMT = "3";

    /**
     * Tax-margin limit read by checkCmpResult. checkCfcParam resets it to zero and then sets it
     * from configuration, so it holds whatever the latest checkCfcParam call left, and being
     * static it is shared by all instances.
     */
    private static BigDecimal TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
    /**
     * Untaxed-amount margin limit, reset and set by checkCfcParam and read by checkCmpResult in
     * the same way as the tax limit.
     */
    private static BigDecimal TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;
    /**
     * Placeholder in the error descriptions that is replaced by the actual margin value.
     */
    private static final String REPLACE_KEY = "#replace#";

    /**
     * Placeholder in the untaxed and tax descriptions that is replaced by the configured limit.
     */
    private static final String REPLACE_LIMIT_AMT = "##";
    /**
     * The error message is this prefix, then the order number, then the closing text ending in a
     * line-break tag.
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
     * insertLog creates the per-request log record and updateLog later marks it failed.
     */
    @Autowired
    private FscExtSysLogUpdateBusiService fscExtSysLogUpdateBusiService;
    /**
     * Stock flag values set by dealStockFlag: IN for receive type OPERATION, and OUT for a
     * PURCHASE receive with make type OPERTION.
     */
    private static final Integer IN = 1;
    private static final Integer OUT = 2;

    /**
     * Validation failures from val happen before the log record exists, so they leave no log.
     * Every later failure updates that record to failed and throws code 191019. On success an
     * empty response object is returned.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealOrderInvoiceSign")
    public FscBillOrderInvoiceSignAbilityRspBO dealOrderInvoiceSign(@RequestBody FscBillOrderInvoiceSignAbilityReqBO reqBO) {

        // 入参校验
        val(reqBO);

        // The id is kept for updateLog; the record starts as success and is only changed on
        // failure.
        Long logId = insertLog(reqBO);

        // 查询结算主单
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Query by example: only the id is set, so getModelBy matches on it.
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // A null result means no order has that id.
        if (null == fscOrderPO) {
            updateLog(logId, null, "结算主单不存在");
            throw new FscBusinessException("191019", "结算主单不存在");
        }
        // 校验状态，仅指定状态允许签收
        if (!FscConstants.BewgFscInvoiceOrderState.STATE_02.equals(fscOrderPO.getOrderState())) {
            // The state must equal STATE_02; any other state, including null, is rejected.
            updateLog(logId, null, "当前状态[" + fscOrderPO.getOrderState() + "]不允许签收");
            throw new FscBusinessException("191019", "当前状态[" + fscOrderPO.getOrderState() + "]不允许签收");
        }

        // The JSON round trip copies the properties whose names match from the ability request
        // into the business request.
        FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderInvoiceSignBusiReqBO.class);
        // The current state and purchaser type come from the stored order, not from the caller.
        fscBillOrderInvoiceSignBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        fscBillOrderInvoiceSignBusiReqBO.setPurchaserType(fscOrderPO.getPurchaserType());

        // 发票流程下生成应付单
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            // Only invoice-flow orders get the should-pay entry and the create flag; other orders
            // reach the business service with neither set.
            dealOrderCheck(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, reqBO);
        }

        // 处理发票签收
        FscBillOrderInvoiceSignBusiRspBO fscBillOrderInvoiceSignBusiRspBO = fscBillOrderInvoiceSignBusiService.dealOrderInvoiceSign(fscBillOrderInvoiceSignBusiReqBO);
        // "0000" is the only success code; any other code, including null, is logged together with
        // the response body and rethrown with its description.
        if (!"0000".equals(fscBillOrderInvoiceSignBusiRspBO.getRespCode())) {
            updateLog(logId, fscBillOrderInvoiceSignBusiRspBO, fscBillOrderInvoiceSignBusiRspBO.getRespDesc());
            throw new FscBusinessException("191019", fscBillOrderInvoiceSignBusiRspBO.getRespDesc());
        }

        // Runs only after the business service has returned success.
        sendMq(reqBO);

        return new FscBillOrderInvoiceSignAbilityRspBO();
    }

    /**
     * Marks the log record as failed. The response JSON is stored only when a business response is
     * passed, which happens only on the business-service failure path.
     */
    private void updateLog(Long logId, FscBillOrderInvoiceSignBusiRspBO fscBillOrderInvoiceSignBusiRspBO, String respDesc) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setId(logId);
        if (null != fscBillOrderInvoiceSignBusiRspBO) {
            fscExtSysLogUpdateBusiReqBO.setRspJson(JSON.toJSONString(fscBillOrderInvoiceSignBusiRspBO));
        }
        fscExtSysLogUpdateBusiReqBO.setBusiFailDesc(respDesc);
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL);
        fscExtSysLogUpdateBusiService.dealUpdate(fscExtSysLogUpdateBusiReqBO);
    }

    /**
     * Creates the log record before the order lookup, storing the raw request JSON, the order id
     * as the object id and business type TYPE_05, and returns the new id.
     */
    private Long insertLog(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setReqJson(JSON.toJSONString(reqBO));
        fscExtSysLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscExtSysLogUpdateBusiReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_05);

        // The status starts as SUCCESS; updateLog overwrites it with FAIL if the flow fails.
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.SUCCESS);

        FscExtSysLogUpdateBusiRspBO fscExtSysLogUpdateBusiRspBO = fscExtSysLogUpdateBusiService.dealInsert(fscExtSysLogUpdateBusiReqBO);
        return fscExtSysLogUpdateBusiRspBO.getId();
    }

    /**
     * Builds and throws a combined error message when the comparison string reports a mismatch.
     * checkCfcParam runs first because it clears the checks that configuration disables and sets
     * the two static limits compared below. The whole block is skipped when no NO character
     * remains, so nonzero margins alone never cause a failure here. With two NO characters and
     * zero margins, for example, the message is the prefix, the order number and entries numbered
     * 1 and 2, and code 191035 is thrown.
     */
    private void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO) {
        checkCfcParam(invoiceCmpResultBO, fscOrderPO.getOrderSource());
        if (invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString())) {
            StringBuffer errorMsg = new StringBuffer();
            errorMsg.append(ERROR_MSG_TITLE_BEGIN);
            errorMsg.append(fscOrderPO.getOrderNo());
            errorMsg.append(ERROR_MSG_TITLE_END);
            int strLen = invoiceCmpResultBO.getCmpResultStr().length();
            int seq = 1;

            // Only the first six characters are examined, because the loop breaks after index 5
            // even if the string is longer. Entries are numbered by seq, the count of failures
            // found so far, and the description is also looked up by that seq.
            for (int i = 0; i < strLen; i++) {
                if (invoiceCmpResultBO.getCmpResultStr().charAt(i) == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
                    errorMsg.append(seq);
                    errorMsg.append(FscInvoiceSignErrorMsgEnum.getInstance(seq).getDescr());
                    seq++;
                }
                if (i == 5) {
                    break;
                }
            }

            // Any nonzero total margin, positive or negative, is reported, with the margin text
            // put in place of the placeholder.
            if (invoiceCmpResultBO.getAmountMargin().compareTo(BigDecimal.ZERO) != 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getAmountMargin().toString()));
                seq++;
            }

            // The untaxed margin is reported only when it is strictly above the configured limit.
            // With a limit of 1.50, a margin of 1.50 passes and 1.51 is reported.
            if (invoiceCmpResultBO.getUntaxAmtMargin().compareTo(TOTAL_AMOUNT_EX_OTHER_CHECK) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.UNTAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getUntaxAmtMargin().toString()).replace(REPLACE_LIMIT_AMT, TOTAL_AMOUNT_EX_OTHER_CHECK.toString()));
                seq++;
            }

            // The tax margin follows the same strictly-above rule against its own limit.
            if (invoiceCmpResultBO.getTaxMargin().compareTo(TAX_AMOUNT_OTHER_CHECK) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.TAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getTaxMargin().toString()).replace(REPLACE_LIMIT_AMT, TAX_AMOUNT_OTHER_CHECK.toString()));
                seq++;
            }

            // The item count margin is reported whenever it is nonzero.
            if (invoiceCmpResultBO.getItemNumMargin().compareTo(BigDecimal.ZERO) != 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.ITEM.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getItemNumMargin().toString()));
                seq++;
            }

            // A seq above 1 means at least one entry was appended; otherwise the method returns
            // without error.
            if (seq > 1) {
                throw new FscBusinessException("191035", errorMsg.toString());
            }
        }
    }

    /**
     * Rejects a null request or a missing orderId with code 191000.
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
     * Requires the comparison result object, its untaxed, tax and total margins, and a non-blank
     * comparison string. Each failure uses code 191000 and a message naming the field.
     */
    private void valCmpResult(FscBillOrderInvoiceSignAbilityReqBO reqBO){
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
     * Passes the order id to the order sync service and then to the invoice sync service, each
     * through its own request that holds only the id.
     */
    private void sendMq(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }


    /**
     * Builds a one-element should-pay list from the stored order and turns on the create flag in
     * the business request. The third argument is not read.
     */
    private void dealAccountRule(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO,
                                 FscOrderPO fscOrderPO, FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO) {
        /**
         * 生成应付单
         */
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        // Order type STATE_0 selects PAYMENT_DAY_PAY; any other type, including null, selects
        // ADVANCE_PAY.
        if(FscConstants.OrderType.STATE_0.equals(fscOrderPO.getOrderType())){
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);//T+N后付
        }else{
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.ADVANCE_PAY);//预付款
        }
        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);//签收发票
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);//账期默认赊账
        // The amount is the order's total charge and the due date is its repayment time, both
        // taken as stored.
        fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
        fscShouldPayBO.setShouldPayDate(fscOrderPO.getRepaymentTime());
        fscShouldPayBOS.add(fscShouldPayBO);
        fscBillOrderInvoiceSignBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
    }

    /**
     * Computes a due date from today under one of two pay rules. When neither rule matches, the
     * current time is returned unchanged, and orderSource is not read.
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource) {
        Calendar now = Calendar.getInstance();
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }

            // Moves to the configured day of the month, advancing the month first if today is on
            // or past that day. Example: on day 20 with account day 10, one month is added and
            // then 10 - 20 = -10 days, landing on day 10 of next month; on day 5, five days are
            // added within the current month.
            Integer day = now.get(Calendar.DAY_OF_MONTH);
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                now.add(Calendar.MONTH, 1);
            }
            now.add(Calendar.DAY_OF_MONTH, fscOrderInfoBO.getPayAccountDay() - day);
        }

        // The business-node rule adds the configured number of days to today.
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            now.add(Calendar.DAY_OF_MONTH, fscOrderInfoBO.getPayNodeAccountDays());
        }
        return now.getTime();
    }

    /*
     * @Description   校验CFC参数，不校验的字段置为符合
     * @param invoiceCmpResultBO
     */
    private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource) {
        // The limits are reset first, so a value from an earlier call cannot carry over when the
        // configuration leaves them blank.
        TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;
        TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
        // 调用外部接口，查询发票比较字段的CFC参数
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // Configuration is looked up per order source under the key "invoice_check_" followed by
        // the source. A reply other than "0000" aborts with its description.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }

        // Each disabled check (flag not equal to "1", including null) forces its position, the
        // enum code minus one, to the YES character so that checkCmpResult never reports it. The
        // string must be at least as long as the highest code used, or setCharAt throws.
        StringBuffer cmpResult = new StringBuffer(invoiceCmpResultBO.getCmpResultStr());
        char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);
        // 购方名称
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())) {
            cmpResult.setCharAt((FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode()-1),resultYesChar);
        }
        // 购方纳税人识别号
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())) {
            cmpResult.setCharAt((FscInvoiceSignErrorMsgEnum.TAX_NO.getCode()-1),resultYesChar);
        }
        // 购方地址
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck())) {
            cmpResult.setCharAt((FscInvoiceSignErrorMsgEnum.ADDRESS.getCode()-1),resultYesChar);
        }
        // 购方电话
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck())) {
            cmpResult.setCharAt((FscInvoiceSignErrorMsgEnum.PHONE.getCode()-1),resultYesChar);
        }
        // 购方开户银行
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck())) {
            cmpResult.setCharAt((FscInvoiceSignErrorMsgEnum.BANK.getCode()-1),resultYesChar);
        }
        // 购方账号
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck())) {
            cmpResult.setCharAt((FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode()-1),resultYesChar);
        }
        // Written back so that checkCmpResult reads the adjusted string.
        invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());

        //价税合计
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())) {
            // A disabled total check zeroes the margin, which checkCmpResult treats as a match.
            invoiceCmpResultBO.setAmountMargin(BigDecimal.ZERO);
        }

        //金额
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())) {
            // A disabled untaxed check zeroes the margin. When the check is enabled, a non-blank
            // configured value is divided by 100 and rounded half up to two places, so "150" gives
            // 1.50; a non-numeric value throws NumberFormatException.
            invoiceCmpResultBO.setUntaxAmtMargin(BigDecimal.ZERO);
        } else {
            if (null != fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck()
                    && !StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())) {
                    BigDecimal diffUntaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
                    TOTAL_AMOUNT_EX_OTHER_CHECK = diffUntaxAmt
                            .divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            }
        }

        //税额
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())) {
            // Handled like the untaxed margin, but sets TAX_AMOUNT_OTHER_CHECK from the tax
            // configuration.
            invoiceCmpResultBO.setTaxMargin(BigDecimal.ZERO);
        } else {
            if (null != fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck()
                    && !StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())) {
                    BigDecimal diffTaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
                    TAX_AMOUNT_OTHER_CHECK = diffTaxAmt
                            .divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            }
        }
    }

    /**
     * Sets stock handling on the business request from the stored receive and make types. When
     * neither case matches, both fields are left as they were.
     */
    private void dealStockFlag(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO,
                               FscOrderPO fscOrderPO) {
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
            fscBillOrderInvoiceSignBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignBusiReqBO.setStockFlag(IN);
        }

        // 自营到采购
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())
                && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            fscBillOrderInvoiceSignBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignBusiReqBO.setStockFlag(OUT);
        }
    }

    /**
     * Delegates to dealAccountRule, passing null for the accept-order data that method does not
     * read; reqBO is not used.
     */
    private void dealOrderCheck(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO,
                                FscOrderPO fscOrderPO, FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        dealAccountRule(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, null);
    }

    /**
     * Fails on the first related record that is a PRO_INVOICE relation not in SIGN state, since
     * the exception thrown inside the lambdas ends both loops. An empty map passes.
     */
    private void checkProSign(FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO,
                              FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().forEach((acceptOrderId, fscOrderInfoBO) -> {
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
                        && !FscConstants.FscRelStatus.SIGN.equals(fscProFscRelInfoBo.getRelState())) {
                    throw new FscBusinessException("191019", "上游结算单发票未签收，下游不允许签收");
                }
            });
        });
    }
}
