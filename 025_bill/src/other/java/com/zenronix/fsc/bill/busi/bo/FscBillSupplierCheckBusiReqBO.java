/*
 * Request for a supplier check, carrying a work order id, a list of related documents and a
 * supplier id; Lombok generates the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code also compare the FscReqBaseBO fields, not only the three below.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillSupplierCheckBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7055275968143060315L;

    /**
     * 工单ID
     */
    private Long orderId;

    /**
     * 关联单据列表
     */
    private List<FscBillSupplierCheckBusiOrderItemBO> relOrderList;

    /**
     * 供应商ID
     */
    private Long supplierId;
}
