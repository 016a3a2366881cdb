/*
 * Cancels one settlement order on request: it checks the caller and the stored order's state,
 * calls downstream services to cancel the invoice or the order, then syncs search data and clears
 * pending to-do items. dealOrderCancel drives the whole path and throws FscBusinessException at
 * the first failed check or downstream reply not equal to "0000". The order loaded at the start is
 * passed to every later step, so state-based choices use the state from before cancellation.
 * sendMq and dealWaitDone run only after the cancel succeeded; to-do errors are logged and
 * swallowed, but sync errors still reach the caller.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscNoticeEcomCancelInvoiceAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderInvoiceBackAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNoticeEcomCancelInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNoticeEcomCancelInvoiceAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceBackAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.common.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uoc.common.ability.api.PebUpdateOrderAbilityService;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderReqBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderRspBO;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed over HTTP: the class mapping path plus "dealOrderCancel" forms the POST endpoint, and
 * the JSON body is bound to the request BO.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService")
public class FscComOrderCancelAbilityServiceImpl implements FscComOrderCancelAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderCancelBusiService fscComOrderCancelBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscNoticeEcomCancelInvoiceAbilityService fscNoticeEcomCancelInvoiceAbilityService;

    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;

    @Autowired
    private FscOrderInvoiceBackAbilityService fscOrderInvoiceBackAbilityService;

    /**
     * Read only when cancelOperType is 1, to find the orders linked to the settlement order.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;


    @Autowired
    private PebUpdateOrderAbilityService pebUpdateOrderAbilityService;

    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    /**
     * Written to both fscStatus and fscStatusType of every linked order in the cancelOperType 1
     * path.
     */
    private static final String TWELVE = "12";
    /**
     * Compared with equals against the request's cancelOperType, so a null cancelOperType never
     * matches.
     */
    private static final Integer CANCEL_ONE = 1;
    //注：审批能力中传入的对象类型，对接确定值=7
    private static final Integer OBJ_TYPE_SEVEN = 7;

    /**
     * Order of steps: input checks, load order, per-make-type state check, audit-log check,
     * e-commerce invoice notice, auto-bill lookup, then one of two cancel branches, then sync and
     * to-do handling. Any throw before a downstream call leaves nothing changed.
     */
    @Override
    @PostMapping("dealOrderCancel")
    public FscComOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscComOrderCancelAbilityReqBO reqBO) {
        //入参校验
        if(null == reqBO){
            throw new FscBusinessException("191000","入参对象为空");
        }
        // The order id is used for the lookup, the audit query, the invoice-back call, the
        // relation query, the sync and the to-do object id.
        if(null == reqBO.getOrderId()){
            throw new FscBusinessException("191000","入参[orderId]为空");
        }
        // An isprofess value of "2" is rejected before any lookup; "0" is the only value that can
        // enable the auto-bill lookup further down.
        if("2".equals(reqBO.getIsprofess())){
            throw new FscBusinessException("191125","供应商用户不能取消结算单");
        }
        // Query by example: only the id is set, so getModelBy matches on that id; null means no
        // such order.
        FscOrderPO fscOrderPO =new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        //查询结算单为空判断
        if(null == fscOrderPO){
            throw new FscBusinessException("191125","查询结算单为空");
        }
        //供应商侧结算单取消状态校验
        if(FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())){
            if(!FscBillStatus.TO_BE_RECONCILED.getCode().equals(fscOrderPO.getOrderState())
                && !FscBillStatus.TO_BE_INVOICED.getCode().equals(fscOrderPO.getOrderState())
                && !FscBillStatus.INVOICING_RJECT.getCode().equals(fscOrderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.BILLSIGNFAIL.equals(fscOrderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.BILL_REFUSE.equals(fscOrderPO.getOrderState())){
                throw new FscBusinessException("191125","供应商侧结算单取消状态必须为已提交或已确认状态");
            }
        }
        //运营页面: 待反馈、驳回、被拒绝、待开票、审批中、待确认、提交失败
        if(FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())){
            // Operation orders allow seven states, including INVOICING_AUDITING, which is the only
            // state that leads into the audit-log check below.
            if(!FscBillStatus.PENDING_FEEDBACK.getCode().equals(fscOrderPO.getOrderState())
                    && !FscBillStatus.TO_BE_INVOICED.getCode().equals(fscOrderPO.getOrderState())
                    && !FscBillStatus.INVOICING_AUDIT_REJECT.getCode().equals(fscOrderPO.getOrderState())
                    && !FscBillStatus.INVOICING_TO_BE_CONFIRM.getCode().equals(fscOrderPO.getOrderState())
                    && !FscBillStatus.INVOICING_RJECT.getCode().equals(fscOrderPO.getOrderState())
                    && !FscBillStatus.INVOICING_AUDITING.getCode().equals(fscOrderPO.getOrderState())
                    && !FscBillStatus.PUSH_FAIL.getCode().equals(fscOrderPO.getOrderState())){
                throw new FscBusinessException("191125","贸易模式结算单取消状态必须为已提交或待确认状态");
            }
        }
        //电商侧结算单取消状态校验
        if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())){
            // E-commerce orders allow only the submitted and dealing states; the dealing one also
            // triggers the invoice cancel notice below.
            if(!FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())
                    && !FscBillStatus.INVOICING_DEALLING.getCode().equals(fscOrderPO.getOrderState())){
                throw new FscBusinessException("191125","电商侧结算单取消，状态必须为已提交，后续状态待与电商对接取消发票接口后启用");
            }
        }
        //如果是审批中的单子，则调用审批接口，判断是否已经审批当前审批单
        //已经审批过，不允许取消，反之可以取消
        if(FscBillStatus.INVOICING_AUDITING.getCode().equals(fscOrderPO.getOrderState())){
            // Asks the audit service for the last log of this order, keyed by the order id as a
            // string and object type 7.
            UacQryAuditLogReqBO uacQryAuditLogReqBO = new UacQryAuditLogReqBO();
            uacQryAuditLogReqBO.setObjId(reqBO.getOrderId().toString());
            uacQryAuditLogReqBO.setObjType(OBJ_TYPE_SEVEN);
            log.info("审批日志查询入参================" + JSON.toJSONString(uacQryAuditLogReqBO));
            UacQryAuditLogRspBO uacQryAuditLogRspBO = uacQryAuditLogAbilityService.qryLastLog(uacQryAuditLogReqBO);
            log.info("审批日志查询出参================" + JSON.toJSONString(uacQryAuditLogRspBO));
            // Any non-null audit result, approve or reject, blocks the cancel; the response and
            // its log info are dereferenced without null checks.
            if (uacQryAuditLogRspBO.getLogInfo().getAuditResult() != null) {
                throw new FscBusinessException("191125", "已有审批记录，不能取消结算单");
            }
        }

        //电商需要调用接口通知取消发票
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType()) && FscBillStatus.INVOICING_DEALLING.getCode().equals(fscOrderPO.getOrderState())) {
            // Must succeed before the local cancel, so a failed notice stops the cancel and
            // returns the downstream code and description to the caller.
            FscNoticeEcomCancelInvoiceAbilityReqBO abilityReqBO = new FscNoticeEcomCancelInvoiceAbilityReqBO();
            abilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            FscNoticeEcomCancelInvoiceAbilityRspBO abilityRspBO = fscNoticeEcomCancelInvoiceAbilityService.cancelInvoice(abilityReqBO);
            if (!abilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(abilityRspBO.getRespCode(), abilityRspBO.getRespDesc());
            }
        }
        //判断是否已接入自动带票下游
        Boolean autoBillEnable = true;
        //运营侧取消且 电商的结算单才判断是否支持自动带票下游
        if("0".equals(reqBO.getIsprofess())&&FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType()) && fscOrderPO.getOrderType().equals(FscOrderTypeEnum.ELECTRONIC.getCode())){
            // Only for isprofess "0", operation make type and electronic order type; the payer id
            // is passed as the org. E-commerce and operation make types never both match, so a
            // config failure here happens before any cancel call.
            autoBillEnable = this.queryAutoBillEnableConfig(fscOrderPO.getOrderType(),fscOrderPO.getPayerId());
        }
        //若自动带票下游则不需要调用发票中心
        //特殊状态，已驳回、推送失败，不需要调用取消发票
        if ((!autoBillEnable) && (!FscConstants.FscInvoiceOrderState.ROLL_BACK.equals(fscOrderPO.getOrderState())) && (!FscBillStatus.PUSH_FAIL.getCode().equals(fscOrderPO.getOrderState()))) {
            //调用发票中心取消发票
            FscOrderInvoiceBackAbilityReqBO abilityReqBO = new FscOrderInvoiceBackAbilityReqBO();
            // The invoice-back API takes a list; a one-element list cancels just this order, and
            // that path skips the linked-order update.
            abilityReqBO.setFscOrderIds(Collections.singletonList(reqBO.getOrderId()));
            FscOrderInvoiceBackAbilityRspBO abilityRspBO = fscOrderInvoiceBackAbilityService.dealOrderInvoiceBack(abilityReqBO);
            if (!abilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(abilityRspBO.getRespCode(), abilityRspBO.getRespDesc());
            }
        }else {
             // The loaded state is set on the request before the JSON copy, so the business
             // request carries the stored state along with every same-named request field.
             reqBO.setOrderState(fscOrderPO.getOrderState());
             FscComOrderCancelBusiReqBO busiReqBO =JSON.parseObject(JSON.toJSONString(reqBO),FscComOrderCancelBusiReqBO.class);
             busiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
             busiReqBO.setOrderNo(fscOrderPO.getOrderNo());
             // Flow, number and refund id come from the stored order, not the request, and
             // overwrite anything the copy set.
             busiReqBO.setRefundId(fscOrderPO.getRefundId());
            FscComOrderCancelBusiRspBO fscComOrderCancelBusiRspBO = fscComOrderCancelBusiService.dealOrderCancel(busiReqBO);
            if(!"0000".equals(fscComOrderCancelBusiRspBO.getRespCode())){
                // Business failures are reported under the fixed code 191125 with the service's
                // own description.
                throw new FscBusinessException("191125",fscComOrderCancelBusiRspBO.getRespDesc());
            }
            //员工个人场景入参cancelOperType=1，取消结算单后将关联订单的结算状态更新为12
            if(reqBO.getCancelOperType()!=null&&reqBO.getCancelOperType().equals(CANCEL_ONE)){
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
                List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPO);
                for (FscOrderRelationPO po : list) {
                    PebUpdateOrderReqBO orderReqBO = new PebUpdateOrderReqBO();
                    orderReqBO.setOrderId(po.getOrderId());
                    orderReqBO.setFscStatus(TWELVE);
                    orderReqBO.setFscStatusType(TWELVE);
                    log.debug("员工个人取消结算单、修改超市订单fscStatus入参：{}", JSON.toJSONString(orderReqBO));
                    PebUpdateOrderRspBO pebUpdateOrderRspBO = pebUpdateOrderAbilityService.updateFscStatus(orderReqBO);
                    if (!pebUpdateOrderRspBO.getRespCode().equals("0000")) {
                        throw new FscBusinessException(pebUpdateOrderRspBO.getRespCode(),pebUpdateOrderRspBO.getRespDesc());
                    }
                }
            }
        }

        // Runs after either cancel branch succeeded; it is not wrapped in try/catch, so a sync
        // failure reaches the caller even though the cancel is done.
        sendMq(reqBO,fscOrderPO);
        //调用接口处理代办[1020 1034 1035]
        try {
            // To-do cleanup must not fail the request, so any exception is only logged and the
            // empty response is still returned.
            dealWaitDone(reqBO,fscOrderPO);
        }catch (Exception e){
            log.error("取消待办",e);
        }

        return new FscComOrderCancelAbilityRspBO();
    }

    /**
     * 调用接口处理代办[1020 1034 1035]
     */
    private void dealWaitDone(FscComOrderCancelAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        // The busi code depends on the state loaded before cancellation. Example:
        // BILL_UN_CONFIRMED with order type 1 and order source 1 gives "1035".
        FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();

        // For BILL_UN_CONFIRMED, order type 0 takes priority over order source. Both are converted
        // with toString, so they must be non-null here, and any other combination sends no to-do.
        if (FscConstants.FscInvoiceOrderState.BILL_UN_CONFIRMED.equals(fscOrderPO.getOrderState())) {
            //订单类型为0时 1034，订单来源为1时 1035
            if ("0".equals(fscOrderPO.getOrderType().toString())){
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1034");
            } else if ("1".equals(fscOrderPO.getOrderSource().toString())){
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1035");
            } else {
                return;
            }
        } else if (FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())) {
            //1020
            fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1020");
        } else {
            // Every state other than BILL_UN_CONFIRMED and UNBILLED ends here without a to-do
            // call.
            log.error("结算单状态不用推送待办{}",JSON.toJSONString(fscOrderPO));
            return;
        }

        // String.valueOf turns a null userName into the text "null"; the same value fills both the
        // deal and handle user numbers.
        fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
        fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(reqBO.getOrderId()));
        fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
    }


    /**
     * Keeps the settlement order's search index and its linked refund in step with the cancelled
     * state.
     */
    private void sendMq(FscComOrderCancelAbilityReqBO reqBO, FscOrderPO orderPO) {
        //同步结算单ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        //同步结算单关联的售后单
        if (orderPO.getRefundId() != null) {
            // The refund sync runs only when the stored order has a refund id, and sends that one
            // id as a list.
            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            syncAbilityReqBO.setRefundIds(Collections.singletonList(orderPO.getRefundId()));
            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        }
    }

    /**
     * 查询配置中心是否支持自动带票下游
     */
    public Boolean queryAutoBillEnableConfig(Integer orderType,Long orgId) {
        // Looks up the auto-bill flag by the fixed group code and center, keyed by order type and
        // organisation.
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        abilityReqBO.setCenter("FSC");
        // The order type is sent as its string form; the caller already called equals on it, so it
        // is non-null here.
        abilityReqBO.setBusiType(orderType.toString());
        abilityReqBO.setOrgIgWeb(orgId);
        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO = cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        // A failed lookup throws 190000 with the service description appended, and the whole
        // cancellation stops.
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        // The flag is returned as given, with no default applied, and the caller negates it
        // directly.
        return abilityRspBO.getAutoBillEnable();
    }
}
