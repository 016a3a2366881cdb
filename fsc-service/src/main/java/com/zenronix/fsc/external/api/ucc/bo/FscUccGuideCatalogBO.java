/*
 * Row type of the rows list in queryCategory's response; it declares no fields.
 */
package com.zenronix.fsc.external.api.ucc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUccGuideCatalogBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
