/*
 * Records mailing details for a settlement order that has already been invoiced. It loads the
 * order and its invoices and takes the mail id from the first invoice. It then forwards the
 * request to the mail entry business service with a default send status and the sender name. A
 * "0000" reply is followed by syncing the order and its invoices by order id. Each failed check
 * throws FscBusinessException before the business service is called.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.BkFscBillMailEntryAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillMailEntryAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillMailEntryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillMailEntryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.po.BkFscInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 邮寄信息录入
 * */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscBillMailEntryAbilityService")
public class BkFscBillMailEntryAbilityServiceImpl implements BkFscBillMailEntryAbilityService {

    @Autowired
    private FscBillMailEntryBusiService fscBillMailEntryBusiService;
    @Autowired
    private BkFscOrderMapper fscOrderMapper;
    @Autowired
    private BkFscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    /**
     * The business call happens only after the order, its state, its invoices and the first
     * invoice's mail id have all been checked. The sync runs only after a "0000" reply.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealMailEntry")
    public BkFscBillMailEntryAbilityRspBO dealMailEntry(@RequestBody BkFscBillMailEntryAbilityReqBO reqBO) {

        // 入参校验
        val(reqBO);

        // 查询结算单
        BkFscOrderPO fscOrderPO = new BkFscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(null == fscOrderPO){
            throw new FscBusinessException("191012", "查询结算单为空");
        }

        // 结算单状态校验
        if(!FscBillStatus.INVOICED.getCode().equals(fscOrderPO.getOrderState())){
            // Only orders in the INVOICED state can take mailing details; any other state is
            // refused.
            throw new FscBusinessException("191012", "已开票的结算单才可录入发票信息");
        }

        // 查询主单发票信息
        BkFscInvoicePO fscInvoicePO = new BkFscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // An order may have several invoice records, but only the first one's mail id is read
        // below.
        List<BkFscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);

        // 发票信息校验
        if (CollectionUtils.isEmpty(fscInvoicePOS)) {
            throw new FscBusinessException("191012", "无法获取主单发票信息");
        }

        // 邮寄ID为空
        if(null == fscInvoicePOS.get(0).getMailId()){
            // The first invoice must already carry a mail id, because the business request is tied
            // to that mail record.
            throw new FscBusinessException("191012", "邮寄ID为空，请重新获取发票");
        }

        // 调用核心
        FscBillMailEntryBusiReqBO fscBillMailEntryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailEntryBusiReqBO.class);
        // The request is copied by a JSON round trip, so a send status sent by the caller is kept.
        // A blank or missing send status is replaced with "1".
        if(StringUtils.isBlank(reqBO.getSendStatus())){
            // 未传发送状态时默认为1
            fscBillMailEntryBusiReqBO.setSendStatus("1");
        }
        // The sender name is set to the receiver name from the request, replacing any value copied
        // by the round trip.
        fscBillMailEntryBusiReqBO.setSendOperName(reqBO.getReceiveName());
        // The mail id always comes from the stored invoice, not from the caller.
        fscBillMailEntryBusiReqBO.setMailId(fscInvoicePOS.get(0).getMailId());
        FscBillMailEntryBusiRspBO fscBillMailEntryBusiRspBO = fscBillMailEntryBusiService.dealMailEntry(fscBillMailEntryBusiReqBO);

        // 响应校验
        if(!"0000".equals(fscBillMailEntryBusiRspBO.getRespCode())){
            // A non-"0000" reply is rethrown with the business description, so no sync runs for a
            // failed entry.
            throw new FscBusinessException("191012", fscBillMailEntryBusiRspBO.getRespDesc());
        }

        // es数据同步
        sendMq(reqBO);

        // The success response is built by FscRspUtil for the ability response class.
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(BkFscBillMailEntryAbilityRspBO.class);
    }

    /**
     * Only the request object and orderId are required here; the mailing fields are passed on
     * unchecked.
     */
    private void val(BkFscBillMailEntryAbilityReqBO reqBO){
        if(null == reqBO){
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if(null == reqBO.getOrderId()){
            throw new FscBusinessException("191000", "入参结算单ID为空");
        }
    }

    /**
     * 发送MQ
     */
    private void sendMq(BkFscBillMailEntryAbilityReqBO fscBillMailEntryAbilityReqBO) {
        // Calls the order sync service and then the invoice sync service, each with the same order
        // id.
        BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscBillMailEntryAbilityReqBO.getOrderId());
        bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscBillMailEntryAbilityReqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
