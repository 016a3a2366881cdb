/*
 * Retries failed finance operations recorded in the fail-log table. dealRetrans copies the request
 * into a query filter and forces it to waiting records of four busi types. For each row found, it
 * marks the row in progress and sends it to the handler for its busiType: invoice sign, invoice
 * submit, down-take-up create or ecom invoice message. The outcome is then written back through
 * updateStatus. A "0000" response means success, any other code or a RuntimeException means
 * failure, and a row no handler took goes back to waiting.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.ability.api.FscBillEcomDealInvoiceMsgAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSyncRetransAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomDealInvoiceMsgAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSyncRetransAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFailLogMapper;
import com.zenronix.fsc.po.FscOrderFailLogPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 服务实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSyncRetransAbilityService")
public class FscBillOrderSyncRetransAbilityServiceImpl implements FscBillOrderSyncRetransAbilityService {

    /**
     * Queried once per run to get the waiting rows; status changes go through the update busi
     * service below, not through this mapper.
     */
    @Autowired
    private FscOrderFailLogMapper fscOrderFailLogMapper;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;
    @Autowired
    private FscBillInvoiceImplAbilityService fscBillInvoiceImplAbilityService;
    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;
    @Autowired
    private FscBillEcomDealInvoiceMsgAbilityService fscBillEcomDealInvoiceMsgAbilityService;

    /**
     * Rows are handled one at a time; a RuntimeException on one row is recorded on that row and
     * the loop moves on, so one bad record does not stop the batch.
     */
    @Override
    @PostMapping(value = "dealRetrans")
    public FscBillOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscBillOrderSyncRetransAbilityReqBO reqBO) {
        // Any request fields whose names match the log PO become filters; dealStatus and busiTypes
        // are then overwritten, so callers can narrow the query but not reach other statuses or
        // types.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        // 查询待推送的数据
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        List<Integer> busiTypes = new ArrayList<>();
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_BILL_FAIL);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_DOWN_TAKE_UP_FAIL);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_DEAL_ECOM_MSG_FAIL);
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        List<FscOrderFailLogPO> fscOrderFailLogPOS = fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        //调用对应的业务能力
        if (!CollectionUtils.isEmpty(fscOrderFailLogPOS)) {
            for (FscOrderFailLogPO fscOrderFailLog : fscOrderFailLogPOS) {
                //处理中
                updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING, fscOrderFailLog.getId(), null);
                FscRspBaseBO fscRspBaseBO = null;
                try {
                // The four checks are separate ifs; a row whose busiType matches none of them
                // leaves fscRspBaseBO null.
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealInvoiceSignSync(fscOrderFailLog);
                }
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_BILL_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealInvoiceSubmitSync(fscOrderFailLog);
                }
                if (FscConstants.FscOrderFailRetansBusiType.FSC_DOWN_TAKE_UP_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealDownTakeUpCreate(fscOrderFailLog);
                }
                if (FscConstants.FscOrderFailRetansBusiType.FSC_DEAL_ECOM_MSG_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealEcomMsg(fscOrderFailLog);
                }
                } catch (RuntimeException e) {
                    // The exception message becomes the row's result description, and continue
                    // skips the result handling below.
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL, fscOrderFailLog.getId(), e.getMessage());
                    continue;
                }
                // A handler's response, including the empty one a guard returns, is mapped by
                // getDealStatus, and its description is stored.
                if (null != fscRspBaseBO) {
                    updateStatus(getDealStatus(fscRspBaseBO), fscOrderFailLog.getId(), fscRspBaseBO.getRespDesc());
                } else {
                    //如果没有处理过，还原到未处理
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL, fscOrderFailLog.getId(), null);
                }
            }
        }
        // The response carries nothing about individual rows; outcomes are kept only in the log
        // table.
        return new FscBillOrderSyncRetransAbilityRspBO();
    }

    /**
     * busiFailReq is read as the JSON of an ecom message request; without an id the service is not
     * called and an empty response is returned.
     */
    private FscRspBaseBO dealEcomMsg(FscOrderFailLogPO fscOrderFailLog) {
        FscBillEcomDealInvoiceMsgAbilityReqBO abilityReqBO = JSONObject.parseObject(fscOrderFailLog.getBusiFailReq(), FscBillEcomDealInvoiceMsgAbilityReqBO.class);
        if (abilityReqBO.getId() == null) {
            return new FscRspBaseBO();
        }
        return fscBillEcomDealInvoiceMsgAbilityService.dealEcomMsg(abilityReqBO);
    }

    /**
     * objId is used as the order id, and without it no sign call is made. autoSignFlag is set to
     * "0" on every retry.
     */
    private FscRspBaseBO dealInvoiceSignSync(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            return new FscRspBaseBO();
        }
        FscBillOrderInvoiceSignAbilityReqBO signAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
        signAbilityReqBO.setOrderId(fscOrderFailLog.getObjId());
        signAbilityReqBO.setAutoSignFlag("0");
        return fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(signAbilityReqBO);
    }

    /**
     * Same objId-to-orderId guard as the sign retry, then resubmits the invoice for that order.
     */
    private FscRspBaseBO dealInvoiceSubmitSync(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            return new FscRspBaseBO();
        }
        FscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO = new FscBillInvoiceImplAbilityReqBO();
        fscBillInvoiceImplAbilityReqBO.setOrderId(fscOrderFailLog.getObjId());
        return fscBillInvoiceImplAbilityService.dealInvoiceImpl(fscBillInvoiceImplAbilityReqBO);
    }

    /**
     * busiFailReq holds the JSON of the create request, as the down-take-up consumer writes it.
     * A blank value gives an empty response.
     */
    private FscRspBaseBO dealDownTakeUpCreate(FscOrderFailLogPO fscOrderFailLog) {
        if (StringUtils.isBlank(fscOrderFailLog.getBusiFailReq())) {
            return new FscRspBaseBO();
        }
        // Unlike the ecom retry, the parsed request is passed on without any field check.
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = JSON.parseObject(fscOrderFailLog.getBusiFailReq(), FscBillOrderCreateAbilityReqBO.class);
        return fscBillOrderCreateAbilityService.dealCreate(fscBillOrderCreateAbilityReqBO);
    }

    /**
     * Sets id, status and description on a fresh request, so the desc passed, null included, is
     * what the update receives.
     */
    private void updateStatus(Integer status, Long id, String desc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Only the exact string "0000" counts as success; a null or any other code maps to FAIL, so a
     * response code of "0001" stores FAIL.
     */
    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO) {
        if ("0000".equals(fscRspBaseBO.getRespCode())) {
            return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        } else {
            return FscConstants.FscOrderFailRetransDealStatus.FAIL;
        }
    }

    /**
     * Same as the three-argument form, but also sets sysTenantId on the update request.
     */
    private void updateStatus(Integer status, Long id, String desc, Long sysTenantId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(sysTenantId);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }
}
