/*
 * Adds no fields of its own, so the request carries only what FscReqPageBaseBO defines.
 */
package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocInspectionDetailsListPageQueryReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;
}
