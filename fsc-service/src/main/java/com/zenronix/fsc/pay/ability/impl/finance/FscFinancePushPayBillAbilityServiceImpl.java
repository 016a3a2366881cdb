/*
 * Pushes a payment order to the finance-sharing system, either for one order or for a batch of
 * orders, as a single JSON payload built from the stored order data. pushFinancePayBill loads the
 * order and its finance record and refuses an order that was already pushed successfully. It then
 * uses the first pay item's payment method to choose between the advance-payment builder and the
 * payable builder. Each builder fills its payload sections through private helpers that query the
 * mappers by the order id, then hands the payload to dealPush, which gets a token, pushes it, runs
 * the order sync and syncs a print bill. Exceptions during building or pushing are caught: at the
 * START flow node they become an error response, and otherwise dealBuildFail first records a
 * failure log.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscPushFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscPushFinanceBankBO;
import com.zenronix.fsc.bo.FscPushFinancePayBO;
import com.zenronix.fsc.bo.FscPushFinancePayCapitalBO;
import com.zenronix.fsc.bo.FscPushFinancePayDraftBO;
import com.zenronix.fsc.bo.FscPushFinancePayItemBO;
import com.zenronix.fsc.bo.FscPushFinancePayRelationBO;
import com.zenronix.fsc.bo.FscPushFinancePaySettleBO;
import com.zenronix.fsc.bo.FscPushFinancePrePayBO;
import com.zenronix.fsc.bo.FscPushFinanceReduceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePushPayBillAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePushPayBillBusiService;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushPayBillBusiRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePushPayBillAbilityService")
public class FscFinancePushPayBillAbilityServiceImpl implements FscFinancePushPayBillAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushPayBillAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Performs the actual push (dealPushPayBill) and writes the failure log (updateFailLog); this
     * class only assembles the request data.
     */
    @Autowired
    private FscFinancePushPayBillBusiService fscFinancePushPayBillBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;
    @Autowired
    private FscFinancePrintBillSyncAbilityService fscFinancePrintBillSyncAbilityService;
    /**
     * The contract query service, called by buildPrePayInfo and buildSettleInfo to fetch the
     * contract amount and an outside contract id, which replaces the local contract id when
     * present.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    /**
     * Stage code and name for every settlement line whose settlement order is not an engineering
     * invoice and whose should-pay type is not a deposit. Spring injects them from configuration
     * and falls back to the default after the colon.
     */
    @Value("${finance.pay.stage.code:YINGFK}")
    private String payStageCode;
    @Value("${finance.pay.stage.name:应付款}")
    private String payStageName;

    /**
     * Stage code and name used instead of payStageCode/payStageName on non-engineering settlement
     * lines whose should-pay type is DEPOSIT_SHOULD_PAY.
     */
    @Value("${finance.quantity.stage.code:ZBJ}")
    private String quantityStageCode;
    @Value("${finance.quantity.stage.name:质保金}")
    private String quantityStageName;

    /**
     * Entry point for a single order. It validates the id and loads the order and finance rows,
     * rejecting the call with code 198888 if either is missing. It also stops a second push once
     * the finance row reports SUCCESS, then dispatches to the advance-payment or payable builder.
     * Validation exceptions here are thrown to the caller, not turned into a response, because
     * they occur before either builder's try block.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("pushFinancePayBill")
    public FscFinancePushPayBillAbilityRspBO pushFinancePayBill(@RequestBody FscFinancePushPayBillAbilityReqBO reqBO) {
        // Only fscOrderId is read on this path; the batch endpoint fills it per element of
        // fscOrderIds.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy returns the matching row or null, and the null case is turned into a business
        // error naming the id.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", reqBO.getFscOrderId() + "未查询到付款单信息!");
        }

        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (financePO == null) {
            throw new FscBusinessException("198888", "查询付款共享信息失败！");
        }
        // A push that succeeded once must not be repeated. Any other status, including a failed
        // push, may be pushed again.
        if (FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
            throw new FscBusinessException("198888", "当前单据已推送成功，请勿重复推送！");
        }


        FscOrderPayItemPO queryVo = new FscOrderPayItemPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        // 根据这个直接标识实际付款推送付款申请单还是预付款申请单
        List<FscOrderPayItemPO> payItemList = fscOrderPayItemMapper.getList(queryVo);
        // Only the first pay item's shouldPayMethod is checked, so at least one pay item must
        // exist. An empty list throws IndexOutOfBoundsException here, outside any try block.
        // PRE_PAY goes to the advance-payment payload, and every other value goes to the payable
        // payload.
        if (FscConstants.PaymentMethod.PRE_PAY.equals(payItemList.get(0).getShouldPayMethod())) {
            return dealPushPrePay(reqBO, orderPO, financePO, payItemList);
        }
        return dealPushShouldPay(reqBO, orderPO, financePO, payItemList);

    }

    /**
     * Builds the payable payload with a header, settlement lines, carry-over lines, payment detail
     * or bank flow lines with their relations, drafts, capital plans and attachments, then pushes
     * it. Everything, including the push in dealPush, runs inside one try, so a failed token fetch
     * or push is handled the same way as a build error.
     */
    private FscFinancePushPayBillAbilityRspBO dealPushShouldPay(FscFinancePushPayBillAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO, List<FscOrderPayItemPO> payItemList) {
        try {
            // 构建头信息
            FscPushFinancePayBO financePayBO = buildPayInfo(financePO, orderPO, reqBO);
            // Distinct settlement-order ids across the pay items, converted with Long.valueOf. Two
            // pay items on the same settlement order give one id.
            List<Long> fscOrderBillIds = payItemList.stream().map(FscOrderPayItemPO::getFscBillOrderId).distinct().map(Long::valueOf).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(fscOrderBillIds)) {
                throw new FscBusinessException("198888", "未查询到付款结算单id信息！");
            }
            // Finance rows of the settlement orders themselves (not of this payment order), read
            // only for their exchange rates.
            List<FscOrderFinancePO> invoiceList = fscOrderFinanceMapper.getListByFscOrderIds(fscOrderBillIds);
            if (CollectionUtils.isEmpty(invoiceList)) {
                throw new FscBusinessException("198888", "未查询到付款结算单信息！");
            }
            // Maps each settlement order id to its exchange rate for the relation and settlement
            // lines. Collectors.toMap throws if two rows share an fscOrderId or if a rate is null,
            // and the catch below turns that into a build failure.
            Map<Long, BigDecimal> invoiceMap = invoiceList.stream().collect(Collectors.toMap(FscOrderFinancePO::getFscOrderId, FscOrderFinancePO::getExchangeRate));

            // 构建结算关联信息
            List<FscPushFinancePaySettleBO> settleList = buildSettleInfo(reqBO, financePO, financePayBO, invoiceMap, orderPO);
            List<FscPushFinancePayItemBO> itemList = new ArrayList<>();
            List<FscPushFinancePayRelationBO> relationList = new ArrayList<>();
            List<FscPushFinanceBankBO> bankList = new ArrayList<>();
            // 根据付款单类型，推送付款明细或者银行流水
            if (financePO.getPaymentType() == 1) {
                // At the START node the detail lines come from the request's preview data and no
                // relation lines are built. At later nodes both come from the stored rows.
                if ("START".equals(reqBO.getFlowNode())) {
                    itemList = buildPayItemInfoByPreview(orderPO, reqBO);
                } else {
                    FscFinancePayItemPO queryVo = new FscFinancePayItemPO();
                    queryVo.setFscOrderId(financePO.getFscOrderId());
                    List<FscFinancePayItemPO> poList = fscFinancePayItemMapper.getList(queryVo);
                    // Stored finance pay items of this order, mapped one to one into detail lines.
                    itemList = buildPayItemInfo(poList, orderPO);
                    relationList = buildRelationInfo(reqBO, invoiceMap);
                }

            } else {
                // Bank statements claimed by this order plus one relation line per pay item joined
                // with its statement.
                bankList = buildBankInfo(reqBO);
                relationList = buildBankRelationInfo(reqBO, invoiceMap);
            }

            List<FscPushFinanceAttachmentBO> fileList = null;
            // 工程服务付款单单独构建附件信息
            if (FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(orderPO.getOrderFlow())) {
                fileList = buildEngineeringAttachmentInfo(reqBO, financePO);
            } else {
                fileList = buildAttachmentInfo(reqBO, financePO);
            }
            // Carry-over (reduction) lines take their contract id from the settlement lines built
            // above.
            List<FscPushFinanceReduceBO> reduceList = buildReduceInfo(settleList, reqBO);

            List<FscPushFinancePayDraftBO> draftList = buildDraftInfo(reqBO);
            List<FscPushFinancePayCapitalBO> capitalList = buildCaptialInfo(reqBO);


            // The attachment count is the number of files returned by the upload, not the number
            // of local attachment rows. When no attachments exist it is 0.
            financePayBO.setAttachmentNum(fileList.size());
            // 金额信息赋值
            BigDecimal payLocalAmt = payItemList.stream().map(FscOrderPayItemPO::getPayAmountLocal).reduce(BigDecimal.ZERO,BigDecimal::add);
            BigDecimal payAmount = payItemList.stream().map(FscOrderPayItemPO::getPayAmount).reduce(BigDecimal.ZERO,BigDecimal::add);
            financePayBO.setPayLocalAmt(payLocalAmt);
            financePayBO.setPayAmt(payAmount);
            // An order without carry-over lines reports carry-over amounts of zero rather than
            // null.
            if (CollectionUtils.isEmpty(reduceList)) {
                financePayBO.setCarryoverAmt(BigDecimal.ZERO);
                financePayBO.setCarryoverLocalAmt(BigDecimal.ZERO);
            } else {
                // Carry-over totals add up every reduction line. For example, 30 and 20 give a
                // carry-over of 50 in original currency, with the local total summed separately.
                BigDecimal reduceAmt = reduceList.stream().map(FscPushFinanceReduceBO::getCarryoverAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
                financePayBO.setCarryoverAmt(reduceAmt);
                BigDecimal reduceAmtLocal = reduceList.stream().map(FscPushFinanceReduceBO::getCarryoverLocalAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
                financePayBO.setCarryoverLocalAmt(reduceAmtLocal);
            }
            // 构建完毕后，调用推送
            JSONObject reqObj = new JSONObject();
            // Each section goes under a fixed key. Every list here is non-null, since the helpers
            // return empty lists when no rows exist.
            reqObj.put("baseInfoData", financePayBO);
            reqObj.put("payApplySettleList", settleList);
            reqObj.put("payApplyCarryoverDetailList", reduceList);
            reqObj.put("cmRpList", itemList);
            reqObj.put("cmRpSettleList", relationList);
            reqObj.put("cmRpBillDetailList", draftList);
            reqObj.put("cmCashPlanList", capitalList);
            reqObj.put("cmBankFlowList", bankList);
            reqObj.put("cmAttachmentList", fileList);

            // The payment method is passed on so the busi service knows which kind of bill is
            // pushed.
            return dealPush(orderPO, reqObj, FscConstants.PaymentMethod.SHOULD_PAY,reqBO);

        } catch (Exception e) {
            // Outside the START node a build or push failure is logged as a failed push and the
            // order is re-synced. At START only an error response is returned and nothing is
            // written.
            if (!("START".equals(reqBO.getFlowNode()))) {
                return dealBuildFail(orderPO, e);
            }
            FscFinancePushPayBillAbilityRspBO rspBO = new FscFinancePushPayBillAbilityRspBO();
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("构建推送共享付款单参数异常：" + e.getMessage());
            return rspBO;
        }
    }

    /**
     * Builds the advance-payment payload with a header, detail lines, drafts, capital plans and
     * attachments. It has no settlement, carry-over, relation or bank sections, and it uses the
     * same failure handling as the payable path.
     */
    private FscFinancePushPayBillAbilityRspBO dealPushPrePay(FscFinancePushPayBillAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO, List<FscOrderPayItemPO> payItemList) {
        try {
            // The first pay item's should-pay record supplies the contract data of the header.
            FscPushFinancePrePayBO prePayBO = buildPrePayInfo(reqBO, orderPO, financePO, payItemList.get(0).getShouldPayId());
            FscFinancePayItemPO queryVo = new FscFinancePayItemPO();
            queryVo.setFscOrderId(financePO.getFscOrderId());
            List<FscFinancePayItemPO> poList = fscFinancePayItemMapper.getList(queryVo);
            List<FscPushFinancePayItemBO> itemList = null;
            // At the START node the detail lines come from the request preview instead of the
            // stored finance pay items.
            if ("START".equals(reqBO.getFlowNode())) {
                itemList = buildPayItemInfoByPreview(orderPO,reqBO);
            } else {
                itemList = buildPayItemInfo(poList, orderPO);
            }

            List<FscPushFinancePayDraftBO> draftList = buildDraftInfo(reqBO);
            List<FscPushFinancePayCapitalBO> capitalList = buildCaptialInfo(reqBO);

            // Only the local advance amount is summed from the pay items. The original-currency
            // advance amount was set from the order total in buildPrePayInfo.
            BigDecimal payLocalAmt = payItemList.stream().map(FscOrderPayItemPO::getPayAmountLocal).reduce(BigDecimal.ZERO,BigDecimal::add);
            prePayBO.setAdvPayLocalAmt(payLocalAmt);
            // Prepay always uses the general attachment builder, with no engineering-service
            // branch.
            List<FscPushFinanceAttachmentBO> fileList = buildAttachmentInfo(reqBO, financePO);
            prePayBO.setAttachmentNum(fileList.size());

            // 构建完毕后，调用推送
            JSONObject reqObj = new JSONObject();
            // Fewer sections than the payable payload: only header, detail lines, drafts, cash
            // plans and attachments.
            reqObj.put("baseInfoData", prePayBO);
            reqObj.put("cmRpList", itemList);

            reqObj.put("cmRpBillDetailList", draftList);
            reqObj.put("cmCashPlanList", capitalList);
            reqObj.put("cmAttachmentList", fileList);

            return dealPush(orderPO, reqObj, FscConstants.PaymentMethod.PRE_PAY,reqBO);

        } catch (Exception e) {
            if (!("START".equals(reqBO.getFlowNode()))) {
                return dealBuildFail(orderPO, e);
            }
            FscFinancePushPayBillAbilityRspBO rspBO = new FscFinancePushPayBillAbilityRspBO();
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("构建推送共享付款单参数异常：" + e.getMessage());
            return rspBO;
        }
    }


    /**
     * Pushes a built payload and maps the result into this service's response. The order is fixed:
     * get the token first, which throws if it is empty, so nothing is pushed without one. Then
     * push, then run the order sync, then sync the print bill if the push produced a log id.
     * Exceptions are left to the caller's catch.
     */
    private FscFinancePushPayBillAbilityRspBO dealPush(FscOrderPO orderPO, JSONObject reqObj, Integer shouldPayMethod,FscFinancePushPayBillAbilityReqBO reqBO) {
        // 获取token
        String token = getToken();
        FscFinancePushPayBillBusiReqBO busiReqBO = new FscFinancePushPayBillBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setReqData(reqObj);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        busiReqBO.setShouldPayMethod(shouldPayMethod);
        busiReqBO.setFlowNode(reqBO.getFlowNode());
        // The busi service receives order id, order number, payment method and flow node along
        // with the payload and token. Its response supplies the code, description, voucher info,
        // log id and bill type.
        FscFinancePushPayBillBusiRspBO busiRspBO = fscFinancePushPayBillBusiService.dealPushPayBill(busiReqBO);
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        // The order sync runs after every push attempt that returns, whether the response code
        // reports success or failure.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 存在推送日志时同步打印单据
        if (busiRspBO.getLogId() != null) {
            FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            syncReqBO.setBillId(busiReqBO.getFscOrderId());
            syncReqBO.setBillNo(busiReqBO.getOrderNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            // Print-bill sync keys on the push log id plus this order's id, number and the bill
            // type from the push response.
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }
        // Response code and description are copied from the push result, so "0000" here means the
        // busi service reported success.
        FscFinancePushPayBillAbilityRspBO rspBO = new FscFinancePushPayBillAbilityRspBO();
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        rspBO.setFscFinanceCmVoucherInfoBO(busiRspBO.getFscFinanceCmVoucherInfoBO());
        return rspBO;
    }

    /**
     * Fills the advance-payment header from the order, its finance record and the should-pay
     * record of the first pay item. It uses the advance-payment bill type and may override
     * contract amount and id from the contract service.
     */
    private FscPushFinancePrePayBO buildPrePayInfo(FscFinancePushPayBillAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO,Long shouldPayId) {
        FscPushFinancePrePayBO payBO = new FscPushFinancePrePayBO();
        // Fixed source-system code sent on every pushed header.
        payBO.setSrcSys("EB");
        payBO.setSrcBillId(orderPO.getFscOrderId() + "");
        payBO.setSrcBillCode(orderPO.getOrderNo());
        payBO.setFlowNode(reqBO.getFlowNode());
        payBO.setCreateUser(financePO.getFinanceUserId());
        payBO.setCreateUserName(financePO.getFinanceUserName());
        // Create date in the long format and bill date in the YYYYMMdd format, both from the
        // order's creation time.
        payBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));

        payBO.setDeptCode(financePO.getFinanceDeptId());
        payBO.setDeptName(financePO.getFinanceDeptName());
        payBO.setOrgId(financePO.getFinanceOrgId());
        payBO.setOrgName(financePO.getFinanceOrgName());
        payBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        payBO.setBizDeptCode(financePO.getBizDeptCode());
        payBO.setBizDeptName(financePO.getBizDeptName());
        payBO.setBizTypeCode(financePO.getBizTypeCode());
        payBO.setBizTypeName(financePO.getBizTypeName());
        payBO.setBizItemCode(financePO.getBusinessItemCode());
        payBO.setBizItemName(financePO.getBusinessItemName());
        payBO.setNote(financePO.getNote());
        payBO.setSegmentCode(financePO.getSegmentCode());
        payBO.setSegmentName(financePO.getSegmentName());
        // Bill year is the calendar year of the order's creation time in the default time zone,
        // sent as text.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderPO.getCreateTime());
        payBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        payBO.setBillTypeCode(FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getName());
        payBO.setBillTypeName(FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getDescription());
        payBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        payBO.setSegCompanyName(financePO.getCompanySegmentName());
        payBO.setSegProjectCode(financePO.getProjectSegmentCode());
        payBO.setSegProjectName(financePO.getProjectSegmentName());
        payBO.setSegContractCode(financePO.getContractSegmentCode());
        payBO.setSegContractName(financePO.getContractSegmentName());
        // These segment fields are always sent empty.
        payBO.setSegProductCode(null);
        payBO.setSegProductName(null);
        payBO.setSegMainSubjectName(null);
        payBO.setSegMainSubjectCode(null);
        payBO.setSegSubSubjectCode(null);
        payBO.setSegSubSubjectName(null);
        payBO.setSegCorrespondentCode(null);
        payBO.setSegCorrespondentName(null);
        payBO.setSegCalcCostCode(null);
        payBO.setSegCalcCostName(null);
        payBO.setSegProduceStageCode(null);
        payBO.setSegProduceStageName(null);
        payBO.setSegBakCode(null);
        payBO.setSegBakName(null);
        // Dictionary lookups map a code to its display name; a code missing from the dictionary
        // gives a null name.
        Map<String, String> paymentPhaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_PHASE");
        payBO.setPayStageCode(financePO.getPaymentPhase());
        payBO.setPayStageName(paymentPhaseMap.get(financePO.getPaymentPhase()));

        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
        shouldPayPO.setShouldPayId(shouldPayId);
        // The should-pay record must exist. A null result makes the next line throw
        // NullPointerException, which dealPushPrePay catches as a build failure.
        shouldPayPO = fscShouldPayMapper.getModelBy(shouldPayPO);
        payBO.setContractName(shouldPayPO.getContractName());
        payBO.setContractCode(shouldPayPO.getContractNo());
        if (shouldPayPO.getContractId() != null) {
            payBO.setContractId(shouldPayPO.getContractId() + "");
        }
        // 合同类型为2或工程服务付款时，调用合同中心查询合同金额
        if (shouldPayPO.getContractType() != null && "2".equals(shouldPayPO.getContractType().toString()) || FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(orderPO.getOrderFlow())) {
            FscFinanceSelectContractAmountReqBO amountReqBO = new FscFinanceSelectContractAmountReqBO();
            // Only one contract is queried, and the first returned row is used.
            amountReqBO.setContractIds(Collections.singletonList(shouldPayPO.getContractId()));
            FscFinanceSelectContractAmountRspBo amountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(amountReqBO);
            // An empty result aborts the build with a business error.
            if (CollectionUtils.isEmpty(amountRspBo.getRows())) {
                throw new FscBusinessException("198888", "查询合同信息返回为空！");
            }
            if (amountRspBo.getRows().get(0).getContractAmount()!=null){
                payBO.setContractAmt(amountRspBo.getRows().get(0).getContractAmount());
            }
            // A non-empty outside contract id replaces the local id set above.
            if (!StringUtils.isEmpty(amountRspBo.getRows().get(0).getOutContractId())) {
                payBO.setContractId(amountRspBo.getRows().get(0).getOutContractId());
            }
        }

        payBO.setSupplierCode(financePO.getExt1());
        payBO.setSupplierName(orderPO.getPayeeName());
        // Concatenation with "" turns a null vendor site id into the text "null".
        payBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        payBO.setSupplierAreaName(financePO.getVendorSiteName());
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        payBO.setCurrencyCode(financePO.getCurrency());
        payBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        payBO.setRate(financePO.getExchangeRate());
        // The advance amount sent is the order's total charge, and the pay date becomes the
        // advance date.
        payBO.setAdvPayAmt(orderPO.getTotalCharge());
        payBO.setAdvPayDate(DateUtil.dateToStrYYYYMMdd(financePO.getPayDate()));
        payBO.setIsAgent(financePO.getIsAgent() + "");
        payBO.setAgentCompanyCode(financePO.getAgentCompanyCode());
        payBO.setAgentCompanyName(financePO.getAgentCompanyName());
        payBO.setCashUnitCode(financePO.getCashUnitCode());
        payBO.setCashUnitName(financePO.getCashUnitName());

        payBO.setCashItemCode(financePO.getCashItemCode());
        payBO.setCashItemName(financePO.getCashItemName());
        payBO.setCashItemDetailCode(financePO.getCashDetailCode());
        payBO.setCashItemDetailName(financePO.getCashDetailName());
        payBO.setBizAccountant(financePO.getFinanceAuditAccount());
        payBO.setBizAccountantName(financePO.getFinanceAuditName());
        payBO.setPanDueDate(DateUtil.dateToStrYYYYMMdd(financePO.getBusinessDate()));
        return payBO;
    }

    /**
     * One relation line per pay item joined with its finance pay item. It links each payment
     * detail (by finance pay item id and number) to its settlement order, with the settlement
     * order's exchange rate.
     */
    private List<FscPushFinancePayRelationBO> buildRelationInfo(FscFinancePushPayBillAbilityReqBO reqBO, Map<Long, BigDecimal> invoiceMap) {
        FscOrderPayItemPO queryVo = new FscOrderPayItemPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderPayItemPO> poList = fscOrderPayItemMapper.getListWithFinancePayItem(queryVo);
        List<FscPushFinancePayRelationBO> relationList = new ArrayList<>();
        for (FscOrderPayItemPO po : poList) {
            FscPushFinancePayRelationBO bo = new FscPushFinancePayRelationBO();
            bo.setPayAmt(po.getPayAmount());
            // Both guid and cmRpGuid carry the finance pay item id, so each relation points at the
            // detail line with the same guid in cmRpList.
            bo.setGuid(po.getFinancePayItemId() + "");
            bo.setCmRpCode(po.getPayItemNo());
            bo.setCmRpGuid(po.getFinancePayItemId() + "");

            bo.setPayLocalAmt(po.getPayAmountLocal());
            bo.setSettleBillGuid(po.getFscBillOrderId());
            bo.setContractCode(po.getContractNo());
            bo.setContractName(po.getContractName());
            bo.setSettleBillCode(po.getFscBillOrderNo());
            // Exchange rate of the settlement order this line belongs to. It is null if the map
            // has no entry for it.
            bo.setExchangeRate(invoiceMap.get(Long.valueOf(po.getFscBillOrderId())));
            relationList.add(bo);
        }
        return relationList;
    }

    /**
     * The bank-flow counterpart of buildRelationInfo. It uses the pay items joined with bank
     * statements and keys each relation by statement id, matching the bank flow guids from
     * buildBankInfo.
     */
    private List<FscPushFinancePayRelationBO> buildBankRelationInfo(FscFinancePushPayBillAbilityReqBO reqBO, Map<Long, BigDecimal> invoiceMap) {
        FscOrderPayItemPO queryVo = new FscOrderPayItemPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderPayItemPO> poList = fscOrderPayItemMapper.getListWithBank(queryVo);
        List<FscPushFinancePayRelationBO> relationList = new ArrayList<>();
        for (FscOrderPayItemPO po : poList) {
            FscPushFinancePayRelationBO bo = new FscPushFinancePayRelationBO();
            bo.setPayAmt(po.getPayAmount());
            // Statement id as guid and cmRpGuid ties the line to the bank flow with the same guid.
            bo.setGuid(po.getStatementId() + "");
            bo.setPayLocalAmt(po.getPayAmountLocal());
            bo.setSettleBillGuid(po.getFscBillOrderId());
            bo.setContractCode(po.getContractNo());
            bo.setContractName(po.getContractName());
            bo.setSettleBillCode(po.getFscBillOrderNo());
            bo.setCmRpCode(po.getPayItemNo());
            bo.setCmRpGuid(po.getStatementId() + "");
            bo.setExchangeRate(invoiceMap.get(Long.valueOf(po.getFscBillOrderId())));
            relationList.add(bo);
        }
        return relationList;
    }

    /**
     * One settlement line per pay item joined with its should-pay data. It fills contract data
     * (enriched by one batched contract query), the settled amount and payment stage from the
     * settlement order, and copies payment, cash item, rate and deposit data. The settlement order
     * must exist for each line, or the build fails.
     */
    private List<FscPushFinancePaySettleBO> buildSettleInfo(FscFinancePushPayBillAbilityReqBO reqBO, FscOrderFinancePO financePO, FscPushFinancePayBO financePayBO, Map<Long, BigDecimal> invoiceMap, FscOrderPO orderPO) {
        FscOrderPayItemPO queryVo = new FscOrderPayItemPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        // Rows here carry contract and should-pay fields that the plain pay item list lacks.
        List<FscOrderPayItemPO> poList = fscOrderPayItemMapper.getListWithShouldPay(queryVo);
        List<FscPushFinancePaySettleBO> settleList = new ArrayList<>();
        List<Long> contractIds = new ArrayList<>();
        for (FscOrderPayItemPO payItemPO : poList) {
            // Contract ids are collected when a contract id exists and either the contract type
            // equals "2" or the order is an engineering-service payment. The same contract may be
            // added more than once.
            if (payItemPO.getContractId() != null && ("2".equals(payItemPO.getContractType()) || FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(orderPO.getOrderFlow()))) {
                contractIds.add(payItemPO.getContractId());
            }
        }
        Map<Long,FscFinanceSelectContractAmountRspBoList> contractMap = new HashMap<>();
        // All qualifying contracts are fetched in one call. An empty result leaves the map empty,
        // and the lines keep their local data.
        if (!CollectionUtils.isEmpty(contractIds)) {
            FscFinanceSelectContractAmountReqBO amountReqBO = new FscFinanceSelectContractAmountReqBO();
            amountReqBO.setContractIds(contractIds);
            FscFinanceSelectContractAmountRspBo amountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(amountReqBO);
            if (!CollectionUtils.isEmpty(amountRspBo.getRows())) {
                for (FscFinanceSelectContractAmountRspBoList row : amountRspBo.getRows()) {
                    // Rows are keyed by contract id; a repeated id keeps the last row.
                    contractMap.put(row.getContractId(),row);
                }
            }
        }

        for (FscOrderPayItemPO po : poList) {
            FscPushFinancePaySettleBO bo = new FscPushFinancePaySettleBO();
            // The pay item id is the line's guid.
            bo.setGuid(po.getOrderPayItemId() + "");
            bo.setSettleBillGuid(po.getFscBillOrderId());
            bo.setSettleBillCode(po.getFscBillOrderNo());
            bo.setContractCode(po.getContractNo());
            bo.setContractName(po.getContractName());
            if (po.getContractId() != null) {
                bo.setContractId(po.getContractId() + "");
            }
            // Enrichment applies only to contracts that came back from the query. An outside
            // contract id replaces the local one, which buildReduceInfo later reuses.
            if (po.getContractId() != null && contractMap.containsKey(po.getContractId())) {
                FscFinanceSelectContractAmountRspBoList amountRspBo = contractMap.get(po.getContractId());
                if (amountRspBo.getContractAmount() != null) {
                    bo.setContractAmt(amountRspBo.getContractAmount());
                }
                if (!StringUtils.isEmpty(amountRspBo.getOutContractId())) {
                    bo.setContractId(amountRspBo.getOutContractId());
                }
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(Long.valueOf(po.getFscBillOrderId()));
            // The settlement order is loaded once per line and decides how the settled amount and
            // stage are found.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // 工程结算单取结算明细上的结算金额
            if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow())) {
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderId(Long.valueOf(po.getFscBillOrderId()));
                fscOrderItemPO.setOrderId(po.getOrderId());
                // For engineering invoices the settled amount is the amount of the order item
                // matching this settlement order and the pay item's order id.
                fscOrderItemPO = fscOrderItemMapper.getModelBy(fscOrderItemPO);
                bo.setSettleAmt(fscOrderItemPO.getAmt());
                // 有来源时取已存储的分期信息；否则通过关联结算明细的面板点查询
                if (financePO.getSource() != null) {
                    bo.setPayStageCode(po.getPaymentPhase());
                    bo.setPayStageName(po.getPaymentPhaseStr());
                } else {
                    FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
                    fscContractSettlementDetailPO.setDetailId(po.getOrderId());
                    fscContractSettlementDetailPO = fscContractSettlementDetailMapper.getModelBy(fscContractSettlementDetailPO);
                    // Without a matching settlement detail the stage code and name stay null.
                    if (fscContractSettlementDetailPO != null) {
                        bo.setPayStageCode(fscContractSettlementDetailPO.getPanelPointCode());
                        bo.setPayStageName(fscContractSettlementDetailPO.getPanelPointName());
                    }
                }
            } else {
                // Other settlement orders use their total charge, with the stage chosen from
                // configuration by should-pay type.
                bo.setSettleAmt(fscOrderPO.getTotalCharge());
                if (FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY.equals(po.getShouldPayType())) {
                    bo.setPayStageCode(quantityStageCode);
                    bo.setPayStageName(quantityStageName);
                } else {
                    bo.setPayStageCode(payStageCode);
                    bo.setPayStageName(payStageName);
                }
            }
            // 结算已付款、未付款金额赋值为空
            bo.setSettlePayedAmt(null);
            bo.setSettleUnpayedAmt(null);
            // The carry-over flag is sent as text, so a null isReduce becomes "null".
            bo.setIsCarryover(po.getIsReduce() + "");
            // 合同已付款、未付款原币金额赋值为空
            bo.setContractPayedAmt(null);
            bo.setContractUnpayedAmt(null);
            bo.setPayAmt(po.getPayAmount());
            // 合同已付款、未付款本位币金额赋值为空
            bo.setContractPayedLocalAmt(null);
            bo.setContractUnpayedLocalAmt(null);
            bo.setPayLocalAmt(po.getPayAmountLocal());
            bo.setCashItemCode(financePO.getCashItemCode());
            bo.setCashItemName(financePO.getCashItemName());
            bo.setCashDetailName(financePO.getCashDetailName());
            bo.setCashDetailCode(financePO.getCashDetailCode());
            bo.setPayLocalAmt(po.getPayAmountLocal());
            // Same exchange-rate lookup as the relation lines, keyed by settlement order id.
            bo.setExchangeRate(invoiceMap.get(Long.valueOf(po.getFscBillOrderId())));
            // Deposit amounts are set only on deposit lines, equal to the line's payment amounts;
            // other lines leave them unset.
            if (Objects.equals(po.getShouldPayType(), FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY)) {
                bo.setDepositAmt(po.getPayAmount());
                bo.setDepositLocalAmt(po.getPayAmountLocal());
            }
            settleList.add(bo);
        }
        return settleList;
    }

    /**
     * Maps stored finance pay items one to one into payment detail lines. Receiver name comes from
     * the order's payee, and the payment method name comes from the dictionary.
     */
    private List<FscPushFinancePayItemBO> buildPayItemInfo(List<FscFinancePayItemPO> poList, FscOrderPO orderPO) {
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>(poList.size());
        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for (FscFinancePayItemPO po : poList) {
            FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
            // The finance pay item id is the guid that relation, draft and capital lines point
            // back to.
            itemBO.setGuid(po.getFinancePayItemId() + "");
            itemBO.setReceiverAccountCode(po.getRecvBankAccountCode());
            itemBO.setReceiverBankAccountNum(po.getRecvBankAccount());
            itemBO.setReceiverAccountName(po.getRecvBankAccountName());
            itemBO.setReceiverLinkbankCode(po.getRecvBankLinkCode());
            itemBO.setReceiverBankName(po.getRecvBankName());
            itemBO.setReceiverBankCode(po.getRecvBankCode());
            itemBO.setReceiverName(orderPO.getPayeeName());
            itemBO.setPayMethodCode(po.getFinancePayMethod());
            // An unknown method code gives a null name.
            itemBO.setPayMethodName(paymethodMap.get(po.getFinancePayMethod()));
            itemBO.setPayerAccountCode(po.getPayerAccountCode());
            itemBO.setPayerAccountName(po.getPayerAccountName());
            itemBO.setPayerBankCode(po.getPayerBankCode());
            itemBO.setPayerBankName(po.getPayerBankName());
            itemBO.setPayerLinkbankCode(po.getPayerLinkBankCode());
            itemBO.setPayerBankAccountNum(po.getPayerBankAccountNum());
            // 原币金额和本位币金额分开赋值
            itemBO.setPayOriginAmt(po.getPayAmount());
            itemBO.setPayLocalAmt(po.getPayAmountLocal());


            itemBO.setAcceptBillTypeCode(po.getAcceptBillTypeCode());
            itemBO.setAcceptBillTypeName(po.getAcceptBillTypeName());
            itemBO.setAcceptBillOpenCode(po.getAcceptBillOpenCode());
            itemBO.setAcceptBillOpenName(po.getAcceptBillOpenName());
            itemBO.setAcceptBillPledgeCode(po.getPledgeNo());
            // Accepted-bill code, residue amount and bill flow guid are always sent empty on
            // detail lines; draft details go in cmRpBillDetailList.
            itemBO.setAcceptBillCode(null);
            itemBO.setAcceptBillResidueAmt(null);
            itemBO.setSupplyChainFinancePlatformCode(po.getFinancePlatformCode());
            itemBO.setSupplyChainFinancePlatformName(po.getFinancePlatformName());
            itemBO.setBankNote(po.getBankRemark());
            itemBO.setIsBuyExchange(po.getIsBuyExchange());
            itemBO.setBillFlowGuid(null);

            itemList.add(itemBO);
        }
        return itemList;
    }

    /**
     * Builds the same detail lines as buildPayItemInfo, but from the finance items nested under
     * each pay item in the request, for the START preview. The request lists must be non-null, or
     * the loop throws and the caller returns an error response.
     */
    private List<FscPushFinancePayItemBO> buildPayItemInfoByPreview( FscOrderPO orderPO,FscFinancePushPayBillAbilityReqBO reqBO) {
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>();

        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        // Lines are emitted in request order, pay item by pay item, with all its finance items
        // flattened into one list.
        for (FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
            for (FscFinancePayItemBO po : fscOrderPayItemBO.getFinanceItemList()) {
                FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
                itemBO.setGuid(po.getFinancePayItemId() + "");
                itemBO.setReceiverAccountCode(po.getRecvBankAccountCode());
                itemBO.setReceiverBankAccountNum(po.getRecvBankAccount());
                itemBO.setReceiverAccountName(po.getRecvBankAccountName());
                itemBO.setReceiverLinkbankCode(po.getRecvBankLinkCode());
                itemBO.setReceiverBankName(po.getRecvBankName());
                itemBO.setReceiverBankCode(po.getRecvBankCode());
                itemBO.setReceiverName(orderPO.getPayeeName());
                itemBO.setPayMethodCode(po.getFinancePayMethod());
                itemBO.setPayMethodName(paymethodMap.get(po.getFinancePayMethod()));
                itemBO.setPayerAccountCode(po.getPayerAccountCode());
                itemBO.setPayerAccountName(po.getPayerAccountName());
                itemBO.setPayerBankCode(po.getPayerBankCode());
                itemBO.setPayerBankName(po.getPayerBankName());
                itemBO.setPayerLinkbankCode(po.getPayerLinkBankCode());
                itemBO.setPayerBankAccountNum(po.getPayerBankAccountNum());
                // 原币金额和本位币金额分开赋值
                itemBO.setPayOriginAmt(po.getPayAmount());
                itemBO.setPayLocalAmt(po.getPayAmountLocal());


                itemBO.setAcceptBillTypeCode(po.getAcceptBillTypeCode());
                itemBO.setAcceptBillTypeName(po.getAcceptBillTypeName());
                itemBO.setAcceptBillOpenCode(po.getAcceptBillOpenCode());
                itemBO.setAcceptBillOpenName(po.getAcceptBillOpenName());
                itemBO.setAcceptBillPledgeCode(po.getPledgeNo());
                itemBO.setAcceptBillCode(null);
                itemBO.setAcceptBillResidueAmt(null);
                itemBO.setSupplyChainFinancePlatformCode(po.getFinancePlatformCode());
                itemBO.setSupplyChainFinancePlatformName(po.getFinancePlatformName());
                itemBO.setBankNote(po.getBankRemark());
                itemBO.setIsBuyExchange(po.getIsBuyExchange());
                itemBO.setBillFlowGuid(null);

                itemList.add(itemBO);
            }

        }


        return itemList;
    }

    /**
     * Maps the drafts used by this order into draft detail lines, each tied to its detail line by
     * finance pay item id and number. Returns an empty list when there are none.
     */
    private List<FscPushFinancePayDraftBO> buildDraftInfo(FscFinancePushPayBillAbilityReqBO reqBO) {
        FscFinanceDraftInfoPO queryVo = new FscFinanceDraftInfoPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceDraftInfoPO> poList = fscFinanceDraftInfoMapper.getListWithPay(queryVo);
        if (CollectionUtils.isEmpty(poList)) {
            return new ArrayList<>();
        }
        List<FscPushFinancePayDraftBO> draftList = new ArrayList<>();
        for (FscFinanceDraftInfoPO po : poList) {
            FscPushFinancePayDraftBO draftBO = new FscPushFinancePayDraftBO();
            draftBO.setGuid(po.getDraftId() + "");
            // cmRpGuid matches the guid of the detail line in cmRpList that this draft pays.
            draftBO.setCmRpGuid(po.getFinancePayItemId() + "");
            draftBO.setCmRpCode(po.getPayItemNo());
            draftBO.setAcceptBillTypeCode(po.getBillType());
            // 票据类型名称
            draftBO.setAcceptBillTypeName(po.getBillTypeName());
            draftBO.setTicketCode(po.getBillNo());
            draftBO.setAcceptBillResidueAmt(po.getRemainingAmount());
            // Current pay amounts are the amounts this order occupies on the draft, while residue
            // and bill amount describe the draft itself.
            draftBO.setCurrentPayAmt(po.getOccAmt());

            draftBO.setCurrentPayLocalAmt(po.getOccAmtLocal());
            draftBO.setHolderName(po.getHolderName());
            draftBO.setHolderNameCode(po.getHolderNameCode());
            draftBO.setHolderBranchBankName(po.getHolderBranchBankName());
            draftBO.setHolderAccountNo(po.getHolderAccountNo());
            draftBO.setHldrCnapsNo(po.getHolderCnapsNo());
            draftBO.setPlatformCode(po.getFinancePlatformCode());
            draftBO.setPlatformName(po.getFinancePlatformName());
            draftBO.setBizBlAmt(po.getBillAmount());
            draftBO.setBillFlowGuid(po.getGuid());

            draftList.add(draftBO);
        }
        return draftList;
    }

    /**
     * Maps the capital plan rows of this order into cash plan lines, each linked to either a bank
     * statement or a finance pay item. Returns an empty list when there are none.
     */
    private List<FscPushFinancePayCapitalBO> buildCaptialInfo(FscFinancePushPayBillAbilityReqBO reqBO) {
        FscFinanceCapitalPlanPO queryVo = new FscFinanceCapitalPlanPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceCapitalPlanPO> poList = fscFinanceCapitalPlanMapper.getListWithPay(queryVo);
        if (CollectionUtils.isEmpty(poList)) {
            return new ArrayList<>();
        }
        List<FscPushFinancePayCapitalBO> capitalList = new ArrayList<>(poList.size());
        for (FscFinanceCapitalPlanPO po : poList) {
            FscPushFinancePayCapitalBO capitalBO = new FscPushFinancePayCapitalBO();
            capitalBO.setGuid(po.getCaptialId() + "");
            // A row with a statement id links to the bank flow line; otherwise it links to the
            // payment detail line. Both use the pay item number as the code.
            if (po.getStatementId() == null) {
                capitalBO.setDetailGuid(po.getFinancePayItemId() + "");
                capitalBO.setDetailCode(po.getPayItemNo());
            } else {
                capitalBO.setDetailGuid(po.getStatementId() + "");
                capitalBO.setDetailCode(po.getPayItemNo());
            }
            // Every hyphen is removed from the period, so "ab-cd" becomes "abcd"; a null period
            // throws and fails the build.
            capitalBO.setFundPlanPeriod(po.getPeriod().replace("-", ""));
            capitalBO.setFundBudgetItemCode(po.getFundBudgetItemCode());
            capitalBO.setFundBudgetItemName(po.getFundBudgetItemName());
            capitalBO.setFundPlanItemCode(po.getPlanItemCode());
            capitalBO.setFundPlanItemName(po.getPlanItemName());
            capitalBO.setCapitalPayItemCode(po.getCapitalPayItemCode());
            capitalBO.setCapitalPayItemName(po.getCapitalPayItemName());
            capitalBO.setCapitalPayItemId(po.getExt2());
            // The planned amount is the plan's balance, and the used amount is what this order
            // occupies.
            capitalBO.setFundPlanAmt(po.getBalAmount());
            capitalBO.setFundUseAmt(po.getOccAmount());

            capitalBO.setPayMethodCode(po.getPayMethodCode());
            capitalBO.setPayMethodName(po.getPayMethodName());
            capitalList.add(capitalBO);
        }
        return capitalList;
    }

    /**
     * Maps each bank statement stored for this order into a bank flow line with both sides'
     * account data, direction, transaction amount, claimable amounts and this claim's amounts.
     * Returns an empty list when none exist.
     */
    private List<FscPushFinanceBankBO> buildBankInfo(FscFinancePushPayBillAbilityReqBO reqBO) {
        FscFinanceBankStatementPO queryVo = new FscFinanceBankStatementPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceBankStatementPO> bankPoList = fscFinanceBankStatementMapper.getList(queryVo);
        if (CollectionUtils.isEmpty(bankPoList)) {
            return new ArrayList<>();
        }
        List<FscPushFinanceBankBO> bankList = new ArrayList<>(bankPoList.size());
        for (FscFinanceBankStatementPO po : bankPoList) {
            FscPushFinanceBankBO bankBO = new FscPushFinanceBankBO();
            // The statement id is the guid that bank relation and capital lines refer to.
            bankBO.setGuid(po.getStatementId() + "");
            bankBO.setFlowNo(po.getBankFlowNum());
            bankBO.setFlowDate(DateUtil.dateToStrYYYYMMdd(po.getBankFlowDate()));
            bankBO.setSummary(po.getExt1());
            bankBO.setCurrencyCode(po.getCurrencyCode());
            bankBO.setCurrencyName(po.getCurrencyName());
            bankBO.setOurAccountName(po.getOursidAccName());
            bankBO.setOurAccountNum(po.getOursidBankAcc());
            bankBO.setOurBankName(po.getOursidAccOpebnkName());
            bankBO.setOurOpeningBank(po.getOursidAccOpebnk());
            bankBO.setCounterpartyAccountNum(po.getOppsidBankAcc());
            bankBO.setCounterpartyAccountName(po.getOppsidAccName());
            bankBO.setCounterpartyOpeningBank(po.getOppsidAccOpebnk());
            bankBO.setCounterpartyBankName(po.getOppsidAccOpebnkName());
            bankBO.setBankFlowDirectionCode(po.getFlowDirFlag());
            bankBO.setBankFlowDirectionName(po.getFlowDirFlagName());
            bankBO.setTransactionAmt(po.getAmount());
            bankBO.setClaimableAmt(po.getAmountUnclaimed());
            bankBO.setClaimableLocalAmt(po.getAmountUnclaimedLocal());
            bankBO.setCurrentClaimOriginalAmt(po.getOccAmt());
            bankBO.setCurrentClaimOriginalLocalAmt(po.getOccAmtLocal());
            // Text concatenation makes a null agent flag the string "null".
            bankBO.setIsAgent(po.getIsAgent() + "");
            bankBO.setBankFlowGuid(po.getGuid());
            bankBO.setFinancialDetailGuid(po.getExtId());
            bankList.add(bankBO);
        }
        return bankList;
    }


    /**
     * Uploads all attachments of this order to finance sharing and returns one push file entry per
     * uploaded file. An empty attachment list returns an empty list without calling the upload.
     */
    private List<FscPushFinanceAttachmentBO> buildAttachmentInfo(FscFinancePushPayBillAbilityReqBO reqBO, FscOrderFinancePO financePO) {
        FscAttachmentPO queryVo = new FscAttachmentPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(queryVo);
        if (CollectionUtils.isEmpty(attachmentPOList)) {
            return new ArrayList<>();
        }
        // 附件上传至财务共享
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        // Any response code other than "0000" aborts the build with the upload's description, so
        // no payload is pushed without its files.
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }
        List<FscPushFinanceAttachmentBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
        for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
            FscPushFinanceAttachmentBO pushBo = new FscPushFinanceAttachmentBO();
            pushBo.setFileId(bo.getFileId());
            pushBo.setFileName(bo.getFileName());
            pushBo.setFileSize(bo.getFileSize());
            // Every file is credited to the finance record's user, not to whoever uploaded it.
            pushBo.setCreateUserName(financePO.getFinanceUserName());
            pushBo.setCreateUser(financePO.getFinanceUserId());
            fileList.add(pushBo);
        }
        return fileList;
    }

    /**
     * Maps the reduction rows of this order into carry-over lines. Each line's contract id is
     * looked up by contract number in the settlement lines, so settleList must be built first.
     */
    private List<FscPushFinanceReduceBO> buildReduceInfo(List<FscPushFinancePaySettleBO> settleList, FscFinancePushPayBillAbilityReqBO reqBO) {

        FscFinancePayReducePO queryVo = new FscFinancePayReducePO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinancePayReducePO> reducePOList = fscFinancePayReduceMapper.getListWithPay(queryVo);
        if (CollectionUtils.isEmpty(reducePOList)) {
            return new ArrayList<>();
        }
        // Contract code maps to the settlement line's contract id, which may be the outside id set
        // in buildSettleInfo. When codes repeat, the last line wins.
        Map<String, String> contractMap = new HashMap<>();
        for (FscPushFinancePaySettleBO paySettleBO : settleList) {
            contractMap.put(paySettleBO.getContractCode(), paySettleBO.getContractId());
        }
        List<FscPushFinanceReduceBO> reduceList = new ArrayList<>(reducePOList.size());
        for (FscFinancePayReducePO po : reducePOList) {
            FscPushFinanceReduceBO reduceBO = new FscPushFinanceReduceBO();
            reduceBO.setGuid(po.getReduceId() + "");
            reduceBO.setSettleBillGuid(po.getSettleId() + "");
            reduceBO.setSettleBillCode(po.getSettleNo());
            reduceBO.setBizTypeCode(po.getReduceItemCode());
            reduceBO.setBizTypeName(po.getReduceItemName());
            reduceBO.setBizItemCode(po.getReduceDetailCode());
            reduceBO.setBizItemName(po.getReduceDetailName());
            reduceBO.setCarryoverAmt(po.getReduceAmt());
            reduceBO.setCarryoverLocalAmt(po.getReduceAmtLocal());
            reduceBO.setContractCode(po.getContractNo());
            reduceBO.setContractName(po.getContractName());
            // Rows without a contract number get no contract id. A number missing from the
            // settlement lines gives null.
            if (!StringUtils.isEmpty(po.getContractNo())) {
                reduceBO.setContractId(contractMap.get(po.getContractNo()));
            }

            reduceList.add(reduceBO);
        }


        return reduceList;

    }

    /**
     * Fills the payable header from the order and its finance record, using the payable bill type.
     * It mirrors buildPrePayInfo but adds the payment type and pay date and has no contract
     * section.
     */
    private FscPushFinancePayBO buildPayInfo(FscOrderFinancePO financePO, FscOrderPO orderPO, FscFinancePushPayBillAbilityReqBO reqBO) {

        FscPushFinancePayBO payBO = new FscPushFinancePayBO();
        payBO.setSrcSys("EB");
        payBO.setSrcBillId(orderPO.getFscOrderId() + "");
        payBO.setSrcBillCode(orderPO.getOrderNo());
        payBO.setFlowNode(reqBO.getFlowNode());
        payBO.setCreateUser(financePO.getFinanceUserId());
        payBO.setCreateUserName(financePO.getFinanceUserName());
        payBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        payBO.setDeptCode(financePO.getFinanceDeptId());
        payBO.setDeptName(financePO.getFinanceDeptName());
        payBO.setOrgId(financePO.getFinanceOrgId());
        payBO.setOrgName(financePO.getFinanceOrgName());
        payBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        payBO.setBizDeptCode(financePO.getBizDeptCode());
        payBO.setBizDeptName(financePO.getBizDeptName());
        payBO.setBizTypeCode(financePO.getBizTypeCode());
        payBO.setBizTypeName(financePO.getBizTypeName());
        payBO.setBizItemCode(financePO.getBusinessItemCode());
        payBO.setBizItemName(financePO.getBusinessItemName());
        payBO.setNote(financePO.getNote());
        payBO.setSegmentCode(financePO.getSegmentCode());
        payBO.setSegmentName(financePO.getSegmentName());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderPO.getCreateTime());
        payBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        // The payable bill type distinguishes this header from the advance-payment header, which
        // uses ADV_PAY_BILL_TYPE_USED_CONTRACT.
        payBO.setBillTypeCode(FscFundsclaimBillTypeEnum.PAY_BILL_TYPE_USED_CONTRACT.getName());
        payBO.setBillTypeName(FscFundsclaimBillTypeEnum.PAY_BILL_TYPE_USED_CONTRACT.getDescription());
        payBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        payBO.setSegCompanyName(financePO.getCompanySegmentName());
        payBO.setSegProjectCode(financePO.getProjectSegmentCode());
        payBO.setSegProjectName(financePO.getProjectSegmentName());
        payBO.setSegContractCode(financePO.getContractSegmentCode());
        payBO.setSegContractName(financePO.getContractSegmentName());
        payBO.setSegProductCode(null);
        payBO.setSegProductName(null);
        payBO.setSegMainSubjectName(null);
        payBO.setSegMainSubjectCode(null);
        payBO.setSegSubSubjectCode(null);
        payBO.setSegSubSubjectName(null);
        payBO.setSegCorrespondentCode(null);
        payBO.setSegCorrespondentName(null);
        payBO.setSegCalcCostCode(null);
        payBO.setSegCalcCostName(null);
        payBO.setSegProduceStageCode(null);
        payBO.setSegProduceStageName(null);
        payBO.setSegBakCode(null);
        payBO.setSegBakName(null);
        Map<String, String> paymentPhaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_PHASE");
        payBO.setPayStageCode(financePO.getPaymentPhase());
        payBO.setPayStageName(paymentPhaseMap.get(financePO.getPaymentPhase()));
        payBO.setSupplierCode(financePO.getExt1());
        payBO.setSupplierName(orderPO.getPayeeName());
        payBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        payBO.setSupplierAreaName(financePO.getVendorSiteName());
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        payBO.setCurrencyCode(financePO.getCurrency());
        payBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        payBO.setRate(financePO.getExchangeRate());
        // Set from the order total here, then overwritten in dealPushShouldPay with the sum of the
        // pay item amounts.
        payBO.setPayAmt(orderPO.getTotalCharge());
        // The payment type is sent as text; it is the same value that selected detail lines or
        // bank flows.
        payBO.setPayType(financePO.getPaymentType() + "");
        payBO.setIsAgent(financePO.getIsAgent() + "");
        payBO.setAgentCompanyCode(financePO.getAgentCompanyCode());
        payBO.setAgentCompanyName(financePO.getAgentCompanyName());
        payBO.setCashUnitCode(financePO.getCashUnitCode());
        payBO.setCashUnitName(financePO.getCashUnitName());

        payBO.setPayDate(DateUtil.dateToStrYYYYMMdd(financePO.getPayDate()));
        payBO.setBizAccountant(financePO.getFinanceAuditAccount());
        payBO.setBizAccountantName(financePO.getFinanceAuditName());
        return payBO;
    }

    /**
     * Handles a build or push failure outside the START node. It logs the exception, records the
     * failure with its message through the busi service, runs the order sync so the failure is
     * visible, and returns code 198888. An exception thrown inside here is not caught.
     */
    private FscFinancePushPayBillAbilityRspBO dealBuildFail(FscOrderPO orderPO, Exception e) {
        log.debug("构建推送共享付款单参数异常：{}", e);
        FscFinancePushPayBillBusiReqBO busiReqBO = new FscFinancePushPayBillBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        busiReqBO.setFailRemark(e.getMessage());
        // The failure log is keyed by order id and number and stores the exception message as
        // remark.
        fscFinancePushPayBillBusiService.updateFailLog(busiReqBO);
        FscFinancePushPayBillAbilityRspBO rspBO = new FscFinancePushPayBillAbilityRspBO();
        rspBO.setRespCode("198888");
        rspBO.setRespDesc("构建推送共享付款单参数异常：" + e.getMessage());
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        return rspBO;
    }

    /**
     * Gets a finance-sharing token and rejects an empty one, so dealPush never pushes without a
     * token.
     */
    private String getToken() {
        // 获取token
        FscFinanceShareTokenRspBO shareToken = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        // Both null and empty tokens fail, and the message includes the token service's
        // description.
        if (StringUtils.isEmpty(shareToken.getToken())) {
            throw new FscBusinessException("198888", "获取财务共享token信息失败：" + shareToken.getRespDesc());
        }
        return shareToken.getToken();
    }

    /**
     * Pushes each listed order through pushFinancePayBill in list order and collects the failure
     * descriptions. The result is "0000" if all succeed, or "190000" with the joined descriptions
     * otherwise. An exception thrown by a single push stops the loop and propagates, since the
     * loop does not catch it.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealPushFinancePayBatch")
    public FscFinancePushPayBillAbilityRspBO dealPushFinancePayBatch(@RequestBody FscFinancePushPayBillAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("198888", "入参[fscOrderIds]不能为空！");
        }
        StringBuffer sb = new StringBuffer();
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            // A fresh request per order carries only the id, so the flow node is null and failures
            // are recorded as failed pushes rather than preview errors.
            FscFinancePushPayBillAbilityReqBO abilityReqBO = new FscFinancePushPayBillAbilityReqBO();
            abilityReqBO.setFscOrderId(fscOrderId);
            FscFinancePushPayBillAbilityRspBO abilityRspBO = pushFinancePayBill(abilityReqBO);
            // Any code other than "0000" counts as a failure and appends the order id with its
            // description.
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                sb.append("单据[").append(fscOrderId).append("]推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        FscFinancePushPayBillAbilityRspBO rspBO = new FscFinancePushPayBillAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // An empty buffer means every order returned "0000".
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }

    /**
     * Builds the attachment list for engineering-service payment orders by the same steps as
     * buildAttachmentInfo: query, JSON conversion, upload, "0000" check and mapping with the
     * finance user as creator.
     */
    private List<FscPushFinanceAttachmentBO> buildEngineeringAttachmentInfo(FscFinancePushPayBillAbilityReqBO reqBO,FscOrderFinancePO financePO) {
        FscAttachmentPO queryVo = new FscAttachmentPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(queryVo);
        if (CollectionUtils.isEmpty(attachmentPOList)) {
            return new ArrayList<>();
        }
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }
        List<FscPushFinanceAttachmentBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
        for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
            FscPushFinanceAttachmentBO pushBo = new FscPushFinanceAttachmentBO();
            pushBo.setFileId(bo.getFileId());
            pushBo.setFileName(bo.getFileName());
            pushBo.setFileSize(bo.getFileSize());
            pushBo.setCreateUserName(financePO.getFinanceUserName());
            pushBo.setCreateUser(financePO.getFinanceUserId());
            fileList.add(pushBo);
        }
        return fileList;
    }
}
