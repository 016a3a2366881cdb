/*
 * Rolls back a finance bill that is being paid. The bill id is first looked up as an FSC order. If
 * one is found, it must be in the paying state; it then goes through the status-flow atom with
 * confirm flag 4, its pay items are reset to to-pay, and its finance row is marked as returned
 * with the back remark. If no order matches, the same id is treated as a supplier account charge
 * and dealChargeBack rejects that charge instead. A failed status flow or finance-row update comes
 * back as response code 190000, while state errors are thrown as FscBusinessException.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceBillFallbackExtBusiService;
import com.zenronix.fsc.common.busi.bo.FscFinanceBillFallbackServiceExtRspBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceBillFallbackServiceExtReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceBillFallbackExtBusiServiceImpl implements FscFinanceBillFallbackExtBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillFallbackExtBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;


    @Override
    public FscFinanceBillFallbackServiceExtRspBO dealBillFallback(FscFinanceBillFallbackServiceExtReqBo reqBo) {
        FscFinanceBillFallbackServiceExtRspBO rspBaseBO = new FscFinanceBillFallbackServiceExtRspBO();
        FscOrderPO fscOrderPo = new FscOrderPO();
        //付款单id
        fscOrderPo.setFscOrderId(Long.valueOf(reqBo.getBillId()));
        FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPo);
        // A missing order is not an error here, because the id may belong to an account charge;
        // the lookup falls through to the charge path.
        if (po == null) {
            return dealChargeBack(reqBo);
        }
        // Only a payment order that is currently paying may be rolled back; any other state stops
        // the call before anything is written.
        if (!po.getOrderState().equals(FscConstants.FscPayOrderState.PAYING)) {
            throw new FscBusinessException("失败", "当前付款单状态不为付款中，请确认后再试！");
        }
        //状态流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(po.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(po.getOrderState());
        Map<String, Object> paramMap = new HashMap<>();
        // The status-flow atom gets the current state plus this parameter map; confirmFlag 4 is
        // the value this rollback path sends.
        paramMap.put("confirmFlag", 4);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        log.debug("状态流转入参：{}",JSONObject.toJSONString(fscOrderStatusFlowAtomReqBO));
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        log.debug("状态流转返回参数：{}",JSONObject.toJSONString(fscOrderStatusFlowAtomRspBO));
        // If the atom does not answer "0000", its description is passed back under code 190000,
        // and neither the pay items nor the finance row are touched.
        if (!Objects.equals(fscOrderStatusFlowAtomRspBO.getRespCode(), "0000")) {
            rspBaseBO.setRespCode("190000");
            rspBaseBO.setRespDesc(fscOrderStatusFlowAtomRspBO.getRespDesc());
            return rspBaseBO;
        }
        // The order's pay items go back to the to-pay state only after the order's own status has
        // moved.
        fscFinancePayItemMapper.updatePayStatusByFscOrderId(po.getFscOrderId(), FscConstants.FscPayOrderState.TO_PAY);
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(po.getFscOrderId());
        fscOrderFinancePO.setExt2(reqBo.getBackRemark());
        //推财务状态 已回退
        fscOrderFinancePO.setPushFinanceStatus(3);
        int result = fscOrderFinanceMapper.updateById(fscOrderFinancePO);
        // A result below 1 means no finance row matched the order id; the response then carries
        // 190000 although the status flow and pay-item update above have already run.
        if (result < 1) {
            rspBaseBO.setRespCode("190000");
            rspBaseBO.setRespDesc("失败");
            return rspBaseBO;
        }
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("成功");
        return rspBaseBO;
    }

    //供应商退款回退
    private FscFinanceBillFallbackServiceExtRspBO dealChargeBack(FscFinanceBillFallbackServiceExtReqBo reqBo){
        // Handles the id as a supplier account charge. The charge must exist and be in the pay-in
        // audit status. It is then set to finance-rejected, and its finance row gets the returned
        // push status and the back remark. Unlike the order path, neither update's row count is
        // checked and success is always returned.
        FscAccountChargePO chargePO = new FscAccountChargePO();
        chargePO.setChargeId(Long.valueOf(reqBo.getBillId()));
        chargePO = fscAccountChargeMapper.getModelBy(chargePO);
        if(chargePO == null){
            throw new FscBusinessException("190000","未查询到付款单信息！");
        }
        //如果不是付款中  不允许回退
        if(!FscConstants.AuditStatus.PAY_IN.equals(chargePO.getAuditStatus())){
            throw new FscBusinessException("190000","当前状态不允许操作！");
        }
        FscAccountChargePO updateChargePO = new FscAccountChargePO();
        updateChargePO.setChargeId(chargePO.getChargeId());
        updateChargePO.setAuditStatus(FscConstants.AuditStatus.FINANCE_REJECT);
        fscAccountChargeMapper.update(updateChargePO);
        //更新外部接口推送状态
        FscOrderFinancePO updateFscOrderFinance = new FscOrderFinancePO();
        // The finance row is keyed by fscOrderId, and here the charge id is used as that key.
        updateFscOrderFinance.setFscOrderId(chargePO.getChargeId());
        updateFscOrderFinance.setExt2(reqBo.getBackRemark());
        updateFscOrderFinance.setPushFinanceStatus(FscConstants.PushFinanceStatus.RETURN);//已退回
        fscOrderFinanceMapper.updateById(updateFscOrderFinance);
        FscFinanceBillFallbackServiceExtRspBO rspBO = new FscFinanceBillFallbackServiceExtRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
