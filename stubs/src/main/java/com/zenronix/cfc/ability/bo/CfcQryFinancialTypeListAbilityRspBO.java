/*
 * Stand-in for CfcQryFinancialTypeListAbilityRspBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcQryFinancialTypeListAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private Integer status;

    private String respDesc;

    private List<Object> rows;
}
