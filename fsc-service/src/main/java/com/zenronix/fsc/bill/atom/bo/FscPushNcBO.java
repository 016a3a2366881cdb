/*
 * Serializable wrapper whose only field nests an FscUfinterfaceBO; Lombok @Data generates its
 * accessors, equals and hashCode.
 */
package com.zenronix.fsc.bill.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPushNcBO implements Serializable {
    private static final long serialVersionUID = 2278700456238578741L;

    private FscUfinterfaceBO ufinterface;

}
