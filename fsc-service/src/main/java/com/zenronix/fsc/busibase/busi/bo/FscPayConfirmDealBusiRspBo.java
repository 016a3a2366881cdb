/*
 * Pay confirmation response that adds a list of fsc order ids to FscRspBaseBO; callSuper makes
 * equals and hashCode also compare the parent's fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayConfirmDealBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -8123628182555421039L;
    /**
     *  fsc订单id
     */
    private List<Long> fscOrderIds;
}
