/*
 * Describes one step of an approval process for reopening a printout: who approved it, when, with
 * what advice, at which node, and which node comes next.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscFinanceOrderReopenPrintApprovalProcessBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * field set stays compatible.
     */
    private static final long serialVersionUID = 100000000575026039L;

    /**
     * 提交上一环节的意见
     */
    private String advice;

    /**
     * 日期
     */
    private Date time;

    /**
     * 耗时
     */
    private String timeConsuming;

    /**
     * 审批人id
     */
    private String operId;

    /**
     * 审批人姓名
     */
    private String operName;

    /**
     * 审批人组id
     */
    private String orgId;

    /**
     * 审批人岗位
     */
    private String orgName;

    /**
     * 审批节点
     */
    private String audit;

    /**
     * 节点id
     */
    private String stationId;

    /**
     * 审批节点名称
     */
    private String stationName;

    /**
     * 下一节点
     */
    private String nextStationId;

    /**
     * 判断逻辑
     */
    private Integer finish;

    /**
     * 流程id
     */
    private String stepId;

    /**
     * 流程任务名称
     */
    private String stepName;
}
