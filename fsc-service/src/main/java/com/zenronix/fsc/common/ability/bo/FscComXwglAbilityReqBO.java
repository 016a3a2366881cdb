/*
 * Request for a rule check against one object: objId identifies the object being verified, ruleNos
 * lists the rules to check, and xwglLogs carries the execution log entries to record.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscXwgSaveLogBO;
import lombok.Data;

import java.util.List;

/**
 * 卡口
 */
@Data
public class FscComXwglAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3451253538416774396L;

    /**
     * 被验证对象的ID
     */
    private Long objId;

    /**
     * 需要验证的规则
     */
    private List<String> ruleNos;

    /**
     * 输出执行记录日志
     */
    private List<FscXwgSaveLogBO> xwglLogs;

}
