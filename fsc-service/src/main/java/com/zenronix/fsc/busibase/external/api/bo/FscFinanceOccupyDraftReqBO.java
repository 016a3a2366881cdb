/*
 * Pairs a list of draft entries with an integer type code in one serializable request; Lombok
 * @Data generates its accessors, equality and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscFinanceOccupyDraftReqBO implements Serializable {

    private static final long serialVersionUID = -4561626352170270L;
    /**
     * 财务占用BO列表
     */
    private List<FscFinanceOccupyDraftBO> draftList;
    /**
     * 占用类型
     */
    private Integer draftType;

}
