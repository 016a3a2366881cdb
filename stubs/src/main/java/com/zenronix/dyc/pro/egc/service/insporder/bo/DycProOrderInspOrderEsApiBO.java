/*
 * Stand-in for DycProOrderInspOrderEsApiBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.egc.service.insporder.bo;

import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingInspInvoiceBO;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingStakeholderBO;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingInspOrderItemBO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProOrderInspOrderEsApiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<DycProEsIndexMappingInspOrderItemBO> inspItemList;

    private String orderSource;

    private Long inspOrderId;

    private Long saleOrderId;

    private String inspOrderNo;

    private String saleOrderNoExt;

    private DycProEsIndexMappingStakeholderBO saleStakeholder;

    private String saleOrderNo;

    private Integer modelSettle;

    private BigDecimal inspTotalPurchaseFee;

    private BigDecimal inspTotalSaleFee;

    private String inspOper;

    private Date createTime;

    private DycProEsIndexMappingInspInvoiceBO inspInvoice;
}
