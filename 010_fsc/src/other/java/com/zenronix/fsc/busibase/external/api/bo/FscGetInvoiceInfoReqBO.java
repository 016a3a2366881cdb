/*
 * Carries four string identifiers as a serializable request object, with Lombok generating each
 * accessor plus equals, hashCode and toString over all four fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
public class FscGetInvoiceInfoReqBO implements Serializable {

    private static final long serialVersionUID = 5936800839538061272L;

    @Getter
    @Setter
    private String markId;
    @Getter
    @Setter
    private String supplierId;
    @Getter
    @Setter
    private String proOrgId;
    @Getter
    @Setter
    private String jdOrgId;
}
