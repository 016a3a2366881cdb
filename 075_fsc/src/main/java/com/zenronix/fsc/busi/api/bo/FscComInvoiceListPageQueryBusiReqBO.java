package com.zenronix.fsc.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComInvoiceListPageQueryBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long invoiceId;

    private List<Long> invoiceIds;

    private Long fscOrderId;

    private List<Long> fscOrderIds;

    private Long supplierId;

    private Long purchaserId;

    private String billDateStart;

    private Long billDateEnd;

    private String billTimeStart;

    private Long billTimeEnd;

    private String signTimeStart;

    private Long signTimeEnd;

    private String invoiceType;

    private String invoiceCategory;

    private String orderNo;

    private String orderBy;
}
