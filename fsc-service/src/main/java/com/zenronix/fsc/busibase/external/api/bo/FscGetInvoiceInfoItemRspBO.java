/*
 * Response for an invoice detail lookup, which wraps the returned item in result.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceInfoItemRspBO extends FscExternalEsbRspBO {

    private static final long serialVersionUID = -4246612595661507499L;
    /**
     * 返回实体类
     */
    private FscGetInvoiceInfoItemBO result;

    /**
     * 系统来源ID
     */
    private Long sysTenantId;

    /**
     * 系统来源名称
     */
    private String sysTenantName;

    /**
     * Like sysTenantId and sysTenantName above, this field is declared again here, so Lombok's
     * accessors for it override the parent's and read this class's field.
     */
    private String resultMessage;

    private String resultCode;
}
