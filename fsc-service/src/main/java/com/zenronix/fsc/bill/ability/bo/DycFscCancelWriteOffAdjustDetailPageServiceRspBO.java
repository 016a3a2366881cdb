/*
 * Paged response holding detail rows, record counts and a page number; equality also covers the
 * FscRspBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycFscCancelWriteOffAdjustDetailPageServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * recordsTotal and total are primitive int and read 0 when never set, while pageNo stays null.
     */
    private int recordsTotal;

    private int total;

    private List<DycFscCancelWriteOffAdjustDetailPageServiceRspBORows> rows;

    private Integer pageNo;
}
