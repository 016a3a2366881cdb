/*
 * Carries two string results, a URL and business response data, on top of inherited response
 * fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode compare only url and busiRspData, never the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscPayBillAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5866930862998551858L;

    private String url;

    private String busiRspData;
    
}
