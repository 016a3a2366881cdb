/*
 * Undoes a finance bill over HTTP. The request is validated, logged as an order-reject push
 * record, and then dispatched by billType (1 to 7) to the matching business service. Every branch
 * except type 2 throws a FscBusinessException when its service answers with a code other than
 * "0000". After the branch, the changed record is synced again: refund bills (types 4 and 5) go
 * through the refund sync service, and every other bill goes through the order sync service using
 * billId. A pay order id left on the request triggers one more order sync, and the reply carries
 * only the code and description held in rspBaseBO.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceBillFallbackAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceSubmitLedgerSaveAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscBillFallbackWriteOffAdjustReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscBillFallbackWriteOffAdjustRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillFallbackServiceReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillFallbackServiceRspBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceBillFallbackExtBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceBillFallbackStatementBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceBillFallbackWriteOffAdjustBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceRefundInvoiceFallBackBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceReleasePayInfoBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceBillFallbackServiceExtReqBo;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealBillFallbackStatementBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealBillFallbackStatementBusiRspBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealRefundReturnBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceFallBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceFallBackBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Collections;
import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 单据回退接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBillFallbackAbilityService")
public class FscFinanceBillFallbackAbilityServiceImpl implements FscFinanceBillFallbackAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillFallbackAbilityServiceImpl.class);
    /**
     * Used only for billType 2, the one branch whose failure code is returned to the caller
     * instead of thrown.
     */
    @Autowired
    private FscFinanceBillFallbackExtBusiService fscFinanceBillFallbackExtBusiService;
    /**
     * Called only after a successful type 2 fallback, to release the pending payment.
     */
    @Autowired
    private FscFinanceReleasePayInfoBusiService fscFinanceReleasePayInfoBusiService;
    @Autowired
    private FscFinanceBillFallbackStatementBusiService fscFinanceBillFallbackStatementBusiService;
    /**
     * The order sync service is shared by branch 1 and sendMq, so for type 1 it is called twice
     * with the same order id: once inside the branch and once after it.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Used only by types 1 and 3 to load the order whose state, pay type and total charge feed the
     * statement request.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscFinanceSubmitLedgerSaveAbilityService fscFinanceSubmitLedgerSaveAbilityService;
    /**
     * Writes the fallback log record before any branch runs, so the log call is made even for a
     * request that later fails in its branch.
     */
    @Autowired
    private FscBillAddPushLogBusiService fscBillAddPushLogBusiService;

    @Autowired
    private FscFinanceRefundInvoiceFallBackBusiService fscFinanceRefundInvoiceFallBackBusiService;

    /**
     * Reached only through sendRefundMq, which runs when a branch has produced a refund id.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscFinanceBillFallbackWriteOffAdjustBusiService fscFinanceBillFallbackWriteOffAdjustBusiService;

    @PostMapping(value = "billFallback")
    @Override
    public FscFinanceBillFallbackServiceRspBo billFallback(@RequestBody FscFinanceBillFallbackServiceReqBo reqBo) {
        // The required fields are checked in this order, so a request missing several of them
        // reports only the first one, all with code 191000.
        if (StringUtils.isEmpty(reqBo.getBillId())) {
            throw new FscBusinessException("191000", "必传参数[billId]为空");
        }
        if (null == reqBo.getBillType()) {
            throw new FscBusinessException("191000", "必传参数[billType]为空");
        }
        if (StringUtils.isEmpty(reqBo.getBillNo())) {
            throw new FscBusinessException("191000", "必传参数[billNo]为空");
        }



        //记录回退日志
        FscBillAddPushLogBusiReqBO busiReqBO = new FscBillAddPushLogBusiReqBO();
        busiReqBO.setCreateTime(new Date());
        busiReqBO.setObjectNo(reqBo.getBillNo());
        // Long.valueOf throws NumberFormatException on a non-numeric billId, so such a request
        // fails here, before the log is written and before any branch runs.
        busiReqBO.setObjectId(Long.valueOf(reqBo.getBillId()));
        busiReqBO.setPushData(JSONObject.toJSONString(reqBo));
        // The log type is ORDER_REJECT for every billType, and the push data is the whole request
        // serialised by fastjson.
        busiReqBO.setType(FscConstants.FscPurchasePushType.ORDER_REJECT);
        fscBillAddPushLogBusiService.addPurchasePushLog(busiReqBO);

        // Only branch 2 replaces this object; every other branch that does not throw has succeeded.
        FscRspBaseBO rspBaseBO = new FscRspBaseBO();
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("成功");
        // Only types 4 and 5 set this; a non-null value switches the sync after the branches from
        // the order sync to the refund sync.
        Long refundId = null;
        //付款单回退
        if (reqBo.getBillType() == 1) {
            Long fscOrderId = Long.valueOf(reqBo.getBillId());
            // 查询订单
            FscOrderPO qryOrderPo = new FscOrderPO();
            qryOrderPo.setFscOrderId(fscOrderId);
            FscOrderPO fscOrderPo = fscOrderMapper.getModelBy(qryOrderPo);
            // The order-level fields are set from the stored row after the request is converted,
            // so the stored values win over any same-named values taken from the request.
            FscFinanceDealBillFallbackStatementBusiReqBO statementBusiReqBo = JUtil.js(reqBo, FscFinanceDealBillFallbackStatementBusiReqBO.class);
            statementBusiReqBo.setFscOrderId(fscOrderId);
            statementBusiReqBo.setOrderState(fscOrderPo.getOrderState());
            statementBusiReqBo.setTotalCharge(fscOrderPo.getTotalCharge());
            statementBusiReqBo.setPayType(fscOrderPo.getPayType());
            FscFinanceDealBillFallbackStatementBusiRspBO statementBusiRspBo = fscFinanceBillFallbackStatementBusiService.dealStatement(statementBusiReqBo);
            if (!"0000".equals(statementBusiRspBo.getRespCode())) {
                throw new FscBusinessException(statementBusiRspBo.getRespCode(), statementBusiRspBo.getRespDesc());
            }
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        } else if (reqBo.getBillType() == 2) {
            // Unlike the other branches, a failure code here is not thrown: it becomes the reply
            // code, and the payment release below is skipped.
            rspBaseBO = fscFinanceBillFallbackExtBusiService.dealBillFallback(JUtil.js(reqBo, FscFinanceBillFallbackServiceExtReqBo.class));
            log.debug("调用billFallback返回参数：{}", JSONObject.toJSONString(rspBaseBO));
            if (Objects.equals(rspBaseBO.getRespCode(), "0000")) {
                //第三方支付接口释放该待付款订单
                FscFinanceReleasePayInfoReqBO fscFinanceReleasePayInfoReqBO = new FscFinanceReleasePayInfoReqBO();
                fscFinanceReleasePayInfoReqBO.setFscOrderId(Long.valueOf(reqBo.getBillId()));
                // The release response is only logged at debug level; its code does not change the
                // reply.
                FscFinanceReleasePayInfoRspBO fscFinanceReleasePayInfoRspBO = fscFinanceReleasePayInfoBusiService.dealReleasePayInfo(fscFinanceReleasePayInfoReqBO);
                log.debug("释放返回参数：{}", JSONObject.toJSONString(fscFinanceReleasePayInfoRspBO));
            }
        } else if (reqBo.getBillType() == 3) {
            Long fscOrderId = Long.valueOf(reqBo.getBillId());
            // 查询订单
            FscOrderPO qryOrderPo = new FscOrderPO();
            qryOrderPo.setFscOrderId(fscOrderId);
            FscOrderPO fscOrderPo = fscOrderMapper.getModelBy(qryOrderPo);
            FscFinanceDealBillFallbackStatementBusiReqBO statementBusiReqBo = JUtil.js(reqBo, FscFinanceDealBillFallbackStatementBusiReqBO.class);
            statementBusiReqBo.setFscOrderId(fscOrderId);
            statementBusiReqBo.setOrderState(fscOrderPo.getOrderState());
            statementBusiReqBo.setOrderNo(fscOrderPo.getOrderNo());
            statementBusiReqBo.setPayType(fscOrderPo.getPayType());
            statementBusiReqBo.setTotalCharge(fscOrderPo.getTotalCharge());
            // Type 3 calls dealJgjfStatement instead of dealStatement and also passes the order
            // number, which type 1 does not.
            FscFinanceDealBillFallbackStatementBusiRspBO statementBusiRspBo = fscFinanceBillFallbackStatementBusiService.dealJgjfStatement(statementBusiReqBo);
            if (!"0000".equals(statementBusiRspBo.getRespCode())) {
                throw new FscBusinessException(statementBusiRspBo.getRespCode(), statementBusiRspBo.getRespDesc());
            }
            // Storing the returned pay order id on the request is what makes the block after the
            // branches sync that pay order as well.
            reqBo.setPayOrderId(statementBusiRspBo.getPayOrderId());
        } else if (reqBo.getBillType() == 4) {
            // 退款单
            FscFinanceRefundInvoiceFallBackBusiReqBO refundPayFallBackBusiReqBO = new FscFinanceRefundInvoiceFallBackBusiReqBO();
            // Spring copies the readable properties whose names and types match the request, so a
            // field named differently in either class is not passed on.
            BeanUtils.copyProperties(reqBo, refundPayFallBackBusiReqBO);
            FscFinanceRefundInvoiceFallBackBusiRspBO refundPayFallBackBusiRspBO = fscFinanceRefundInvoiceFallBackBusiService.dealRefundPayFallBack(refundPayFallBackBusiReqBO);
            if (!"0000".equals(refundPayFallBackBusiRspBO.getRespCode())) {
                throw new FscBusinessException(refundPayFallBackBusiRspBO.getRespCode(), refundPayFallBackBusiRspBO.getRespDesc());
            }
            // The refund id to sync is taken from the service response, not from billId.
            refundId = refundPayFallBackBusiRspBO.getRefundId();
        } else if (reqBo.getBillType() == 5) {
            FscFinanceDealRefundReturnBusiReqBO refundReturnBusiReqBO = new FscFinanceDealRefundReturnBusiReqBO();
            // For type 5, billId is used as the refund id, both for the return call and for the
            // refund sync below.
            refundReturnBusiReqBO.setRefundId(Long.valueOf(reqBo.getBillId()));
            refundReturnBusiReqBO.setBackRemark(reqBo.getBackRemark());
            refundReturnBusiReqBO.setOperAccount(reqBo.getOperAccount());
            refundReturnBusiReqBO.setOperName(reqBo.getOperName());
            FscFinanceDealBillFallbackStatementBusiRspBO dealRefundReturnRsp = fscFinanceBillFallbackStatementBusiService.dealRefundReturn(refundReturnBusiReqBO);
            if (!"0000".equals(dealRefundReturnRsp.getRespCode())) {
                throw new FscBusinessException(dealRefundReturnRsp.getRespCode(), dealRefundReturnRsp.getRespDesc());
            }
            refundId = Long.valueOf(reqBo.getBillId());
        } else if (reqBo.getBillType() == 6 || reqBo.getBillType() == 7) {
            FscBillFallbackWriteOffAdjustReqBo fscBillFallbackWriteOffAdjustReqBo = new FscBillFallbackWriteOffAdjustReqBo();
            // For types 6 and 7, billId is the adjust id; refundId stays null, so the sync below
            // passes that same id to the order sync.
            fscBillFallbackWriteOffAdjustReqBo.setAdjustId(Long.valueOf(reqBo.getBillId()));
            FscBillFallbackWriteOffAdjustRspBO fscBillFallbackWriteOffAdjustRspBO = fscFinanceBillFallbackWriteOffAdjustBusiService.billFallbackWriteOffAdjust(fscBillFallbackWriteOffAdjustReqBo);
            if (!"0000".equals(fscBillFallbackWriteOffAdjustRspBO.getRespCode())) {
                throw new FscBusinessException(fscBillFallbackWriteOffAdjustRspBO.getRespCode(), fscBillFallbackWriteOffAdjustRspBO.getRespDesc());
            }
        }
        // Exactly one of the two syncs runs. For example, type 4 with a response refund id of 42
        // calls only sendRefundMq(42), while type 1 with billId "100" calls sendMq(100).
        if (refundId == null) {
            //状态更新后,发送mq到es
            sendMq(Long.valueOf(reqBo.getBillId()));
        } else {
            //退款单状态更新后,同步退款信息
            sendRefundMq(refundId);
        }

        // Runs for any type whose request carries a pay order id, not only for type 3, where the
        // branch sets it.
        if(Objects.nonNull(reqBo.getPayOrderId())){
            //状态更新后,发送mq到es
            sendMq(reqBo.getPayOrderId());
        }
        FscFinanceBillFallbackServiceRspBo rspBo = new FscFinanceBillFallbackServiceRspBo();
        // For every type except 2, this is the fixed "0000"/"成功" pair, because any failure in
        // those branches has already thrown.
        rspBo.setRespCode(rspBaseBO.getRespCode());
        rspBo.setRespDesc(rspBaseBO.getRespDesc());
        return rspBo;
    }

    /**
     * Wraps one order id in a list-sync request and calls the order sync service directly; no
     * message is built in this method.
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }


    /**
     * The refund sync request takes a list of ids, so the single refund id is wrapped in an
     * immutable one-element list.
     */
    private void sendRefundMq(Long refundId) {
        FscComRefundSyncAbilityReqBO abilityReqBO = new FscComRefundSyncAbilityReqBO();
        abilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(abilityReqBO);
    }

}
