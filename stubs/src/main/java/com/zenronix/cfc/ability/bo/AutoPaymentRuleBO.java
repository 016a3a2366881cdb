/*
 * Stand-in for AutoPaymentRuleBO of the platform's configuration centre (cfc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class AutoPaymentRuleBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String relId;

    private String status;

    private String settleDateRule;

    private List<String> settleDate;

    private String businessType;

    private String settleDays;

    private String paramAttribute;

    private String relType;
}
