/*
 * Holds one acceptOrderId; Lombok @Data generates its getter and setter.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

@Data
public class FscReportOrderIdBO {
    private static final long serialVersionUID = 3564666180769627267L;
    private Long acceptOrderId;
}
