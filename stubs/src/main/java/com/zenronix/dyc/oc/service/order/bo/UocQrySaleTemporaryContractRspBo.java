/*
 * Stand-in for UocQrySaleTemporaryContractRspBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.oc.service.order.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocQrySaleTemporaryContractRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<QrySaleTemporaryContractBo> qrySaleTemporaryContractBoList;
}
