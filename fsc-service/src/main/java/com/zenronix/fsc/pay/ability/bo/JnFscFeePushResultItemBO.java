/*
 * Serializable push-result item that declares no fields beyond its serial version id.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class JnFscFeePushResultItemBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
