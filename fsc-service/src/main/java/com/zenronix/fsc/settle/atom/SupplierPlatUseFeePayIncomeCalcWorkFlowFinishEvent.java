/*
 * Handles approval completion for platform-use-fee records. It combines the given workflow data
 * and bill applications into one payment order and returns a workflow event result.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.WFEventResult;

import java.util.List;

public interface SupplierPlatUseFeePayIncomeCalcWorkFlowFinishEvent {

    /**
     * 处理审批完成事件（调用已出账提请支付,只汇总成一笔支付单）
     *
     * @param processInfoList 平台使用费数据流程
     * @param billApplyInfoList          账单数据
     */
    WFEventResult processSummary(List<WorkFlowDataInfo> processInfoList, List<BillApplyInfo> billApplyInfoList);
}
