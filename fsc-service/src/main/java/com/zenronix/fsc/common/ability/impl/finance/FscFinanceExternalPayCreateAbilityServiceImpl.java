/*
 * Receives a payment order pushed by an external system, checks it, and passes it to the business
 * service that creates the finance payment order. The checks add every missing-field message to
 * one buffer. A single business exception is thrown only after the header, item, finance-line and
 * serial checks have all run, so the caller sees every problem at once. Item validation also
 * writes defaults and derived values onto the request (agent flag, reduce fields, pay-info count,
 * settlement map), and the business service receives them. After creation a receive log is
 * written. When an order id comes back, the order is synced to ES and announced on a message
 * topic.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceExternalPayCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalFinancePayItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayBankBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayCreateReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayCreateRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayPlanBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceExternalPayCreateBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 外部系统同步付款单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceExternalPayCreateAbilityService")
public class FscFinanceExternalPayCreateAbilityServiceImpl implements FscFinanceExternalPayCreateAbilityService {

    @Autowired
    private FscFinanceExternalPayCreateBusiService fscFinanceExternalPayCreateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillAddPushLogBusiService fscBillAddPushLogBusiService;
    @Resource(name = "fscPushFinancePayListMqServiceProvider")
    private ProxyMessageProducer fscPushFinancePayListMqServiceProvider;
    /**
     * Topic and tag fall back to the literal names written after the colon when the es.*
     * properties are not set.
     */
    @Value("${es.FSC_PUSH_FINANCE_PAY_TOPIC:FSC_PUSH_FINANCE_PAY_TOPIC}")
    private String fscPushFinancePayTopic;
    @Value("${es.FSC_PUSH_FINANCE_PAY_TAG:FSC_PUSH_FINANCE_PAY_TAG}")
    private String fscPushFinancePayTag;


    /**
     * The order of steps matters. Validation runs before the business call. The log is written
     * after the call whatever the response code. ES sync and the MQ push run only when the
     * business service returned an order id.
     */
    @PostMapping("dealExternalPayCreate")
    public FscFinanceExternalPayCreateRspBO dealExternalPayCreate(@RequestBody FscFinanceExternalPayCreateReqBO reqBO){

        // Collects every validation message. If it is still empty at the end, the request passed.
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isEmpty(reqBO.getPayOrderId())) {
            sb.append("来源系统付款单id[payOrderId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getPayOrderNo())) {
            sb.append("来源系统付款单号[payOrderNo]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getCreateOperNo())) {
            sb.append("单据创建人工号[createOperNo]不能为空！");
        }
        if (reqBO.getPaymentType() == null) {
            sb.append("付款类型[paymentType]不能为空！");
        }
        if (reqBO.getVendorSiteId() == null) {
            sb.append("供应商地址简称id[vendorSiteId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getVendorSiteName())) {
            sb.append("供应商地址简称名称[vendorSiteName]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getCurrency())) {
            sb.append("币种[currency]不能为空！");
        }
        if (reqBO.getExchangeRate() == null) {
            sb.append("汇率[exchangeRate]不能为空！");
        }
        if (reqBO.getPayAmount() == null) {
            sb.append("付款金额[payAmount]不能为空！");
        }
        if (reqBO.getPayAmountLocal() == null) {
            sb.append("付款金额本位币[payAmountLocal]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getPayeeOrgCode())) {
            sb.append("收款方机构erp编码[payeeOrgCode]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getPayeeOrgName())) {
            sb.append("收款方机构名称[payeeOrgName]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getPayerOrgCode())) {
            sb.append("付款方机构erp编码[payerOrgCode]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getPayerOrgName())) {
            sb.append("付款方机构名称[payerOrgName]不能为空！");
        }
        if (reqBO.getPostingDate() == null) {
            sb.append("过帐时间[postingDate]不能为空！");
        }
        // Header contract fields are required only for prepayment. For should-pay they are checked
        // per item in validItem, and any other method requires neither.
        if (FscConstants.PaymentMethod.PRE_PAY.equals(reqBO.getShouldPayMethod())) {
            if (StringUtils.isEmpty(reqBO.getContractId())) {
                sb.append("智控合同id[contractId]不能为空！");
            }
            if (StringUtils.isEmpty(reqBO.getContractNo())) {
                sb.append("智控合同编号[contractNo]不能为空！");
            }
            if (StringUtils.isEmpty(reqBO.getContractName())) {
                sb.append("智控合同名称[contractName]不能为空！");
            }
        }
        if (CollectionUtils.isEmpty(reqBO.getItemList())) {
            sb.append("付款明细[itemList]不能为空！");
        }
        // isAgent is defaulted to 0 before the error check, so the request object is changed even
        // when it is later rejected.
        if (reqBO.getIsAgent() == null) {
            reqBO.setIsAgent(0);
        }


        // Skipped for a null or empty list, since iterating null would fail; the missing list was
        // already reported above.
        if (!CollectionUtils.isEmpty(reqBO.getItemList())) {
            validItem(reqBO, sb);
        }
        // Messages are joined back to back, each ending with its own full-width exclamation mark,
        // and thrown together with code 198888.
        if (!StringUtils.isEmpty(sb.toString())) {
            throw new FscBusinessException("198888", sb.toString());
        }

        FscFinanceExternalPayCreateRspBO rspBO = fscFinanceExternalPayCreateBusiService.dealExternalPayCreate(reqBO);
        // 保存接收日志
        saveReceiveLog(reqBO,rspBO);
        // A null order id skips both the ES sync and the MQ push, but the receive log above has
        // already been saved.
        if (rspBO.getFscOrderId() != null) {
            //付款单同步es
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(rspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

            FscFinancePushPayBillAbilityReqBO abilityReqBO = new FscFinancePushPayBillAbilityReqBO();
            abilityReqBO.setFscOrderId(rspBO.getFscOrderId());
            // The message body is the JSON of a request carrying only the new order id, so
            // consumers must look up the rest themselves.
            fscPushFinancePayListMqServiceProvider.send(new ProxyMessage(fscPushFinancePayTopic, fscPushFinancePayTag, JSON.toJSONString(abilityReqBO)));
        }

        return rspBO;
    }

    /**
     * Validates each item, appending messages to the shared buffer, and fills the defaults and
     * counts that the business service reads from the request. The contract and settlement checks
     * apply only to should-pay. Which list is mandatory depends on paymentType: finance lines for
     * INITIATIVE, serials for anything else.
     */
    private void validItem(FscFinanceExternalPayCreateReqBO reqBO, StringBuffer sb) {
        int financeItemCount = 0;
        // Maps settleId to settleNo for should-pay items. It stays empty for other methods.
        Map<String, String> settleNoMap = new HashMap<>();
        for (FscFinanceExternalPayItemBO payItemBO : reqBO.getItemList()) {
            if (payItemBO.getPayAmount() == null) {
                sb.append("付款明细行付款金额[itemList.payAmount]不能为空！");
            }
            if (payItemBO.getPayAmountLocal() == null) {
                sb.append("付款明细行付款金额本位币[itemList.payAmountLocal]不能为空！");
            }
            if (FscConstants.PaymentMethod.SHOULD_PAY.equals(reqBO.getShouldPayMethod())) {
                if (StringUtils.isEmpty(payItemBO.getContractId())) {
                    sb.append("付款明细行智控合同id[itemList.contractId]不能为空！");
                }
                if (StringUtils.isEmpty(payItemBO.getContractNo())) {
                    sb.append("付款明细行智控合同编号[itemList.contractNo]不能为空！");
                }
                if (StringUtils.isEmpty(payItemBO.getContractName())) {
                    sb.append("付款明细行智控合同名称[itemList.contractName]不能为空！");
                }
                if (StringUtils.isEmpty(payItemBO.getSettleId())) {
                    sb.append("付款明细行结算单id[itemList.settleId]不能为空！");
                }
                if (StringUtils.isEmpty(payItemBO.getSettleNo())) {
                    sb.append("付款明细行结算单号[itemList.settleNo]不能为空！");
                }
                // Runs even when the id or number is empty. HashMap accepts a null key, and a
                // repeated settleId keeps the last settleNo: lines (S1, A) then (S1, B) leave S1
                // mapped to B.
                settleNoMap.put(payItemBO.getSettleId(), payItemBO.getSettleNo());
            }

            // Both branches count finance lines and serials alike. For example, an INITIATIVE item
            // with 2 finance lines and 1 serial adds 3. Only the mandatory list is validated in
            // depth.
            if (FscConstants.FinancePaymentType.INITIATIVE.equals(reqBO.getPaymentType())) {
                if (CollectionUtils.isEmpty(payItemBO.getFinanceItemList())) {
                    sb.append("主动付款付款信息不能为空item.financeItemList！");
                }
                if (!CollectionUtils.isEmpty(payItemBO.getFinanceItemList())) {
                    financeItemCount += payItemBO.getFinanceItemList().size();
                    validFinanceItem(payItemBO.getFinanceItemList(), sb);
                }
                // Serials sent beside the finance lines take pay-info numbers of their own too.
                if (!CollectionUtils.isEmpty(payItemBO.getSerialList())) {
                    financeItemCount += payItemBO.getSerialList().size();
                }
            } else {
                if (CollectionUtils.isEmpty(payItemBO.getSerialList())) {
                    sb.append("被动付款流水信息不能为空item.serialList！");
                }
                if (!CollectionUtils.isEmpty(payItemBO.getSerialList())) {
                    financeItemCount += payItemBO.getSerialList().size();
                    validSerialItem(payItemBO.getSerialList(), sb);
                }
                if (!CollectionUtils.isEmpty(payItemBO.getFinanceItemList())) {
                    financeItemCount += payItemBO.getFinanceItemList().size();
                }
            }

            // Missing reduce fields become 0 and BigDecimal.ZERO, so later code can treat them as
            // non-null.
            if (payItemBO.getIsReduce() == null) {
                payItemBO.setIsReduce(0);
            }

            if (payItemBO.getReduceAmt() == null) {
                payItemBO.setReduceAmt(BigDecimal.ZERO);
            }

        }

        // Written only once every item has been visited, so the count is the total over all items,
        // not per item.
        reqBO.setFinanceItemCount(financeItemCount);
        reqBO.setSettleNoMap(settleNoMap);
    }

    /**
     * Checks the occupied amounts of each serial and the occupied amount of each of its fund
     * plans.
     */
    private void validSerialItem(List<FscFinanceExternalPayBankBO> serialList, StringBuffer sb) {
        for (FscFinanceExternalPayBankBO bankBO : serialList) {
            if (bankBO.getOccAmt() == null) {
                sb.append("银行流水占用金额[item.financeItemList.occAmt]不能为空！");
            }
            if (bankBO.getOccAmtLocal() == null) {
                sb.append("银行流水占用金额本位币[item.financeItemList.occAmtLocal]不能为空！");
            }
            if (CollectionUtils.isEmpty(bankBO.getPlanList())) {
                sb.append("资金计划信息不能为空[item.financeItemList.planList]不能为空！");
                // A serial with no plans records one message and skips the per-plan loop for that
                // serial.
                continue;
            }
            for (FscFinanceExternalPayPlanBO planBO : bankBO.getPlanList()) {
                if (planBO.getOccAmount() == null) {
                    sb.append("资金计划占用金额不能为空[item.financeItemList.planList.occAmount]不能为空！");
                }
            }
        }
    }

    /**
     * Unlike serials, a finance line's plan list is only checked for emptiness; amounts inside
     * each plan are not checked here.
     */
    private void validFinanceItem(List<FscFinanceExternalFinancePayItemBO> financeItemList, StringBuffer sb) {
        for (FscFinanceExternalFinancePayItemBO financePayItemBO : financeItemList) {
            if (financePayItemBO.getPayAmount() == null) {
                sb.append("付款信息行付款金额[itemList.financeItemList.payAmount]不能为空！");
            }

            if (financePayItemBO.getPayAmountLocal() == null) {
                sb.append("付款信息行付款金额本位币[itemList.financeItemList.payAmountLocal]不能为空！");
            }

            if (StringUtils.isEmpty(financePayItemBO.getFinancePayMethod())) {
                sb.append("付款信息行付款方式[itemList.financeItemList.financePayMethod]不能为空！");
            }
            if (CollectionUtils.isEmpty(financePayItemBO.getPlanList())) {
                sb.append("付款资金计划信息[itemList.financeItemList.planList]不能为空！");
            }
        }
    }

    /**
     * Records the exchange in the push log, keyed by the external pay order number, with the full
     * request and response stored as JSON. The status is SUCCESS only when respCode is "0000", and
     * FAIL otherwise.
     */
    private void saveReceiveLog(FscFinanceExternalPayCreateReqBO reqBO, FscFinanceExternalPayCreateRspBO rspBO) {
        FscBillAddPushLogBusiReqBO busiReqBO = new FscBillAddPushLogBusiReqBO();
        busiReqBO.setObjectId(999L);
        busiReqBO.setObjectNo(reqBO.getPayOrderNo());
        // Any method other than PRE_PAY, null included, is logged as the should-pay sync type.
        busiReqBO.setType(FscConstants.PaymentMethod.PRE_PAY.equals(reqBO.getShouldPayMethod()) ? FscConstants.FscPurchasePushType.SYNC_TJZ_PRE_PAY : FscConstants.FscPurchasePushType.SYNC_TJZ_SHOULD_PAY);
        busiReqBO.setStatus("0000".equals(rspBO.getRespCode()) ? FscConstants.FscPushStatus.SUCCESS : FscConstants.FscPushStatus.FAIL);
        busiReqBO.setPushData(JSONObject.toJSONString(reqBO));
        busiReqBO.setRespData(JSONObject.toJSONString(rspBO));
        fscBillAddPushLogBusiService.addPurchasePushLog(busiReqBO);
    }
}
