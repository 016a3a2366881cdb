/*
 * Request for a voucher upload that carries the order id, the operation type, the caller IP and an
 * attachment list, with Lombok accessors and equality that includes base fields.
 */
package com.zenronix.fsc.pay.comb.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayUploadVoucherCombReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2033762210818407943L;

    private Long fscOrderId;
    private String optType;
    private String ip;

    /**
     * No validation is declared here, so a null or empty list passes through as given.
     */
    private List<AttachmentBO> attachmentBos;
}
