/*
 * Request that carries the related orders for an e-commerce check submission, on top of the shared
 * request base fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class BkFscBillEcomCheckApplyAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7144130851695550261L;

    /**
     * No validation here, so the list may be null or empty.
     */
    private List<BkRelOrderBO> relOrderList;

}
