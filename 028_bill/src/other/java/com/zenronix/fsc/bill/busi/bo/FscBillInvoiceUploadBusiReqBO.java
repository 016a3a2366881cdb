/*
 * Request carrier for uploading invoices against a bill, with the invoice entries, the order id,
 * business code and name, status, a free-form parameter map and several flags. Lombok generates
 * its accessors, and its equality also compares the base request's fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceUploadBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -648247783076303570L;

    private List<FscInvoiceInfoBO> fscInvoiceInfoBOS;

    private Long fscOrderId;

    private String busiCode;

    private String busiName;

    private Integer curStatus;

    private Map<String, Object> paramMap;

    /**
     * 生成方式
     * */
    private Integer makeType;

    /**
     * 是否需要判断
     * */
    private Integer isJudge;

    /**
     * 是否应收单
     * */
    private Boolean isShould;

    /**
     * 是否运费
     * */
    private Integer isTransFee;

}
