/*
 * Request body for cancelApplyRecall, carrying a mark id, a cancel result and its description as
 * strings; Lombok generates the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEstoreCancelApplyRecallAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 7422614940914766998L;

    /**
     * 标记id
     */
    private String markId;
    /**
     * 结果
     */
    private String cancelResult;
    /**
     * 描述
     */
    private String resultDesc;
}
