/*
 * Records the outcome of offline invoice tasks. One method stores the invoice results fetched for
 * a task item, and the other writes a deal result onto the task or onto one of its items. Both
 * link rows by task id and return a success response from FscRspUtil. A missing task item is
 * reported by a thrown exception.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.busi.api.JnFscOfflineTaskDealService;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineResultSaveReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineTaskDealReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineTaskDealRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOfflineInvoiceItemMapper;
import com.zenronix.fsc.dao.FscOfflineInvoiceResultMapper;
import com.zenronix.fsc.dao.FscOfflineInvoiceTaskMapper;
import com.zenronix.fsc.po.FscOfflineInvoiceItemPO;
import com.zenronix.fsc.po.FscOfflineInvoiceResultPO;
import com.zenronix.fsc.po.FscOfflineInvoiceTaskPO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @description: 离线任务处理接口
 */
@Service
public class JnFscOfflineTaskDealServiceImpl implements JnFscOfflineTaskDealService {
    @Autowired
    private FscOfflineInvoiceItemMapper fscOfflineInvoiceItemMapper;
    @Autowired
    private FscOfflineInvoiceResultMapper fscOfflineInvoiceResultMapper;
    @Autowired
    private FscOfflineInvoiceTaskMapper fscOfflineInvoiceTaskMapper;

    /**
     * 查询发票结果保存到离线发票表
     *
     * @param reqBO
     * @return
     */
    @Override
    public JnFscOfflineTaskDealRspBO dealTaskResultSave(JnFscOfflineResultSaveReqBO reqBO) {
        // The item found by task id plus order number supplies the taskItemId for every result
        // row; if none matches, nothing is inserted.
        FscOfflineInvoiceItemPO record = new FscOfflineInvoiceItemPO();
        record.setTaskId(reqBO.getTaskId());
        record.setOrderNo(reqBO.getOrderNo());
        record = fscOfflineInvoiceItemMapper.getModelBy(record);
        if (record == null) {
            throw new ZTBusinessException("未查询到任务明细记录");
        }
        // Needed because record is reassigned above, and the lambda may only capture an
        // effectively final variable.
        FscOfflineInvoiceItemPO finalRecord = record;
        // One result row is built per invoice entry. The list must be non-null, and an empty list
        // inserts nothing yet still reports success.
        List<FscOfflineInvoiceResultPO> actOfflineInvoiceResultPOS = reqBO.getInvoiceList().stream().map(invoiceBO -> {
            FscOfflineInvoiceResultPO po = JUtil.js(invoiceBO, FscOfflineInvoiceResultPO.class);
            // Each row gets a fresh id from Sequence, while the task, item and fscOrder ids are
            // the same for all rows of one call.
            po.setResultId(Sequence.getInstance().nextId());
            po.setTaskId(reqBO.getTaskId());
            po.setTaskItemId(finalRecord.getTaskItemId());
            po.setFscOrderId(reqBO.getFscOrderId());
            po.setCreateTime(new Date());
            return po;
        }).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(actOfflineInvoiceResultPOS)) {
            fscOfflineInvoiceResultMapper.allInsert(actOfflineInvoiceResultPOS);
        }
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(JnFscOfflineTaskDealRspBO.class);
    }

    /**
     * 更新任务和明细
     *
     * @param reqBO
     * @return
     */
    @Override
    public JnFscOfflineTaskDealRspBO dealTaskUpdate(JnFscOfflineTaskDealReqBO reqBO) {
        // No order number means a task-level update: status and deal result come straight from the
        // request.
        if (reqBO.getOrderNo() == null) {
            FscOfflineInvoiceTaskPO taskPO = new FscOfflineInvoiceTaskPO();
            taskPO.setStatus(reqBO.getStatus());
            taskPO.setUpdateTime(new Date());
            taskPO.setTaskId(reqBO.getTaskId());
            taskPO.setDealResult(reqBO.getDealResult());
            fscOfflineInvoiceTaskMapper.updateByCondition(taskPO);
        } else {
            // Otherwise an item record carrying task id and order number, plus the new deal
            // result, result info and update time, goes to updateByCondition.
            FscOfflineInvoiceItemPO record = new FscOfflineInvoiceItemPO();
            record.setDealResult(reqBO.getDealResult());
            record.setResultInfo(reqBO.getResultInfo());
            record.setUpdateTime(new Date());
            record.setTaskId(reqBO.getTaskId());
            record.setOrderNo(reqBO.getOrderNo());
            fscOfflineInvoiceItemMapper.updateByCondition(record);

            // Only a FALL deal result also updates the parent task, setting status SUCCESS with
            // that deal result; any other result leaves the task row as it is.
            if (FscConstants.OFFLINE_DEAL_RESULT.FALL.equals(reqBO.getDealResult())) {
                FscOfflineInvoiceTaskPO taskPO = new FscOfflineInvoiceTaskPO();
                taskPO.setStatus(FscConstants.OFFLINE_TASK_STATUS.SUCCESS);
                taskPO.setDealResult(reqBO.getDealResult());
                taskPO.setUpdateTime(new Date());
                taskPO.setTaskId(reqBO.getTaskId());
                fscOfflineInvoiceTaskMapper.updateByCondition(taskPO);
            }
        }
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(JnFscOfflineTaskDealRspBO.class);
    }
}
