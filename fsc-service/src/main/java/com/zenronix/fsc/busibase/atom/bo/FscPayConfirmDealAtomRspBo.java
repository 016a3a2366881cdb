/*
 * Pay-confirmation response returning order IDs on top of the base response fields; equals and
 * hashCode include inherited fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayConfirmDealAtomRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = -6511617036612134365L;

    /**
     * 单据ID
     */
    private List<Long> fscOrderIds;
}
