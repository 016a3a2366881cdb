/*
 * Request for a service-bill creation task, giving start and end days as strings, a supplier id,
 * and a page size and flow status with defaults.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok adds the accessors; calling a setter with null replaces the default.
 */
@Data
public class FscPayServiceBillCreateTaskAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 6548236260201556492L;

    //开始日期
    private String firstDay;

    //结束日期
    private String lastDay;

    //供应商标识
    private Long supplierId;

    //每页最大值 默认10000
    private Integer maxPageSize = 10000;

    //流程状态 默认2
    private Integer orderFlow = 2;
}
