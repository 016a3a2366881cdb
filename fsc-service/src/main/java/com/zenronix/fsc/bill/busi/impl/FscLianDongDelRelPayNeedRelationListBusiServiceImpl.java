/*
 * Cancels a list of relations between a rel-pay record and payables. For each relation,
 * delRelPayNeedRelationList resets the linked payable's apply amounts and state, collects the
 * purchase order id and builds a log row. It then soft-deletes the relation rows by rel-pay id and
 * collected order ids, and batch-inserts the logs. Payable updates therefore run before the
 * relation rows are flagged, and the log insert runs last.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDelRelPayNeedRelationListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelRelPayNeedRelationListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelRelPayNeedRelationListBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationLogMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayPO;
import com.zenronix.fsc.po.RelPayNeedRelationLogPO;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 关联应付单列表批量删除业务实现类
 */
@Service
public class FscLianDongDelRelPayNeedRelationListBusiServiceImpl implements FscLianDongDelRelPayNeedRelationListBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongDelRelPayNeedRelationListBusiServiceImpl.class);

    /**
     * Operation type written into every log row produced here.
     */
    public static final Integer DEL = 3;

    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;

    @Autowired
    private RelPayNeedRelationLogMapper relPayNeedRelationLogMapper;

    @Autowired
    private FscRelPayInfoMapper fscRelPayInfoMapper;

    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    @Override
    public FscLianDongDelRelPayNeedRelationListBusiRspBo delRelPayNeedRelationList(FscLianDongDelRelPayNeedRelationListBusiReqBo busiReqBo) {
        // 入参校验
        if (busiReqBo.getOperType() == null) {
            throw new FscBusinessException("190000", "入参【操作类型】不能为空");
        }
        // 准备删除日志的数据
        List<RelPayNeedRelationLogPO> relPayNeedRelationLogPos = new ArrayList<>(busiReqBo.getFscRelPayNeedRelationBos().size());
        // 涉及的订单集合
        Set<Long> purchaseOrderIds = new HashSet<>();
        for (FscRelPayNeedRelationBo each : busiReqBo.getFscRelPayNeedRelationBos()) {
            // The set removes repeated order ids, so each order appears once in the delete
            // condition.
            purchaseOrderIds.add(each.getPurchaseOrderId());
            // 修改应付中的金额和状态
            updateRelPayNeedRelation(each);
            // Round-tripping through JSON copies every property whose name matches between the
            // request item and the log entity.
            RelPayNeedRelationLogPO relPayNeedRelationLogPo = JSONObject.parseObject(JSONObject.toJSONString(each), RelPayNeedRelationLogPO.class);
            relPayNeedRelationLogPo.setOperType(DEL);
            // Each log row gets its own id from the sequence.
            relPayNeedRelationLogPo.setLogId(Sequence.getInstance().nextId());
            relPayNeedRelationLogPos.add(relPayNeedRelationLogPo);
        }
        // The set is empty only when the request list is empty, in which case nothing has been
        // written yet.
        if (CollectionUtils.isEmpty(purchaseOrderIds)) {
            throw new FscBusinessException("190000", "订单id集合不能为空");
        }
        // 删除数据
        delRelPayNeedRelation(busiReqBo, purchaseOrderIds);
        // 日志表
        if (!CollectionUtils.isEmpty(relPayNeedRelationLogPos)) {
            relPayNeedRelationLogMapper.insertBatch(relPayNeedRelationLogPos);
        }
        FscLianDongDelRelPayNeedRelationListBusiRspBo rspBo = new FscLianDongDelRelPayNeedRelationListBusiRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * 删除台账对应的列表明细
     */
    private void delRelPayNeedRelation(FscLianDongDelRelPayNeedRelationListBusiReqBo busiReqBo, Set<Long> purchaseOrderIds) {
        // Soft delete through the delete flag; the returned row count is not checked.
        RelPayNeedRelationPO setPo = new RelPayNeedRelationPO();
        setPo.setDelFlag(FscConstants.DicDelFlag.YES);
        RelPayNeedRelationPO wherePo = new RelPayNeedRelationPO();
        wherePo.setRelPayId(busiReqBo.getRelPayId());
        wherePo.setPurchaseOrderIds(new ArrayList<>(purchaseOrderIds));
        try {
            relPayNeedRelationMapper.updateBy(setPo, wherePo);
        } catch (Exception e) {
            log.error("删除台账明细失败{}", e.getMessage());
            // Any mapper error is logged by message only and rethrown as a business exception with
            // code 190000.
            throw new FscBusinessException("190000", "删除台账明细失败");
        }
    }

    /**
     * 修改应付中的金额和状态
     */
    private void updateRelPayNeedRelation(FscRelPayNeedRelationBo each) {
        FscNeedPayPO fscNeedPaySetPo = new FscNeedPayPO();
        // Applied amount goes back to zero and the amount available to apply is overwritten, not
        // increased, with this relation's applyItemMoney. For example, an item of 500 leaves the
        // payable with 0 applied and 500 available.
        fscNeedPaySetPo.setApplyPaymentAmount(BigDecimal.ZERO);
        fscNeedPaySetPo.setApplyCanPaymentAmount(each.getApplyItemMoney());
        // State is forced to UNPAID whatever it was before.
        fscNeedPaySetPo.setNeedPayState(FscConstants.FscNeedPayStateNew.UNPAID);
        FscNeedPayPO fscNeedPayWherePo = new FscNeedPayPO();
        fscNeedPayWherePo.setNeedPayId(each.getNeedPayId());
        try {
            // Matched row count is ignored, so a missing payable id passes silently.
            fscNeedPayMapper.updateBy(fscNeedPaySetPo, fscNeedPayWherePo);
        } catch (Exception e) {
            log.error("修改应付单数据失败{}", e.getMessage());
            throw new FscBusinessException("190000", "修改应付单数据失败");
        }
    }
}
