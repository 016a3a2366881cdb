/*
 * Response carrying a list of signed-contract entries on top of the base response fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscDycUmcQuerySupplierListRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3997239092917925299L;
    /**
     * 签约信息实体集
     */
    private List<FscUmcSignContractBO> signContractBOS;

}
