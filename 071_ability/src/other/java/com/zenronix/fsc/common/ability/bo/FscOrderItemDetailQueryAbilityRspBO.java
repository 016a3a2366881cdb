/*
 * Response object for an order item detail query, holding the inherited response fields plus a
 * list of item detail objects.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderItemDetailBO;
import lombok.Data;

import java.util.List;

@Data
public class FscOrderItemDetailQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5414754260349051165L;

    private List<FscOrderItemDetailBO> fscOrderItemDetailBOS;
}
