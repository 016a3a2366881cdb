/*
 * Reply to that lookup: a list of per-order detail entries and a tenant name, added to the fields
 * inherited from the shared response base.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscQueryOrderNoStateBO;

import java.util.List;

import lombok.Data;

@Data
public class FscQueryOrderNoStateAbilityRspBO extends FscRspBaseBO {

    private List<FscQueryOrderNoStateBO> detailBO;

    private String sysTenantName;

}
