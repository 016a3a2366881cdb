/*
 * Handles an order refund. The request is validated, the purchasing unit's account is found, and
 * the amount still refundable is computed from the transactions recorded under the sale order
 * code. The accountant engine then posts the refund. makingOrderRefund wraps process with the
 * PayBaseService log steps: a logged response short-circuits, a success is written back as the
 * response, and any failure is logged and rethrown with code 18000. fillRspBO restores the
 * response fields from a stored JSON package.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.base.PayBaseService;
import com.zenronix.fsc.settle.busi.api.BusiOrderRefundService;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderRefundReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderRefundRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.TranDetailMapper;
import com.zenronix.fsc.settle.dao.po.TranDetail;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiOrderRefundServiceImpl extends PayBaseService<BusiOrderRefundRspBO> implements BusiOrderRefundService {

    private static final Logger logger = LoggerFactory.getLogger(BusiOrderRefundServiceImpl.class);

    @Autowired
    private TranDetailMapper tranDetailMapper;
    @Autowired
    private AccountantEngineService accEngineService;
    @Autowired
    private SubAccountService subAccountService;

    @Override
    public BusiOrderRefundRspBO makingOrderRefund(BusiOrderRefundReqBO reqBO) {
        // A non-null result from the log lookup is returned without running process again.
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
        // Runs only after process returns normally, and any failure while writing is swallowed
        // inside updateLog.
        updateLog(reqBO, rspBO);
        
        

        return rspBO;
    }

    /**
     * Public, so calling it directly bypasses the request-log handling in makingOrderRefund.
     */
    public BusiOrderRefundRspBO process(BusiOrderRefundReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("订单退款服务入参：" + reqBO);
        }
        // Only null is rejected: empty strings pass, and a refundAmt of zero passes these checks
        // and the balance check.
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

        String serviceNo = reqBO.getSaleOrderCode();
        // Looks up the purchasing unit's account by operating unit, source, purchasing unit and
        // book number. A null result is treated as an error.
        SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(reqBO.getOperatingUnitNo(), reqBO.getSource(),
        		reqBO.getPurchaseUnitNo(), reqBO.getPurchaseBookNo(), null);
        if (withMainAccount == null) {
            logger.error("找不到采购单位账户。订单退款服务入参：" + reqBO);
            throw new BusinessException("18000", "找不到采购单位账户");
        }
        // 这时订单支付方（即采购单位账户）变为交易收款方；订单收款（即供应商收款）变为交易支付方
        BigDecimal totalPayAmt = BigDecimal.ZERO;
        BigDecimal totalRefundAmt = BigDecimal.ZERO;
        // Passes null for the business type and the sale order code as the service number. Each
        // returned row is classified by which side the purchasing account is on.
        List<TranDetail> tranDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(null, serviceNo);
        for (TranDetail tranDetail : tranDetails) {
            // A row where the account pays is an original payment, and one where it receives is an
            // earlier refund. A row naming the account on both sides counts only as a payment
            // because of the else-if.
            if (withMainAccount.getSubAcctNo().equals(tranDetail.getPayAcctNo())) {
                totalPayAmt = totalPayAmt.add(tranDetail.getTranAmt());
            } else if (withMainAccount.getSubAcctNo().equals(tranDetail.getRecvAcctNo())) {
                totalRefundAmt = totalRefundAmt.add(tranDetail.getTranAmt());
            }
        }
        // Refundable balance is payments minus refunds. For example, paid 100 and already refunded
        // 30 leaves 70, so a request for 80 throws and a request for 70 passes.
        if (totalPayAmt.subtract(totalRefundAmt).compareTo(reqBO.getRefundAmt()) < 0) {
            throw new BusinessException("18000", "可退金额不足：本次退款金额" + reqBO.getRefundAmt() + "大于剩余可退款额度" + totalPayAmt.subtract(totalRefundAmt));
        }
        
        AccountantEngineReqBO accEngineReqBO = new AccountantEngineReqBO();
        accEngineReqBO.setBusinessType(String.valueOf(reqBO.getBusinessType()));
        // The engine request names the purchasing account as the client account and carries the
        // single refund amount in its amounts list.
        accEngineReqBO.setClientAcctNo(withMainAccount.getSubAcctNo());
        accEngineReqBO.setSource(reqBO.getSource());
        accEngineReqBO.setOperUnit(reqBO.getOperatingUnitNo());
        accEngineReqBO.setProjectId(reqBO.getProjectId());
        List<BigDecimal> amounts = new LinkedList<>();
        amounts.add(reqBO.getRefundAmt());
        accEngineReqBO.setAmounts(amounts);
        accEngineReqBO.setServiceNo(serviceNo);
        accEngineReqBO.setOrgId(reqBO.getPurchaseUnitNo());
        
        List<Long> txnNo = null;
        try {
            txnNo = accEngineService.executeAccountantEngine(accEngineReqBO);
        } catch (Exception e) {
            logger.error("订单退款服务异常", e);
            throw new BusinessException("18000", "订单退款服务异常。" + e.getMessage());
        }

        BusiOrderRefundRspBO bo = new BusiOrderRefundRspBO();
        // Only the first transaction number from the engine is returned, as text.
        bo.setTxnNo(String.valueOf(txnNo.get(0)));
        bo.setIsSuccess(true);
        return bo;
    }

    @Override
    protected BusiOrderRefundRspBO fillRspBO(String respPackage) {
        BusiOrderRefundRspBO rspBO = new BusiOrderRefundRspBO();
        JSONObject jsonObject = JSONObject.fromObject(respPackage);
        rspBO.setRespCode(jsonObject.containsKey("respCode") ? jsonObject.getString("respCode") : null);
        rspBO.setRespDesc(jsonObject.containsKey("respDesc") ? jsonObject.getString("respDesc") : null);
        rspBO.setTxnNo(jsonObject.containsKey("txnNo") ? jsonObject.getString("txnNo") : null);
        rspBO.setIsSuccess(jsonObject.containsKey("isSuccess") ? Boolean.valueOf(jsonObject.getString("isSuccess")) : null);
        return rspBO;
    }

}
