/*
 * Response that adds a list of payment terms to the base response fields; Lombok generates the
 * accessors.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscBillTaxSendPurFscPayTermsBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillOrderPaymentTermsAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 635140778759546689L;
    /**
     * Has no initializer, so it stays null until a setter fills it.
     */
    private List<FscBillTaxSendPurFscPayTermsBO> payTerms;

}
