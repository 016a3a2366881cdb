/*
 * Serializable input for pushing a bill to printing, keyed by bill ID, number and type. Lombok
 * @Data generates its accessors.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import lombok.Data;

import java.io.Serializable;

/**
 * 推送打印业务 入参
 **/
@Data
public class FscFinancePushBillPrintBusiReqBO implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape, and it changes
     * whenever fields change.
     */
    private Long logId;

    /**
     * 主表ID
     */
    private Long billId;

    private String billNo;

    /**
     * 业务单类型
     */
    private Integer billType;

    private FscFinanceAttachmentBO financeAttachmentBO;

    private String remark;

    private Integer pushStatus;

    private String printUrl;

    private String ext1;

    private String ext2;

}
