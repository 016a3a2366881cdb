/*
 * Stand-in for DycUmcQuerySupplierListRspBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.signcontractapply.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DycUmcQuerySupplierListRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    /** The suppliers' signed contracts (supplierId, monthServiceFee, monthReceiveNode, extField3, ...). */
    private List<Map<String, Object>> signContractBOS;
}
