/*
 * Query request for to-do lists, filtered by to-do codes and station codes, the latter held as
 * Long values.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscWaitDoneListQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6351453538416774396L;

    //待办码编码集合
    private List<String> waitDoneCodeList;

    //岗位编码集合
    private List<Long> stationCodes;

    /**
     * Carried as a plain string.
     */
    private String occupation;
}
