/*
 * Serializable bean describing one invoice returned from a submit, holding its identifiers, a tax
 * number and the owning tenant; Lombok @Data supplies the accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscCrcInvoicSubmitReturnItemBO  implements Serializable {
    private static final long serialVersionUID = 20562325848148671L;
    /**
     * 发票ID
     */
    private String orderObjId;
    private String taxNo;
    /**
     * 发票代码
     */
    private String oldOrderNo;

    /**
     * 发票号码
     */
    private String orderNo;

    private Long sysTenantId;
    private String sysTenantName;


    public FscCrcInvoicSubmitReturnItemBO() {
    }
}
