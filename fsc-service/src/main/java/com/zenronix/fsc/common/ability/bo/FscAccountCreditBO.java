/*
 * Serializable holder of one merchant id; @Data makes equality depend on that id alone.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountCreditBO implements Serializable {

    private static final long serialVersionUID = 1L;
    /** 商户(授信)ID */
    private Long merchantId;
}
