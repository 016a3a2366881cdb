/*
 * Serializable holder with no fields of its own; Lombok still generates equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusiTransferEntryTotalFileVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
