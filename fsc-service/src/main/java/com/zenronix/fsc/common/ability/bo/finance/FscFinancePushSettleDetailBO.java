/*
 * Top-level settlement push payload: one base-info object, its contracts as
 * FscFinancePushSettleContractBO entries, and document-level attachments, with Lombok-generated
 * accessors.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscFinancePushSettleDetailBO implements Serializable {

    private static final long serialVersionUID = 3362651884264859283L;

    private FscFinancePushSettleBaseBO baseInfoData;

    private List<FscFinancePushSettleContractBO> purSettleContractList;

    private List<FscFinancePushSettleAttachmentListBO> cmAttachmentList;

}
