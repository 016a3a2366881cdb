/*
 * Processes a reject notice from the unified settlement platform. The request's id and number are
 * first matched against orders; if no order matches, they are tried as an account charge's id and
 * advance deposit number, and that charge is marked audit-rejected. A matched order must be in
 * business or finance audit. Its extension row then receives the reject time, reject cause and a
 * NO_PUSH push status, and the status flow is driven with a REFUSE audit result. Only the order
 * path writes an ORDER_REJECT push log.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillUnifyRejectBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillUnifyRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillUnifyRejectBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 统一结算驳回
 */
@Service
public class FscBillUnifyRejectBusiServiceImpl implements FscBillUnifyRejectBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillUnifyRejectBusiServiceImpl.class);

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Override
    public FscBillUnifyRejectBusiRspBO dealUnifyReject(FscBillUnifyRejectBusiReqBO reqBO) {
        // 查询中间表信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Unlike the pay-result lookup, no order flow is set here, so any order with this id and
        // number matches.
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setOrderNo(reqBO.getOrderNo());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(fscOrderPO == null) {
            // A missing order is not an error here; the charge path decides, and it throws only if
            // no charge matches either.
            return dealChargeInfo(reqBO);
        }
        //只有在业务审批中及财务审批中才能驳回
        if (!FscConstants.FscInvoiceOrderState.TY_BUSI_AUDIT.equals(fscOrderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.TY_FINA_AUDIT.equals(fscOrderPO.getOrderState())) {
            // The state check comes before any write, so a rejected call leaves the extension row
            // and the status untouched.
            throw new FscBusinessException("190000", "在业务审批中或财务审批中才能驳回！");
        }

        // 驳回时间、原因存入扩展表
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(reqBO.getOrderId());
        fscOrderExtPO.setRejectTime(reqBO.getRejectTime());
        fscOrderExtPO.setRejectCause(reqBO.getRejectCause());
        // The extension update is keyed on the request's order id and resets the push status to
        // NO_PUSH along with the reject details.
        fscOrderExtPO.setUnifyPushStatus(FscConstants.pushState.NO_PUSH);
        fscOrderExtMapper.updateById(fscOrderExtPO);


        //状态流转表服务
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
        Map<String, Object> paramMap = new HashMap<>();
        // REFUSE under "auditResult" is the only parameter; the flow service starts from the state
        // read from the loaded order.
        paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        log.debug("统一结算驳回状态流转入参：{}", JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        log.debug("统一结算驳回状态流转出参：{}", JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
        // A non-"0000" answer throws 190000 after the extension row was already updated, and the
        // push log is skipped.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }


        // 留痕
        saveLog(reqBO.getOrderId(), reqBO.getOrderNo(), JSON.toJSONString(reqBO));

        FscBillUnifyRejectBusiRspBO rspBO = new FscBillUnifyRejectBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Matches a charge by both charge id and advance deposit number, sets AUDIT_REJECT on the
     * loaded row and saves it through updateAuditStatusById; no state check or push log applies on
     * this path.
     */
    private FscBillUnifyRejectBusiRspBO dealChargeInfo(FscBillUnifyRejectBusiReqBO reqBO) {
        // 查询收费表数据
        FscAccountChargePO chargePO = new FscAccountChargePO();
        chargePO.setAdvanceDepositNo(reqBO.getOrderNo());
        chargePO.setChargeId(reqBO.getOrderId());
        chargePO = fscAccountChargeMapper.getModelBy(chargePO);
        if(chargePO == null) {
            throw new FscBusinessException("190000", "未查询到单据信息");
        }
        chargePO.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
        fscAccountChargeMapper.updateAuditStatusById(chargePO);
        FscBillUnifyRejectBusiRspBO rspBO = new FscBillUnifyRejectBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    // 留痕
    private void saveLog(Long objectId, String objectNo, String pushData) {
        // Same record layout as the pay-result log, but typed ORDER_REJECT, with one row per
        // successful order reject.
        FscPurchasePushLogPo purchasePushLogPo = new FscPurchasePushLogPo();
        purchasePushLogPo.setObjectId(objectId);
        purchasePushLogPo.setObjectNo(objectNo);
        purchasePushLogPo.setCreateTime(new Date());
        purchasePushLogPo.setType(FscConstants.FscPurchasePushType.ORDER_REJECT);
        purchasePushLogPo.setPushData(pushData);
        purchasePushLogPo.setId(Sequence.getInstance().nextId());
        fscPurchasePushLogMapper.insert(purchasePushLogPo);
    }
}
