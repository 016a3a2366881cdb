/*
 * One detail line of an invoice pushed back, with snake_case fields such as order_no and
 * lines_number.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiBackInvoiceDetailReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /**
     * Lombok keeps the underscores in accessor names, so this field is read through getOrder_no.
     */
    private String order_no;

    private Long lines_number;

    private String materiel_name;

    /**
     * The amount, tax, tax rate and quantity are BigDecimals, so arithmetic on them stays exact.
     */
    private BigDecimal amount;

    private BigDecimal tax;

    private BigDecimal tax_rate;

    private String tax_class_code;

    private String materiel_standard;

    private String materiel_unit;

    private BigDecimal quantity;
}
