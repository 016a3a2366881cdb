/*
 * Pushes a finance order's settlement bill to an external settlement service and records the
 * outcome. dealPushSettle loads the order's finance record and refuses to push again once it is
 * marked successful. It then calls the external service and writes a push log. Outside the START
 * flow node it also saves the status and external bill identifiers on the record, and on success
 * it adds a print log. updateFailLog marks a record as failed with a reason of at most 500
 * characters; both methods update records through the same finance mapper.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePushJgjfSettleBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.finance.FscFinanceAddPrintLogAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushJgjfSettleReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushJgjfSettleRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushJgjfSettleService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderFinancePO;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinancePushJgjfSettleBusiServiceImpl implements FscFinancePushJgjfSettleBusiService {

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired()
    private FscFinancePushJgjfSettleService fscFinancePushJgjfSettleService;

    @Autowired()
    private FscFinanceAddPrintLogAtomService fscFinanceAddPrintLogAtomService;

    @Override
    public FscFinancePushJgjfSettleBusiRspBO dealPushSettle(FscFinancePushJgjfSettleBusiReqBO reqBO) {
        FscOrderFinancePO financePO=new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        // Only fscOrderId is set on the probe, so it is the sole criterion this lookup is given.
        financePO=fscOrderFinanceMapper.getModelBy(financePO);
        //校验数据是否推送成功  成功则校验
        if (FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
            //已推送成功，不做重复推送 校验
            throw new FscBusinessException("198888","当前单据已推送成功,请勿重复推送！");
        }
        // Only the request data and token go to the external service; the order id and number stay
        // local for the log and the record update.
        FscFinancePushJgjfSettleReqBO settleReqBO = new FscFinancePushJgjfSettleReqBO();
        settleReqBO.setReqData(reqBO.getReqData());
        settleReqBO.setToken(reqBO.getToken());
        FscFinancePushJgjfSettleRspBO fscFinancePushJgjfSettleRspBO = fscFinancePushJgjfSettleService.dealPushSettle(settleReqBO);
        FscFinancePushJgjfSettleBusiRspBO rspBO = new FscFinancePushJgjfSettleBusiRspBO();
        //修改单据
        FscOrderFinancePO updatePo = new FscOrderFinancePO();
        updatePo.setFscOrderId(reqBO.getFscOrderId());
        // A "0000" response counts as success. Any other code, null included, takes the failure
        // branch and answers "190000" with the external description.
        if ("0000".equals(fscFinancePushJgjfSettleRspBO.getRespCode())) {
            updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.SUCCESS);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            // 如果是提交完静默推结算单,则不需要打印日志和在这个接口推送结算结果
            if(!"START".equals(reqBO.getFlowNode())){
                // The print log is added only on success and outside the START node; its id and
                // bill type are returned to the caller.
                FscFinanceAddPrintLogAtomRspBO atomRspBO=savePrintLog(reqBO);
                rspBO.setLogId(atomRspBO.getLogId());
                rspBO.setBillType(atomRspBO.getBillType());
            }
        } else {
            // On failure, the external description becomes the remark stored on the record.
            updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
            updatePo.setPushFinanceRemark(fscFinancePushJgjfSettleRspBO.getRespDesc());
            // The remark is cut to at most 500 characters; a null failure description is kept as
            // null.
            if(updatePo.getPushFinanceRemark() != null && updatePo.getPushFinanceRemark().length()>500){
                updatePo.setPushFinanceRemark(updatePo.getPushFinanceRemark().substring(0,500));
            }
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(fscFinancePushJgjfSettleRspBO.getRespDesc());
        }
        //2 日志
        FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
        // The push log is written on every call that gets this far, on success or failure and in
        // the START node too, where it is the only place the outcome is stored.
        abilityReqBO.setCreateTime(new Date());
        abilityReqBO.setType(FscConstants.FscPurchasePushType.SETTLE);
        abilityReqBO.setObjectId(reqBO.getFscOrderId());
        abilityReqBO.setObjectNo(reqBO.getOrderNo());
        // The push data is the request payload serialized to JSON with fastjson.
        abilityReqBO.setPushData(JSON.toJSONString(reqBO.getReqData()));
        // The log's status comes from updatePo, so it matches the branch taken above.
        abilityReqBO.setPushStatus(updatePo.getPushFinanceStatus());
        abilityReqBO.setRespData(fscFinancePushJgjfSettleRspBO.getRespStr());
        fscBillAddPushLogAbilityService.savePurchasePushLog(abilityReqBO);
        // 如果是提交完静默推结算单,则不需要打印日志和在这个接口推送结算结果 所以不需要修改结算单上数据
        if(!"START".equals(reqBO.getFlowNode())){
            // 3 保存推送信息修改
            updatePo.setExtBillId(fscFinancePushJgjfSettleRspBO.getExtBillId());
            updatePo.setExtBillNo(fscFinancePushJgjfSettleRspBO.getExtBillNo());
            // In the START node the record is never updated, so even a successful push leaves
            // pushFinanceStatus as it was and does not block a later push.
            fscOrderFinanceMapper.updateById(updatePo);
        }
        // 返回传票数据
        rspBO.setFscFinanceCmVoucherInfoBO(fscFinancePushJgjfSettleRspBO.getFscFinanceCmVoucherInfoBO());
        // The voucher info set just above is passed through on both outcomes.
        return rspBO;
    }

    @Override
    public FscFinancePushJgjfSettleBusiRspBO updateFailLog(FscFinancePushJgjfSettleBusiReqBO reqBO) {
        //更新失败原因
        if(!StringUtils.isEmpty(reqBO.getFailRemark()) && reqBO.getFailRemark().length() > 500){
            // For example, a 620-character reason keeps its first 500 characters, while an empty
            // or null reason skips the cut and is stored as given.
            reqBO.setFailRemark(reqBO.getFailRemark().substring(0,500));
        }
        FscOrderFinancePO financePO=new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        // Unlike dealPushSettle, this update also sets updateTime and never touches the external
        // bill id or number.
        financePO.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
        financePO.setUpdateTime(new Date());
        financePO.setPushFinanceRemark(reqBO.getFailRemark());
        // The caller always receives "0000"; the result of the update is not checked.
        fscOrderFinanceMapper.updateById(financePO);

        FscFinancePushJgjfSettleBusiRspBO rspBO = new FscFinancePushJgjfSettleBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    private FscFinanceAddPrintLogAtomRspBO savePrintLog(FscFinancePushJgjfSettleBusiReqBO reqBO){
        FscFinanceAddPrintLogAtomReqBO atomReqBO=new FscFinanceAddPrintLogAtomReqBO();
        atomReqBO.setBillId(reqBO.getFscOrderId());
        atomReqBO.setBillNo(reqBO.getOrderNo());
        // Bill type 3 is fixed for every print log added here.
        atomReqBO.setBillType(3);
       return  fscFinanceAddPrintLogAtomService.addPrintLog(atomReqBO);
    }
}
