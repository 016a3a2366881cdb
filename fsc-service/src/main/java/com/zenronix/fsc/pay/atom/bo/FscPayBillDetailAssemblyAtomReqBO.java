/*
 * Groups a pay order's items with its integer settle type, should-pay method and settle platform
 * codes.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash codes use only the fields declared here, not those inherited from
 * FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscPayBillDetailAssemblyAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4949350869444100350L;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    private Long payOrderId;
    private Integer settleType;
    private Integer shouldPayMethod;
    private Integer settlePlatform;
}
