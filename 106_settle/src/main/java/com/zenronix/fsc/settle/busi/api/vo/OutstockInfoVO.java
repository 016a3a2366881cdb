package com.zenronix.fsc.settle.busi.api.vo;

import com.zenronix.fsc.settle.busi.api.bo.SaleOrderDetailInfoRspBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class OutstockInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String purchaseName;

    private String statusDesc;

    private String sourceDescr;

    private String purchaseProjectName;

    private String invoiceNo;

    private List<SaleOrderDetailInfoRspBO> saleOrderDetailList;
}
