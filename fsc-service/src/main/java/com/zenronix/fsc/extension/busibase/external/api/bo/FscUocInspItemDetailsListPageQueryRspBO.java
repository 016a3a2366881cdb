/*
 * Response that adds a list of item-detail rows to the base response fields; equals and hashCode
 * also cover the inherited fields because callSuper is true.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.util.List;


import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocInspItemDetailsListPageQueryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscUocInspItemDetailsListBO> rows;

}
