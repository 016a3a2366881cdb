/*
 * Request data object naming a download task by its number, with a page index and page size and
 * the tenant id and name; Lombok generates the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillRedInvoiceConfirmOrderDownloadQueryReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7057386798155059128L;

    /**
     * 任务编号
     */
    private String taskNum;

    /**
     * 页码
     */
    private Integer pageIndex;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
