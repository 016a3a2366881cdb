/*
 * Confirms a settlement order from one of two sides, identified by isprofess "0" or "2". Before
 * confirming, it checks the caller's side, the required request fields, the order's current state
 * and, for some service-fee flows, the confirmation deadline. The stored order supplies the flow,
 * number, total charge and a single should-pay entry, which are added to a JSON copy of the
 * request before the business service runs. Only after that service answers "0000" does the
 * endpoint trigger the order sync. It may then reset linked orders to uncommitted, and for side
 * "2" it marks the pending task as done.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService")
public class FscComOrderConfirmAbilityServiceImpl implements FscComOrderConfirmAbilityService {

    @Autowired
    private FscComOrderConfirmBusiService fscComOrderConfirmBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Used by sendMq to hand the order id and tenant to dealComOrderSyncEs, and only after a
     * successful confirmation.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

    /**
     * 采购商端与供应商端分别确认
     * @param fscComOrderConfirmAbilityReqBO
     * @return
     */
    @Override
    @PostMapping("dealOrderConfirm")
    public FscComOrderConfirmAbilityRspBO dealOrderConfirm(@RequestBody FscComOrderConfirmAbilityReqBO fscComOrderConfirmAbilityReqBO) {
        // 公共能力入参校验
        if(!"0".equals(fscComOrderConfirmAbilityReqBO.getIsprofess()) && !"2".equals(fscComOrderConfirmAbilityReqBO.getIsprofess())){
            // Any isprofess other than "0" or "2", including null, is rejected before anything
            // else; calling "0".equals keeps a null value from throwing here.
            throw new FscBusinessException("193110", "无操作权限！");
        }
        // Runs after the side check, so a caller with a bad side gets 193110 even when orderId is
        // also missing.
        val(fscComOrderConfirmAbilityReqBO);

        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscComOrderConfirmAbilityReqBO.getOrderId());
        fscOrderPo.setSysTenantId(fscComOrderConfirmAbilityReqBO.getSysTenantId());
        // The query object carries both the order id and the tenant id as criteria.
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        // Side "2" may confirm only an order in TO_BE_CONFIRM, and side "0" only one in
        // MAIN_ORDER_FEEDBACK or MAIN_ORDER_REJECT. Because && binds tighter than ||, each side's
        // test is evaluated as its own group. For example, side "0" with state TO_BE_CONFIRM
        // matches neither allowed state and is rejected.
        if("2".equals(fscComOrderConfirmAbilityReqBO.getIsprofess()) && !FscBillStatus.TO_BE_CONFIRM.getCode().equals(fscOrder.getOrderState())
            || "0".equals(fscComOrderConfirmAbilityReqBO.getIsprofess()) && !FscBillStatus.MAIN_ORDER_FEEDBACK.getCode().equals(fscOrder.getOrderState()) && !FscBillStatus.MAIN_ORDER_REJECT.getCode().equals(fscOrder.getOrderState())){
            throw new FscBusinessException("191126", "当前结算单状态不能确认");
        }

        // Checked after the state test, so an order in a wrong state reports the state error
        // first.
        verifyServiceFeeConfirmTime(fscOrder);

        // Serializing with WriteMapNullValue and parsing into the busi type copies every
        // same-named property, null values included, from the ability request.
        String jsonString = JSON.toJSONString(fscComOrderConfirmAbilityReqBO, SerializerFeature.WriteMapNullValue);
        FscComOrderConfirmBusiReqBO fscComOrderConfirmBusiReqBO = JSON.parseObject(jsonString, FscComOrderConfirmBusiReqBO.class);
        // Flow, number and total charge come from the stored order, overriding any same-named
        // values copied from the request.
        fscComOrderConfirmBusiReqBO.setOrderFlow(fscOrder.getOrderFlow());
        fscComOrderConfirmBusiReqBO.setFscOrderNo(fscOrder.getOrderNo());
        fscComOrderConfirmBusiReqBO.setTotalCharge(fscOrder.getTotalCharge());
        calShouldPayInfo(fscOrder, fscComOrderConfirmBusiReqBO);
        // A response code other than "0000" becomes a 191126 exception carrying the service's own
        // description, and none of the follow-up steps below run.
        FscComOrderConfirmBusiRspBO fscComOrderConfirmBusiRspBO = fscComOrderConfirmBusiService.dealOrderConfirm(fscComOrderConfirmBusiReqBO);
        if(!"0000".equals(fscComOrderConfirmBusiRspBO.getRespCode())){
            throw new FscBusinessException("191126", fscComOrderConfirmBusiRspBO.getRespDesc());
        }
        sendMq(fscComOrderConfirmAbilityReqBO);

        // 调整结果为不通过且结算总金额等于授信金额时，将关联订单状态置为未提交
        if("nopass".equals(fscComOrderConfirmAbilityReqBO.getAdjustResult()) && fscOrder.getTotalCharge().compareTo(null == fscOrder.getCreditAmount()?BigDecimal.ZERO:fscOrder.getCreditAmount()) == 0){
            syncOrderStatus(fscComOrderConfirmAbilityReqBO.getOrderId(), fscComOrderConfirmAbilityReqBO);
        }

        // 更新代办事项为已办
        if("2".equals(fscComOrderConfirmAbilityReqBO.getIsprofess())){
            // Only side "2" closes its pending item, marking the FIX_SERVICE_FEE source as DONE
            // for this order under the confirming user and tenant.
            FscSyncSendTodoAbilityReqBO fscSendTodoBusiReqBO = new FscSyncSendTodoAbilityReqBO();
            fscSendTodoBusiReqBO.setFscOrderId(fscComOrderConfirmAbilityReqBO.getOrderId());
            fscSendTodoBusiReqBO.setCreateUserId(fscComOrderConfirmAbilityReqBO.getUserId());
            fscSendTodoBusiReqBO.setCreateUserName(fscComOrderConfirmAbilityReqBO.getUserName());
            fscSendTodoBusiReqBO.setSourceType(FscConstants.SOURCE_TYPE.FIX_SERVICE_FEE);
            fscSendTodoBusiReqBO.setObjType(FscConstants.TODO_OBJ_TYPE.DONE);
            fscSendTodoBusiReqBO.setSysTenantId(fscComOrderConfirmAbilityReqBO.getSysTenantId());

            fscSyncSendTodoAbilityService.syncSendTodo(fscSendTodoBusiReqBO);
        }

        // No fields are set on the response; failures are reported only by exception.
        FscComOrderConfirmAbilityRspBO fscComOrderConfirmAbilityRspBO = new FscComOrderConfirmAbilityRspBO();
        return fscComOrderConfirmAbilityRspBO;
    }

    /**
     * Only the MONTH_SERVICE_FEE, YEAR_ORDER_SERVICE_FEE and YEAR_ACCEPT_SERVICE_FEE flows are
     * checked; other flows pass without a deadline.
     */
    private void verifyServiceFeeConfirmTime(FscOrderPO fscOrderPo){
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())
            || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())
            || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())){
            // A null due date means no limit. Otherwise the current time must not be later than
            // the due date, so confirming at exactly the due millisecond is still allowed.
            if(fscOrderPo.getCreditConfirmDueDate() != null && System.currentTimeMillis() > fscOrderPo.getCreditConfirmDueDate().getTime()){
                throw new FscBusinessException("191126", "超过确认时限时限");
            }
        }
    }

    /**
     * Requires a non-null orderId and a non-empty adjustResult; ObjectUtil.isEmpty rejects an
     * empty string as well as null.
     */
    private void val(FscComOrderConfirmAbilityReqBO fscComOrderConfirmAbilityReqBO){
        if(null == fscComOrderConfirmAbilityReqBO.getOrderId()){
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if(ObjectUtil.isEmpty(fscComOrderConfirmAbilityReqBO.getAdjustResult())){
            throw new FscBusinessException("191000", "入参[AdjustResult]为空");
        }
    }

    /**
     * Passes the order id and the tenant id and name to the order sync service's
     * dealComOrderSyncEs.
     */
    private void sendMq(FscComOrderConfirmAbilityReqBO fscComOrderConfirmAbilityReqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscComOrderConfirmAbilityReqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(fscComOrderConfirmAbilityReqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(fscComOrderConfirmAbilityReqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Builds a one-element should-pay list where the should-pay id and object id are both the
     * order id, and both numbers are the order number.
     */
    private void calShouldPayInfo(FscOrderPO fscOrderPO, FscComOrderConfirmBusiReqBO fscComOrderConfirmBusiReqBO) {
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();

        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        fscShouldPayBO.setShouldPayId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setShouldPayNo(fscOrderPO.getOrderNo());
        // PL_SERVICE_FEE orders are recorded as PALATFORM_USE_PAY against USR_ORDER with the
        // prepay merchant type; every other flow uses DEAL_PAY, DEAL_ORDER and the period merchant
        // type.
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PALATFORM_USE_PAY);
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.USR_ORDER);
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP);
        } else {
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.DEAL_ORDER);
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
        }

        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        // The actual amount is used when it is present and non-zero. For example, an actual amount
        // of null or 0 with a total charge of 500 gives 500, while an actual amount of 480 gives
        // 480.
        if (fscOrderPO.getActualAmount() != null && BigDecimal.ZERO.compareTo(fscOrderPO.getActualAmount()) != 0) {
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getActualAmount());
        }else{
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
        }
        // The order's pro org is the payee and its supplier is the payer.
        fscShouldPayBO.setPayeeId(fscOrderPO.getProOrgId());
        fscShouldPayBO.setPayeeName(fscOrderPO.getProOrgName());
        fscShouldPayBO.setPayerId(fscOrderPO.getSupplierId());
        fscShouldPayBO.setPayerName(fscOrderPO.getSupplierName());
        fscShouldPayBOS.add(fscShouldPayBO);

        fscComOrderConfirmBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        fscComOrderConfirmBusiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
    }

    /**
     * 同步更新履约采购单
     *
     * @param fscOrderId
     */
    private void syncOrderStatus(Long fscOrderId, FscComOrderConfirmAbilityReqBO fscComOrderConfirmAbilityReqBO){
        // Asks the order relation service to set the relation state for this settlement order to
        // UNCOMMITTED, with FSC_ORDER as the operation type and the request's tenant.
        FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateCombReqBO.setSysTenantId(fscComOrderConfirmAbilityReqBO.getSysTenantId());
        fscUocOrderRelUpdateCombReqBO.setSysTenantName(fscComOrderConfirmAbilityReqBO.getSysTenantName());
        FscUocOrderRelUpdateCombRspBO fscUocOrderRelUpdateCombRspBO = fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        // Any code other than "0000" is raised as 193207, with the service's description inserted
        // into the message.
        if(!"0000".equals(fscUocOrderRelUpdateCombRspBO.getRespCode())) {
            throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateCombRspBO.getRespDesc()));
        }
    }
}
