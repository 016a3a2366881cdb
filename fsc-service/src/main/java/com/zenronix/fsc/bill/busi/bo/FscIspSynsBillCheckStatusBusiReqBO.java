/*
 * Request for one acceptance order's check result, with every field held as a String; the
 * implementation parses acceptOrderId and orderNum into Long and passes the rest on unchanged.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName: FscIspSynsBillCheckStatusBusiReqBO
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class FscIspSynsBillCheckStatusBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed so that serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 2753200699084550273L;

    /**
     * 验收单Id
     */
    private String acceptOrderId;

    /**
     * OrderNumber
     */
    private String orderNum;

    /**
     * 验收编号
     */
    private String vBillCode;

    /**
     * 比对结果（0：比对一致，1：比对不一致）
     */
    private String billCheckStatus;

    /**
     * 审核时间 YYYY-MM-DD hh24:mi:ss (2020-01-01 13:45:52)
     */
    private String reviewTime;

    /**
     * 审核人
     */
    private String reviewer;

}
