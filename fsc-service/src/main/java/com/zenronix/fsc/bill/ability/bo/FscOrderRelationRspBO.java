/*
 * Response that returns a list of order-relation records on top of the shared response base
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscOrderRelationRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1L;

    List<FscOrderRelationBO> fscOrderRelationBOList;
}
