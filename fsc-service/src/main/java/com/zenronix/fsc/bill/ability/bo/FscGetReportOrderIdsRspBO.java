/*
 * Response for getReportOrderIds, wrapping a list of order id entries with the base response
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetReportOrderIdsRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5005408361635130782L;

    /**
     * Null until set.
     */
    private List<FscReportOrderIdBO> orderIdList;


}
