package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.WFEventResult;

/**
 * 审批服务
 *
 */
public interface WorkFlowFinishEvent {
    /**
     * 回调审批单每个节点审批信息（至达支付单和批量到账单服务）
     *
     * @param processInfo 流程数据
     * @param result      审批结果
     * @param errorMsg    错误信息
     */
    WFEventResult process(WorkFlowDataInfo processInfo, String result, String errorMsg);
}
