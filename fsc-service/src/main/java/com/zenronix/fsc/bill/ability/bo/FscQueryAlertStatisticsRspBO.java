/*
 * Response with three Integer warning counts for suppliers past a timeout, split by uninvoiced and
 * unreconciled; Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscQueryAlertStatisticsRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5362160548792856148L;

    private Integer ecSupplierTimeoutUninvoicedWarningCount;
    private Integer agrSupplierTimeoutUnreconciledWarningCount;
    private Integer agrSupplierTimeoutUninvoicedWarningCount;
}
