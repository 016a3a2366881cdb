/*
 * Serializable response with no fields. Lombok @Data still generates equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.busibase.comb.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushNcFinanceIntfCombRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
