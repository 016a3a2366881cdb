/*
 * Response object that adds a tenant id and name to the base response. Its generated equality also
 * compares the inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckTaskRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6162711826459266082L;

    private Long sysTenantId;
    private String sysTenantName;
}
