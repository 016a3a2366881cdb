/*
 * A request bean to release a draft occupation, naming the document by id and type.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 描述: 释放电子票据Occ
 */
@Data
public class FscDraftReleaseOccAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 5575909487146837483L;

    /**
     * 单据id
     */
    private Long objectId;

    /**
     * 单据类型
     */
    private String type;

    /**
     * Starts as true in every instance built by the no-argument constructor, so callers that never
     * set it send true.
     */
    private Boolean flag = true;

    /**
     * 下属主体代码
     */
    private String agentAccount;
}
