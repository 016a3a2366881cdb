package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Base of the supplier answers: respCode and respDesc.
 */
@Data
public class FscSupplierBaseRspBo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
