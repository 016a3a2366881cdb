/*
 * Adds no fields of its own; the paged base class holds the data, and equals and hashCode include
 * the base fields through callSuper.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 统一结算平台发票查询结果，rows 为发票行。
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetSettlePlatFormInvoiceRspBo extends FscRspPageBaseBO<FscGetSettlePlatFormInvoiceBo> {

    private static final long serialVersionUID = 1L;
}
