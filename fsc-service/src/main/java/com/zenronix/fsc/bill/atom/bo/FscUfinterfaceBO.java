/*
 * Serializable envelope that pairs bill type, sender and group code strings with one FscBillBO
 * bill; Lombok @Data supplies the accessors.
 */
package com.zenronix.fsc.bill.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscUfinterfaceBO implements Serializable {
    private static final long serialVersionUID = -444162299057402866L;

    private String billtype;

    private String sender;

    private String groupcode;

    private FscBillBO bill;

}
