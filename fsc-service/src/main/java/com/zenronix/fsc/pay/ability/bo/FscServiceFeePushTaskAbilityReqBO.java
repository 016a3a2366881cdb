/*
 * Request for the service-fee push task, holding a list of ids plus page number and page size;
 * Lombok equality also includes FscReqBaseBO fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscServiceFeePushTaskAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    private Integer pageNo;

    private Integer pageSize;
}
