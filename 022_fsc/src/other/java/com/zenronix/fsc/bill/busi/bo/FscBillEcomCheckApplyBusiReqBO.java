/*
 * Lombok @Data generates accessors, toString, equals and hashCode; callSuper = true makes equality
 * also compare the fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 电商对账申请业务API入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckApplyBusiReqBO extends FscReqBaseBO {


    /**
     * Java serialization uses this to match class versions.
     */
    private static final long serialVersionUID = 59165978668714313L;
    /**
     * 操作流水号
     */
    private Long operSn;

    /**
     * 关联订单列表
     */
    private List<RelOrderBO> relOrderList;
   /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 校验相等标志
     */
    private Boolean checkEqualsFlag;
}
