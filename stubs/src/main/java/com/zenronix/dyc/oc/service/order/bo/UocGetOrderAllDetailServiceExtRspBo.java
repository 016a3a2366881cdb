/*
 * Stand-in for UocGetOrderAllDetailServiceExtRspBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.order.bo;

import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentBO;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocGetOrderAllDetailServiceExtRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private String orderNo;

    private String docId;

    private BigDecimal inspPurchaseMoney;
}
