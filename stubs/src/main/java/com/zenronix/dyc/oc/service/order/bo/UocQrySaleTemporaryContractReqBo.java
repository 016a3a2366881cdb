/*
 * Stand-in for UocQrySaleTemporaryContractReqBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.oc.service.order.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocQrySaleTemporaryContractReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> saleOrderIds;
}
