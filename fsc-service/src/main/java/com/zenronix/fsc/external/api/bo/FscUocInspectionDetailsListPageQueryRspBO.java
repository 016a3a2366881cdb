/*
 * Adds no fields; paging data comes from FscRspPageBaseBO with its type argument fixed to Object.
 */
package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocInspectionDetailsListPageQueryRspBO extends FscRspPageBaseBO<Object> {

    private static final long serialVersionUID = 1L;
}
