/*
 * Serializable progress record for a red invoice confirmation order download task, holding the
 * downloaded count against the total count with the task number and tenant; Lombok generates the
 * accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillRedInvoiceConfirmOrderDownloadBO implements Serializable {

    private static final long serialVersionUID = 2626700248504425242L;

    /**
     * 已下载数量
     */
    private Integer downloadCount;

    /**
     * 总数量
     */
    private Integer totalCount;

    /**
     * 任务编号
     */
    private String taskNum;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
