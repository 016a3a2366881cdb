/*
 * Serializable row of person, department, sub-organization and ledger fields, mostly Long ids and
 * String names, for which Lombok @Data generates accessors, equals, hashCode and toString from the
 * fields as declared.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscBillGetYcPersonInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long uSER_ID;

    private Long dEPT_ID;

    private String dEPT_NAME;

    private String pERSON_NAME;

    private Long pERSON_NUM;

    private Long pERSON_ID;

    private Long sUB_ORG_ID;

    private String sUB_ORG_NAME;

    private String cOM_CODE;

    private Long lEDGER_ID;

    private String lEDGER_NAME;
}
