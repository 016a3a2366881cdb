/*
 * Response adding a supplier code to the shared base response; its equals and hashCode also
 * compare the inherited base fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 调采购服务查询用户供应商编码的返回bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUmcQrySupplierInfoCodeRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7192467087461786851L;

    /**
     * 供应商编码
     */
    private String supplierCode;
}
