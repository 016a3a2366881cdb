/*
 * Submit request carrying an Integer flag, the merchant's Long id, a String payMerchantId, a
 * remark and a contact phone, all nullable.
 */
package com.zenronix.fsc.busi.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantSubmitBusiServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer exceptionFlag;

    /**
     * merchantId is a Long while payMerchantId is a String. Keep the two apart when mapping.
     */
    private Long merchantId;

    private String payMerchantId;

    private String remark;

    private String contactPhone;
}
