/*
 * Request data for an e-commerce check application: the application number, the related orders and
 * the supplier. Lombok generates the accessors and an equality that includes base-class fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckApplyBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 59165978668714313L;
    /**
     * 电商对账申请单号
     */
    private Long operSn;

    /**
     * 订单相关信息集合
     */
    private List<RelOrderBO> relOrderList;

    /**
     * 供应商Id
     */
    private Long supplierId;

    /**
     * Tenant fields are independent values; nothing here ties them to supplierId.
     */
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * 校验相等标志
     */
    private Boolean checkEqualsFlag;
}
