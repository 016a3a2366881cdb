/*
 * Adds an attachment URL and tenant fields to FscRspBaseBO; @Data generates accessors for just
 * these three.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscStockOrderCreatePdfBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -397755025411029874L;

    private String attachmentUrl;

    private Long sysTenantId;

    private String sysTenantName;

}
