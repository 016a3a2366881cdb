/*
 * Request adding a maker type code, a receiver type code and inspection-record IDs to
 * FscReqBaseBO's fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class FscBillCreateCheckReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5283851013282992309L;

    /**
     * 制单方
     */
    private Integer makeType;
    /**
     * 收单方
     */
    private Integer receiveType;
    /**
     * 验收单ID列表
     */
    private List<Long> inspectionIdList;

}
