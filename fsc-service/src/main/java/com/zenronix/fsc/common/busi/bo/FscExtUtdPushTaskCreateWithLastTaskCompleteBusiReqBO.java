/*
 * Request to push a newly created task while ending the previous one for a document, carrying the
 * process instance and both task IDs.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 点击关键节点后推送 (新增新任务,带结束旧任务)  Request
 **/
@EqualsAndHashCode(callSuper = true)
@Data
public class FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO extends FscReqBaseBO {

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 8386781617921671412L;

    /**
     * 流程实例ID
     */
    private Long processId;

    /**
     * 新任务ID
     */
    private Long taskIdNew;

    /**
     * 旧任务ID
     */
    private Long taskIdOld;

    /**
     * 单据ID
     */
    private Long fscOrderId;

}
