/*
 * Request that carries a list of organisation ids for an organisation lookup; Lombok @Data
 * generates its accessors, equals and hashCode.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BkFscUmcOrgServiceReqBO implements Serializable {

    private static final long serialVersionUID = 6477887215768175604L;

    /**
     * 机构ids
     */
    private List<Long> orgIds;
}
