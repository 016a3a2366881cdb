/*
 * One page of pay channel rows with its pageNo. Unlike the pay check list response, it carries no
 * total counts.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayChannelListQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private List<FscPayChannelListQueryDataBo> rows;
}
