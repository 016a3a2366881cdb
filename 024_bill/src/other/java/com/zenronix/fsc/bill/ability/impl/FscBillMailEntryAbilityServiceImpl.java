/*
 * Records mailing details for an invoiced settlement order through a POST endpoint. dealMailEntry
 * first checks the request in val, then loads the order and requires its state to equal the
 * invoiced status code. It then takes the mail ID from the first invoice row found for that order
 * and copies the request into the business request. It delegates to the business service and, only
 * if that returns "0000", calls sendMq to push the order and its invoices to the two sync
 * services. Any failed check throws FscBusinessException, which stops the flow before later steps
 * run.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillMailEntryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillMailEntryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillMailEntryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillMailEntryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillMailEntryAbilityService")
public class FscBillMailEntryAbilityServiceImpl implements FscBillMailEntryAbilityService {
    @Autowired
    private FscBillMailEntryBusiService fscBillMailEntryBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @FscDuplicateCommitLimit
    @PostMapping(value = "dealMailEntry")
    @Override
    public FscBillMailEntryAbilityRspBO dealMailEntry(@RequestBody FscBillMailEntryAbilityReqBO reqBO) {
        //对入参进行校验
        val(reqBO);

        //根据结算单ID，查询是否已开票
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The order is looked up by ID alone; getModelBy yields null when nothing matches, which
        // the next check turns into an exception.
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191012", "查询结算单为空");
        }
        // Equality is called on the constant's code, so a null order state fails this check
        // instead of throwing a NullPointerException.
        if (!FscBillStatus.INVOICED.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191012", "已开票的结算单才可录入发票信息");
        }
        //根据结算单ID获取发票表中MAILID
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // Only the first row's mail ID is checked and used; any further invoice rows for the same
        // order are ignored.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        if (CollectionUtils.isEmpty(fscInvoicePOS)) {
            throw new FscBusinessException("191012", "无法获取主单发票信息");
        }
        if (null == fscInvoicePOS.get(0).getMailId()) {
            throw new FscBusinessException("191012", "邮寄ID为空，请重新获取发票");
        }

        // A fastjson serialize-then-parse round trip copies fields by matching names; request
        // fields with no counterpart in the business request are dropped.
        FscBillMailEntryBusiReqBO fscBillMailEntryBusiReqBO =
                JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailEntryBusiReqBO.class);

        // A blank send status, including null or whitespace, is replaced with "1" on the copy; the
        // incoming request is left as it was.
        if ((StringUtils.isBlank(reqBO.getSendStatus()))) {
            fscBillMailEntryBusiReqBO.setSendStatus("1");
        }

        // Set after the copy, so the stored invoice mail ID always wins over anything the request
        // carried.
        fscBillMailEntryBusiReqBO.setMailId(fscInvoicePOS.get(0).getMailId());
        FscBillMailEntryBusiRspBO fscBillMailEntryBusiRspBO = fscBillMailEntryBusiService.dealMailEntry(fscBillMailEntryBusiReqBO);
        // Any response code other than "0000" becomes an exception carrying the service's
        // description, so the sync calls below are skipped.
        if (!"0000".equals(fscBillMailEntryBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191012", fscBillMailEntryBusiRspBO.getRespDesc());
        }
        //同步更新 es
        sendMq(reqBO);
        return new FscBillMailEntryAbilityRspBO();
    }

    /**
     * Must run before anything reads reqBO.getOrderId(); it rejects a null request or a null order
     * ID.
     */
    private void val(FscBillMailEntryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参结算单ID为空");
        }

    }

    /**
     * Calls the order sync service first and then the invoice sync service, each keyed only by the
     * order ID; an exception from either reaches the caller after the business call has already
     * succeeded.
     */
    private void sendMq(FscBillMailEntryAbilityReqBO reqBO) {
        //反写es 结算单
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        //反写es 发票
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
