/*
 * Request carrying many optional fields on top of the base request: codes, time bounds, id lists,
 * invoice details and address data, all null until set.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBatchCreateOperateOrderBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer type;

    /**
     * Both a single type and a list of types are present; this class does not reconcile them.
     */
    private List<Integer> typeList;

    private String supNo;

    private String saleVoucherNo;

    private String outOrderNo;

    /**
     * Time bounds are Strings, so no format or ordering between each pair is enforced here.
     */
    private String inspectionCreateTimeEff;

    private String inspectionCreateTimeExp;

    private String orderCreateTimeEff;

    private String orderCreateTimeExp;

    private String payStatus;

    private List<Long> porNoList;

    private String createOperId;

    private String buyerName;

    private String invoiceNo;

    private String invoiceType;

    private Integer invoceCategory;

    private String depositBank;

    private String bankAccount;

    private String companyAddress;

    private String fixPhone;

    private String receiveName;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String area;

    private String areaCode;

    private String town;

    private String townCode;

    private String receiveAddr;

    private String receivePhone;

    private String receiveEmail;
}
