/*
 * Create-and-pay response holding a url, the created fscOrderId, resulting order ids, an Integer
 * busiCategory code and an FscPaySucessRspBo result. Each of these stays null when it is not set.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.common.ability.bo.FscPaySucessRspBo;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCreateAndPayAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String url;

    private Long fscOrderId;

    private List<Long> resultFscOrderIds;

    private Integer busiCategory;

    private FscPaySucessRspBo fscPaySucessRspBo;
}
