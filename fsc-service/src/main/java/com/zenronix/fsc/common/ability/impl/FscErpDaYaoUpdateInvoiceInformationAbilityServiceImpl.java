/*
 * Updates invoice information for a settlement order identified by its order number, then sends a
 * notification and resynchronizes search data. The handler resolves the order number to the
 * internal settlement order id through the mapper and hands the request, carrying that id, to the
 * business service. On a "0000" response it sends a billing-completed notification and runs the ES
 * sync steps in a fixed order: order, old invoice removal, invoice push, then mail info. Whenever
 * it returns normally it answers "0000" itself. Failures surface as FscBusinessException.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoUpdateInvoiceInformationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoUpdateInvoiceInformationAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoUpdateInvoiceInformationAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoUpdateInvoiceInformationBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoUpdateInvoiceInformationBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoUpdateInvoiceInformationBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC_GROUP_DEV
 * 大姚对接ERP：更新结算单的发票信息
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoUpdateInvoiceInformationAbilityService")
public class FscErpDaYaoUpdateInvoiceInformationAbilityServiceImpl implements FscErpDaYaoUpdateInvoiceInformationAbilityService {

    /**
     * This service runs the actual invoice update; the other services only notify or sync
     * afterwards.
     */
    @Autowired
    private FscErpDaYaoUpdateInvoiceInformationBusiService fscErpDaYaoUpdateInvoiceInformationBusiService;
    /**
     * Used to push the settlement order record to ES after the update.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Sends the billing-completed message after a successful update.
     */
    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    /**
     * Used only to turn the incoming order number into the internal settlement order id.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("updateInvoiceInformation")
    public FscErpDaYaoUpdateInvoiceInformationAbilityRspBo updateInvoiceInformation(@RequestBody FscErpDaYaoUpdateInvoiceInformationAbilityReqBo abilityReqBo) {
        // The request's fscOrderId carries the order number here, not an id. It is set as the only
        // criterion of the lookup.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderNo(abilityReqBo.getFscOrderId());
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPO);
        // An unknown order number stops the call with 8888 before any update is attempted.
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("8888", "查询结算单信息为空");
        }
        // The request field is overwritten with the internal id's string form. From here on it
        // means the id, not the order number.
        abilityReqBo.setFscOrderId(fscOrderMapperModelBy.getFscOrderId().toString());
        FscErpDaYaoUpdateInvoiceInformationBusiReqBo fscErpDaYaoUpdateInvoiceInformationBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscErpDaYaoUpdateInvoiceInformationBusiReqBo.class);
        // The id is set explicitly as a Long after the JSON copy, so the business request carries
        // the numeric id whatever the copy made of the string form.
        fscErpDaYaoUpdateInvoiceInformationBusiReqBo.setFscOrderId(fscOrderMapperModelBy.getFscOrderId());
        FscErpDaYaoUpdateInvoiceInformationBusiRspBo fscErpDaYaoUpdateInvoiceInformationBusiRspBo = fscErpDaYaoUpdateInvoiceInformationBusiService.updateInvoiceInformation(fscErpDaYaoUpdateInvoiceInformationBusiReqBo);
        // Any response code other than "0000" is reported as a generic 8888 failure. The business
        // service's own code and description are not passed on.
        if (!fscErpDaYaoUpdateInvoiceInformationBusiRspBo.getRespCode().equals("0000")){
            throw new FscBusinessException("8888", "更新发票信息失败");
        }
        // This branch is reached only after the check above passed. The notification is therefore
        // sent on every successful update, for exactly one order id.
        if (fscErpDaYaoUpdateInvoiceInformationBusiRspBo.getRespCode().equals("0000")){
            //开票完成后发送消息通知
            sendMessageMq(Collections.singletonList(fscOrderMapperModelBy.getFscOrderId()));
        }
        //同步数据到ES
        sendMq(fscOrderMapperModelBy.getFscOrderId());
        // The response is built fresh rather than copied from the business response, so nothing
        // the business service returned beyond success reaches the caller.
        FscErpDaYaoUpdateInvoiceInformationAbilityRspBo fscErpDaYaoUpdateInvoiceInformationAbilityRspBo = new FscErpDaYaoUpdateInvoiceInformationAbilityRspBo();
        fscErpDaYaoUpdateInvoiceInformationAbilityRspBo.setRespCode("0000");
        fscErpDaYaoUpdateInvoiceInformationAbilityRspBo.setRespDesc("成功");
        return fscErpDaYaoUpdateInvoiceInformationAbilityRspBo;
    }

    /**
     * 数据同步ES
     *
     */
    private void sendMq(FscOrderPO reqBO) {
        // Syncs only the settlement order record, without the invoice and mail steps that the Long
        // overload adds.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Wraps the ids in one message request; the handler passes a single-element list.
     */
    private void sendMessageMq(List<Long> fscOrderIds) {
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        // The send type marks the message as a billing-completed notice.
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.BILLING_COMPLETED);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

    /**
     * Each step is keyed only by the settlement order id. Old invoice entries for the order are
     * deleted before the current invoices are pushed, so adding steps must keep that order. An
     * exception from any step skips the steps after it, even though the invoice update has already
     * returned success.
     */
    private void sendMq(Long fscOrderId) {
        // 同步结算单数据到ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 删除ES中原票据信息
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(fscOrderId);
        // Runs between the order sync and the invoice push, so the push writes after the old
        // entries are cleared.
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        //将票据信息推送
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        //将票据邮寄信息推送
        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        // The last step pushes the mailing records for the same order.
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
    }

}
