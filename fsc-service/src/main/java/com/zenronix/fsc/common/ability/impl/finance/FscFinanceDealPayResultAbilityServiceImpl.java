package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceDealPayResultAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealPayResultDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealPayResultReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealPayResultRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscSyncFinanceDealPayResultBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscSyncFinanceDealPayResultRespBO;
import com.zenronix.fsc.common.busi.bo.finance.FscSyncFinanceDealPayResultRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.Date;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDealPayResultAbilityService")
public class FscFinanceDealPayResultAbilityServiceImpl implements FscFinanceDealPayResultAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceDealPayResultAbilityServiceImpl.class);

    @Autowired
    private FscSyncFinanceDealPayResultBusiService  fscSyncFinanceDealPayResultBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Resolves the payment order linked to an invoice-type order.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    @PostMapping("dealFinancePayResult")
    @Override
    public FscFinanceDealPayResultRspBO dealFinancePayResult(@RequestBody FscFinanceDealPayResultReqBO reqBO) {
        // valid throws code 190000 on the first missing header or detail field, so an incomplete
        // callback is neither logged nor processed.
        valid(reqBO);
        FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        // Long.valueOf throws NumberFormatException for a non-numeric payOrderId, since valid only
        // checks that it is present.
        logAbilityReqBO.setObjectId(Long.valueOf(reqBO.getPayOrderId()));
        logAbilityReqBO.setObjectNo(reqBO.getPayOrderNo());
        logAbilityReqBO.setType(FscConstants.FscPurchasePushType.PAY_CALLBACK);
        logAbilityReqBO.setCreateTime(new Date());
        // The push log stores the request as received, before the invoice-to-payment redirection
        // below can change its id and number.
        logAbilityReqBO.setPushData(JSONObject.toJSONString(reqBO));
        fscBillAddPushLogAbilityService.savePurchasePushLog(logAbilityReqBO);
        //回调单据为开票单时，改用其关联的付款单，并标记付款来源为1
        FscOrderPO queryFscOrderPO = new FscOrderPO();
        queryFscOrderPO.setFscOrderId(Long.parseLong(reqBO.getPayOrderId()));
        // If no order has this id, or its flow is neither INVOICE nor ENGINEERING_INVOICE, the
        // request passes on unchanged with an empty paySource.
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(queryFscOrderPO);
        String paySource = "";
        if(fscOrderPO != null && (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow()))){
            // For an invoice-type order the linked payment order id comes from the should-pay
            // mapper; id and number are swapped only if that order exists and its flow is PAY or
            // ENGINEERING_SERVICE_PAY.
            Long payOrderId = fscShouldPayMapper.getFinancePayOrderId(Long.parseLong(reqBO.getPayOrderId()));
            if(payOrderId != null){
                queryFscOrderPO.setFscOrderId(payOrderId);
                FscOrderPO payFscOrderPO = fscOrderMapper.getModelBy(queryFscOrderPO);
                if(payFscOrderPO != null && (FscConstants.OrderFlow.PAY.equals(payFscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(payFscOrderPO.getOrderFlow()))){
                    reqBO.setPayOrderId(payFscOrderPO.getFscOrderId().toString());
                    reqBO.setPayOrderNo(payFscOrderPO.getOrderNo());
                }
            }
            // paySource is "1" for every invoice-type callback, even when no linked payment order
            // was found and the ids stay as sent.
            paySource = "1";
        }
        String reqString = JSONObject.toJSONString(reqBO);
        // Serializing and parsing copies fields with matching names into the business request
        // type; fields without a counterpart are dropped.
        FscSyncFinanceDealPayResultRespBO resultReqBO = JSONObject.parseObject(reqString, FscSyncFinanceDealPayResultRespBO.class);
        resultReqBO.setPaySource(paySource);
        FscSyncFinanceDealPayResultRspBO resultRspBO = fscSyncFinanceDealPayResultBusiService.dealFinanceDealPayResult(resultReqBO);
        // Follow-up work runs only on "0000"; any other code is passed back to the caller as is.
        if(Objects.equals(resultRspBO.getRespCode(),"0000")){
            //保存成功  同步ES订单
            sendMq(resultRspBO.getFscOrderId());
            //处理成功后，按返回的单据插入待办业务表
            if(resultRspBO.getSendChargeId()!=null){
                // Business code 2006 is used for the returned charge id and 2007 for the returned
                // payment order id; each entry is added only when that id is present.
                addWaitDone(resultRspBO.getSendChargeId(),"2006");
            }
            if(resultRspBO.getSendPayOrderId()!=null){
                addWaitDone(resultRspBO.getSendPayOrderId(),"2007");
            }
        }
        String respString = JSONObject.toJSONString(resultRspBO);
        // The caller's response object receives the business result's fields that share its
        // property names.
        return JSONObject.parseObject(respString, FscFinanceDealPayResultRspBO.class);
    }
    private void addWaitDone(Long objId,String busiCode){
        FscTodoBusinessWaitDoneAddReqBo addReqBo = new FscTodoBusinessWaitDoneAddReqBo();
        addReqBo.setBusiCode(busiCode);
        addReqBo.setObjId(objId+"");
        fscBusinessPendingTodoAbilityService.addWaitDone(addReqBo);
    }
    /**
     * Spring's StringUtils.isEmpty treats null and "" as missing but accepts whitespace; amounts
     * and exchange rate are checked only for null, not for sign or zero.
     */
    private void valid(FscFinanceDealPayResultReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getPayOrderNo())) {
            throw new FscBusinessException("190000", "入参付款编号[payOrderNo]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getPayOrderId())) {
            throw new FscBusinessException("190000", "入参付款单id[payOrderId]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getPayTime())) {
            throw new FscBusinessException("190000", "入参付款时间[payTime]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getOperAccount())) {
            throw new FscBusinessException("190000", "入参线经办人账号[operAccount]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getOperName())) {
            throw new FscBusinessException("190000", "入参经办人名称[operName]不能为空！");
        }

        if (CollectionUtils.isEmpty(reqBO.getDetailList())) {
            throw new FscBusinessException("190000", "入参付款明细信息[detailList]不能为空！");
        }

        // Detail lines are checked in turn, and the first missing field rejects the whole
        // callback.
        for (FscFinanceDealPayResultDetailBO detailBO : reqBO.getDetailList()) {
            if (StringUtils.isEmpty(detailBO.getPayDetailId())) {
                throw new FscBusinessException("190000", "入参付款明细行id[payDetailId]不能为空！");
            }

            if (detailBO.getPayAmt() == null) {
                throw new FscBusinessException("190000", "入参本次付款金额(原币)[payAmt]不能为空！");
            }

            if (detailBO.getPayAmtLocal() == null) {
                throw new FscBusinessException("190000", "入参本次付款金额(本位币)[payAmtLocal]不能为空！");
            }

            if (StringUtils.isEmpty(detailBO.getPayStatus())) {
                throw new FscBusinessException("190000", "入参付款状态[payStatus]不能为空！");
            }

            if (StringUtils.isEmpty(detailBO.getCurrency())) {
                throw new FscBusinessException("190000", "入参币种编码[currency]不能为空！");
            }

            if (StringUtils.isEmpty(detailBO.getCurrencyName())) {
                throw new FscBusinessException("190000", "入参币种名称[currencyName]不能为空！");
            }

            if (detailBO.getExchangeRate() == null) {
                throw new FscBusinessException("190000", "入参汇率[exchangeRate]不能为空！");
            }
        }

    }
    /**
     * Logs the start time and order id at debug level, then asks the order sync service to update
     * ES for that one order.
     */
    private void sendMq(Long fscOrderId){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        log.debug("更新同步ES订单状态-dealComOrderSyncEs-开始时间：{},同步订单:{}", JSONObject.toJSONString(DateUtil.dateToStrLong(new Date())), fscOrderId
        );
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
