/*
 * Response to the external-order statistics request, returning a total fee and total count with
 * tenant fields on top of FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPebExtOrdStatisticRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6977651161242609654L;

    /**
     * BigDecimal keeps the total fee as an exact decimal value.
     */
    private BigDecimal totalFee;
    private Integer totalCount;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
