/*
 * Records the mailing details of an already invoiced settlement order. The request is checked for
 * an id and for field lengths, the order must be in the invoiced state, and the mail id comes from
 * the first invoice found for the order. The request is copied into a business request, given a
 * default send status and that mail id, and passed to the business mail-entry service; a response
 * code other than 0000 becomes an FscBusinessException. Only after success are the order and
 * invoice sync requests sent, in that order.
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
 * Exposes dealMailEntry as a POST endpoint; the class holds only injected collaborators.
 */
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

    /**
     * Every failed check throws, so a call that returns always returns an empty response; the
     * method also carries FscDuplicateCommitLimit.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealMailEntry")
    public FscBillMailEntryAbilityRspBO dealMailEntry(@RequestBody FscBillMailEntryAbilityReqBO reqBO) {
        val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The loaded order is used only for its state check below.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191012", "查询结算单为空");
        }
        // Only the INVOICED state is accepted; any other state, null included, throws 191012.
        if (!FscBillStatus.INVOICED.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191012", "已开票的结算单才可录入发票信息");
        }
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        if (CollectionUtils.isEmpty(fscInvoicePOS)){
            throw new FscBusinessException("191012", "无法获取主单发票信息");
        }
        // Only the first invoice in the list is consulted for the mail id; if it has none, the
        // call stops and asks for the invoice to be fetched again.
        if (null == fscInvoicePOS.get(0).getMailId()){
            throw new FscBusinessException("191012", "邮寄ID为空，请重新获取发票");
        }
        // A JSON round trip copies the same-named request fields, such as the mailing details,
        // into the business request.
        FscBillMailEntryBusiReqBO fscBillMailEntryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailEntryBusiReqBO.class);
        // A blank send status defaults to "1"; a non-blank one is kept as copied.
        if (StringUtils.isBlank(reqBO.getSendStatus())) {
            fscBillMailEntryBusiReqBO.setSendStatus("1");
        }
        fscBillMailEntryBusiReqBO.setMailId(fscInvoicePOS.get(0).getMailId());
        FscBillMailEntryBusiRspBO fscBillMailEntryBusiRspBO = fscBillMailEntryBusiService.dealMailEntry(fscBillMailEntryBusiReqBO);
        if (!"0000".equals(fscBillMailEntryBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191012", fscBillMailEntryBusiRspBO.getRespDesc());
        }
        // Sync runs only on success, since a failed business call has already thrown.
        sendMq(reqBO);
        return new FscBillMailEntryAbilityRspBO();
    }

    /**
     * Each length rule is checked only for non-blank values, which also keeps null strings away
     * from length(). Example: a 101-character courier number throws, while 100 characters pass.
     */
    private void val(FscBillMailEntryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参结算单ID为空");
        }
        if (!StringUtils.isBlank(reqBO.getReceiveName()) && reqBO.getReceiveName().length() > 100) {
            throw new FscBusinessException("191000", "邮寄人长度限制为100，请重新输入");
        }
        if (!StringUtils.isBlank(reqBO.getSendCompany()) && reqBO.getSendCompany().length() > 100) {
            throw new FscBusinessException("191000", "快递公司长度限制为100，请重新输入");
        }
        if (!StringUtils.isBlank(reqBO.getSendOrder()) && reqBO.getSendOrder().length() > 100) {
            throw new FscBusinessException("191000", "快递单号长度限制为100，请重新输入");
        }
    }

    /**
     * Sends an order sync request and then an invoice sync request, each stamped with the order
     * id, the current time and this class's name.
     */
    private void sendMq(FscBillMailEntryAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceListSyncAbilityReqBO.setCreateTime(new Date());
        fscComInvoiceListSyncAbilityReqBO.setSendService(getClass().getName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
