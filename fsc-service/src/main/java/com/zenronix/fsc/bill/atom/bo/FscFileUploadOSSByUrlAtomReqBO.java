/*
 * Request carrying an old URL and a local URL plus tenant id and name; unlike the other classes
 * here, equality includes inherited fields.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFileUploadOSSByUrlAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4060061347737766580L;
    private String oldUrl;

    private String localUrl;

    private Long sysTenantId;

    private String sysTenantName;
}
