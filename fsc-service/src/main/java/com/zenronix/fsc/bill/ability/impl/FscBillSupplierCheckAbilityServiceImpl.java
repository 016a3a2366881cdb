/*
 * Handles a supplier's check of a settlement order over HTTP and then runs its follow-up steps.
 * dealSupplierCheck validates the request, loads the stored order, copies the request into a
 * business request and passes it to the business service. After that it may auto-confirm the
 * order, sends an email notice and triggers the order-list sync. These follow-up steps run only
 * when the business call returns "0000"; a failed check throws before any of them.
 * dealSupplierCheckTodo takes a raw JSON body and routes it through the lazily injected proxy of
 * this same service into dealSupplierCheck.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckOrderItemBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;
import com.zenronix.fsc.bo.RelOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.Date;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import java.util.Collections;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckAbilityService")
public class FscBillSupplierCheckAbilityServiceImpl implements FscBillSupplierCheckAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckAbilityServiceImpl.class);
    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;
    private static final Integer SUBMIT_FAIL=1;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;
    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBillSupCheckConfirmAbilityService fscBillSupCheckConfirmAbilityService;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * The service's own Spring proxy, injected lazily so this bean can depend on itself without a
     * creation cycle; calls made through it go through the proxy, and calls made on this do not.
     */
    @Autowired
    @Lazy
    private FscBillSupplierCheckAbilityService self;


    @Override
    @FscDuplicateCommitLimit
    @BigDecimalConvert(2)
    @PostMapping("dealSupplierCheck")
    public FscBillSupplierCheckAbilityRspBO dealSupplierCheck(@RequestBody FscBillSupplierCheckAbilityReqBO reqBO) {
        // Validation runs before any lookup, so a bad request fails with code 191000 and touches
        // no data.
        verification(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // The probe object is replaced by the stored row. Tenant name, auto-confirm config, order
        // state and the notice fields are all read from this snapshot, taken before the business
        // service runs.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        String jsonString = JSON.toJSONString(reqBO);
        // Round-tripping through JSON copies fields with matching names into the business request;
        // request fields with no counterpart are dropped.
        FscBillSupplierCheckBusiReqBO busiReqBO = JSON.parseObject(jsonString,FscBillSupplierCheckBusiReqBO.class);

        // Tenant id and name come from the stored order and override whatever the request carried.
        busiReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
        busiReqBO.setSysTenantName(fscOrderPO.getSysTenantName());

        FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO,"2");
        // Any response code other than "0000" aborts with 191024 and the business description, so
        // neither auto-confirm, notice nor sync happens.
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("191024",busiRspBO.getRespDesc());
        }

        // 配置项为1时，供应商确认后自动确认结算单
        if (!ObjectUtil.isEmpty(fscOrderPO.getConfigCreateOrderSource()) && fscOrderPO.getConfigCreateOrderSource().equals(1)) {
            try {
                // Holds the request thread for 1.5 seconds before the check results are read; an
                // interrupt only prints its stack trace and the flow goes on.
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // 获取所有的验收单id
            List<Long> accepteOrderIdList = reqBO.getRelOrderList().stream()
                    .map(FscBillSupplierCheckOrderItemBO::getAcceptOrderId)
                    .collect(Collectors.toList());
            // 查询这些验收单的核对结果
            List<FscCheckResultPO> fscCheckResultPos =
                    fscCheckResultMapper.selectByAcceptOrderIds(accepteOrderIdList, reqBO.getSysTenantId());
            // 全部一致或已确认时 通过结算单
            boolean allMatch = !fscCheckResultPos.isEmpty() && fscCheckResultPos.stream()
                    .allMatch(fscCheckResultPo ->
                            FscConstants.BillCheck.EQUALS.equals(fscCheckResultPo.getStatus())
                                    || FscConstants.BillCheck.CONFIRMED.equals(fscCheckResultPo.getStatus())
                    );
            // Confirms only if at least one check result exists and every result is EQUALS or
            // CONFIRMED. For example, results [EQUALS, CONFIRMED] confirm the order, while an
            // empty list or [EQUALS, any other status] leaves it unconfirmed.
            if (allMatch) {
                FscBillSupCheckConfirmAbilityReqBO fscBillSupCheckConfirmAbilityReqBO = new FscBillSupCheckConfirmAbilityReqBO();
                fscBillSupCheckConfirmAbilityReqBO.setOrderId(fscOrderPO.getFscOrderId());
                fscBillSupCheckConfirmAbilityReqBO.setResult(0);
                fscBillSupCheckConfirmAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                // Uses the stored order id but the request's tenant id, and runs inline before the
                // notice and the sync.
                fscBillSupCheckConfirmAbilityService.dealSupCheckConfirm(fscBillSupCheckConfirmAbilityReqBO);
            }
        }
        // The notice decision uses the state read at the start, so a state change made by the
        // business service or the confirm call above is not seen here.
        sendMessage(fscOrderPO);
        // Unlike the business request, the sync request takes tenant id and name from the incoming
        // request rather than the stored order.
        sendMq(reqBO);
        // Success is an empty response object; every failure reaches the caller as an exception.
        return new FscBillSupplierCheckAbilityRspBO();
    }

    /**
     * Builds an order-list sync request from the request's order and tenant fields and hands it
     * straight to the order sync service.
     */
    private void sendMq(FscBillSupplierCheckAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }




    /**
     * Checks run in order and the first failure throws 191000. Request, orderId, supplierId and a
     * non-empty relOrderList come first. Then, for each related order, orderId, acceptOrderId,
     * amount, relAmount and a non-empty relOrderitemList are required, and each item must carry
     * otherNum.
     */
    private void verification(FscBillSupplierCheckAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
        List<FscBillSupplierCheckOrderItemBO> relOrderList = reqBO.getRelOrderList();
        for (FscBillSupplierCheckOrderItemBO relOrderBO : relOrderList) {
            if (null == relOrderBO.getOrderId()) {
                throw new FscBusinessException("191000", "入参[relOrderList]中[orderId]为空");
            }
            if (null == relOrderBO.getAcceptOrderId()) {
                throw new FscBusinessException("191000", "入参[relOrderList]中[acceptOrderId]为空");
            }
            if (null == relOrderBO.getAmount()) {
                throw new FscBusinessException("191000", "入参[relOrderList]中[amount]为空");
            }
            if (null == relOrderBO.getRelAmount()) {
                throw new FscBusinessException("191000", "供应商可结算金额为空");
            }
            if (null == relOrderBO.getRelOrderitemList() || relOrderBO.getRelOrderitemList().size() == 0) {
                throw new FscBusinessException("191000", "入参[relOrderList]中[relOrderitemList]为空");
            }
            List<RelOrderItemBO> relOrderitemList = relOrderBO.getRelOrderitemList();
            relOrderitemList.forEach(relOrderItemBO -> {
                if(null==relOrderItemBO.getOtherNum()){
                    throw new FscBusinessException("191000", "供应商可结算数量必填");
                }
                // Values are compared with compareTo, so only a numeric difference counts. For
                // example, num 10 with otherNum 8 and a blank remark is rejected, the same pair
                // with a written remark passes, and 10 against 10 needs no remark.
                if(relOrderItemBO.getNum().compareTo(relOrderItemBO.getOtherNum()) !=0 && StringUtils.isBlank(relOrderItemBO.getRemark())){
                    throw new FscBusinessException("191000", "数量不一致时，差异原因为必填项");
                }
            });
        }
    }


    /**
     * Sends the invoice-finish email notice only for orders whose snapshot state is BILLED; any
     * other state returns without calling the member service.
     */
    private void sendMessage(FscOrderPO fscOrderPO) {
        if (!fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLED)) {
            return;
        }
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        SendMessageBO sendMessageBO = new SendMessageBO();
        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setPurchaserName(fscOrderPO.getPurchaserName());
        sendMessageBO.setSupplierName(fscOrderPO.getSupplierName());
        sendMessageBO.setTaskCode("INVOICE_FINISH_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");
        // The swap user receives the notice when set; otherwise it goes to the order's creator.
        Long receiverId = ObjectUtil.isEmpty(fscOrderPO.getSwapUserId())? fscOrderPO.getCreateOperId(): fscOrderPO.getSwapUserId();
        UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
        umcDycMemberQryDetailAbilityReqBO.setMemId(receiverId);
        UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
        // The notice is sent only if the member service returns a registered email; otherwise the
        // order number is logged and nothing is sent.
        if (!ObjectUtil.isEmpty(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail())) {
            List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
            SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
            sendMessageReceiverBO.setReceiverId(String.valueOf(receiverId));
            sendMessageReceiverBO.setReceiverName(fscOrderPO.getCreateOperName());
            sendMessageReceiverBO.setEMail(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail());
            sendMessageReceiverBOList.add(sendMessageReceiverBO);
            sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
            // The request carries exactly one message addressed to exactly one receiver.
            sendMessageBOList.add(sendMessageBO);
            fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
            fscSendMessageAtomReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
            log.info("发送站内信入参:{}",JSON.toJSONString(fscSendMessageAtomReqBO));
            fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        } else {
          log.info("为查询到邮箱:结算单：{}",fscOrderPO.getOrderNo());
        }
    }

	@Autowired
	private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;

	 /**
	  * Same notice as the confirm endpoint: type CHECK_SUCESS for the given order ids.
	  */
	 private void sendMessageMq(List<Long> fscOrderIds) {
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.CHECK_SUCESS);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

    /**
     * Raw-JSON form of dealSupplierCheck for the to-do entry: the body is read as a
     * FscBillSupplierCheckAbilityReqBO and the answer is returned as JSON.
     */
    @Override
    @PostMapping("dealSupplierCheckTodo")
    public com.alibaba.fastjson.JSONObject dealSupplierCheckTodo(@RequestBody com.alibaba.fastjson.JSONObject reqJson) {
        // A null body becomes an empty request object. That object then fails validation with
        // 191000 on the missing orderId instead of causing a null-pointer error.
        FscBillSupplierCheckAbilityReqBO reqBO = reqJson == null ? new FscBillSupplierCheckAbilityReqBO()
                : reqJson.toJavaObject(FscBillSupplierCheckAbilityReqBO.class);
        // The call goes through the self proxy rather than this, so it is handled the same way as
        // an external call to dealSupplierCheck. The response object is then converted back to a
        // JSONObject.
        return (com.alibaba.fastjson.JSONObject) JSON.toJSON(self.dealSupplierCheck(reqBO));
    }
}
