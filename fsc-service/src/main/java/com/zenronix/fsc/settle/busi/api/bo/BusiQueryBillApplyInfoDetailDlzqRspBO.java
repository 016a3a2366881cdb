/*
 * Detail reply for one bill application. It pairs a list of InvoiceInfoVO entries and a list of
 * sale-order rows with ids and their description strings. Lombok equality compares both lists
 * element by element and includes the inherited fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.InvoiceInfoVO;
import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryBillApplyInfoDetailDlzqRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private List<InvoiceInfoVO> invoiceInfoList;

    /**
     * Invoice numbers and dates are repeated here as single strings beside invoiceInfoList. This
     * class does not derive one from the other.
     */
    private String invoiceNos;

    private String invoiceDates;

    private String source;

    private Long professionalDepartId;

    private Long serviceDepartId;

    private Long purchaseProjectId;

    private Long supplierNo;

    private List<SaleOrderDetailInfoRspBO> saleOrderDetailList;

    private String billStatusDescr;

    private String sourceDescr;

    private String professionalDepartDescr;

    private String serviceDepartDescr;

    private String purchaseProjectName;

    private String subUserName;

    private String supplierName;

    private String branchCompanyName;
}
