package com.zenronix.fsc.external.api.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscBillCheckOrderAccountReqBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscBillCheckOrderAccountReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 采购需求单号
     */
    private String purchaseNo;

    /**
     * 起始时间
     */
    private String startDate;

    /**
     * 截止时间
     */
    private String endDate;

    /**
     * 订单单号
     */
    private List<String> orderIdList;

    /**
     * 操作类型
     */
    private String operType;

    /**
     * 账单ID
     */
    private String orderId;

    /**
     * 机构id
     */
    private Long orgId;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
