/*
 * Request editing a pay channel. The operType string selects the operation, id names the record,
 * and payJson carries the settings as one raw string.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayChannelEditAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String operType;

    private Long merchantId;

    private String payChannel;

    private String payMethod;

    private String payJson;

    private Long id;
}
