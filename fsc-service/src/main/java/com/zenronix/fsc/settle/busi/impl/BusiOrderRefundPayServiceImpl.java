/*
 * Handles an order refund request against the purchasing unit's sub-account. makingOrderRefund
 * wraps process with the base class's request log: it replays a stored response or records the
 * outcome. process checks the required fields and resolves the purchaser's sub-account. It then
 * compares recorded payments with recorded refunds for the sale order, to skip orders that are
 * already fully refunded and to block over-refunds. Finally it posts a single refund amount
 * through the accountant engine. fillRspBO rebuilds a response object from a JSON string.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.base.BasePayService;
import com.zenronix.fsc.settle.busi.api.BusiOrderRefundService;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderRefundReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderRefundRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.TranDetailMapper;
import com.zenronix.fsc.settle.dao.po.TranDetail;
import com.zenronix.fsc.settle.enums.BusinessType;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单退款类
 *
 */
@Service
public class BusiOrderRefundPayServiceImpl extends BasePayService<BusiOrderRefundRspBO> implements BusiOrderRefundService {
    private static final Logger logger = LoggerFactory.getLogger(BusiOrderRefundPayServiceImpl.class);
    @Autowired
    private TranDetailMapper tranDetailMapper;
    @Autowired
    private AccountantEngineService accEngineService;
    @Autowired
    private SubAccountService subAccountService;

    /**
     * A non-null result from queryRspOrSaveLog is returned as it is, skipping process and
     * updateLog. Any exception from process, including the "0001" validation errors, is logged
     * through updateLog and rethrown under code "18000", keeping only the original message.
     */
    public BusiOrderRefundRspBO makingOrderRefund(BusiOrderRefundReqBO reqBO) {
        BusiOrderRefundRspBO rspBO = queryRspOrSaveLog(reqBO);
        if (rspBO != null) {
            return rspBO;
        }
        try {
            rspBO = process(reqBO);
        } catch (Exception e) {
            logger.error("失败", e);
            updateLog(reqBO, e);
            throw new BusinessException("18000", e.getMessage());
        }
        updateLog(reqBO, rspBO);
        return rspBO;
    }

    /**
     * Returns a response with isSuccess true, and a txnNo only when the accountant engine was
     * called. Each validation or balance failure throws BusinessException.
     */
    public BusiOrderRefundRspBO process(BusiOrderRefundReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("订单退款服务入参："+reqBO);
        }

        // Nine fields are required and are checked in this order. The first null field stops
        // processing with code "0001".
        if (null == reqBO.getOrderNo()) {
            throw new BusinessException("0001", "订单退款服务-销售订单ID[orderNo]不能为空");
        }
        if (null == reqBO.getSaleOrderCode()) {
            throw new BusinessException("0001", "订单退款服务-销售订单编号[saleOrderCode]不能为空");
        }
        if (null == reqBO.getBusinessType()) {
            throw new BusinessException("0001", "订单退款服务类型[businessType]不能为空");
        }
        if (null == reqBO.getOperatingUnitNo()) {
            throw new BusinessException("0001", "订单退款服务-运营机构编号[operatingUnitNo]不能为空");
        }
        if (null == reqBO.getSource()) {
            throw new BusinessException("0001", "订单退款服务-来源[source]不能为空");
        }
        if (null == reqBO.getPurchaseUnitNo()) {
            throw new BusinessException("0001", "订单退款服务-采购单位编号[purchaseUnitNo]不能为空");
        }
        if (null == reqBO.getPurchaseBookNo()) {
            throw new BusinessException("0001", "订单退款服务-采购单位帐套编号[purchaseBookNo]不能为空");
        }
        if (null == reqBO.getRefundAmt()) {
            throw new BusinessException("0001", "订单退款服务-退款金额[refundAmt]不能为空");
        }
        if (null == reqBO.getTxnNo()) {
            throw new BusinessException("0001", "订单退款服务-原交易流水号[txnNo]不能为空");
        }

        // 以销售订单编号作为业务单号
        String serviceNo = reqBO.getSaleOrderCode();

        // 检查采购单位帐户是否存在，需要主帐户
        SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(reqBO.getOperatingUnitNo(), reqBO.getSource(),
                reqBO.getPurchaseUnitNo(),
                reqBO.getPurchaseBookNo(), null);
        // Without the sub-account there is no account number to match transaction records against,
        // and none to post the refund to.
        if (withMainAccount == null) {
            logger.error("找不到采购单位账户。订单退款服务入参："+reqBO);
            throw new BusinessException("18000", "找不到采购单位账户");
        }

        // 检查支付和退款情况
        BigDecimal payAmt = BigDecimal.ZERO;  // 支付总金额
        // A null list leaves the sum at zero. Each element is expected to carry a non-null
        // tranAmt, because BigDecimal.add would fail on null.
        List<TranDetail> tranPayDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(BusinessType.ORDER_PAY.getCode(), serviceNo);
        if(tranPayDetails != null){
            for(TranDetail payDetail : tranPayDetails){
                payAmt = payAmt.add(payDetail.getTranAmt());
            }
        }

        BigDecimal refundAmt = BigDecimal.ZERO;   // 已退款总金额
        List<TranDetail> tranRefundDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(BusinessType.REFUND.getCode(), serviceNo);
        if(tranRefundDetails != null){
            for(TranDetail refundDetail : tranRefundDetails){
                refundAmt = refundAmt.add(refundDetail.getTranAmt());
            }
        }
        logger.debug("订单退款是否已退校验，支付总金额："+payAmt+"，退款总金额："+refundAmt);

        // compareTo ignores scale, so 100.00 paid and 100 refunded count as equal. The response
        // then reports success without a txnNo, and the engine is not called.
        if(payAmt.compareTo(refundAmt) == 0){
            logger.debug("订单退款已退，返回成功");
            BusiOrderRefundRspBO bo = new BusiOrderRefundRspBO();
            bo.setIsSuccess(true);
            return bo;
        }

        // 是否可以退款
        BigDecimal totalPayAmt = BigDecimal.ZERO;
        BigDecimal totalRefundAmt = BigDecimal.ZERO;
        // The sale order's transaction records are split by direction relative to the purchaser's
        // sub-account rather than by business type. Records that touch neither the payer nor the
        // receiver side of that sub-account are ignored.
        List<TranDetail> tranDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(null, serviceNo);
        for (TranDetail tranDetail : tranDetails) {
            if (withMainAccount.getSubAcctNo().equals(tranDetail.getPayAcctNo())) {
                totalPayAmt = totalPayAmt.add(tranDetail.getTranAmt());
            } else if (withMainAccount.getSubAcctNo().equals(tranDetail.getRecvAcctNo())) {
                totalRefundAmt = totalRefundAmt.add(tranDetail.getTranAmt());
            }
        }
        // The refundable balance is paid minus refunded, and a request equal to the balance is
        // allowed. Example: paid 100 and refunded 30 leaves 70, so a request of 80 throws while 70
        // passes.
        if (totalPayAmt.subtract(totalRefundAmt).compareTo(reqBO.getRefundAmt()) < 0) {
            throw new BusinessException("18000", "可退金额不足：本次退款金额"
                    + reqBO.getRefundAmt() + "大于剩余可退款额度" + totalPayAmt.subtract(totalRefundAmt));
        }

        // The engine receives one amount, the requested refund, keyed by the sale order code and
        // the purchasing unit as orgId.
        AccountantEngineReqBO accEngineReqBO = new AccountantEngineReqBO();
        accEngineReqBO.setBusinessType(String.valueOf(reqBO.getBusinessType()));
        accEngineReqBO.setClientAcctNo(withMainAccount.getSubAcctNo());
        accEngineReqBO.setSource(reqBO.getSource());
        accEngineReqBO.setOperUnit(reqBO.getOperatingUnitNo());
        accEngineReqBO.setProjectId(reqBO.getProjectId());
        List<BigDecimal> amounts = new LinkedList<>();
        amounts.add(reqBO.getRefundAmt());
        accEngineReqBO.setAmounts(amounts);
        accEngineReqBO.setServiceNo(serviceNo);  // 用销售订单号来代替serviceno
        accEngineReqBO.setOrgId(reqBO.getPurchaseUnitNo());

        List<Long> txnNo = null;
        // Any engine failure is reported as "18000" with the engine's message appended.
        try {
            txnNo = accEngineService.executeAccountantEngine(accEngineReqBO);
        } catch (Exception e) {
            logger.error("订单退款服务异常", e);
            throw new BusinessException("18000", "订单退款服务异常。" + e.getMessage());
        }
        BusiOrderRefundRspBO bo = new BusiOrderRefundRspBO();
        // Only the first transaction number returned by the engine is put in the response.
        bo.setTxnNo(String.valueOf(txnNo.get(0)));
        bo.setIsSuccess(true);
        return bo;
    }

    /**
     * Each of the four fields is set to null when its key is absent from the JSON package.
     */
    @Override
    protected BusiOrderRefundRspBO fillRspBO(String respPackage) {
        BusiOrderRefundRspBO rspBO = new BusiOrderRefundRspBO();
        JSONObject jsonObject = JSONObject.fromObject(respPackage);
        rspBO.setRespCode(jsonObject.containsKey("respCode") ? jsonObject.getString("respCode") : null);
        rspBO.setRespDesc(jsonObject.containsKey("respDesc") ? jsonObject.getString("respDesc") : null);
        rspBO.setTxnNo(jsonObject.containsKey("txnNo") ? jsonObject.getString("txnNo") : null);
        // Boolean.valueOf yields true only for the text "true", ignoring case, so any other
        // present value becomes false.
        rspBO.setIsSuccess(jsonObject.containsKey("isSuccess") ? Boolean.valueOf(jsonObject.getString("isSuccess")) : null);
        return rspBO;
    }
}
