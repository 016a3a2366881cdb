package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePurInvoiceSignApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePurInvoiceSignApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePurInvoiceSignApplyAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePurInvoiceSignApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApplyBusiRspBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscInvoiceSignErrorMsgEnum;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：采购结算发票签收申请能力
 * <p>
 *
 * @ClassName:FscFinancePurInvoiceSignApplyAbilityServiceImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePurInvoiceSignApplyAbilityService")
public class FscFinancePurInvoiceSignApplyAbilityServiceImpl implements FscFinancePurInvoiceSignApplyAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePurInvoiceSignApplyAbilityServiceImpl.class);

    /**
     * Falls back to the built-in default when the OPERATION_ORG_ID property is not set;
     * checkPrePay uses it as the payee filter when looking up should-pay records.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * 其他税额校验容差值
     */
    private static BigDecimal TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
    /**
     * 其他金额校验容差值
     */
    private static BigDecimal TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;
    private static final String REPLACE_KEY = "#replace#";
    private static final String REPLACE_LIMIT_AMT = "##";

    /**
     * 错误信息拼接字段
     */
    private static final String ERROR_MSG_TITLE_BEGIN = "结算单";
    /**
     * Closes the header that checkCmpResult builds as prefix + order number + this suffix. The
     * trailing <br> separates the numbered reasons, so the message is meant to be rendered as
     * HTML.
     */
    private static final String ERROR_MSG_TITLE_END = "不符合签收规则，原因如下：<br>";

    @Resource
    private FscShouldPayMapper fscShouldPayMapper;

    @Resource
    private FscOrderMapper fscOrderMapper;

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscFinancePurInvoiceSignApplyBusiService fscFinancePurInvoiceSignApplyBusiService;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Supplies the per-order-source switches that checkCfcParam reads to decide which invoice
     * comparison positions and amount margins are enforced.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * 描述：财务共享采购单位发票签收申请能力
     *
     * @param reqBO
     * @return
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealPurInvoiceSignApply")
    public FscFinancePurInvoiceSignApplyAbilityRspBO dealPurInvoiceSignApply(@RequestBody FscFinancePurInvoiceSignApplyAbilityReqBO reqBO) {
        // Runs first so that a null request, a missing orderId or missing pay items fail before
        // any database query.
        validateReq(reqBO);
        //查询结算单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The probe object carries only the id, so the lookup is by primary key; the variable is
        // reassigned and is null when no row matches.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "结算主单不存在");
        }
        /**
         * 结算单仅在指定状态下可以提交签收申请
         */
        if (!FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.BILL_REFUSE.equals(fscOrderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.FINANCE_BACK.equals(fscOrderPO.getOrderState())) {
            // Reached when the state is none of BILLED, BILL_REFUSE or FINANCE_BACK. This allows a
            // first submission and resubmissions after a refusal or a finance return. Any other
            // state, including a null state, is rejected.
            throw new FscBusinessException("191019", "当前状态[" + fscOrderPO.getOrderState() + "]不允许签收申请");
        }
        /*
        autoSignFlag为0时跳过发票校验
         **/
        if (!"0".equals(reqBO.getAutoSignFlag()) && FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            //校验比对结果入参
            valCmpResult(reqBO);
            //校验请求参数中校验结果对象
            checkCmpResult(reqBO.getInvoiceCmpResult(), fscOrderPO);
        }

        //结算单明细中的结算事项不能为空
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        // Loads the settlement items of this order; the invoice checks above run before this, so a
        // failing comparison is reported ahead of missing settle item codes.
        List<FscOrderItemPO> itemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);
        // Collects every item whose settleItemCode is null, empty or whitespace; a single such
        // item rejects the whole application.
        List<FscOrderItemPO> checkItemList = itemPOList.stream().filter(e -> StringUtils.isBlank(e.getSettleItemCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(checkItemList)){
            throw new FscBusinessException("191019", "结算明细中结算事项必填！");
        }

        //调用签收申请的公共处理逻辑
        FscFinancePurInvoiceSignApplyBusiReqBO fscFinancePurInvoiceSignApplyBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscFinancePurInvoiceSignApplyBusiReqBO.class);
        //写入结算单当前状态
      fscFinancePurInvoiceSignApplyBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        // Department, person and write-off checks apply only to invoice-flow orders whose
        // signSource is "up_a" or "up_b". They run after the copy but before the business service
        // is invoked, so a failure stops the call.
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow()) && ("up_a".equals(reqBO.getSignSource()) || "up_b".equals(reqBO.getSignSource()))) {
            //上下游单据数据校验
            valUp(reqBO);
        }

        // 结算平台为空时置为0
        fscFinancePurInvoiceSignApplyBusiReqBO.setSettlePlatform(Objects.isNull(fscOrderPO.getSettlePlatform()) ? 0 : fscOrderPO.getSettlePlatform().intValue());
        // Trade mode, order source, buyer number and pay type are taken from the stored order, not
        // the request, so these values override whatever the copy brought over.
        fscFinancePurInvoiceSignApplyBusiReqBO.setTradeMode(fscOrderPO.getTradeMode());
        fscFinancePurInvoiceSignApplyBusiReqBO.setOrderSource(fscOrderPO.getOrderSource());
        // 添加商城账号编码
        fscFinancePurInvoiceSignApplyBusiReqBO.setBuynerNo(fscOrderPO.getBuynerNo());
        //设置支付方式
        fscFinancePurInvoiceSignApplyBusiReqBO.setPayType(fscOrderPO.getPayType());
        // Delegates the actual sign application to the business layer. Everything after this call
        // depends on it returning "0000".
        FscFinancePurInvoiceSignApplyBusiRspBO fscFinancePurInvoiceSignApplyBusiRspBO = fscFinancePurInvoiceSignApplyBusiService.dealPurInvoiceSignApply(fscFinancePurInvoiceSignApplyBusiReqBO);
        if (!"0000".equals(fscFinancePurInvoiceSignApplyBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscFinancePurInvoiceSignApplyBusiRspBO.getRespDesc());
        }
        //发送mq通知采购结算单es数据
        sendMq(reqBO);
        //签收申请提交后发送待办
        sendFinanceSignApplyNoticeAndTodo(reqBO, fscOrderPO);
        //签收赋权通知
        sendFinanceSignApplyEntrustNotice(reqBO, fscFinancePurInvoiceSignApplyBusiRspBO, fscOrderPO);
        // Maps the business response to the ability response by JSON, copying same-named fields
        // such as the response code and description.
        return JSON.parseObject(JSON.toJSONString(fscFinancePurInvoiceSignApplyBusiRspBO), FscFinancePurInvoiceSignApplyAbilityRspBO.class);
    }

    /**
     * 校验结果中有一位不通过，则提示一个错误原因
     * 错误原因展示顺序：
     * 1、抬头名称不一致
     * 2、纳税人识别号不一致
     * 3、地址不一致
     * 4、电话不一致
     * 5、银行信息不一致
     * 6、账号不一致
     */
    private void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO) {
        //更新发票校验结果信息
        this.checkCfcParam(invoiceCmpResultBO, fscOrderPO.getOrderSource());
        // Logs the result after checkCfcParam has overwritten the disabled positions with the YES
        // mark, which is the state the loop below sees.
        log.debug("校验结果：" + JSON.toJSONString(invoiceCmpResultBO));
        // Enters on a NO mark anywhere in the string or on a positive pool comparison count. Only
        // NO marks in the first six positions add reasons, though, so a positive pool count with
        // no such mark passes without an error.
        if (invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString())
                || (Objects.nonNull(invoiceCmpResultBO.getPoolCmpResultNum()) && invoiceCmpResultBO.getPoolCmpResultNum() > 0)) {
            //错误原因
            StringBuffer errorMsg = new StringBuffer();
            errorMsg.append(ERROR_MSG_TITLE_BEGIN);
            errorMsg.append(fscOrderPO.getOrderNo());
            errorMsg.append(ERROR_MSG_TITLE_END);

            // The length is read once; the loop also stops after index 5, so only six positions
            // are ever inspected, even for a longer string.
            int strLen = invoiceCmpResultBO.getCmpResultStr().length();
            // 顺序号
            int seq = 1;
            for (int i = 0; i < strLen; i++) {
                // Compares each character with the first character of the NO constant's text.
                // Example: if positions 2 and 4 hold that mark, the message gets "1" plus reason
                // 2, then "2" plus reason 4.
                if (invoiceCmpResultBO.getCmpResultStr().charAt(i) == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
                    errorMsg.append(seq);
                    // 错误原因按校验位取
                    errorMsg.append(FscInvoiceSignErrorMsgEnum.getInstance(i + 1).getDescr());
                    seq++;
                }
                if (i == 5) {
                    break;
                }
            }
            // seq starts at 1 and grows by one per reason, so a value above 1 means at least one
            // reason was added to the message.
            if (seq > 1) {
                throw new FscBusinessException("191035", errorMsg.toString());
            }
        }
    }


    /**
     * @param reqBO
     */
    private void validateReq(FscFinancePurInvoiceSignApplyAbilityReqBO reqBO) {
        // Rejects a missing body before any field is read, so later checks can dereference reqBO.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参orderId为空");
        }
        // A paySource of 1 marks the pay-on-hang case, which must carry at least one pay item; a
        // null or any other value skips this check.
        if (Integer.valueOf(1).equals(reqBO.getPaySource())) {
            if (CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
                throw new FscBusinessException("191000", "即挂即付付款明细不能为空");
            }
            for (FscOrderPayItemBO bo : reqBO.getFscOrderPayItemBOS()) {
            }
        }
    }



    /**
     * @param reqBO
     */
    private void valCmpResult(FscFinancePurInvoiceSignApplyAbilityReqBO reqBO) {
        // Runs only when invoice checks are required, because checkCmpResult and checkCfcParam
        // dereference both the result object and its string.
        if (null == reqBO.getInvoiceCmpResult()) {
            throw new FscBusinessException("191000", "入参invoiceCmpResult为空");
        }
        if (StringUtils.isBlank(reqBO.getInvoiceCmpResult().getCmpResultStr())) {
            throw new FscBusinessException("191000", "入参cmpResultStr为空");
        }
    }

    /**
     * @param reqBO
     */
    private void valUp(FscFinancePurInvoiceSignApplyAbilityReqBO reqBO) {
        // isEmpty rejects null and "" but accepts whitespace-only values.
        if (StringUtils.isEmpty(reqBO.getDeptId())) {
            throw new FscBusinessException("191000", "入参[deptId]为空");
        }
        if (StringUtils.isEmpty(reqBO.getDeptName())) {
            throw new FscBusinessException("191000", "入参[deptName]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPersonId())) {
            throw new FscBusinessException("191000", "入参[personId]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPersonName())) {
            throw new FscBusinessException("191000", "入参[personName]为空");
        }
        // The write-off list is optional; each entry that is present must name a pay order and
        // carry a positive amount.
        if (!CollectionUtils.isEmpty(reqBO.getPurWriteOffAmountList())) {
            for (FscFinanceWriteOffBO purBO : reqBO.getPurWriteOffAmountList()) {
                if (null == purBO.getPayOrderId()) {
                    throw new FscBusinessException("191000", "入参[purWriteOffAmount]的[payOrderId]为空");
                }
                // The amount must be strictly above zero. For example, 0.00 compares as 0 and is
                // rejected, even though the message says the amount is empty.
                if (purBO.getWriteOffAmt().compareTo(new BigDecimal(0)) <= 0) {
                    throw new FscBusinessException("191000", "入参[purWriteOffAmount]的[writeOffAmount]为空");
                }
            }
        }
    }

    private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The parameter code is built from the order source. For example, source 3 gives
        // "invoice_check_3", and a null source gives "invoice_check_null".
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A failed configuration lookup stops the sign application instead of silently skipping
        // the checks.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        /**
         * 说明：  1--校验  0--不校验
         * 当配置为1时：同原逻辑，不为1时，为0 不校验，校验结果全部为Y
         */
        //修改校验结果
        StringBuffer cmpResult = new StringBuffer(invoiceCmpResultBO.getCmpResultStr());
        // Each disabled check is neutralized by writing the YES mark at position code - 1. The
        // string must therefore be at least as long as the largest code used, or setCharAt throws
        // StringIndexOutOfBoundsException.
        char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.TAX_NO.getCode() - 1, resultYesChar);
        }
        // For the FULL invoice category, address, phone, bank and account are always forced to YES
        // whatever the configuration says; only title and taxpayer id still follow their switches.
        Boolean categoryFlag = FscConstants.FscInvoiceCategory.FULL.equals(invoiceCmpResultBO.getInvoiceCategory());
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ADDRESS.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.PHONE.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BANK.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode() - 1, resultYesChar);
        }
        // Writes the rewritten string back into the request's result object, so both
        // checkCmpResult and the business request copied later see the normalized values.
        invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());
        //都放在了校验结果中，所以只要操作差值结果
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())) {
            // When a switch is not "1", the matching margin is zeroed in place; the margins are
            // carried to the business service with the rest of the request.
            invoiceCmpResultBO.setAmountMargin(BigDecimal.ZERO);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())) {
            invoiceCmpResultBO.setUntaxAmtMargin(BigDecimal.ZERO);
        } else if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())) {
            // The configured value is read as a percentage: "5" becomes 5 / 100 = 0.05, rounded
            // half up to two decimals. Text that is not a number makes the BigDecimal constructor
            // throw NumberFormatException.
            BigDecimal diffUntaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
            TOTAL_AMOUNT_EX_OTHER_CHECK = diffUntaxAmt.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())) {
            invoiceCmpResultBO.setTaxMargin(BigDecimal.ZERO);
        } else if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())) {
            // Converted the same way as the untaxed-amount value, for example "12.345" / 100 =
            // 0.12345, which rounds to 0.12.
            BigDecimal diffTaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
            TAX_AMOUNT_OTHER_CHECK = diffTaxAmt.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceDetailCheck())) {
            invoiceCmpResultBO.setItemNumMargin(BigDecimal.ZERO);
        }
    }

    /**
     * Rejects the order while any linked business order still has unpaid or partly paid
     * acceptance, deposit, arrival or advance should-pay records payable to the operating
     * organization.
     */
    private void checkPrePay(FscOrderPO fscOrderPo) {

        FscOrderRelationPO relationPo = new FscOrderRelationPO();
        relationPo.setFscOrderId(fscOrderPo.getFscOrderId());
        List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getList(relationPo);
        // Collects the linked business order ids through the relation table to scope the
        // should-pay query.
        List<Long> orderIds = relationList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        FscShouldPayPO queryVo = new FscShouldPayPO();
        queryVo.setOrderIds(orderIds);
        queryVo.setPayeeId(operationOrgId); //本公司
        List<Integer> shouldPayTypes = new ArrayList<>(2);
        shouldPayTypes.add(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY);
        shouldPayTypes.add(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY);
        shouldPayTypes.add(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY);
        shouldPayTypes.add(FscConstants.ShouldPayType.ADVANCE_PAY); // 提前付款
        queryVo.setShouldPayTypes(shouldPayTypes);
        List<Integer> shouldPayStatus = new ArrayList<>();
        shouldPayStatus.add(FscConstants.ShouldPayStatus.TO_PAY);
        shouldPayStatus.add(FscConstants.ShouldPayStatus.PART_PAY);
        queryVo.setShouldPayStatusList(shouldPayStatus);

        List<FscShouldPayPO> list = fscShouldPayMapper.getList(queryVo);
        // Finding even one matching record is enough to block submission.
        if (!CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("198888", "预付款未完成时不能提交采购结算单审批!");
        }
    }

    /**
     * Asks the sync service to refresh this settlement order in the search index, using only the
     * order id.
     */
    private void sendMq(FscFinancePurInvoiceSignApplyAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }


    /**
     * 获取订单
     *
     * @param fscOrderId
     * @return
     */
    private FscOrderPO getFscOrderById(Long fscOrderId) {
        // Looks up the order by primary key; ObjectUtil.isEmpty treats a null result as empty and
        // turns it into an exception.
        FscOrderPO qryFscOrder = new FscOrderPO();
        qryFscOrder.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("198888", "结算单不存在");
        }
        return fscOrderPO;
    }

    /**
     * 签收申请提交后发送待办
     * @param reqBO
     * @param fscOrderPO
     */
    private void sendFinanceSignApplyNoticeAndTodo(FscFinancePurInvoiceSignApplyAbilityReqBO reqBO,
                                                   FscOrderPO fscOrderPO) {
        //发送财务共享待办信息
        sendFinanceSignApplyTodo(reqBO, fscOrderPO);
    }

    /**
     * Notifies the users behind the first pending approval station. Returns silently for
     * non-finance orders, orders with no relations and orders with no pending candidates.
     */
    private void sendFinanceSignApplyNotice(FscFinancePurInvoiceSignApplyAbilityReqBO reqBO,
                                            FscOrderPO fscOrderPO) {
        // 若结算单为财务结算
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }

        //通过关联关系获取业务类型并翻译
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(relationPO);
        if (CollectionUtils.isEmpty(relationPOList)){
            return;
        }
        // The business type comes from the first relation only and is translated through the
        // dictionary. An unmapped type leaves busiTypeStr null, which then appears as "null" in
        // the title.
        Integer businessType = relationPOList.get(0).getBusinessType();
        Map<String, String> engTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");
        String busiTypeStr = engTypeMap.get(businessType + "");

        //获取-待处理人信息,取第一个列表
        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)){
            return;
        }
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        //第一个列表的岗位Id
        dycStationOrgSelectUserNameReqBO.setStationId(Long.parseLong(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);

        try {
            FscSendNotificationExtAtomReqBO  fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo()+"采购结算_"+"_"+busiTypeStr+"_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【示例公司】"+"您有待审批的采购结算单"+fscOrderPO.getOrderNo()+"已提交至您处审批，请及时处理。");
            //岗位下的用户
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList()
                    .stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));

            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            // Building or sending the notice is logged only, so a notification failure never
            // undoes the sign application.
            log.error("财务共享采购单位发票签收提交|发送财务共享采购单位发票签收提交通知失败: {}",e.getMessage());
        }
    }

    /**
     * 签收申请提交后发送财务共享待办
     * @param reqBO
     * @param fscOrderPO
     */
    private void sendFinanceSignApplyTodo(FscFinancePurInvoiceSignApplyAbilityReqBO reqBO,
                                                FscOrderPO fscOrderPO) {
        // 若结算单为财务结算
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }
        try {
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = new FscPushTodoAbilityServiceReqBO();
            if (Integer.valueOf(1).equals(reqBO.getPaySource())) {
                //即挂即付
                fscPushTodoAbilityServiceReqBO.setBusiCode("1302_JGJF");
                fscPushTodoAbilityServiceReqBO.setBusiName("即挂即付结算审批(财务共享)");
            }else{
                //结算单
                fscPushTodoAbilityServiceReqBO.setBusiCode("1302");
                fscPushTodoAbilityServiceReqBO.setBusiName("采购结算审批(财务共享)");
            }
            fscPushTodoAbilityServiceReqBO.setObjId(reqBO.getOrderId());

            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())){
                // The non-success exception is caught by the catch right below and only logged, so
                // the application result is unaffected.
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(), fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("财务共享采购单位发票签收提交|发送财务共享采购单位发票签收提交待办失败: {}",e.getMessage());
        }
    }


    /**
     * 签收赋权通知
     * @param reqBO
     * @param busiRspBO
     */
    private void sendFinanceSignApplyEntrustNotice(FscFinancePurInvoiceSignApplyAbilityReqBO reqBO,
                                                   FscFinancePurInvoiceSignApplyBusiRspBO busiRspBO,
                                                   FscOrderPO fscOrderPO) {
        // 若结算单为财务结算
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            // Skips both notice kinds for orders that are not settled on the finance platform.
            return;
        }

        // Sends one purchase-invoice notification per order id the business layer returned, all
        // attributed to the requesting user.
        if (!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            for (Long noticeOrderId : busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO fscSyncSendNotificationReqBO = new FscSyncSendNotificationReqBO();
                fscSyncSendNotificationReqBO.setUserId(reqBO.getUserId());
                fscSyncSendNotificationReqBO.setObjId(noticeOrderId);
                fscSyncSendNotificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_PURCHASE_INVOICE);
                fscSyncSendNotificationService.syncSendNotification(fscSyncSendNotificationReqBO);
            }
        }
        // 当auditNoticeList 不为空时，调用FscSyncEntrustNotificationAbilityService进行同步赋权
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO fscSyncEntrustNotificationAbilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            fscSyncEntrustNotificationAbilityReqBO.setApproveEntrustType(4);
            fscSyncEntrustNotificationAbilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(fscSyncEntrustNotificationAbilityReqBO);
        }
    }
}
