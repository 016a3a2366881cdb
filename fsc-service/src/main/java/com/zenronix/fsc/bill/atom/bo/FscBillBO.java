/*
 * Wrapper holding a single bill header; Lombok @Data generates its accessors, equals and hashCode.
 */
package com.zenronix.fsc.bill.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillBO implements Serializable {

    private static final long serialVersionUID = 45941237293757556L;
    private FscBillheadBO billhead;
}
