/*
 * A request that carries a list of Long IDs, fscOrderIds, alongside the inherited base request
 * fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscReBillBusiServiceReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 2944520626276753620L;
    private List<Long> fscOrderIds;

}
