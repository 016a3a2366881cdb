package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 付款单列表导出
 */
@Data
public class FscExportPayOrderItemAbilityReqBO extends FscReqBaseBO{
    /** 查询时间开始*/
    private String starDate;
    /** 查询时间结束*/
    private String endDate;
    /** 付款单编号*/
    private String orderNo;
    /** 供应商ID*/
    private Long supplierId;
    /** 收款户ID*/
    private Long payeeId;
    /** 收款账户*/
    private String payeeAccountNo;
    /**
     * 销售方ID
     */
    private Long sysTenantId;
    /**
     * 销售方名称
     */
    private String sysTenantName;
}
