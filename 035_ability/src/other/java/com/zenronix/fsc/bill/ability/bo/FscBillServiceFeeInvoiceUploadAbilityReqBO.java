/*
 * Request for uploading a service-fee invoice, carrying the order id and the uploaded file's URL;
 * Lombok generates accessors, and equality also compares the base request's fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功能描述: <br>
 * 服务费发票上传Ability请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillServiceFeeInvoiceUploadAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6203253163762539084L;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 发票上传文件地址
     */
    private String dataFileUrl;
}
