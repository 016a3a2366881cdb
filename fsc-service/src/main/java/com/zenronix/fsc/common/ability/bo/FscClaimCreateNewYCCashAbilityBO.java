/*
 * Serializable entry holding an attachment list, a currency, a header id and a serial number. It
 * has no parent class, so equality compares only these four fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimCreateNewYCCashAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscAttachmentExtensionBO> attachmentExtensionBOS;

    private String currency;

    private Long headerId;

    private String serialNumber;
}
