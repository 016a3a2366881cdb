/*
 * Stores one relation row per requested item linking a payment to a need-pay record, plus a
 * matching log row marked as an add. While building the rows, each item's need-pay record is
 * updated right away with the applied amount and a state derived from the payment's pay and bill
 * states. The relation rows and then the log rows are batch-inserted only after the loop, so an
 * item failing validation stops the loop before any relation or log row is inserted.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongAddRelPayNeedRelationListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddRelPayNeedRelationListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddRelPayNeedRelationListBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationLogMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayPO;
import com.zenronix.fsc.po.FscRelPayInfoPO;
import com.zenronix.fsc.po.RelPayNeedRelationLogPO;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscLianDongAddRelPayNeedRelationListBusiServiceImpl implements FscLianDongAddRelPayNeedRelationListBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongAddRelPayNeedRelationListBusiServiceImpl.class);
    /**
     * Operation codes for log rows; this class writes only ADD.
     */
    public static final Integer ADD = 1;
    public static final Integer UPDATE = 2;
    public static final Integer DEL = 3;


    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;

    @Autowired
    private RelPayNeedRelationLogMapper relPayNeedRelationLogMapper;

    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    @Override
    public FscLianDongAddRelPayNeedRelationListBusiRspBo addRelPayNeedRelationList(FscLianDongAddRelPayNeedRelationListBusiReqBo busiReqBo) {
        List<RelPayNeedRelationPO> relPayNeedRelationPos = new ArrayList<>(busiReqBo.getFscRelPayNeedRelationBos().size());
        List<RelPayNeedRelationLogPO> relPayNeedRelationLogPos = new ArrayList<>(busiReqBo.getFscRelPayNeedRelationBos().size());
        for (FscRelPayNeedRelationBo each : busiReqBo.getFscRelPayNeedRelationBos()) {
            RelPayNeedRelationPO relPayNeedRelationPo = JSONObject.parseObject(JSONObject.toJSONString(each), RelPayNeedRelationPO.class);
            relPayNeedRelationPo.setRelNeedPayId(Sequence.getInstance().nextId());
            relPayNeedRelationPo.setCreateTime(new Date());
            relPayNeedRelationPo.setDelFlag(FscConstants.DicDelFlag.NO);
            relPayNeedRelationPos.add(relPayNeedRelationPo);
            updateNeedPay(busiReqBo, each);
            // The log row is copied from the relation row after its id, create time and delete
            // flag are set, so it carries those same values.
            RelPayNeedRelationLogPO relPayNeedRelationLogPo = JSONObject.parseObject(JSONObject.toJSONString(relPayNeedRelationPo), RelPayNeedRelationLogPO.class);
            relPayNeedRelationLogPo.setOperType(ADD);
            relPayNeedRelationLogPo.setLogId(Sequence.getInstance().nextId());
            relPayNeedRelationLogPos.add(relPayNeedRelationLogPo);
        }
        try {
            relPayNeedRelationMapper.insertBatch(relPayNeedRelationPos);
        } catch (Exception e) {
            log.error("新增台账明细失败{}", e.getMessage());
            throw new FscBusinessException("190000", "新增台账明细失败");
        }
        // Relation inserts are wrapped into a business error, while a failing log insert
        // propagates its own exception.
        if (!CollectionUtils.isEmpty(relPayNeedRelationLogPos)) {
            relPayNeedRelationLogMapper.insertBatch(relPayNeedRelationLogPos);
        }
        FscLianDongAddRelPayNeedRelationListBusiRspBo rspBo = new FscLianDongAddRelPayNeedRelationListBusiRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Sets the applied payment amount to the item's money and the amount still applicable to zero,
     * then picks the state: paid and invoiced, paid with bills outstanding, or not yet paid but
     * invoiced. When the payment is neither paid nor invoiced, no state is put on the update
     * object.
     */
    private void updateNeedPay(FscLianDongAddRelPayNeedRelationListBusiReqBo busiReqBo, FscRelPayNeedRelationBo each) {
        // An item without a need-pay id is refused, as the update below filters by that id.
        if (each.getNeedPayId() == null) {
            throw new FscBusinessException("190000", "入参【应付单id】不能为空");
        }
        FscNeedPayPO setPo = new FscNeedPayPO();
        setPo.setApplyPaymentAmount(each.getApplyItemMoney());
        setPo.setApplyCanPaymentAmount(BigDecimal.ZERO);
        FscRelPayInfoPO fscRelPayInfoPo = busiReqBo.getFscRelPayInfoPo();
        if (FscConstants.RelApplyPayState.PAID.equals(fscRelPayInfoPo.getApplyPayState())) {
            if (FscConstants.RelBillSstate.INVOICED.equals(fscRelPayInfoPo.getBillState())) {
                setPo.setNeedPayState(FscConstants.FscNeedPayStateNew.PAID_AND_INVOICED);
            } else {
                setPo.setNeedPayState(FscConstants.FscNeedPayStateNew.PAID_OUTSTANDING_BILLS);
            }
        } else {
            if (FscConstants.RelBillSstate.INVOICED.equals(fscRelPayInfoPo.getBillState())) {
                setPo.setNeedPayState(FscConstants.FscNeedPayStateNew.NEED_PAY_INVOICE);
            }
        }
        setPo.setUpdateTime(new Date());
        setPo.setUpdateOperId(busiReqBo.getUserId());
        FscNeedPayPO wherePo = new FscNeedPayPO();
        wherePo.setNeedPayId(each.getNeedPayId());
        try {
            fscNeedPayMapper.updateBy(setPo, wherePo);
        } catch (Exception e) {
            log.error("修改应付单数据失败{}", e.getMessage());
            throw new FscBusinessException("190000", "修改应付单数据失败");
        }
    }
}
