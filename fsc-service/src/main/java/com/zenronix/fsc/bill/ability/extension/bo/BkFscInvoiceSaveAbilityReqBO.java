/*
 * Invoice-save request extending ReqInfo with the attachments to store and their payment order;
 * equals and hashCode also compare inherited ReqInfo fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscInvoiceSaveAbilityReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    /**
     * 附件列表
     */
    private List<AttachmentBO> attachments;
    /**
     * 付款单ID
     */
    private Long fscOrderId;
}
