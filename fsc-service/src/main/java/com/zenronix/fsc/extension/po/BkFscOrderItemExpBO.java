/*
 * Serializable holder with no fields; Lombok generates only equals, hashCode and toString for it.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrderItemExpBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
