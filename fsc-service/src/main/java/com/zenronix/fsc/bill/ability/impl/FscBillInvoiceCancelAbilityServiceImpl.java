/*
 * Cancels invoicing on a settlement order. The request is validated and the order is loaded, and
 * any state other than BILLED is rejected. The state transition is handed to the busi service
 * along with the current state and a one-entry parameter map. After a successful transition, the
 * order sync service runs first and then the invoice-delete sync service. Last, a pending to-do
 * item is added. Failures before the to-do step throw FscBusinessException. A failure while adding
 * the to-do is only logged, so the cancel result is still returned.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceCancelAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceCancelAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceCancelAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceCancelBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 取消开票IMPL
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceCancelAbilityService")
public class FscBillInvoiceCancelAbilityServiceImpl implements FscBillInvoiceCancelAbilityService {

    /**
     * Used only to log to-do failures.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceCancelAbilityServiceImpl.class);
    /**
     * Reads the order's current state before the transition.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBillInvoiceCancelBusiService fscBillInvoiceCancelBusiService;
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    @Override
    @PostMapping("dealInvoiceCancel")
    public FscBillInvoiceCancelAbilityRspBO dealInvoiceCancel(@RequestBody FscBillInvoiceCancelAbilityReqBO reqBO) {
        /**
         * 已开票状态下才可以 直接取消
         */
        FscBillInvoiceCancelAbilityRspBO  rspBO= new FscBillInvoiceCancelAbilityRspBO();
        val(reqBO);//入参非空

        //流转
        FscOrderPO fscOrderPO =new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy replaces the probe PO, which holds only fscOrderId, with the row matched by
        // that id. That row's orderState gates the cancel.
        fscOrderPO=fscOrderMapper.getModelBy(fscOrderPO);
        // The constant is on the left of equals, so a null orderState counts as not billed and
        // throws 193019.
        if(!FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState())){
            throw new FscBusinessException("193019","只有已开票状态可以取消开票");
        }
        FscBillInvoiceCancelBusiReqBO busiReqBO = new FscBillInvoiceCancelBusiReqBO();
        busiReqBO.setFscOrderId(reqBO.getFscOrderId());
        // Passes the state just read so the busi service knows the starting state.
        busiReqBO.setOrderState(fscOrderPO.getOrderState());
        Map<String,Object> paramMap = new HashMap<>();
        // The map holds one entry, key "auditFlag" with FscConstants.BilledParam.auditFlag3.
        paramMap.put("auditFlag", FscConstants.BilledParam.auditFlag3);
        busiReqBO.setParamMap(paramMap);
        FscBillInvoiceCancelBusiRspBO busiRspBO = fscBillInvoiceCancelBusiService.dealInvoiceCancel(busiReqBO);
        // Any respCode other than "0000" throws 193019 with a fixed message, so the busi layer's
        // respDesc is not passed on.
        if(!"0000".equals(busiRspBO.getRespCode())){//流转有问题，提示错误信息
            throw new FscBusinessException("193019","状态流转错误");
        }

        //mq
        sendMq(reqBO.getFscOrderId());
        // JSON round trip; only properties whose names match in FscBillInvoiceCancelAbilityRspBO
        // are copied.
        rspBO = JSON.parseObject(JSONObject.toJSONString(busiRspBO), FscBillInvoiceCancelAbilityRspBO.class);
        //新增待办
        try{
            // Wrapped so a to-do failure is logged only by its message and does not undo the
            // already completed cancel and sync steps.
            addWaitDone(reqBO);
        }catch (Exception e){
            log.error("取消开票推送待办"+e.getMessage());
        }
        return rspBO ;
    }

    /**
     * Builds a to-do with busiCode "1020" and the order id as a string. Handler org and user
     * fields come from the request's orgCodeIn, orgName, name and userName.
     */
    private void addWaitDone(FscBillInvoiceCancelAbilityReqBO reqBO){
        FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo =new FscTodoBusinessWaitDoneAddReqBo();
        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1020");
        fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(reqBO.getFscOrderId()));
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgNo(reqBO.getOrgCodeIn());
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserName(reqBO.getName());
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserNo(reqBO.getUserName());
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgName(reqBO.getOrgName());
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getName());
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getUserName());
        fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
    }

    /**
     * Only the request and fscOrderId are checked here. Fields used later, such as orgCodeIn and
     * userName, are not.
     */
    private void val(FscBillInvoiceCancelAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
    }

    /**
     * Both sync calls are keyed only by fscOrderId. Order sync runs before the invoice-delete
     * sync, and an exception from either stops the to-do step.
     */
    private void sendMq(Long fscOrderId){
        //同步主表EScomorder
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //删除发票同步es
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO =new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
    }
}
