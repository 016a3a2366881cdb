/*
 * Request of tranPayIns: a list of paymentInsId values added to the FscReqBaseBO fields, which
 * equality includes.
 */
package com.zenronix.fsc.external.api.pay.bo;

import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayTransPayInsReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> paymentInsId;
}
