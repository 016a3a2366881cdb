package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code include the inherited FscReqBaseBO fields, because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderUpdateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -397755025411455874L;

    /**
     * 批量更新的账单实体
     */
    private List<FscBillOrderInfoBusiBO> billOrderInfoBOS;

    private Long sysTenantId;

    private String sysTenantName;
}
