/*
 * Serializable request for a pay confirmation, holding a list of order IDs and a boxed flag that
 * may be null.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscPayConfirmDealAtomReqBo implements Serializable {
    private static final long serialVersionUID = 3523697429609713031L;

    /**
     * 单据ID
     */
    private List<Long> fscOrderIds;

    private Boolean payFlag;
}
