/*
 * Pages through supplier information filtered by supplier id. The paging fields come from the base
 * request.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUmcSupplierInfoQryListReqBO extends FscReqPageBaseBO {


    private static final long serialVersionUID = 3844084842033211069L;
    private Long supplierId;


}
