/*
 * Result of the pay temp query: the payment plan items and the attachments, on top of the fields
 * the base response declares.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok builds equals, hashCode and toString from these two lists only, not from base response
 * fields.
 */
@Data
public class FscFinancePayTempQryAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * 付款计划list
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 附件集合
     */
    private List<AttachmentBO> attachmentList;
}
