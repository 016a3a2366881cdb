/*
 * Response of the order item detail query that adds the list of item detail objects to the base
 * response. Its Lombok equality includes the inherited fields.
 */
package com.zenronix.fsc.common.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.extension.bo.BkFscOrderItemDetailBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>Title:BkFscOrderItemDetailQueryAbilityRspBO </p>
 * <p>Description:BkFscOrderItemDetailQueryAbilityRspBO</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscOrderItemDetailQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5414754260349051165L;

    private List<BkFscOrderItemDetailBO> fscOrderItemDetailBOS;

}
