/*
 * Deletes a payment order by loading it by id, checking its flow type and state, and then either
 * handing the state change to the status-flow service or writing a new state directly. It then
 * reverses the amounts the order's pay items put on should-pay records, clears the order's pay
 * detail and payment detail rows, and recomputes should-pay refund amounts. Drafts linked to the
 * order are removed both locally and through the external draft release service. Failures in
 * payBillDelete are raised as FscBusinessException, so no later step runs. releasePlan builds a
 * negated funding-plan payload from the order's capital plan occupancy rows, pushes it to the
 * unified settlement service with a fetched token, and records the outcome in the push log.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.excel.util.StringUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.api.FscPayBillDeleteBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayBillDeleteBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscPayBillDeleteBusiRspBo;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderPaymentDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDraftInfoPO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 支付单删除
 */
@Service
public class FscPayBillDeleteBusiServiceImpl implements FscPayBillDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillDeleteBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Resource
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private FscDraftReleaseOccService draftReleaseOccService;
    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;

    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private FscBillAddPushLogBusiService fscBillAddPushLogBusiService;

    @Resource
    private FscOrderPaymentDetailMapper fscOrderPaymentDetailMapper;
    /**
     * Name and code sent with the status-flow request; the code's numeric value, 1199, is also the
     * state written directly when chFdFlag is false.
     */
    public static final String BUSI_NAME = "支付单删除";

    public static final String BUSI_CODE = "1199";

    /**
     * Steps run in a fixed order: lookup and check, state change, should-pay write-back, detail
     * deletion, refund recomputation and draft removal. The response is built only after all of
     * them return, so the code 0000 means each step completed without throwing.
     */
    @Override
    public FscPayBillDeleteBusiRspBo payBillDelete(FscPayBillDeleteBusiReqBo reqBo) {
        // 查询单据
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBo.getOrderId());
        // getModelBy may yield null for an unknown id, and checkOrderCanDelete turns that into
        // error 198888 before any field of the order is read.
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        //校验状态是否能删除单据
        this.checkOrderCanDelete(fscOrder, reqBo.getChFdFlag());
        //实际删除逻辑
        //如果流程更新实例id不为空，则调用流程更新接口
        if (!StringUtils.isEmpty(fscOrder.getOrderFlowKey()) && reqBo.getChFdFlag()) {
            //调用前处理数据
            Map<String, Object> paramMap = new HashMap<>(4);
            // This branch runs only when the order has a flow key and chFdFlag is true. The state
            // is not written here; instead the flow service gets the current state plus the delete
            // cancel flag. Any response code other than 0000 aborts the deletion with 193108 and
            // the service's description.
            paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.DELETE_ORDER);
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(reqBo.getOrderId());
            flowAtomReqBO.setCurStatus(fscOrder.getOrderState());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            flowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
            }
        } else {
            //无流程的话直接修改支付单状态
            fscOrder.setOrderState(reqBo.getChFdFlag() ? 1000 : 1199);
            // Reached when there is no flow key or chFdFlag is false. For example, an order with a
            // flow key and chFdFlag false still lands here and is saved with state 1199, while
            // chFdFlag true without a flow key saves 1000.
            fscOrderMapper.updateById(fscOrder);
        }
        //按付款明细回写应付单金额
        this.paymentRejectionProcess(fscOrder, reqBo.getIsprofess());

        // 删除明细表数据
        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
        // Runs after paymentRejectionProcess has read the order's pay items. Pay item rows are not
        // deleted in this method; only the pay detail rows keyed by order id and the payment
        // detail rows keyed by pay order id are removed.
        fscOrderPayDetailPO.setFscOrderId(reqBo.getOrderId());
        fscOrderPayDetailMapper.deleteByFscOrderId(fscOrderPayDetailPO);
        // 删除支付详情表的数据
        fscOrderPaymentDetailMapper.deleteByPayOrderId(reqBo.getOrderId());

        //根据付款明细反写应付表的退回金额
        fscShouldPayMapper.updateRefundAmountByPayItem(reqBo.getOrderId());
        //查询支付单对应的草稿；
        // 在草稿信息表中，删除对应数据；
        // 请求收单接口（删除接口），传入数据：草稿id，类型（2：删除）
        this.deleteDraft(fscOrder, reqBo);
        FscPayBillDeleteBusiRspBo rspBo = new FscPayBillDeleteBusiRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * 校验单据
     *
     * @param fscOrder
     */
    private void checkOrderCanDelete(FscOrderPO fscOrder, Boolean chFdFlag) {
        //判断单据是否存在
        if (fscOrder == null) {
            // A missing order is rejected first so the later branches can read its flow and state.
            throw new FscBusinessException("198888", "未找到付款申请单信息");
        } else if (!FscConstants.OrderFlow.PAY.equals(fscOrder.getOrderFlow()) && !FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrder.getOrderFlow())) {
            // Only PAY and ENGINEERING_SERVICE_PAY orders may be deleted here; any other flow
            // fails even when chFdFlag is false.
            throw new FscBusinessException("198888", "未找到该付款申请单");
        } else if (FscConstants.OrderFlow.PAY.equals(fscOrder.getOrderFlow())
                &&
                !FscConstants.FscPayOrderState.CANCEL.equals(fscOrder.getOrderState())
                &&
                !FscConstants.FscPayOrderState.FINANCE_BACK.equals(fscOrder.getOrderState())
                && chFdFlag) {
            // State is checked only when chFdFlag is true; with false, any state passes. For a PAY
            // order the allowed states are CANCEL and FINANCE_BACK, so a PAY order in any other
            // state with chFdFlag true fails here.
            throw new FscBusinessException("198888", "只有驳回状态下才能删除");
        } else if (FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrder.getOrderFlow())
                &&
                !FscConstants.FscPayOrderState.CANCEL.equals(fscOrder.getOrderState())
                &&
                !FscConstants.FscPayOrderState.FINANCE_BACK.equals(fscOrder.getOrderState())
                &&
                !FscConstants.FscPayOrderState.DELETE.equals(fscOrder.getOrderState())
                && chFdFlag) {
            // ENGINEERING_SERVICE_PAY orders also accept the DELETE state. For example, such an
            // order already in DELETE with chFdFlag true passes, while a PAY order in DELETE fails
            // at the branch above.
            throw new FscBusinessException("198888", "只有草稿、审批驳回、已取消状态下才能删除");
        }

    }

    /**
     * 支付单驳回流程、支付单删除
     *
     * @param fscOrder
     */
    private void paymentRejectionProcess(FscOrderPO fscOrder, String isProfess) {
        // 查询结算单明细id，及付款金额
        FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
        fscOrderPayItemPo.setFscOrderId(fscOrder.getFscOrderId());
        // All pay items of the order are fetched; an empty list leaves the should-pay records
        // untouched.
        List<FscOrderPayItemPO> fscOrderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPo);

        for (FscOrderPayItemPO orderPayItemPo : fscOrderPayItemPos) {
            // A null reduce amount is sent as zero so updatePayingAmtNew gets a number for it; the
            // pay amount is passed as stored.
            if(orderPayItemPo.getReduceAmt() == null){
                orderPayItemPo.setReduceAmt(BigDecimal.ZERO);
            }
            // One update is made per item, keyed by its should-pay id, so several items on the
            // same should-pay record each apply their own pay and reduce amounts in turn.
            fscShouldPayMapper.updatePayingAmtNew(orderPayItemPo.getShouldPayId(), orderPayItemPo.getPayAmount(), orderPayItemPo.getReduceAmt());
        }
    }

    /**
     * Drafts are selected before deletion so their ids can still be sent to the release service
     * after the local rows are gone. With no drafts the method returns before any delete or
     * external call.
     */
    private void deleteDraft(FscOrderPO fscOrder, FscPayBillDeleteBusiReqBo reqBo) {
        FscDraftInfoPO infoPO = new FscDraftInfoPO();
        infoPO.setFscOrderId(fscOrder.getFscOrderId());
        List<FscDraftInfoPO> infoPOS = fscDraftInfoMapper.selectList(infoPO);
        if (CollectionUtils.isEmpty(infoPOS)) {
            return;
        }

        // Local rows are removed first, so an exception from draftReleaseOcc propagates out of
        // payBillDelete after this delete has already run.
        fscDraftInfoMapper.deleteList(infoPO);
        FscDraftReleaseOccReqBO occReqBO = new FscDraftReleaseOccReqBO();
        // The request carries the order's user, the caller's agent account, the order number and
        // the draft ids in the order they were selected.
        occReqBO.setType("2");
        occReqBO.setYcUserId(fscOrder.getYcUserId());
        occReqBO.setDraftList(infoPOS.stream().map(FscDraftInfoPO::getDraftId).collect(Collectors.toList()));
        occReqBO.setAgentAccount(reqBo.getAgentAccount());
        //传单据编号
        occReqBO.setBillNum(fscOrder.getOrderNo());
        draftReleaseOccService.draftReleaseOcc(occReqBO);
    }

    /**
     * Releases the funding plan occupied by an order. Each occupancy row becomes one line of a
     * payload with negated amounts, the payload is pushed with a unified settlement token, and the
     * attempt is recorded in the push log. Without occupancy rows the method returns before any
     * log is written.
     */
    private void releasePlan(Long fscOrderId) {
        //根据支付单id查询资金计划占用记录
        List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(fscOrderId);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        //调用占用/释放资金计划通知接口
        FscBillAddPushLogBusiReqBO logBusiReqBO = new FscBillAddPushLogBusiReqBO();
        // Push status starts at 0 and is raised to 1 only after the funding-plan call returns
        // 0000, so a thrown failure leaves a log entry with status 0.
        logBusiReqBO.setPushStatus(0);
        logBusiReqBO.setObjectId(fscOrderId);
        logBusiReqBO.setCreateTime(new Date());
        logBusiReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);

        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(fscOrderId);
        // The extension row supplies the agent account used to fetch the token and the fallback
        // org id. This lookup sits outside the try, so its exceptions are not caught here.
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
        try {
            //调用token查询接口
            QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
            qryUnifySettleTokenReqBO.setUserId(orderExtPO.getAgentAccount());
            QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);

            //调用失败处理
            if (!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
                //调用接口失败，抛异常
                throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
            }

            // The order is reloaded by id to get its number and payee name; the number also
            // becomes the log's object number.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
            logBusiReqBO.setObjectNo(fscOrder.getOrderNo());
            //调用占用接口
            FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();

            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (FscOperateCapitalPlanPO x : list) {
                JSONObject bo = new JSONObject();
                //年度
                bo.put("period", x.getPeriod());
                //预算科目编号
                bo.put("itemId", x.getItemId());
                //预算科目名称
                bo.put("itemName", x.getItemName());
                //控制方式
                bo.put("controlMode", x.getControlMode());
                //单据执行方式
                bo.put("exeType", "RZY");
                //计划拨款金额
                if (x.getPlanAmount() != null) {
                    // Amounts are sent negated to reverse the occupancy, e.g. a use amount of
                    // 500.00 goes out as -500.00. A null plan amount leaves the key out of the
                    // row.
                    bo.put("planAmount", x.getPlanAmount().negate());
                }
                //占用/拨款金额
                bo.put("amount", x.getUseAmount().negate());
                //来源
                bo.put("fromSource", "EBAY");
                //合同编号
                bo.put("contractNum", x.getContractNum());
                // Bill id and number are attached only for rows whose control mode is BILL. The
                // row's org id falls back to the extension's unify org id when the row has none.
                if ("BILL".equals(x.getControlMode())) {
                    //关联单据ID
                    bo.put("billId", fscOrderId);
                    //关联单据编号
                    bo.put("billNum", fscOrder.getOrderNo());
                }
                //收款方名称
                bo.put("recOrgName", fscOrder.getPayeeName());
                //统一结算反馈关联单据ID
                bo.put("fromBillId", fscOrderId + "");
                //统一结算反馈关联单据行ID
                bo.put("fromBillLineId", x.getId());
                //部门
                bo.put("deptId", x.getDeptId());
                //部门
                bo.put("deptName", x.getDeptName());
                //事业部
                bo.put("orgId", x.getOrgId() != null ? x.getOrgId() : orderExtPO.getUnifyOrgId());
                //统一结算反馈关联单据类型
                bo.put("billType", "YFK".equals(x.getBillType()) ? "YFK" : "HTJS");
                // billType keeps YFK and maps every other value to HTJS, while fromBillType keeps
                // YFK and maps the rest to FK. For example, a null bill type yields HTJS and FK.
                bo.put("fromBillType", "YFK".equals(x.getBillType()) ? "YFK" : "FK");
                jsonArray.add(bo);
            }
            // All rows go under a single head key, and that object is wrapped in a one-element
            // array, giving [{"head":[...]}]. The same text is stored as the log's push data
            // before the call.
            jsonObject.put("head", jsonArray);

            JSONArray jsonArray1 = new JSONArray();
            jsonArray1.add(jsonObject);
            logBusiReqBO.setPushData(jsonArray1.toJSONString());

            planReqBO.setJsonObject(jsonArray1);
            // The token is the data field of the token response, which was checked for 0000 above.
            planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
            FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);

            // Response fields are copied into the log before the code check, so a rejected call
            // still records what the service returned.
            logBusiReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
            logBusiReqBO.setRespData(fundingPlanRspBO.getRespData());
            logBusiReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());

            if (!"0000".equals(fundingPlanRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "占用/释放资金计划失败" + fundingPlanRspBO.getRespDesc());
            }
            logBusiReqBO.setPushStatus(1);
        } catch (Exception e) {
            // Every Exception thrown inside the try is caught here, so token, order lookup and
            // push errors do not reach the caller. The message is logged, and it is stored as
            // response data only when the service response did not already fill it.
            log.error("推送资金计划占用/释放接口失败,结算单id{},入参{}", fscOrderId, e.getMessage());
            if (logBusiReqBO.getRespData() == null) {
                logBusiReqBO.setRespData(e.getMessage());
            }
        }
        // The log is written after the try whether the push succeeded or failed, carrying status 1
        // or 0.
        fscBillAddPushLogBusiService.addPurchasePushLog(logBusiReqBO);
    }

}
